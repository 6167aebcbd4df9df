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
		int i = paramInt % activity.currentCategory.getPageCount();

		// Display title.
		activity.poemNameView.setText(activity.currentCategory.getTitle());
		activity.memoText = activity.currentCategory.getPage(i).getAudioId();

		// Set background color.
		int j = i % 5;
		activity.layoutMain.setBackgroundColor(MyGlobalAppContext.colors[j]);

		// Initialize position and reset play/pause.
		activity.position = i;
		// Clears the saved playback offset so the new page's audio starts from zero, not from the
		// last paused point.
		activity.unusedIndex = 0;

		// Load intact page.
		LoadContentTask task = new LoadContentTask(activity);
		task.setPage(activity.currentCategory.getPage(i));
		// The network alert string is passed as the page key for the memo load.
		task.setPageKey(activity.getString(R.string.alert_need_network));
		task.execute(new String[]{""});

		// Play audio sound.
		activity.playAudio(activity.memoText);
	}

	public void onNothingSelected(AdapterView<?> paramAdapterView)
	{
	}
}
