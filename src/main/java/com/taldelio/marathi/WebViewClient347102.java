package com.taldelio.marathi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client of the page: shows the error dialog when the page fails to load
 */
public class WebViewClient347102 extends WebViewClient {

	/** The page this client serves */
	private final Custompage347102 page;

	public WebViewClient347102(Custompage347102 page) {
		this.page = page;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		page.showDialog(0);
	}
}
