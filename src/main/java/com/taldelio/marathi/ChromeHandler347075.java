package com.taldelio.marathi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class ChromeHandler347075 extends WebChromeClient
{
	private final Custompage347075 page;

	// The byte argument carries nothing.
	public ChromeHandler347075(Custompage347075 page, byte unused)
	{
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress)
	{
		// The flag lets onCreateOptionsMenu replay the indicator when the menu comes later.
		page.showProgressOnCreate = newProgress < 100;
		if (page.showProgressOnCreate) page.showLoadingIndicator();
		else page.hideLoadingIndicator();
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
	{
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
