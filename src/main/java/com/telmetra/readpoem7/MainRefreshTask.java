/*
 * Runnable that opens content for MainActivity's current category, passing 0 as the second
 * argument.
 */
package com.telmetra.readpoem7;

class MainRefreshTask implements Runnable {
	final MainActivity activity;

	MainRefreshTask(MainActivity activity) {
		this.activity = activity;
	}

	public void run()
	{
		activity.openContent(activity.category, 0);
	}
}
