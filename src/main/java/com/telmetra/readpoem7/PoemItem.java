package com.telmetra.readpoem7;

/**
 * One page of a poem. The fields are set only in the constructor.
 */
public class PoemItem {
	// Page name, e.g. 第一页.
	private String name;

	// Page image, a drawable id.
	private int imageId;

	// Page audio, a raw resource id as text.
	private String audioId;

	public PoemItem(String name, int imageId, String audioId) {
		this.name = name;
		this.imageId = imageId;
		this.audioId = audioId;
	}

	public String getName() {
		return name;
	}

	public int getImageId() {
		return imageId;
	}

	public String getAudioId() {
		return audioId;
	}
}
