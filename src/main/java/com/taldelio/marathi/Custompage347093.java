/*
 * Shows one page in a WebView inside an action-bar activity, and onCreate picks what to load. It
 * uses an asset path built from the launching intent's NAVIGATION_PAGE extra if one is given.
 * Otherwise it uses the WebView state saved by onSaveInstanceState, and failing that the page's
 * content string resource. Lifecycle callbacks are passed on to LifecycleHelper. onPause and
 * onResume also pause or resume the WebView and cookie syncing, which relies on the
 * CookieSyncManager instance created in onCreate. The refresh menu item is captured when the
 * options menu is built, and showProgress and hideProgress do nothing before that.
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

/**
 * The Class Custompage347093.
 */
public class Custompage347093 extends SherlockActivity {
    
    /**
     * Assigned in onCreate from the layout and null before that, which is why invokeWebViewMethod
     * and the refresh handler check it first.
     */
    WebView        webView;
    /** The refresh item. */
    private MenuItem  refreshItem;
    
    /** The action bar res id. */
    int               actionBarResId            = -1;
    
    /** The pending index. */
    private int       pendingIndex              = -1;
    
    /** The visible. */
    boolean           visible                   = true;
    
    /** The progress requested. */
    boolean           progressRequested         = false;
    
    /** The icon provider. */
    private static IconProvider iconProvider = new IconProvider();
    
    /**
     * Read only once, in onCreate; with the default false the WebView's geolocation setting is
     * left untouched, and changing the flag later has no effect on an already configured view.
     */
    boolean           geolocationEnabled        = false;
    
    /** The zoom enabled. */
    private boolean   zoomEnabled               =  true;

    /**
     * Invoke web view method.
     *
     * @param methodName
     *            the method name
     */
    private void invokeWebViewMethod(String methodName) {
        // A lifecycle callback can arrive before onCreate has found the WebView; returning quietly
        // avoids a NullPointerException there.
        if (webView == null) {
            return;
        }
        try {
            // getMethod finds only public no-argument methods; if the name is missing on this
            // platform's WebView or the call itself throws, the exception is swallowed and that
            // pause or resume step is simply skipped.
            WebView.class.getMethod(methodName).invoke(webView);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException ignored) {
        }
    }
    
    /**
     * Show progress.
     */
    protected final void showProgress() {
        // refreshItem stays null until onCreateOptionsMenu runs, so a call made earlier is dropped
        // here; onCreateOptionsMenu replays it when progressRequested is set.
        if (refreshItem != null) {
            // Setting this layout as the item's action view replaces the refresh icon with an
            // indeterminate spinner.
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }
    
    /**
     * Hide progress.
     */
    protected final void hideProgress() {
        if (refreshItem != null) {
            // Clearing the action view brings back the item's normal icon.
            refreshItem.setActionView(null);
        }
    }
    
    @Override
    public void onBackPressed() {
        // The helper runs before super, because the default back handling finishes the activity.
        LifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }
    
    @Override public void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custompage347093);

        // -1 means the theme id has not been looked up yet; it is resolved once here and reused by
        // onStart on every later start.
        if (actionBarResId == -1) {
            actionBarResId = ActionBarHelper.getThemeId(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            ActionBarHelper.setupActionBar(actionBar, false, iconProvider.getIcon(this, "list"));
            ActionBarHelper.applyTheme(this, actionBar, actionBarResId);
        }
        
        // Create the cookie sync manager
        CookieSyncManager.createInstance(this);
        
        // The CookieSyncManager instance created just above is what getInstance returns in onPause
        // and onResume. The WebView must exist in the inflated layout, since it is used without a
        // null check from here on.
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Custompage347093ChromeClient(this, (byte) 0));
        
