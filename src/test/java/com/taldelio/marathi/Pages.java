package com.taldelio.marathi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.actionbarsherlock.view.Menu;

import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app's 20 pages, in the order of their titles, and what the page tests read of them. */
final class Pages {

    static final List<Class<? extends Activity>> ALL = Arrays.asList(
            Custompage347072.class, Custompage347073.class, Custompage347074.class, Custompage347075.class,
            Custompage347076.class, Custompage347077.class, Custompage347079.class, Custompage347080.class,
            Custompage347093.class, Custompage347094.class, Custompage347095.class, Custompage347096.class,
            Custompage347097.class, Custompage347098.class, Custompage347099.class, Custompage347100.class,
            Custompage347101.class, Custompage347102.class, Custompage347103.class, Custompage347104.class);

    private Pages() {
    }

    /** Starts the page that the manifest names as the launcher, as the launcher does. */
    static Activity startLauncher() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    /** The page's default content: its string Custompage<N>_webview_content. */
    static String content(Activity page) {
        String name = page.getClass().getSimpleName() + "_webview_content";
        return page.getString(page.getResources().getIdentifier(name, "string", page.getPackageName()));
    }

    /** The page's item in the app menu. */
    static int menuItemOf(Class<? extends Activity> page) {
        return ReflectionHelpers.getStaticField(R.id.class, page.getSimpleName().replace("Custompage", "page"));
    }

    /** The options menu that ActionBarSherlock built for the page, null before it exists. */
    static Menu optionsMenu(Activity page) {
        return ReflectionHelpers.getField(ReflectionHelpers.getField(page, "mSherlock"), "mMenu");
    }
}
