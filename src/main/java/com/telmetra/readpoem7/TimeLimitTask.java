/*
 * Runs when a time limit expires and acts on two facts: which activity is in the foreground and
 * whether the shared timer sequence still matches the sequence stored here.
 */
package com.telmetra.readpoem7;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

class TimeLimitTask implements Runnable {
	final EntryActivity activity;
	private int sequence;

	TimeLimitTask(EntryActivity activity) {
		this.activity = activity;
		this.sequence = 0;
	}

	public void setSequence(int paramInt)
	{
		sequence = paramInt;
	}

	public void run()
	{
		Log.i("readpoem", "Run mTimeLimitTask.");
		ComponentName topActivity = ((ActivityManager)activity.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity;
		// If the top activity is outside this package, an EXIT_ACTION broadcast is sent and this
		// activity finishes. If the top activity is EntryActivity itself, nothing happens.
		if (topActivity.getClassName().startsWith(activity.packageName))
		{
			if (topActivity.getClassName().equalsIgnoreCase(activity.packageName + ".EntryActivity")) {
				return;
			}
		}
		else 
		{
			Intent intent = new Intent();
			intent.setAction("EXIT_ACTION");
			activity.sendBroadcast(intent);
			activity.finish();
			return;
		}

		int currentSequence = ((MyGlobalAppContext)activity.getApplicationContext()).getTimerSequence();
		// Only the most recently scheduled timer still matches the sequence in the application
		// context; on a match the entry screen is brought back with the activities above it
		// cleared.
		if (currentSequence == sequence)
		{
			Intent entryIntent = new Intent(activity, EntryActivity.class);
			entryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(entryIntent);
			return;
		}
	}
}
