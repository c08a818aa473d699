package com.taldelio.marathi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the error dialog when the page fails to load.
 */
public class Page347077WebViewClient extends WebViewClient {

	private final Custompage347077 page;

	public Page347077WebViewClient(Custompage347077 page) {
		this.page = page;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		page.showDialog(0);
	}
}
