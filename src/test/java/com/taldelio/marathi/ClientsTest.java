/*
 * Drives each page's web view callbacks directly and checks what they change: progress below 100
 * puts a ProgressBar in the refresh item and 100 clears it, progress before the menu exists shows
 * once it is built, a load error shows the page_load_error alert, a download starts an ACTION_VIEW
 * intent for its URL, and a geolocation prompt is refused without retaining.
 */
package com.taldelio.marathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** Each page's own chrome client, view client and download listener, as the page sets them. */
@RunWith(RobolectricTestRunner.class)
public class ClientsTest {

    private static WebChromeClient chromeClient(Activity page) {
        // The client is read back from the web view's shadow, so the test exercises whichever
        // client the page installed.
        return shadowOf(Pages.webView(page)).getWebChromeClient();
    }

    private static MenuItem refreshItem(Activity page) {
        // The refresh item is where the progress indicator appears, as its action view.
        return Pages.optionsMenu(page).findItem(R.id.refresh);
    }

    @Test
    public void progressShowsTheIndicatorUntilTheLoadIsDone() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();
            WebView webView = Pages.webView(page);

            // 40 is below 100, so the indicator shows; exactly 100 counts as done and removes it.
            chromeClient(page).onProgressChanged(webView, 40);
            assertTrue(refreshItem(page).getActionView() instanceof ProgressBar);
            chromeClient(page).onProgressChanged(webView, 100);
            assertNull(refreshItem(page).getActionView());
        }
    }

    @Test
    public void progressBeforeTheMenuExistsShowsOnceItIsCreated() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            // Only create runs here, so the options menu has not been built yet, which the next
            // assert confirms.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass).create();
            Activity page = controller.get();
            assertNull(Pages.optionsMenu(page));

            // Progress 10 arrives with no menu; the later lifecycle steps build the menu, which
            // must replay the kept flag.
            chromeClient(page).onProgressChanged(Pages.webView(page), 10);
            controller.start().postCreate(null).resume().visible();
            assertTrue(refreshItem(page).getActionView() instanceof ProgressBar);
        }
    }

    @Test
    public void aLoadErrorShowsDialogZero() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();
            WebViewClient client = shadowOf(Pages.webView(page)).getWebViewClient();

            // The arguments are arbitrary; the clients show dialog 0 whatever the error.
            client.onReceivedError(Pages.webView(page), WebViewClient.ERROR_HOST_LOOKUP, "no host", "http://nowhere/");
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertNotNull(dialog);
            assertTrue(dialog.isShowing());
            assertEquals(page.getString(R.string.page_load_error), shadowOf(dialog).getMessage().toString());
            // Dismissed so the dialog does not stay open while the next page is built.
            dialog.dismiss();
        }
    }

    @Test
    public void aDownloadHandsItsUrlToTheSystem() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();
            // The URL embeds the page's class name so each page's intent is distinct.
            String url = "http://example.com/" + pageClass.getSimpleName() + ".pdf";

            shadowOf(Pages.webView(page)).getDownloadListener()
                    .onDownloadStart(url, "agent", "attachment", "application/pdf", 1024);
            Intent started = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, started.getAction());
            assertEquals(Uri.parse(url), started.getData());
        }
    }

    @Test
    public void theGeolocationPromptIsAnsweredWithThePageFlag() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();
            // One-element arrays let the anonymous callback record what it was given, since the
            // locals it captures must be final.
            final String[] origin = new String[1];
            final Boolean[] allowed = new Boolean[1];

            chromeClient(page).onGeolocationPermissionsShowPrompt("http://example.com",
                    new GeolocationPermissions.Callback() {
                        @Override
                        public void invoke(String asked, boolean allow, boolean retain) {
                            origin[0] = asked;
                            allowed[0] = allow;
                            // The answer must not be retained for later prompts.
                            assertFalse(retain);
                        }
                    });
            assertEquals("http://example.com", origin[0]);
            // Every page's geolocation flag is expected to be false, so the origin is refused.
            assertEquals(Boolean.FALSE, allowed[0]);
        }
    }
}
