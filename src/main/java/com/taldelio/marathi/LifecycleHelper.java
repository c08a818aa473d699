package com.taldelio.marathi;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The app's plain stand-in for the ad service that these hooks serve. Every page places its banner
 * at BannerPosition.NONE and no ad service is part of this app, so the layout stays as it is and
 * the hooks have no banner to pause, resume or destroy.
 */
public final class LifecycleHelper {

	private LifecycleHelper() {
	}

	public static void attachBanner(Activity activity, LinearLayout layout, BannerPosition position) {
	}

	public static void onStart(Activity activity) {
	}

	public static void onStop(Activity activity) {
	}

	public static void onPause(Activity activity) {
	}

	public static void onResume(Activity activity) {
	}

	public static void onDestroy(Activity activity) {
	}

	public static void onBackPressed(Activity activity) {
	}
}
