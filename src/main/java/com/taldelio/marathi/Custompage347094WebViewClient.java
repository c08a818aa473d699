package com.taldelio.marathi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The Class Custompage347094WebViewClient.
 */
public class Custompage347094WebViewClient extends WebViewClient {

    /** The page. */
    private final Custompage347094 page;

    /**
     * Instantiates a new web view client.
     *
     * @param page
     *            the page
     * @param unused
     *            carries nothing
     */
    public Custompage347094WebViewClient(Custompage347094 page, byte unused) {
        this.page = page;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Dialog 0 tells that the page could not be loaded.
        page.showDialog(0);
    }
}
