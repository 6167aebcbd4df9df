/*
 * Fetches the memo for one poem page in the background, then stores that memo and the page's image
 * id in the application context. setPage and setNetworkAlert must both be called before execute,
 * because fetchContent reads both.
 */
package com.telmetra.readpoem7;

import android.os.AsyncTask;

class LoadContentTask extends AsyncTask {
	final ContentActivity activity;
	private PoemItem page;
	private String networkAlert;
	private String result = "";

	LoadContentTask(ContentActivity activity) {
		this.activity = activity;
	}

	protected Long fetchContent(String...strings) {
		result = MyGlobalAppContext.loadMemo(this.page.getImageId(), this.networkAlert);
		return 0L;
	}

	public void setPage(PoemItem page)
	{
		this.page = page;
	}

	protected void applyContent(Long paramLong) {
		MyGlobalAppContext app = (MyGlobalAppContext)activity.getApplicationContext();
		app.setMemo(result);
		// The page id is stored in the same step as the memo, after the fetch, so the stored page
		// always matches the stored memo.
		app.setPage(page.getImageId());
	}

	public void setNetworkAlert(String networkAlert)
	{
		this.networkAlert = networkAlert;
	}

	protected Object doInBackground(Object[] paramArrayOfObject)
	{
		return fetchContent((String[])paramArrayOfObject);
	}

	protected void onPostExecute(Object paramObject)
	{
		applyContent((Long)paramObject);
	}
}
