package com.taldelio.marathi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The Class Custompage347096WebViewClient.
 */
public class Custompage347096WebViewClient extends WebViewClient {

    /** The page. */
    private final Custompage347096 page;

    /**
     * Instantiates a new web view client.
     *
     * @param page
     *            the page
     * @param unused
     *            carries nothing
     */
    public Custompage347096WebViewClient(Custompage347096 page, byte unused) {
        this.page = page;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Dialog 0 tells that the page could not be loaded.
        page.showDialog(0);
    }
}
