/*
 * Broadcast receiver that finishes the EntryActivity it holds on any broadcast delivered to it,
 * ignoring the intent's action and extras.
 */
package com.telmetra.readpoem7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EntryFinishReceiver extends BroadcastReceiver {
	final EntryActivity activity;

	EntryFinishReceiver(EntryActivity activity) {
		this.activity = activity;
	}

	public void onReceive(Context paramContext, Intent paramIntent)
	{
		activity.finish();
	}
}
