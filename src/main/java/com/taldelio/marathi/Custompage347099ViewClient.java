package com.taldelio.marathi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the error dialog of its page when the page fails to load.
 */
public class Custompage347099ViewClient extends WebViewClient
{
    private final Custompage347099 page;

    public Custompage347099ViewClient(Custompage347099 page)
    {
        this.page = page;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        page.showDialog(0);
    }
}
