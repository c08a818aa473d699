/*
 * Opens each download's URL through a view intent started from the held page activity.
 */
package com.taldelio.marathi;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

public class DownloadHandler347073 implements DownloadListener
{
	private final Custompage347073 page;

	public DownloadHandler347073(Custompage347073 page)
	{
		this.page = page;
	}

	// The system downloads the file.
	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
	{
		// The intent carries only the parsed URL; the other four arguments go unused.
		page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}
}
