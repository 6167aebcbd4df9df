/*
 * Click handler that forwards the press to MainActivity.goBack, using nothing from the clicked
 * view.
 */
package com.telmetra.readpoem7;

import android.view.View;

class MainActionClickListener implements View.OnClickListener {
	final MainActivity activity;

	MainActionClickListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		activity.goBack();
	}
}
