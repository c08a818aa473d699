package com.taldelio.marathi;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * The Class Custompage347096DownloadListener.
 */
public class Custompage347096DownloadListener implements DownloadListener {

    /** The page. */
    private final Custompage347096 page;

    /**
     * Instantiates a new download listener.
     *
     * @param page
     *            the page
     */
    public Custompage347096DownloadListener(Custompage347096 page) {
        this.page = page;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
            long contentLength) {
        // The system downloads the file.
        page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
