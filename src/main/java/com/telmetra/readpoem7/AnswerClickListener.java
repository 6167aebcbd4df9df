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
		TextView answerView = activity.findViewById(R.id.answer);
		String answer = answerView.getText().toString();
		Spinner timeLimit = activity.findViewById(R.id.timeLimit);
		// Spinner row ids map to minutes: 0→15, 1 or unknown→30, 2→45, 3→60, 4→no limit.
		long selectedId = timeLimit.getSelectedItemId();
		boolean refused = true;
		// Time limit in minutes; 9999 means no limit.
		int minutes = 30;
		switch ((int)selectedId)
		{
		case 0:
			minutes = 15;
			break;
		case 2:
			minutes = 45;
			break;
		case 3:
			minutes = 60;
			break;
		case 4:
			minutes = 9999;
			break;
		default:
			break;
		}
		// dialogId picks the dialog: 1 for empty input, 2 for wrong answer; 0 means correct.
		int dialogId;
		if (answer.equals(""))
		{
			dialogId = 1;
		}
		else if (!matchesAnswer(answer))
		{
			dialogId = 2;
		}
		else
		{
			dialogId = 0;
			refused = false;
		}
		if (!refused)
		{
			MyGlobalAppContext app = (MyGlobalAppContext)activity.getApplicationContext();
			// Bumping the timer sequence invalidates any earlier timer, because TimeLimitTask only
			// acts when its stored sequence still equals this one.
			app.setTimerSequence(app.getTimerSequence() + 1);
			if (minutes != 9999)
			{
				activity.accessTask.setSequence(app.getTimerSequence());
				activity.handler.removeCallbacks(activity.accessTask);
				// Minutes to milliseconds, e.g. 15 gives 900000.
				activity.handler.postDelayed(activity.accessTask, minutes * 1000 * 60);
			}
			Intent intent = new Intent(activity, MainActivity.class);
			// An existing MainActivity is brought forward
			// with the activities above it removed.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			activity.startActivity(intent);
			return;
		}
		activity.showDialog(dialogId);
	}

	// An entry that is no int, such as one with too many digits, is not the sum either.
	private boolean matchesAnswer(String answer)
	{
		try
		{
			return Integer.parseInt(answer) == activity.mathAnswer;
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}
}
