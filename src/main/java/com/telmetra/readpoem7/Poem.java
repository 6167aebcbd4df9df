/*
 * A poem title with its ordered pages; getPage indexes the array directly, so an index outside 0
 * to getPageCount()-1 throws.
 */
package com.telmetra.readpoem7;

public class Poem {
	// Poem title.
	private String title;
	
	// Pages of the poem.
	private PoemItem[] pages;
	
	public Poem(String title, PoemItem[] pages) {
		this.title = title;
		this.pages = pages;
	}
	
	public PoemItem getPage(int i) {
		return pages[i];
	}
	
	public String getTitle() {
		return title;
	}
	
	public int getPageCount() {
		return pages.length;
	}
}
