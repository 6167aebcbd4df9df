/*
 * Broadcast receiver that closes the ContentActivity it holds whenever a broadcast reaches it,
 * without reading the intent or the context.
 */
package com.telmetra.readpoem7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// 结束Content界面。
class ContentFinishReceiver extends BroadcastReceiver {
	final ContentActivity activity;

	ContentFinishReceiver(ContentActivity activity) {
		this.activity = activity;
	}

	public void onReceive(Context paramContext, Intent paramIntent)
	{
		// Finish current activity.
		activity.finish();
	}
}
