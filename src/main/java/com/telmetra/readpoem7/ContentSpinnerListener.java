package com.telmetra.readpoem7;

import android.view.View;
import android.widget.AdapterView;

class ContentSpinnerListener implements AdapterView.OnItemSelectedListener {
	final ContentActivity activity;

	ContentSpinnerListener(ContentActivity activity) {
		this.activity = activity;
	}

	public void onItemSelected(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong)
	{
		// Recirculating index.
		int page = paramInt % activity.currentCategory.getPageCount();

		// Display title.
		activity.poemNameView.setText(activity.currentCategory.getTitle());
		activity.audioId = activity.currentCategory.getPage(page).getAudioId();

		// Set background color.
		int colorIndex = page % MyGlobalAppContext.colors.length;
		activity.layoutMain.setBackgroundColor(MyGlobalAppContext.colors[colorIndex]);

		// Initialize position and reset play/pause.
		activity.position = page;
		// Clears the saved playback offset so the new page's audio starts from zero, not from the
		// last paused point.
		activity.playbackOffset = 0;

		// Load intact page.
		LoadContentTask task = new LoadContentTask(activity);
		task.setPage(activity.currentCategory.getPage(page));
		// The network alert stands as the memo when the memo server can't be read.
		task.setNetworkAlert(activity.getString(R.string.alert_need_network));
		task.execute(new String[]{""});

		// Play audio sound.
		activity.playAudio(activity.audioId);
	}

	public void onNothingSelected(AdapterView<?> paramAdapterView)
	{
	}
}
