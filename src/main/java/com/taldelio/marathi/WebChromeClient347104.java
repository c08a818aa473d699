package com.taldelio.marathi;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of the page: shows the loading progress and answers geolocation prompts
 */
public class WebChromeClient347104 extends WebChromeClient {

	/** The page this client serves */
	private final Custompage347104 page;

	public WebChromeClient347104(Custompage347104 page) {
		this.page = page;
	}

	/**
	 * Shows the progress indicator while loading, and hides it when done
	 */
	@Override
	public void onProgressChanged(WebView view, int newProgress) {
		// The flag is kept for onCreateOptionsMenu, which shows the indicator if the menu comes later
		page.showProgress = newProgress < 100;
		if (page.showProgress) {
			page.showProgressIndicator();
		} else {
			page.hideProgressIndicator();
		}
	}

	/**
	 * Answers with the page's geolocation flag
	 */
	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		callback.invoke(origin, page.geolocationEnabled, false);
	}
}
