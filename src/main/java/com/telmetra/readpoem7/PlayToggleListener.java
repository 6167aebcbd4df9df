/*
 * Tapping a gallery image toggles its audio: pausing greys the image and keeps the playback
 * offset, and resuming clears the grey and seeks to that offset.
 */
package com.telmetra.readpoem7;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

class PlayToggleListener implements AdapterView.OnItemClickListener {
	final ContentActivity activity;

	PlayToggleListener(ContentActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
	{
		ImageView i = (ImageView)paramView;
		if (activity.mediaPlayer.isPlaying())
		{
			activity.applyGrayscale(i, true);
			// The offset is read before pause, so the later seekTo resumes exactly where playback
			// stopped.
			activity.playbackOffset = activity.mediaPlayer.getCurrentPosition();
			activity.mediaPlayer.pause();
		}
		else
		{
			activity.applyGrayscale(i, false);
			activity.mediaPlayer.seekTo(activity.playbackOffset);
			activity.mediaPlayer.start();
		}
	}
}
