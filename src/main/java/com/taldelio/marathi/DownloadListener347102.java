package com.taldelio.marathi;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Download listener of the page: hands the download to the system
 */
public class DownloadListener347102 implements DownloadListener {

	/** The page this listener serves */
	private final Custompage347102 page;

	public DownloadListener347102(Custompage347102 page) {
		this.page = page;
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
			long contentLength) {
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
