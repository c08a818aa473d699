package com.taldelio.marathi;

import android.content.Context;

/**
 * Finds the app's icons by name.
 */
public class IconProvider {

	/**
	 * Returns the id of the app's drawable with the given name, or 0 where there is none.
	 */
	public int getIcon(Context context, String name) {
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
