/*
 * Moves the gallery one page back and wraps from the first page to the last; for example, with 2
 * pages, position 0 goes to 1.
 */
package com.telmetra.readpoem7;

import android.view.View;

class PrevPageClickListener implements View.OnClickListener {
	final ContentActivity activity;

	PrevPageClickListener(ContentActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		if (activity.position == 0)
		{
			activity.gallery.setSelection(activity.currentCategory.getPageCount() - 1);
			return;
		}
		activity.gallery.setSelection(activity.position - 1);
	}
}
