package com.taldelio.marathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {

    /**
     * Extra the pages read as a sub-page path inside their own asset folder, as the navigation
     * test shows.
     */
    private static final String EXTRA = "com.taldelio.marathi.NAVIGATION_PAGE";

    private static Intent withPage(Class<? extends Activity> page, String navigationPage) {
        return new Intent(RuntimeEnvironment.getApplication(), page).putExtra(EXTRA, navigationPage);
    }

    @Test
    public void launcherOpensWithItsContentAndTitle() throws Exception {
        SherlockActivity page = (SherlockActivity) Pages.startLauncher();

        assertEquals(Pages.content(page), shadowOf(Pages.webView(page)).getLastLoadedUrl());
        // The launcher is expected to be the page titled Page 1.
        assertEquals("Page 1", page.getSupportActionBar().getTitle());
    }

    @Test
    public void everyPageLoadsItsOwnContentWhoseAssetExists() throws Exception {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();
            String url = shadowOf(Pages.webView(page)).getLastLoadedUrl();

            assertEquals("file:///android_asset/" + pageClass.getSimpleName() + "/index.html", url);
            assertEquals(Pages.content(page), url);
            // Opening the asset throws if the file is missing from the assets, which fails the
            // test.
            page.getAssets().open(url.substring("file:///android_asset/".length())).close();
        }
    }

    @Test
    public void navigationPageLoadsThatSubPageAndAnEmptyOneFallsBack() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass, withPage(pageClass, "/more.html")).setup().get();
            assertEquals("file:///android_asset/" + pageClass.getSimpleName() + "/more.html",
                    shadowOf(Pages.webView(page)).getLastLoadedUrl());

            // An empty extra must not be appended; the page loads its default content instead.
            Activity fallback = Robolectric.buildActivity(pageClass, withPage(pageClass, "")).setup().get();
            assertEquals(Pages.content(fallback), shadowOf(Pages.webView(fallback)).getLastLoadedUrl());
        }
    }

    @Test
    public void historyIsKeptAcrossRecreation() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            ActivityController<? extends Activity> first = Robolectric.buildActivity(pageClass).setup();
            ShadowWebView firstView = shadowOf(Pages.webView(first.get()));
            // Two history entries give the restored web view a page to go back to.
            firstView.pushEntryToHistory(Pages.content(first.get()));
            firstView.pushEntryToHistory("file:///android_asset/second.html");
            Bundle state = new Bundle();
            first.pause().saveInstanceState(state).stop().destroy();
            // The page must pause its web view with the activity, and the saved bundle must hold
            // the view hierarchy state; the class name labels a failure.
            assertTrue(firstView.wasOnPauseCalled());
            assertTrue(pageClass.getSimpleName(), state.containsKey("android:viewHierarchyState"));

            // Restoring from that bundle must bring back the last URL and a back entry, and resume
            // the web view.
            Activity again = Robolectric.buildActivity(pageClass).setup(state).get();
            WebView webView = Pages.webView(again);
            assertEquals("file:///android_asset/second.html", webView.getUrl());
            assertTrue(webView.canGoBack());
            assertTrue(shadowOf(webView).wasOnResumeCalled());
        }
    }

    @Test
    public void backWalksTheHistoryThenClosesThePage() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();
            WebView webView = Pages.webView(page);
            shadowOf(webView).pushEntryToHistory(Pages.content(page));
            shadowOf(webView).pushEntryToHistory("file:///android_asset/second.html");

            // The first back steps from second.html to the content and leaves the page open; the
            // second, with no history left, finishes it.
            pressBack(page);
            assertEquals(Pages.content(page), webView.getUrl());
            assertFalse(page.isFinishing());

            pressBack(page);
            assertTrue(page.isFinishing());
        }
    }

    private static void pressBack(Activity page) {
        // Both down and up are sent, as a real key press delivers them.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshReloadsThePage() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();

            // The click must be handled and cause exactly one reload of the web view.
            assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
            assertEquals(1, shadowOf(Pages.webView(page)).getReloadInvocations());
        }
    }
}
