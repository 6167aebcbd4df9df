package com.telmetra.readpoem7;

public final class GalleryStyleable {
	// Attributes context for gallery.
	public static final int Gallery1_android_galleryItemBackground = 0;
	/**
	 * Index 0 of this array is read with Gallery1_android_galleryItemBackground, so the two must
	 * stay in step.
	 */
	public static final int[] Gallery1 = {
		android.R.attr.galleryItemBackground
	};
}
