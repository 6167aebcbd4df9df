/*
 * Another EntryActivity dialog button listener whose handler is empty, so a press leaves every
 * field unchanged.
 */
package com.telmetra.readpoem7;

import android.content.DialogInterface;

class EntryDismissListener implements DialogInterface.OnClickListener {
	final EntryActivity activity;

	EntryDismissListener(EntryActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
	}
}
