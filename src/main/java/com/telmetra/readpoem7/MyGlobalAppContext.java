package com.telmetra.readpoem7;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * State shared by all activities, reached by casting getApplicationContext().
 */
public class MyGlobalAppContext extends Application {
	// Menu row and page background colours, light enough for black text.
	static int[] colors = {0xFFFFF59D, 0xFFB3E5FC, 0xFFC8E6C9, 0xFFFFCCBC, 0xFFE1BEE7};

	// Address of the memo server, from the memo_server setting.
	private static String memoServer;

	// Sequence of the time-limit timer.
	private int timerSequence;

	private String title;
	private String memo;
	private int page;
	private String searchText;

	@Override
	public void onCreate() {
		super.onCreate();
		// Set before any activity starts, because the static reads below need it.
		memoServer = getString(R.string.memo_server);
		PoemCatalog.initPoems();
	}

	public int getTimerSequence() {
		return timerSequence;
	}

	public void setTimerSequence(int timerSequence) {
		this.timerSequence = timerSequence;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public void setSearchText(String searchText) {
		this.searchText = searchText;
	}

	static Bitmap loadImage(Context context, int imageId) {
		return BitmapFactory.decodeResource(context.getResources(), imageId);
	}

	// Title text from the memo server; empty when it can't be read.
	static String fetchTitle() {
		return read("title", "");
	}

	// Memo of the page with this image; networkAlert when it can't be read.
	static String loadMemo(int imageId, String networkAlert) {
		return read("memo/" + imageId, networkAlert);
	}

	/**
	 * The path is appended as is, so the memo_server setting must end with a slash. Any
	 * IOException, including an unreachable server, returns fallback.
	 */
	private static String read(String path, String fallback) {
		try (InputStream in = new URL(memoServer + path).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			// With a non-empty buffer, read blocks for at least one byte or returns -1 at the end.
			for (int n; (n = in.read(buffer)) > 0; ) {
				out.write(buffer, 0, n);
			}
			// Trimmed, so a trailing newline in the served file is not part of the text.
			return out.toString("UTF-8").trim();
		} catch (IOException e) {
			return fallback;
		}
	}
}
