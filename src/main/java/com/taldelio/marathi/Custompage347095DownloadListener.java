package com.taldelio.marathi;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * The Class Custompage347095DownloadListener.
 */
public class Custompage347095DownloadListener implements DownloadListener {

    /** The page. */
    private final Custompage347095 page;

    /**
     * Instantiates a new download listener.
     *
     * @param page
     *            the page
     */
    public Custompage347095DownloadListener(Custompage347095 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // The system downloads the file.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
