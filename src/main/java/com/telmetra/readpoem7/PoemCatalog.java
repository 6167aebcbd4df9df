/*
 * Static poem catalog: initPoems builds the fixed list, setPoems swaps in another one, and getPoem
 * and getPoemCount read whichever was set last. poems starts as null, so one of the two setters
 * must run before any read, or the read throws NullPointerException.
 */
package com.telmetra.readpoem7;

public class PoemCatalog {

	/**
	 * Six ids held as decimal strings; the array is public and not final, so any class can
	 * reassign it or change its entries.
	 */
	public static String[] firstIdGroup = {"2130968583", "2130968584", "2130968585", 
			"2130968586", "2130968587", "2130968588"};
	
	public static String[] secondIdGroup = {"2130968577", "2130968578", "2130968579", 
			"2130968580", "2130968581", "2130968582"};
	
	/**
	 * A single id held as a decimal string, public and reassignable like the two groups above it.
	 */
	public static String defaultId = "2130968576";
	
	private static Poem[] poems;
	
	/**
	 * pos is a 0-based index in catalog order; a value outside 0 to getPoemCount()-1 throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static Poem getPoem(int pos) {
		return poems[pos];
	}
	
	/**
	 * Each call builds a new array of 30 poems that replaces any earlier list. Most poems have one
	 * page; those at indexes 8, 15 and 23 have two. Page image ids run from ts181 to ts210 in poem
	 * order, and the page string ids rise by one from the first page to the last across all 33
	 * pages. Each page label, 第一页 or 第二页, matches its place within its poem.
	 */
	public static void initPoems() {
		poems = new Poem[] {new Poem("罗    隐－西施", 
				new PoemItem[] {new PoemItem("第一页", R.drawable.ts181, "2130968589")}),
				new Poem("罗    隐－雪",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts182, "2130968590")}),
				new Poem("罗    隐－自遣",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts183, "2130968591")}),
						
				new Poem("骆宾王－易水送人",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts184, "2130968592")}),
				new Poem("骆宾王－咏鹅",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts185, "2130968593")}),
				new Poem("骆宾王－在军登城楼",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts186, "2130968594")}),
						
				new Poem("孟浩然－春晓",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts187, "2130968595")}),
				new Poem("孟浩然－渡浙江问舟中人",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts188, "2130968596")}),
				new Poem("孟浩然－过故人庄",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts189a001, "2130968597"),
							new PoemItem("第二页", R.drawable.ts189a002, "2130968598")}),
				new Poem("孟浩然－洛中访袁拾遗不遇",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts190, "2130968599")}),
				new Poem("孟浩然－送杜十四",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts191, "2130968600")}),
				new Poem("孟浩然－送朱大入秦",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts192, "2130968601")}),
				new Poem("孟浩然－宿建德江",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts193, "2130968602")}),
						
				new Poem("孟    郊－登科后",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts194, "2130968603")}),
				new Poem("孟    郊－洛桥晚望",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts195, "2130968604")}),
				new Poem("孟    郊－游子吟",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts196a001, "2130968605"),
							new PoemItem("第二页", R.drawable.ts196a002, "2130968606")}),
							
				new Poem("聂夷中－公子家",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts197, "2130968607")}),
				new Poem("聂夷中－田家",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts198, "2130968608")}),
				new Poem("裴    度－溪居",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts199, "2130968609")}),
				new Poem("钱    起－归雁",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts200, "2130968610")}),
				new Poem("钱    起－墓春归故山草堂",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts201, "2130968611")}),
				new Poem("钱    珝－江行无题",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts202, "2130968612")}),
						
				new Poem("沈佺期－邙山",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts203, "2130968613")}),
				new Poem("沈佺期－杂诗三首(其三)",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts204a001, "2130968614"),
							new PoemItem("第二页", R.drawable.ts204a002, "2130968615")}),
							
				new Poem("施肩吾－幼女词",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts205, "2130968616")}),
				new Poem("司空曙－江村即事",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts206, "2130968617")}),
				new Poem("司空曙－玩花与卫象同醉",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts207, "2130968618")}),
						
				new Poem("宋之问－登逍遥楼",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts208, "2130968619")}),
						
				new Poem("王    表－成德乐",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts209, "2130968620")}),
				new Poem("王    勃－山中",
						new PoemItem[] {new PoemItem("第一页", R.drawable.ts210, "2130968621")})
		};
	}

	/**
	 * Stores the given array as the catalog; a null argument makes every later getPoem or
	 * getPoemCount call throw.
	 */
	public static void setPoems(Poem[] poems) {
		PoemCatalog.poems = poems;
	}
	
	public static int getPoemCount() {
		return poems.length;
	}
}
