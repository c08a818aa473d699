package com.taldelio.marathi;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

/**
 * Activity showing one page in a WebView, with action bar styling and lifecycle events delegated
 * to helpers.
 */
@SuppressWarnings("deprecation")
public class Custompage347101 extends SherlockActivity {

	/** Provides the icon passed to the action bar setup */
	private static IconProvider iconProvider = new IconProvider();

	/** Web view displaying the page */
	WebView webView;

	/** Specifies the styleId used to stylize the action bar */
	int styleId = -1;

	private int initialIndex = -1;

	boolean scrollable = true;

	/** Specifies if progress animation is displayed */
	boolean showProgress = false;
	
	/** Specifies if the geolocation is enabled */
	boolean geolocationEnabled = false;
	
	/** Specifies if the zoom is enabled */
	private boolean zoomEnabled = true;

	/** Reference to refresh menu item for displaying progress indicator */
	private MenuItem refreshItem;
	
	/**
	 * Calls a no-argument method of the web view by name, ignoring failures
	 * @param methodName - name of method to call
	 */
	private void callWebViewMethod(String methodName) {
		// Looked up by name at run time; a missing method, or one that throws, is swallowed. A
		// null webView makes this a no-op.
		try {
			// call the method if the webview has been created
			if (webView != null) {
				WebView.class.getMethod(methodName).invoke(webView);
			}
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}
	
	/**
	 * Displays an indeterminate progress indicator within the action bar
	 */
	protected final void showProgressIndicator() {
		// refreshItem is null until onCreateOptionsMenu runs, which reapplies the indicator when
		// showProgress is set.
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	/**
	 * Hides the indeterminate progress indicator
	 */
	protected final void hideProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	/**
	 * Initialization of WebView
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Loads content layout
		setContentView(R.layout.custompage347101);

		// Sets the style of the action bar, if applicable.
		if (styleId == -1) {
			// -1 means not yet resolved; the lookup runs only while it stays -1.
			styleId = ActionBarHelper.getThemeId(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, iconProvider
					.getIcon(this, "list"));
			ActionBarHelper.applyTheme(this, actionBar, styleId);
		}
		
		// Must precede the getInstance calls in onPause and onResume, which fail without an
		// instance.
		CookieSyncManager.createInstance(this);

		webView = (WebView) findViewById(R.id.webView1);
		
		// Sets the webView's client and settings
		webView.setWebChromeClient(new WebChromeClient347101(this));
		
		// Enable geolocation if requested
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		// Sets Web View client and WebSettings according to flags
		webView.setWebViewClient(new WebViewClient347101(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// ECLAIR_MR1 is API level 7, so this applies from level 8, where setPluginState exists.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
    	webView.getSettings().setSupportZoom(zoomEnabled);
    	webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
    	webView.getSettings().setUseWideViewPort(zoomEnabled);
    	webView.setDownloadListener(new DownloadListener347101(this));
		
		// If navigation page content is intended to appear in the web view, load that.
		String navPage = "";
		Intent incomingIntent = getIntent();
		if (incomingIntent != null) {
			// getStringExtra returns null when the extra is absent; null and "" both mean no page.
			navPage = incomingIntent.getStringExtra("com.taldelio.marathi.NAVIGATION_PAGE");
		}
		
		// A navigation page wins over saved state; the string resource loads only on a fresh
		// start.
		if (navPage != null && !navPage.equals("")) {
			webView.loadUrl("file:///android_asset/Custompage347101" + navPage);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage347101_webview_content));
		}
		
		// Attach a banner to the page if applicable
		LifecycleHelper.attachBanner(this, (LinearLayout) findViewById(R.id.contentLayout),
				BannerPosition.NONE);

		// Track the opening of this page
		AnalyticsTracker.trackActivity(this);
	}

	/**
	 * Creates the dialog with the given id
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog builtDialog;

		switch (id) {
		// Only id 0 is built here; other ids fall to the base class.
		case 0:
			builtDialog = DialogFactory.createDialog(this);
			break;
		default:
			builtDialog = super.onCreateDialog(id);
			break;
		}
		return builtDialog;
	}

	/**
	 * Inflates the options menu
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater mi = getSupportMenuInflater();
		mi.inflate(R.menu.webview_options_menu, menu);
		
		// Inflate any custom menu items
		ActionBarHelper.inflateMenu(mi, menu);
		
		// Taken after the custom items are inflated; null if the menu has no refresh item.
		refreshItem = menu.findItem(R.id.refresh);
		
		if (showProgress) {
			showProgressIndicator();
		}
		
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	/**
	 * While loading any web page to webview, back button of device and history of web pages are managed. 
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean handled = false;
		
		// Back walks the page history first; only with none left does the activity's own handling
		// run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			handled = true;
		} else {
			handled = super.onKeyDown(keyCode, event);
		}
		
		return handled;
	}

	/**
	 * Handles selection of options menu items.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled = true;
		
		switch (item.getItemId()) {
		// When the refresh button is pressed, refreshes the web view.
		case R.id.refresh:
			if (webView != null) {
				// Returns true even when webView is null.
				webView.reload();
			}
			break;
			
		default:
			handled = ActionBarHelper.handleMenuItem(this, item);
			
			// if the item was not handled in the controller, attempt to handle it with the parent
			if (!handled) {
				return super.onOptionsItemSelected(item);
			}
		}
		
		return handled;
	}

	@Override
	protected void onPause() {
		LifecycleHelper.onPause(this);
		super.onPause();
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, final Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		callWebViewMethod("onResume");
		// Pairs with stopSync in onPause; the helper is told last.
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Holds the history that onCreate restores when no navigation page is given.
		webView.saveState(outState);
	}

	@Override
	/**
	 * Shows pre-configured action bar style
	 */
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		// Reapplies the style resolved in onCreate each time the activity becomes visible.
		ActionBarHelper.updateActionBar(getSupportActionBar(), styleId);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}
}
