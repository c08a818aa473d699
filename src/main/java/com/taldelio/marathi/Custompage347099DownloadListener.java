/*
 * Answers each download start by opening its URL through an ACTION_VIEW intent started from the
 * held page activity.
 */
package com.taldelio.marathi;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system.
 */
public class Custompage347099DownloadListener implements DownloadListener
{
    private final Custompage347099 page;

    public Custompage347099DownloadListener(Custompage347099 page)
    {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
    {
        // Only the URL reaches the intent; the user agent, disposition, MIME type and length are
        // ignored.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
