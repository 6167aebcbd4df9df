/*
 * Guards the menu with a sum that must be answered first. onCreate picks two random digits, keeps
 * their sum in mathAnswer, shows the question and presets the time-limit spinner. The ok button's
 * listener reads these fields and opens dialog 1 or 2 for a missing or wrong answer. A load task
 * and an EXIT_ACTION receiver are also started here, and the receiver is unregistered in
 * onDestroy.
 */
package com.telmetra.readpoem7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.Random;

// The parent's gate: a sum to answer and a time limit to choose.
public class EntryActivity extends Activity {
	int mathAnswer;
	TimeLimitTask accessTask;
	Handler handler;
	String packageName;
	private EntryFinishReceiver finishReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.entry);
		packageName = getPackageName();
		handler = new Handler();
		accessTask = new TimeLimitTask(this);

		Random random = new Random();
		int a = random.nextInt(10);
		int b = random.nextInt(10);
		// nextInt(10) gives 0 to 9, so the answer lies between 0 and 18; for example, 7 and 9 give
		// 16.
		mathAnswer = a + b;
		((TextView)findViewById(R.id.question)).setText(getString(R.string.question, a, b));
		// 30 minutes.
		((Spinner)findViewById(R.id.timeLimit)).setSelection(1);
		findViewById(R.id.ok).setOnClickListener(new AnswerClickListener(this));

		// The task gets a single empty-string argument.
		new EntryLoadTask(this).execute(new String[]{""});
		finishReceiver = new EntryFinishReceiver(this);
		registerReceiver(finishReceiver, new IntentFilter("EXIT_ACTION"));
	}

	/**
	 * Any id other than 1 gets the wrong-answer dialog.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// 1: no answer given; 2: a wrong answer.
		if (id == 1) {
			return new AlertDialog.Builder(this).setMessage(R.string.alert_no_answer)
					.setPositiveButton(R.string.ok, new EntryCancelListener(this)).create();
		}
		return new AlertDialog.Builder(this).setMessage(R.string.alert_wrong_answer)
				.setPositiveButton(R.string.ok, new EntryDismissListener(this)).create();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		super.onDestroy();
	}
}
