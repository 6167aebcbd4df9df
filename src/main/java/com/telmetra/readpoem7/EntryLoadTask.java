/*
 * Fetches a title on a worker thread, then stores it in the application context on the main thread
 * once the fetch returns.
 */
package com.telmetra.readpoem7;

import android.os.AsyncTask;

class EntryLoadTask extends AsyncTask {
	final EntryActivity activity;
	private String result = "";

	// Construction method.
	EntryLoadTask(EntryActivity activity) {
		this.activity = activity;
	}

	// Load title in thread.
	protected Long fetchData(String...strings) {
		result = MyGlobalAppContext.fetchTitle();
		return 0L;
	}

	// Store title in the application context.
	protected void storeData(Long paramLong) {
		((MyGlobalAppContext)activity.getApplicationContext()).setTitle(result);
	}

	@Override
	protected Object doInBackground(Object...paramArrayOfObject) {
		// The cast needs execute to receive a String array; an Object array, such as the empty one
		// a call with no arguments builds, throws ClassCastException.
		return fetchData((String[])paramArrayOfObject);
	}

	@Override
	protected void onPostExecute(Object paramObject) {
		storeData((Long)paramObject);
	}
}
