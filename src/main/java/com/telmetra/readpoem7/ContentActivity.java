/*
 * Shows one poem's pages in a gallery and plays each page's audio. The poem index and start page
 * arrive in the "category" and "page" extras that MainActivity.openContent puts on the intent. The
 * gallery and the prev, next, menu and memo buttons are handed to listener objects built with this
 * activity, and those objects call back into its fields and methods. The EXIT_ACTION receiver
 * registered in onCreate and the player are both released in onDestroy.
 */
package com.telmetra.readpoem7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

// The pages of one poem: gallery, audio, paging, pause and memo.
public class ContentActivity extends Activity {
	/**
	 * The Poem that PoemCatalog returns for the "category" extra.
	 */
	Poem currentCategory;
	View layoutMain;
	TextView poemNameView;
	Gallery gallery;
	String audioId;
	// Page shown, from 0.
	int position;
	// Saved playback offset.
	int playbackOffset;
	/**
	 * Null until playAudio first runs; each later call replaces it with a new player.
	 */
	MediaPlayer mediaPlayer;
	private ContentFinishReceiver finishReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content);
		// A missing extra falls back to poem 0.
		int poemIndex = getIntent().getIntExtra("category", 0);
		currentCategory = PoemCatalog.getPoem(poemIndex);
		layoutMain = findViewById(R.id.layoutMain);
		poemNameView = findViewById(R.id.poemNameView);
		gallery = findViewById(R.id.gallery);
		gallery.setAdapter(new GalleryImageAdapter(this, this, poemIndex));
		gallery.setOnItemSelectedListener(new ContentSpinnerListener(this));
		gallery.setOnItemClickListener(new PlayToggleListener(this));
		// The start page, which is 0 when the extra is absent; the gallery listeners are already
		// attached when it is selected.
		gallery.setSelection(getIntent().getIntExtra("page", 0));
		findViewById(R.id.prevPage).setOnClickListener(new PrevPageClickListener(this));
		findViewById(R.id.nextPage).setOnClickListener(new NextPageClickListener(this));
		findViewById(R.id.menu).setOnClickListener(new ContentButtonClickListener(this));
		findViewById(R.id.memo).setOnClickListener(new ShowDialogClickListener(this));
		finishReceiver = new ContentFinishReceiver(this);
		// Must stay paired with the unregisterReceiver in onDestroy, which throws for a receiver
		// that was never registered.
		registerReceiver(finishReceiver, new IntentFilter("EXIT_ACTION"));
	}

	/**
	 * The audio id is a raw resource id written in decimal, so Integer.parseInt turns it back into
	 * the int that MediaPlayer.create takes. The old player is released first so that its native
	 * resources are freed before the next one is made.
	 */
	void playAudio(String audioId) {
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(this, Integer.parseInt(audioId));
		mediaPlayer.start();
	}

	/**
	 * Saturation 0 maps every colour to grey, and a null filter restores the image's own colours.
	 */
	void applyGrayscale(ImageView view, boolean gray) {
		ColorMatrix matrix = new ColorMatrix();
		matrix.setSaturation(0);
		view.setColorFilter(gray ? new ColorMatrixColorFilter(matrix) : null);
	}

	/**
	 * Only stops the audio; the player is released later in onDestroy.
	 */
	void returnToMenu() {
		mediaPlayer.stop();
		finish();
	}

	/**
	 * The id is not checked, so every dialog id shows the memo taken from the application object
	 * when the dialog is built.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		// The memo of the current page.
		return new AlertDialog.Builder(this).setTitle(R.string.memo)
				.setMessage(((MyGlobalAppContext)getApplicationContext()).getMemo())
				.setPositiveButton(R.string.ok, new ContentNoOpDialogListener(this)).create();
	}

	@Override
	protected void onDestroy() {
		// The null check covers a screen that closes before any audio has played.
		if (mediaPlayer != null) {
			mediaPlayer.release();
		}
		unregisterReceiver(finishReceiver);
		super.onDestroy();
	}
}
