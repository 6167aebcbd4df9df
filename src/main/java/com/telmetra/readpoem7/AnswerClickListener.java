package com.telmetra.readpoem7;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

class AnswerClickListener implements View.OnClickListener {
	final EntryActivity activity;

	AnswerClickListener(EntryActivity activity) {
		this.activity = activity;
	}

	public void onClick(View paramView)
	{
		TextView t2 = (TextView)activity.findViewById(R.id.answer);
		String s2 = t2.getText().toString();
		Spinner t3 = (Spinner)activity.findViewById(R.id.timeLimit);
		// Spinner row ids map to minutes: 0→15, 1 or unknown→30, 2→45, 3→60, 4→no limit.
		long l = t3.getSelectedItemId();
		boolean bi = true;
		// Time limit in minutes; 9999 means no limit.
		int i = 30;
		switch ((int)l)
		{
		case 0:
			i = 15;
			break;
		case 2:
			i = 45;
			break;
		case 3:
			i = 60;
			break;
		case 4:
			i = 9999;
			break;
		default:
			break;
		}
		// k picks the dialog: 1 for empty input, 2 for wrong answer; 0 means correct.
		int k;
		if (s2.equals(""))
		{
			k = 1;
		}
		else if (!matchesAnswer(s2))
		{
			k = 2;
		}
		else
		{
			k = 0;
			bi = false;
		}
		if (!bi)
		{
			MyGlobalAppContext localMyGlobalAppContext = (MyGlobalAppContext)activity.getApplicationContext();
			int m = localMyGlobalAppContext.getThemeId();
			// Bumping the theme id invalidates any earlier timer, because TimeLimitTask only acts
			// when its stored sequence still equals this id.
			localMyGlobalAppContext.setThemeId(m + 1);
			if (i != 9999)
			{
				activity.accessTask.setSequence(localMyGlobalAppContext.getThemeId());
				activity.handler.removeCallbacks(activity.accessTask);
				// Minutes to milliseconds, e.g. 15 gives 900000.
				activity.handler.postDelayed(activity.accessTask, i * 1000 * 60);
			}
			Intent localIntent = new Intent(activity.self, MainActivity.class);
			// 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so an existing MainActivity is brought forward
			// with the activities above it removed.
			localIntent.setFlags(67108864);
			activity.startActivity(localIntent);
			return;
		}
		activity.showDialog(k);
	}

	// An entry that is no int, such as one with too many digits, is not the sum either.
	private boolean matchesAnswer(String s)
	{
		try
		{
			return Integer.parseInt(s) == activity.mathAnswer;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}
