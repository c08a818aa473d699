package com.taldelio.marathi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the error dialog when the page fails to load.
 */
public class Page347076WebViewClient extends WebViewClient {

	private final Custompage347076 page;

	public Page347076WebViewClient(Custompage347076 page) {
		this.page = page;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		page.showDialog(0);
	}
}
