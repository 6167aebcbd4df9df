/*
 * Moves the gallery one page forward and wraps from the last page to the first; for example, with
 * 2 pages, position 1 goes to 0.
 */
package com.telmetra.readpoem7;

import android.view.View;

class NextPageClickListener implements View.OnClickListener {
	final ContentActivity activity;

	NextPageClickListener(ContentActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		if (activity.position == activity.currentCategory.getPageCount() - 1)
		{
			activity.gallery.setSelection(0);
			return;
		}
		activity.gallery.setSelection(activity.position + 1);
	}
}
