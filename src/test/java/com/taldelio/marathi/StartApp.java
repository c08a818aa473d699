package com.taldelio.marathi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as the launcher does and prints what its screen holds. Not a test: run it with
 * mvn test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity page = Pages.startLauncher();

        System.out.println("Title: " + ((SherlockActivity) page).getSupportActionBar().getTitle());
        System.out.println("WebView: " + shadowOf(Pages.webView(page)).getLastLoadedUrl());
        Menu menu = Pages.optionsMenu(page);
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("Menu item: " + menu.getItem(i).getTitle());
        }
    }
}
