/*
 * Hosts one WebView screen under an ActionBarSherlock action bar. onCreate builds the bar, then
 * configures the WebView with JavaScript, DOM storage, databases, plugins and zoom. It then loads
 * one of three things: an asset page named by an Intent extra, the saved WebView state, or a
 * default URL from a string resource. Lifecycle callbacks forward to LifecycleHelper and pause or
 * resume the WebView and cookie syncing, which relies on onCreate having run first. The refresh
 * item captured in onCreateOptionsMenu is shared by showProgress, hideProgress and the reload
 * handler, and the back key walks WebView history before the activity handles it.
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

public class Custompage347100 extends SherlockActivity
{
    /**
     * -1 means no theme has been chosen yet; onCreate replaces it with ActionBarHelper.getThemeId,
     * and onStart hands the result to ActionBarHelper.updateActionBar.
     */
    int themeId = -1;
    private int pendingCode=-1;
    boolean autoLoad = true;
    boolean showProgressOnMenu = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
  
    WebView webView;
    private MenuItem refreshItem=null;
    /**
     * Static, so one IconProvider serves every instance of this activity.
     */
    private static IconProvider iconProvider = new IconProvider();

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
            
        setContentView(R.layout.custompage347100);
        
        if (themeId == -1)
		{
			themeId = ActionBarHelper.getThemeId(this);
		}
        
		// Set up the action bar.
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar!=null)
        {
        	ActionBarHelper.setupActionBar(actionBar, false, iconProvider.getIcon(this,"list"));
        	ActionBarHelper.applyTheme(this,actionBar, themeId);
        }
        
        // Must run before onPause and onResume, because CookieSyncManager.getInstance throws
        // IllegalStateException until createInstance has been called.
        CookieSyncManager.createInstance(this);
    
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage347100ChromeClient(this));
        if (this.geolocationEnabled)
        {
        	webView.getSettings().setGeolocationEnabled(true);
        }
        webView.setWebViewClient(new Custompage347100ViewClient(this));
  
        // enable javascript
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);    
        webView.getSettings().setLightTouchEnabled(true);
        
        // configure local storage and databases
        webView.getSettings().setDatabaseEnabled(true);
        webView.getSettings().setDatabasePath
        ("/data/data/" + getPackageName() +
        "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
    
        // configure plugins
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        // setPluginState exists only from API level 8, the first above ECLAIR_MR1.
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        // configure zoom preferences
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        // zoomEnabled drives all four zoom and viewport settings together; when it is false, the
        // page gets neither zoom controls nor the wide-viewport overview layout.
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        // download listener
        webView.setDownloadListener(new Custompage347100DownloadListener(this));
        
        String htmlPage = "";
        Intent i = getIntent();
        if (i!=null)
        {
        	htmlPage = i.getStringExtra("com.taldelio.marathi.NAVIGATION_PAGE");
        }
        
        // A null extra and an empty extra both fall through. An activity recreated from an Intent
        // that named a page reloads that page instead of restoring its history.
        if (htmlPage!=null && !htmlPage.equals("")) { 
        webView.loadUrl("file:///android_asset/Custompage347100"+htmlPage);
        } else if (savedInstanceState != null) {
          webView.restoreState(savedInstanceState);
        } else {
         //load default page
         webView.loadUrl(getString(R.string.Custompage347100_webview_content));
        }
        
		LifecycleHelper.attachBanner(this,(LinearLayout)findViewById(R.id.contentLayout),BannerPosition.NONE);
    	
    	AnalyticsTracker.trackActivity(this);
    }

    @Override
	protected void onDestroy() {
    	LifecycleHelper.onDestroy(this);
    	super.onDestroy();
	}

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		ActionBarHelper.updateActionBar(getSupportActionBar(),themeId);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop(this);
	}
	
	// calls a WebView lifecycle method by name, ignoring it where the platform lacks it
	private void invokeWebViewMethod(String methodName) {
        // webView stays null until onCreate assigns it, so calls made that early do nothing.
        if (webView==null) {
        return;
        }
        try {
        // The lookup passes no parameter types, so only a public no-argument method matches. An
        // exception thrown inside that method arrives as InvocationTargetException and is dropped
        // like the other two.
        WebView.class.getMethod(methodName).invoke(webView);
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        }
    }
  
    protected final void showProgress()
    {
    	// refreshItem is null until onCreateOptionsMenu has run, so progress calls made before the
    	// menu exists do nothing and are not replayed, except through showProgressOnMenu.
    	if (this.refreshItem!=null)
    	{
	    	this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    	}
    }
    
    protected final void hideProgress()
    {
    	if (this.refreshItem!=null)
    	{
	    	this.refreshItem.setActionView(null);
    	}
    }

    @Override
	protected void onPause() {
		LifecycleHelper.onPause(this);
    	super.onPause();
        // LifecycleHelper runs before super here, and the WebView is paused before cookie syncing
        // stops.
        invokeWebViewMethod("onPause");
        CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		// Runs last on resume, mirroring onPause, where LifecycleHelper runs first.
		LifecycleHelper.onResume(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal = false;
		// While the WebView has history, Back goes back a page and returns true; once history is
		// empty, the key reaches super.onKeyDown and the activity's default back handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			retVal = true;
		} else {
			retVal = super.onKeyDown(keyCode, event);
		}

		return retVal;
	}

	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
	 super.onSaveInstanceState(outState);
	 // Stores the WebView history in the same Bundle that onCreate later passes to restoreState;
	 // that restore is skipped whenever the Intent names a page.
	 webView.saveState(outState);
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
		case 0:
			// Only id 0 is built here, by DialogFactory; every other id gets the Activity default.
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = this.getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        
        // configure the menu
        ActionBarHelper.inflateMenu(inflater, menu);

    	// Kept for showProgress and hideProgress; findItem gives null if no refresh item was
    	// inflated, and both methods tolerate that.
    	this.refreshItem = menu.findItem(R.id.refresh);
		if (showProgressOnMenu)
		{
			showProgress();
		}

        return super.onCreateOptionsMenu(menu);
    }
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean retVal = true;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView!=null)
			{
				// The item still counts as handled (true) when webView is null and nothing
				// reloads.
				webView.reload();
			}
			break;

		default:
	        // Items that ActionBarHelper reports as unhandled (false) fall through to
	        // SherlockActivity's default handling.
	        retVal = ActionBarHelper.handleMenuItem(this,item);
	        if (!retVal)
	        {
	        	retVal = super.onOptionsItemSelected(item);
	        }
			break;
		}
		return retVal;
	}

}
