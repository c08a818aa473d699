package com.taldelio.marathi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the loading progress of its page and answers the page's geolocation prompts.
 */
public class Custompage347098ChromeClient extends WebChromeClient
{
    private final Custompage347098 page;

    public Custompage347098ChromeClient(Custompage347098 page)
    {
        this.page = page;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress)
    {
        // showProgressOnMenu lets onCreateOptionsMenu show the spinner when the menu comes later.
        page.showProgressOnMenu = newProgress < 100;
        if (page.showProgressOnMenu)
        {
            page.showProgress();
        }
        else
        {
            page.hideProgress();
        }
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
    {
        callback.invoke(origin, page.geolocationEnabled, false);
    }
}
