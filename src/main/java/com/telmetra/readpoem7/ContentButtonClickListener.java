/*
 * Click handler that sends the content screen back to its menu by calling
 * ContentActivity.returnToMenu.
 */
package com.telmetra.readpoem7;

import android.view.View;

class ContentButtonClickListener implements View.OnClickListener {
	final ContentActivity activity;

	ContentButtonClickListener(ContentActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.returnToMenu();
	}
}
