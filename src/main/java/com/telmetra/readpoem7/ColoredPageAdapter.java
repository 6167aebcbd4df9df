package com.telmetra.readpoem7;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class ColoredPageAdapter extends ArrayAdapter {
	final MainActivity activity;

	public ColoredPageAdapter(MainActivity activity, Context context, int resource, Object[] objects) {
		super(context, resource, objects);
		this.activity = activity;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = super.getView(position, convertView, parent);
		TextView text = view.findViewById(android.R.id.text1);
		// Set text color as black and row height as 40.
		text.setTextColor(Color.BLACK);
		text.setHeight(40);
		// Rows get the rotating colors only on the top menu level while pending and playback is
		// not allowed; otherwise the background is cleared, so a recycled row keeps no stale colour.
		if (activity.menuLevel == 0 && activity.pending && !activity.canPlay()) {
			// The modulo cycles the palette, e.g. with 5 colors row 7 uses colors[2].
			int colorIndex = position % activity.colors.length;
			view.setBackgroundColor(activity.colors[colorIndex]);
		} else {
			view.setBackgroundColor(Color.TRANSPARENT);
		}
		return view;
	}
}
