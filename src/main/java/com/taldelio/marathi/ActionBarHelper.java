package com.taldelio.marathi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

/**
 * The app's action bar: its colour, its home icon, and the menu that leads from any page to every
 * other page.
 */
public final class ActionBarHelper {

	/** The items of R.menu.page_menu, each at the index of its page in PAGES. */
	private static final int[] PAGE_ITEMS = {
		R.id.page347072, R.id.page347073, R.id.page347074, R.id.page347075, R.id.page347076,
		R.id.page347077, R.id.page347079, R.id.page347080, R.id.page347093, R.id.page347094,
		R.id.page347095, R.id.page347096, R.id.page347097, R.id.page347098, R.id.page347099,
		R.id.page347100, R.id.page347101, R.id.page347102, R.id.page347103, R.id.page347104
	};

	private static final Class<?>[] PAGES = {
		Custompage347072.class, Custompage347073.class, Custompage347074.class,
		Custompage347075.class, Custompage347076.class, Custompage347077.class,
		Custompage347079.class, Custompage347080.class, Custompage347093.class,
		Custompage347094.class, Custompage347095.class, Custompage347096.class,
		Custompage347097.class, Custompage347098.class, Custompage347099.class,
		Custompage347100.class, Custompage347101.class, Custompage347102.class,
		Custompage347103.class, Custompage347104.class
	};

	private ActionBarHelper() {
	}

	/**
	 * Returns the resource id of the action bar's colour.
	 */
	public static int getThemeId(Context context) {
		return R.color.action_bar;
	}

	/**
	 * Shows home as up or not, and makes the given drawable the bar's icon.
	 */
	public static void setupActionBar(ActionBar actionBar, boolean homeAsUp, int icon) {
		actionBar.setDisplayHomeAsUpEnabled(homeAsUp);
		actionBar.setIcon(icon);
	}

	/**
	 * Styles the bar of a page that is being created.
	 */
	public static void applyTheme(Activity activity, ActionBar actionBar, int themeId) {
		updateActionBar(actionBar, themeId);
	}

	/**
	 * Makes the colour with the given id the bar's background.
	 */
	public static void updateActionBar(ActionBar actionBar, int themeId) {
		int color = actionBar.getThemedContext().getResources().getColor(themeId);
		actionBar.setBackgroundDrawable(new ColorDrawable(color));
	}

	/**
	 * Adds an item for each page to the menu.
	 */
	public static void inflateMenu(MenuInflater inflater, Menu menu) {
		inflater.inflate(R.menu.page_menu, menu);
	}

	/**
	 * Starts the page of a page item and returns true; returns false for any other item.
	 */
	public static boolean handleMenuItem(Activity activity, MenuItem item) {
		for (int i = 0; i < PAGE_ITEMS.length; i++) {
			if (item.getItemId() == PAGE_ITEMS[i]) {
				activity.startActivity(new Intent(activity, PAGES[i]));
				return true;
			}
		}
		return false;
	}
}
