/*
 * Shows one page in a WebView inside an action-bar activity, loading a bundled asset named by the
 * launching intent, the history saved before recreation, or a default address from resources.
 * onCreate wires the action bar, WebView clients, settings and banner. Later lifecycle callbacks
 * notify LifecycleHelper and pause or resume the WebView and cookie syncing in mirrored order. The
 * back key walks WebView history before leaving.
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
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage347077 extends SherlockActivity
{


	private static IconProvider iconProvider = new IconProvider();
	WebView webView;
	/**
	 * Stays -1 until onCreate replaces it with the theme id from ActionBarHelper; onStart then
	 * passes the resolved value to updateActionBar.
	 */
	int actionBarMode = -1;
	private int pendingMode = -1;
	
	
	/**
	 * Calls a method of the WebView object using reflection. If the given method
	 * does not exist, this function will do nothing.
	 * @param method The name of the method to call
	 */
	private void callWebViewMethod(String method) {
		
		if(webView != null) {
			try {
				// Looks up a public no-argument method by name; lookup, access and invocation
				// failures are all swallowed, so the caller gets no sign of whether the call ran.
				WebView.class.getMethod(method).invoke(webView);
			} catch (NoSuchMethodException e)  {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
			
		}
	}
	
	boolean reloadEnabled = true;
	/**
	 * Read by onCreateOptionsMenu: if true when the menu is built, the progress view goes on the
	 * refresh item at once.
	 */
	boolean progressShown = false;

	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;

	/**
	 * Show the progress indicator in the action bar.
	 */
	protected final void showProgress() {
		// refreshItem is null until onCreateOptionsMenu runs, so earlier calls do nothing;
		// progressShown covers that gap.
		if(refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	/**
	 * Hide the progress indicator in the action bar.
	 */
	protected final void hideProgress() {
		if(refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}



				/**
				 * Lets LifecycleHelper see the press before the default handling finishes the
				 * activity; reached only when onKeyDown did not consume the key to go back in
				 * WebView history.
				 */
				@Override
	public void onBackPressed() {
	LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	public void onCreate(Bundle savedInstanceState)
	{
				
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage347077);
		
		if(actionBarMode == -1) {
			actionBarMode = ActionBarHelper.getThemeId(this);
		}
		ActionBar actionBar = getSupportActionBar();
		if(actionBar != null) {

			
			ActionBarHelper.setupActionBar(actionBar, false, iconProvider.getIcon(this, "list"));
			
			
			ActionBarHelper.applyTheme(this, actionBar, actionBarMode);
			

		}
		
			    // Creates the cookie sync singleton; onPause and onResume call getInstance on it,
			    // which needs this step to have run first.
			    CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);

		webView.setWebChromeClient(new Page347077ChromeClient(this));
		
		// Enable geolocation if flag is set.
		if(geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Page347077WebViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);

		if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1)
		{
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// Set zoom
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Page347077DownloadListener(this));
		
		String intentPage = "";
		Intent intent = getIntent();
		if(intent != null)
		{
			intentPage = intent.getStringExtra("com.taldelio.marathi.NAVIGATION_PAGE");
		}
		
		if(intentPage != null && !intentPage.equals(""))
		{
			webView.loadUrl("file:///android_asset/Custompage347077"+intentPage);
		}
		else if(savedInstanceState != null)
		{
			webView.restoreState(savedInstanceState);
		}
		else
		{
			webView.loadUrl(getString(R.string.Custompage347077_webview_content));
		}

		LifecycleHelper.attachBanner(this, (LinearLayout) this.findViewById(R.id.contentLayout), BannerPosition.NONE);

				
				AnalyticsTracker.trackActivity(this); 
	}
	

	@Override
	protected Dialog onCreateDialog(int id) 
	{
	    Dialog dialog;
	    switch(id) {
	    
	       
		case 0:
		    dialog = DialogFactory.createDialog(this);
		    break;
	    default:
	        dialog = super.onCreateDialog(id);
	        break;
	    }
	    return dialog;
	}

	private MenuItem refreshItem;
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    
		MenuInflater inflater = this.getSupportMenuInflater();
	    inflater.inflate(R.menu.webview_options_menu, menu);
	    
	    
	    ActionBarHelper.inflateMenu(inflater, menu);
	    
	    refreshItem = menu.findItem(R.id.refresh);
	    if(progressShown) {
	    	showProgress();
	    }

	    return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy()
	{
	LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean result;
		// Back with history moves the WebView one page back and consumes the key; with no history
		// the default handling runs.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack())
		{
			webView.goBack();
			result = true;
		}
		else
		{
			result = super.onKeyDown(keyCode, event);
		}
		
		return result;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
		boolean result = true;
		// Refresh reloads the page; other items go to ActionBarHelper first and reach the base
		// class only when it reports them unhandled.
		switch (item.getItemId()) {
		
	    case R.id.refresh:
	    	if(webView != null) {
	    		 webView.reload();
	    	}
	        break;
			    
	     default:
	    	 if(!ActionBarHelper.handleMenuItem(this, item)) {
	    	 	result = super.onOptionsItemSelected(item);
	    	 }
	    }
		return result;
	}

	@Override
	protected void onPause()
	{

		// LifecycleHelper is told before the base pause, then the WebView and cookie syncing stop;
		// onResume runs these steps in reverse.
		LifecycleHelper.onPause(this);
		super.onPause();
		
		callWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) 
	{
		super.onPrepareDialog(id, dialog);
	    
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		callWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Writes WebView history into the bundle that onCreate hands to restoreState when no page
		// extra is given.
		webView.saveState(outState);

	}

	@Override
	protected void onStart()
	{
		super.onStart();
		
		LifecycleHelper.onStart(this);
		
		// Reapplies the mode onCreate resolved each time the activity becomes visible.
		ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarMode);
	}
	
	
	 @Override 
	 protected void onStop ()
	 {
		 super.onStop();
		 
		 LifecycleHelper.onStop(this);
	 }
}
