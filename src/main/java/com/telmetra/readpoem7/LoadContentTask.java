package com.telmetra.readpoem7;

import android.os.AsyncTask;

class LoadContentTask extends AsyncTask {
	final ContentActivity activity;
	private PoemItem page;
	private String pageKey;
	private String result = "";

	LoadContentTask(ContentActivity activity) {
		this.activity = activity;
	}

	protected Long fetchContent(String...strings) {
		// Runs on the worker thread; result is handed to the UI thread through the field, so
		// applyContent must run after this.
		result = MyGlobalAppContext.loadMemo(this.page.getImageId(), this.pageKey);
		return 0L;
	}

	public void setPage(PoemItem paramPoemItem)
	{
		page = paramPoemItem;
	}

	/**
	 * Runs on the UI thread after the load; page must have been set before execute.
	 */
	protected void applyContent(Long paramLong) {
		MyGlobalAppContext pg = (MyGlobalAppContext)activity.getApplicationContext();
		pg.setSubtitle(result);
		pg.setPage(page.getImageId());
	}

	public void setPageKey(String paramString)
	{
		pageKey = paramString;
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
