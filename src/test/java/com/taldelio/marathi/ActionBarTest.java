/*
 * Checks the action bar of every page in Pages.ALL under Robolectric: the home icon and bar colour
 * after creation and again after a restart, that each page's menu item starts that page, and that
 * the home item starts nothing.
 */
package com.taldelio.marathi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActionBarTest {

    private static void assertStyled(Activity page) {
        View decor = page.getWindow().getDecorView();
        ImageView home = (ImageView) decor.findViewById(android.R.id.home);
        // The home view's drawable must come from R.drawable.list, as recorded by Robolectric's
        // shadow of the drawable.
        assertEquals(R.drawable.list, shadowOf(home.getDrawable()).getCreatedFromResId());

        int container = page.getResources().getIdentifier("action_bar_container", "id", "android");
        // The bar container's background is read from its private mBackground field and must be a
        // ColorDrawable in R.color.action_bar.
        ColorDrawable background = ReflectionHelpers.getField(decor.findViewById(container), "mBackground");
        assertEquals(page.getResources().getColor(R.color.action_bar), background.getColor());
    }

    @Test
    public void barHasTheListIconAndTheColourAfterCreateAndAfterRestart() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(pageClass).setup();
            SherlockActivity page = (SherlockActivity) controller.get();
            assertStyled(page);

            controller.pause().stop();
            // Blanking the background with colour 0 while stopped shows that the restart itself
            // reapplies the styling rather than it surviving from creation.
            page.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0));
            controller.restart().resume();
            assertStyled(page);
        }
    }

    @Test
    public void pageItemsStartTheirPagesFromAnyPage() {
        for (int i = 0; i < Pages.ALL.size(); i++) {
            // Each page targets the next one, wrapping round: with 20 pages, index 19 clicks the
            // item of index 0.
            Class<? extends Activity> target = Pages.ALL.get((i + 1) % Pages.ALL.size());
            Activity page = Robolectric.buildActivity(Pages.ALL.get(i)).setup().get();

            shadowOf(page).clickMenuItem(Pages.menuItemOf(target));
            assertEquals(target.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void homeIsNoPageItemAndGoesToTheSuperclass() {
        for (Class<? extends Activity> pageClass : Pages.ALL) {
            Activity page = Robolectric.buildActivity(pageClass).setup().get();

            // The page must leave home unhandled, returning false, and start no activity.
            assertFalse(shadowOf(page).clickMenuItem(android.R.id.home));
            assertNull(shadowOf(page).getNextStartedActivity());
        }
    }
}
