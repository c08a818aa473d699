package com.taldelio.marathi;

import android.app.Activity;
import android.util.Log;

/**
 * The app's plain stand-in for an analytics service: a page view is one log line naming the page.
 */
public final class AnalyticsTracker {

	private static final String TAG = "AnalyticsTracker";

	private AnalyticsTracker() {
	}

	public static void trackActivity(Activity activity) {
		Log.i(TAG, "page view: " + activity.getClass().getName());
	}
}
