/*
 * Shows web content in a WebView inside a themed action-bar activity. onCreate sets the WebView's
 * clients and settings, then loads from a navigation-page intent extra, else saved state, else a
 * string resource. State written by onSaveInstanceState reaches onCreate through its bundle.
 * onPause and onResume pause or resume the WebView and stop or start cookie syncing, which relies
 * on the CookieSyncManager instance onCreate creates. The refresh menu item kept from
 * onCreateOptionsMenu is the state the loading-indicator methods update.
 */
package com.taldelio.marathi;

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
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage347075 extends SherlockActivity
{
	/**
	 * Assigned in onCreate; onKeyDown and onSaveInstanceState call it unchecked, so they need
	 * onCreate to have run.
	 */
	WebView webView;

	private MenuItem refreshItem;
	/**
	 * -1 means unset: onCreate fetches a theme from ActionBarHelper only then, and onStart
	 * reapplies it each start.
	 */
	int themeId = -1;
	private int pageIndex = -1;
	
	boolean enabled = true;
	private static IconProvider iconProvider = new IconProvider();
	boolean showProgressOnCreate = false;
	
	boolean geolocationEnabled = false;
	
	private boolean zoomEnabled = true;
	
	/**
	 * Calls a public no-argument WebView method by name using reflection. If this platform's
	 * WebView has no such method, the NoSuchMethodException is caught and nothing runs. Access and
	 * invocation exceptions are also caught and ignored. Returns at once when webView is null.
	 */
	private void invokeWebViewMethod(String methodName)
	{
	    try
	    {
	    	if (webView == null) return;
	    	WebView.class.getMethod(methodName).invoke(webView);
	    }
	    catch (NoSuchMethodException exception)
	    {
	    }
	    catch (IllegalAccessException exception)
	    {
	    }
	    catch (InvocationTargetException exception)
	    {
	    }
	}
	
	protected final void showLoadingIndicator() {
		if (refreshItem != null) refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideLoadingIndicator() {
		if (refreshItem != null) refreshItem.setActionView(null);
	}
	
	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage347075);
		if (themeId == -1) themeId = ActionBarHelper.getThemeId(this);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, iconProvider.getIcon(this, "list"));
			ActionBarHelper.applyTheme(this, actionBar, themeId);
		}
		// Has to precede the CookieSyncManager.getInstance() calls in onPause and onResume.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new ChromeHandler347075(this, (byte) 0));
		if (geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new ViewHandler347075(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		
        // Enable database file storage
        webView.getSettings().setDatabaseEnabled(true);
        // For package com.taldelio.marathi this is "/data/data/com.taldelio.marathi/databases/".
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // setPluginState is only called above ECLAIR_MR1 (API 7), because WebSettings adds it at
        // API 8.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new DownloadHandler347075(this));
		String navigationPage = "";
		
		Intent intent = getIntent();
		if (intent != null) navigationPage = intent.getStringExtra("com.taldelio.marathi.NAVIGATION_PAGE");
		if (navigationPage != null && !navigationPage.equals("")) webView.loadUrl("file:///android_asset/Custompage347075"+navigationPage);
		else if (savedInstanceState != null) webView.restoreState(savedInstanceState);
		else webView.loadUrl(getString(R.string.Custompage347075_webview_content));
		LifecycleHelper.attachBanner(this, (LinearLayout) findViewById(R.id.contentLayout), BannerPosition.NONE);
		AnalyticsTracker.trackActivity(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    switch (id) {
	    case 0:
	    	dialog = DialogFactory.createDialog(this);
	        break;
	    default:
	        dialog = super.onCreateDialog(id);
	        break;
	    }
	    return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(inflater, menu);
        // Null when R.id.refresh is missing from the inflated menus, leaving the indicator methods
        // inert.
        refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnCreate) showLoadingIndicator();
        return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    // Back navigates WebView history first; the superclass handles the key only when history
	    // is empty.
	    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
	    {
	        webView.goBack();
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) 
	{		    
	    // Refresh reloads the page. Other items try ActionBarHelper first, which counts as
	    // handled. Otherwise the superclass decides, and false results only when it declines as
	    // well.
	    switch (item.getItemId()) {
	    case R.id.refresh:
	    	if (webView != null) webView.reload();
	        break;
	    default: if (ActionBarHelper.handleMenuItem(this, item)) break;
	    	 if (!super.onOptionsItemSelected(item)) {
	    		 return false;
	    	 }
	    }
		return true;
	}
	
	@Override
	protected void onPause() {
		LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Puts WebView history after the superclass state; onCreate restores it only without a
		// navigation extra.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();		
		LifecycleHelper.onStart(this);
		ActionBarHelper.updateActionBar(getSupportActionBar(), themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}
}
