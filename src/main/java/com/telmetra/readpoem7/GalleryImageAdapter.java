package com.telmetra.readpoem7;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

// Loading picture album at runtime.
public class GalleryImageAdapter extends BaseAdapter {
	// Keep visit context.
	final ContentActivity activity;

	// Picture album.
	private Integer[] imageIds;

	// Context visiting picture resources.
	private Context context;

	// Poem index, start from 0.
	private int poemIndex = 0;

	// Picture frame.
	int backgroundResId;

	public GalleryImageAdapter(ContentActivity activity, Context context, int poemIndex) {
		this.activity = activity;

		// Load the poem's page images.
		Poem poem = PoemCatalog.getPoem(poemIndex);
		
		// Image ids are copied once here, so later catalog changes do not reach an existing
		// adapter.
		imageIds = new Integer[poem.getPageCount()];
		for (int i = 0; i < poem.getPageCount(); ++i) {
			imageIds[i] = poem.getPage(i).getImageId();
		}
		
		// Initialize variables.
		this.context = context;
		this.poemIndex = poemIndex;

		// Set picture frame for gallery.
		TypedArray a = activity.obtainStyledAttributes(GalleryStyleable.Gallery1);
		// Falls back to 0 when the theme supplies no gallery item background.
		backgroundResId = a.getResourceId(GalleryStyleable.Gallery1_android_galleryItemBackground, 0);
		a.recycle();
	}

	@Override
	public int getCount() {
		// Make endless scrolling.
		return Integer.MAX_VALUE;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Create a new ImageView for each item referenced by the Adapter.
		ImageView i = new ImageView(context);
		// A new view is built and its bitmap loaded on every call; convertView is never reused.
		i.setImageBitmap(MyGlobalAppContext.loadImage(activity, imageIds[(position % imageIds.length)]));
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		i.setBackgroundResource(backgroundResId);
		return i;
	}
}
