/*
 * Dialog button listener that runs MainActivity.onBackConfirmed when the user presses the button
 * it is attached to.
 */
package com.telmetra.readpoem7;

import android.content.DialogInterface;

class MainBackDialogListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainBackDialogListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
		activity.onBackConfirmed();
	}
}
