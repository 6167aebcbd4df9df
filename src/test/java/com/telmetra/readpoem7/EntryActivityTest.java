/*
 * Tests the gate in Robolectric by typing an answer, choosing a spinner entry, clicking ok and
 * idling the looper. Timers are checked by advancing the main looper's clock. The running-task
 * list is faked so that the gate sees either the menu or another app in front.
 */
package com.telmetra.readpoem7;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import java.time.Duration;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {
	/**
	 * JUnit makes a new instance for each test, so each test gets a new gate and a new sum.
	 */
	private final EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();

	private void answer(String text, int timeLimit) {
		((EditText)entry.findViewById(R.id.answer)).setText(text);
		((Spinner)entry.findViewById(R.id.timeLimit)).setSelection(timeLimit);
		entry.findViewById(R.id.ok).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Replaces the ActivityManager task list with one task whose top activity is className.
	 */
	private void inFront(String className) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName("any", className);
		shadowOf((ActivityManager)entry.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}

	/**
	 * Takes the next intent this gate started, or null when none is left.
	 */
	private String nextStarted() {
		Intent intent = shadowOf(entry).getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void emptyOrWrongAnswerShowsItsDialogAndKeepsTheGate() {
		answer("", 1);
		assertEquals(entry.getString(R.string.alert_no_answer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// One more than the sum is always wrong.
		answer(String.valueOf(entry.mathAnswer + 1), 1);
		assertEquals(entry.getString(R.string.alert_wrong_answer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// Clearing the record makes the next assertion see a dialog shown by the third answer.
		ShadowAlertDialog.reset();
		// The text is too large for an int, yet the gate must answer with the wrong-answer dialog
		// rather than fail.
		answer("99999999999", 1);
		assertEquals(entry.getString(R.string.alert_wrong_answer), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		assertNull(nextStarted());
		assertFalse(entry.isFinishing());
	}

	@Test
	public void rightAnswerOpensTheMenuAndBringsTheGateBackAfterTheChosenMinutes() {
		inFront(MainActivity.class.getName());
		// Spinner entry 0 is the 15-minute limit.
		answer(String.valueOf(entry.mathAnswer), 0);
		assertEquals(MainActivity.class.getName(), nextStarted());
		// One second short of 15 minutes nothing has started, and the final second brings the gate
		// back.
		shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(15).minusSeconds(1));
		assertNull(nextStarted());
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(EntryActivity.class.getName(), nextStarted());
	}

	@Test
	public void noLimitSchedulesNothingAndLeavesTheOlderTimerStale() {
		inFront(MainActivity.class.getName());
		answer(String.valueOf(entry.mathAnswer), 0);
		// Entry 4 sets no limit, and the 20 minutes idled below show that the 15-minute timer from
		// the first pass no longer reopens the gate.
		answer(String.valueOf(entry.mathAnswer), 4);
		assertEquals(MainActivity.class.getName(), nextStarted());
		assertEquals(MainActivity.class.getName(), nextStarted());
		shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(20));
		assertNull(nextStarted());
		assertFalse(entry.isFinishing());
	}

	@Test
	public void timeOutWithTheAppNotInFrontClosesEveryScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		inFront("other.app.Activity");
		// Entry 3 expires within 60 minutes, and with another app in front both the menu and the
		// gate finish.
		answer(String.valueOf(entry.mathAnswer), 3);
		shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(60));
		assertTrue(main.isFinishing());
		assertTrue(entry.isFinishing());
	}

	@Test
	public void titleFromTheMemoServerReachesTheApplication() throws Exception {
		// The local server and the inline executor let the gate's load task finish during setup.
		MemoServer.start();
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
		shadowOf(getMainLooper()).idle();
		assertEquals("唐诗朗读", ((MyGlobalAppContext)entry.getApplication()).getTitle());
	}
}
