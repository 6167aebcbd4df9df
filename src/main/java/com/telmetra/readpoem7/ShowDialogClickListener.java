/*
 * Shows dialog 1, removing it first so the activity builds it again instead of reusing the earlier
 * one.
 */
package com.telmetra.readpoem7;

import android.view.View;

class ShowDialogClickListener implements View.OnClickListener {
	final ContentActivity activity;

	ShowDialogClickListener(ContentActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.removeDialog(1);
		activity.showDialog(1);
	}
}
