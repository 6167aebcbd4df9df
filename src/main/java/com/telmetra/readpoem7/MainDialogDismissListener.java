/*
 * Dialog button listener for MainActivity with an empty handler, so pressing its button changes no
 * activity state.
 */
package com.telmetra.readpoem7;

import android.content.DialogInterface;

class MainDialogDismissListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	MainDialogDismissListener(MainActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
	}
}
