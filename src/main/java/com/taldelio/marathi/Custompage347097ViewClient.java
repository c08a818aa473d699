package com.taldelio.marathi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the error dialog of its page when the page fails to load.
 */
public class Custompage347097ViewClient extends WebViewClient
{
    private final Custompage347097 page;

    public Custompage347097ViewClient(Custompage347097 page)
    {
        this.page = page;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
    {
        page.showDialog(0);
    }
}