        // Check if geolocation should be enabled.
        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }
        
        webView.setWebViewClient(new Custompage347093WebViewClient(this, (byte) 0));
    
        // Enable processing of Javascript.
        webView.getSettings().setJavaScriptEnabled(true);
        // Lets page scripts open new windows through window.open without waiting for a user
        // gesture.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        
        // Enable caching locally with the db and html5
        webView.getSettings().setDatabaseEnabled(true);
        // Example: if getPackageName() returns com.taldelio.marathi, the path becomes
        // /data/data/com.taldelio.marathi/databases/, inside the app's private data folder.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        
        // enable plugins
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
        	// setPluginState exists only from API 8, and the check for greater than ECLAIR_MR1
        	// (API 7) keeps older devices from calling it.
        	webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
        
        // enable zoom
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        // All four zoom-related settings follow one flag. With the default true, pages can be
        // pinch-zoomed, honour a wide viewport and open zoomed out to fit the screen width.
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);

        //Set Download Listener(to download files)
        webView.setDownloadListener(new Custompage347093DownloadListener(this));

        // getStringExtra returns null when the extra is absent, so the test below treats both null
        // and an empty string as no page requested.
        String url = "";
        
        // Get the Intent that started this activity and extract the string
        Intent intent = getIntent();

        // if there is an intent, get the value
        if (intent != null) {
        	url = intent.getStringExtra("com.taldelio.marathi.NAVIGATION_PAGE");
        }

        if (url != null && !url.equals("")) {
            webView.loadUrl("file:///android_asset/Custompage347093" + url);
        } else if (savedInstanceState != null) {
            // Restore the saved WebView state.
            webView.restoreState(savedInstanceState);
        } else {
            // Otherwise load the page's default content.
        	webView.loadUrl(getString(R.string.Custompage347093_webview_content));
        }

		LifecycleHelper.attachBanner(this, (LinearLayout)findViewById(R.id.contentLayout),BannerPosition.NONE);

		AnalyticsTracker.trackActivity(this);
    }
    
    @Override protected Dialog onCreateDialog(int id) {
    	Dialog dialog = null;
    	switch (id) {
    		case 0:
    			// Dialog id 0 is built by DialogFactory; every other id falls through to
    			// Activity's default, which returns null.
    			dialog = DialogFactory.createDialog(this);
    			break;
			default:
		        dialog = super.onCreateDialog(id);
	    }
    	return dialog;
    }
    
    @Override 
    public boolean onCreateOptionsMenu(Menu menu) {
        
        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.inflateMenu(inflater, menu);
        // Keeping this reference is what lets showProgress and hideProgress work; it is replaced
        // each time the menu is rebuilt.
        refreshItem = menu.findItem(R.id.refresh);
        // Replays a progress request made before the menu existed.
        if (progressRequested) {
            showProgress();
        }
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override protected void onDestroy() {
    	LifecycleHelper.onDestroy(this);
        super.onDestroy();
    }
    
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks the WebView's own history and consumes the key, so the activity is not
        // left while the page still has somewhere to go back to.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true, so the refresh case reports the item as consumed even when there is no
        // WebView to reload.
        boolean handled = true;
        
        switch (item.getItemId()) {
            
            case R.id.refresh:
                if (webView != null) {
                    webView.reload();
                }
                break;
                
            default:
                // The || short-circuits: super is asked only when ActionBarHelper returns false.
                handled = ActionBarHelper.handleMenuItem(this, item) || super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }
    
    @Override protected void onPause() {
    	// The pause order is helper, framework, WebView, cookie sync; onResume runs the reverse,
    	// so the helper is the first to see a pause and the last to see a resume.
    	LifecycleHelper.onPause(this);
        super.onPause();
        invokeWebViewMethod("onPause");
        // Stops cookie syncing while the activity is in the background; onResume starts it again.
        CookieSyncManager.getInstance().stopSync();
    }
    
    @Override protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }
    
    @Override protected void onResume() {
        super.onResume();
        invokeWebViewMethod("onResume");
        CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
    }
    
    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the WebView's back-forward state into the same bundle onCreate receives later,
        // where it is used only when no NAVIGATION_PAGE extra is present.
        webView.saveState(outState);
    }
    
    @Override protected void onStart() {
        super.onStart();
        LifecycleHelper.onStart(this);
        // Applies the theme id settled in onCreate on every start, including a return from another
        // activity.
        ActionBarHelper.updateActionBar(getSupportActionBar(), actionBarResId);
    }
    
    @Override protected void onStop() {
        super.onStop();
        LifecycleHelper.onStop(this);
    }
}
