/*
 * Drives ContentActivity in Robolectric through the same intent that MainActivity.openContent
 * sends. Native graphics mode lets page bitmaps be compared pixel by pixel, and the media provider
 * gives every audio a three-second length so playback offsets can be checked. The memo test starts
 * the local HTTP server and makes AsyncTasks run inline, so the memo is loaded before the dialog
 * is read.
 */
package com.telmetra.readpoem7;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ContentActivityTest {
	private ContentActivity content;

	@Before
	public void setUp() {
		// Robolectric's media stand-in: every page's audio plays for three seconds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
	}

	/**
	 * Builds a menu, takes the intent it starts and builds the content screen from that intent.
	 * Idling the main looper then runs the posted work, so the selection and playback are in place
	 * before the assertions.
	 */
	private void open(int category, int page) {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.openContent(category, page);
		content = Robolectric.buildActivity(ContentActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		shadowOf(getMainLooper()).idle();
	}

	private void click(int id) {
		content.findViewById(id).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * Checks the selected image by its pixels, the layout's background colour, the player's source
	 * resource id parsed from the audio id, and that the audio is playing.
	 */
	private void assertShowsPage(int imageId, String audioId, int color) {
		ImageView image = (ImageView)content.gallery.getSelectedView();
		assertTrue(((BitmapDrawable)image.getDrawable()).getBitmap().sameAs(BitmapFactory.decodeResource(content.getResources(), imageId)));
		assertEquals(color, ((ColorDrawable)content.layoutMain.getBackground()).getColor());
		assertEquals(Integer.parseInt(audioId), shadowOf(content.mediaPlayer).getSourceResId());
		assertTrue(content.mediaPlayer.isPlaying());
	}

	@Test
	public void opensAtItsPageWithImageTitleColourAndAudio() {
		// Page index 1 of poem 8 takes the second colour.
		open(8, 1);
		assertEquals("孟浩然－过故人庄", content.poemNameView.getText().toString());
		assertShowsPage(R.drawable.ts189a002, "2130968598", MyGlobalAppContext.colors[1]);
	}

	@Test
	public void nextAndPreviousWrapAroundThePages() {
		// Poem 15 has two pages, so the sequence runs 0, 1, then 0 again after passing the last
		// page, then 1 again after going back from the first page.
		open(15, 0);
		click(R.id.nextPage);
		assertShowsPage(R.drawable.ts196a002, "2130968606", MyGlobalAppContext.colors[1]);
		click(R.id.nextPage);
		assertShowsPage(R.drawable.ts196a001, "2130968605", MyGlobalAppContext.colors[0]);
		click(R.id.prevPage);
		assertShowsPage(R.drawable.ts196a002, "2130968606", MyGlobalAppContext.colors[1]);
	}

	@Test
	public void tapPausesInGreyAndResumesInColourFromTheSameOffset() {
		open(0, 0);
		// 1.2 s into the 3 s track, so the track is still playing.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1200));
		ImageView image = (ImageView)content.gallery.getSelectedView();
		int offset = content.mediaPlayer.getCurrentPosition();
		assertTrue(offset >= 1200);
		// A tap on the page toggles playback, and here it pauses and greys the image.
		content.gallery.performItemClick(image, 0, 0);
		assertFalse(content.mediaPlayer.isPlaying());
		assertNotNull(image.getColorFilter());
		// The half second spent paused must not move the offset that is compared below.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
		content.gallery.performItemClick(image, 0, 0);
		assertTrue(content.mediaPlayer.isPlaying());
		assertNull(image.getColorFilter());
		assertEquals(offset, content.mediaPlayer.getCurrentPosition());
	}

	@Test
	public void memoShowsTheServersTextOrTheNetworkAlert() throws Exception {
		MemoServer.start();
		// Running AsyncTasks on the calling thread makes the memo request finish inside the click.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		open(8, 1);
		click(R.id.memo);
		assertEquals("过故人庄，第二页：重阳节还要再来。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		// When this page's memo can't be read, loadMemo returns the network alert that the dialog
		// is expected to show.
		open(1, 0);
		click(R.id.memo);
		assertEquals(content.getString(R.string.alert_need_network), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
	}

	@Test
	public void backToMenuStopsTheAudioAndExitActionCloses() {
		open(0, 0);
		click(R.id.menu);
		assertFalse(content.mediaPlayer.isPlaying());
		assertTrue(content.isFinishing());
		// A new screen is needed because the first one is already finishing.
		open(0, 0);
		content.sendBroadcast(new Intent("EXIT_ACTION"));
		shadowOf(getMainLooper()).idle();
		assertTrue(content.isFinishing());
	}
}
