package com.taldelio.marathi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * The Class Custompage347095ChromeClient.
 */
public class Custompage347095ChromeClient extends WebChromeClient {

    /** The page. */
    private final Custompage347095 page;

    /**
     * Instantiates a new chrome client.
     *
     * @param page
     *            the page
     * @param unused
     *            carries nothing
     */
    public Custompage347095ChromeClient(Custompage347095 page, byte unused) {
        this.page = page;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // progressRequested lets onCreateOptionsMenu show a progress asked for before the menu
        // existed.
        page.progressRequested = newProgress < 100;
        if (page.progressRequested) {
            page.showProgress();
        } else {
            page.hideProgress();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
