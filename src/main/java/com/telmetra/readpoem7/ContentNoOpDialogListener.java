/*
 * Dialog button listener for ContentActivity whose click handler is empty, so pressing that button
 * changes no state.
 */
package com.telmetra.readpoem7;

import android.content.DialogInterface;

class ContentNoOpDialogListener implements DialogInterface.OnClickListener {
	final ContentActivity activity;

	ContentNoOpDialogListener(ContentActivity activity) {
		this.activity = activity;
	}

	public void onClick(DialogInterface paramDialogInterface, int paramInt)
	{
	}
}
