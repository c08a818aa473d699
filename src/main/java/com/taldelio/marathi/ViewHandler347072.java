/*
 * Answers any load error in the page's web view by showing the page's dialog 0, whatever the error
 * code, description or URL.
 */
package com.taldelio.marathi;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ViewHandler347072 extends WebViewClient
{
	private final Custompage347072 page;

	// The byte argument carries nothing.
	public ViewHandler347072(Custompage347072 page, byte unused)
	{
		this.page = page;
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
	{
		page.showDialog(0);
	}
}
