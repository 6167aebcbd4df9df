/*
 * Finds the launcher activity through the package manager's launch intent and builds it with that
 * intent. It then prints every text view in the decor view tree, depth first, and draws that tree
 * into an ARGB_8888 bitmap that is written as a PNG at quality 100.
 */
package com.telmetra.readpoem7;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The README's start, not a test: runs the app in Robolectric, its host, from the manifest's
 * launcher activity, prints what the first screen shows and saves it as target/entry.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	@Test
	public void start() throws Exception {
		// Robolectric's media stand-in: every page's audio plays for three seconds.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
		Context context = RuntimeEnvironment.getApplication();
		// Null when the manifest declares no launcher activity.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
		System.out.println("== " + activity.getTitle());
		View root = activity.getWindow().getDecorView();
		print(root);
		// setup() has laid the window out, so the size is known; Bitmap.createBitmap throws for a
		// width or height of zero.
		Bitmap screen = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(screen));
		// The path is relative to the working directory, and the target folder must already exist.
		try (FileOutputStream out = new FileOutputStream("target/entry.png")) {
			screen.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screenshot: target/entry.png");
	}

	/**
	 * Buttons and edit fields are TextView subclasses, so they are printed too. The two checks are
	 * independent, so a ViewGroup's children are printed after any text of the group itself.
	 */
	private static void print(View view) {
		if (view instanceof TextView) {
			System.out.println(view.getClass().getSimpleName() + ": " + ((TextView)view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); ++i) {
				print(((ViewGroup)view).getChildAt(i));
			}
		}
	}
}
