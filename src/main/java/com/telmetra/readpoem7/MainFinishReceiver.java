/*
 * Broadcast receiver that finishes the MainActivity it holds whenever it receives a broadcast,
 * without checking the action or reading the intent.
 */
package com.telmetra.readpoem7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 结束主界面。
class MainFinishReceiver extends BroadcastReceiver {
	final MainActivity activity;

	MainFinishReceiver(MainActivity activity) {
		this.activity = activity;
	}

	public void onReceive(Context paramContext, Intent paramIntent)
	{
		// Finish current activity.
		activity.finish();
	}
}
