/*
 * Turns each download the page's web view starts into an ACTION_VIEW intent for its URL, started
 * from the page.
 */
package com.taldelio.marathi;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the system, which downloads it.
 */
public class Page347077DownloadListener implements DownloadListener {

	private final Custompage347077 page;

	public Page347077DownloadListener(Custompage347077 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
		// Agent, disposition, MIME type and length are ignored.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
