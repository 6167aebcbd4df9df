/*
 * Dialog button listener for EntryActivity with an empty handler, so a press changes no state.
 */
package com.telmetra.readpoem7;

import android.content.DialogInterface;

class EntryCancelListener implements DialogInterface.OnClickListener {
	final EntryActivity activity;

	EntryCancelListener(EntryActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
	}
}
