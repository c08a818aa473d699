package com.taldelio.marathi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's loading progress and answers its geolocation prompts.
 */
public class Page347079ChromeClient extends WebChromeClient {

	private final Custompage347079 page;

	public Page347079ChromeClient(Custompage347079 page) {
		this.page = page;
	}

	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// progressShown is kept so that onCreateOptionsMenu can replay the indicator.
		if(newProgress < 100) {
			page.progressShown = true;
			page.showProgress();
		} else {
			page.progressShown = false;
			page.hideProgress();
		}
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
