/*
 * Runs a search: saves the typed query in the application context, filters the list, then resets
 * to menu level 0 and category 0 and redraws the list.
 */
package com.telmetra.readpoem7;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
	final MainActivity activity;

	SearchClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		String query = activity.searchText.getText().toString();
		((MyGlobalAppContext)activity.getApplicationContext()).setSearchText(query);
		activity.filterList(query);
		activity.category = 0;
		activity.menuLevel = 0;
		activity.showList(activity.menuLevel, activity.category);
	}
}
