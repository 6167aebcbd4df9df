/*
 * Holds one fixed int constant per named drawable, with values rising by exactly one in
 * declaration order from alert_dialog_icon to word_memo, so no two names share a value.
 */
package com.telmetra.readpoem7;

public final class DrawableIds {
	/**
	 * These are static final int literals, so javac copies each value into any class that reads
	 * it; a changed value only reaches those classes once they are recompiled.
	 */
	public static final int alert_dialog_icon = 2130837504;
	public static final int back = 2130837505;
	public static final int btn_guess_graph_ch = 2130837506;
	public static final int btn_guess_graph_en = 2130837507;
	public static final int btn_guess_word_ch = 2130837508;
	public static final int btn_guess_word_en = 2130837509;
	public static final int btn_learn_ch = 2130837510;
	public static final int btn_learn_en = 2130837511;
	public static final int btn_more_app = 2130837512;
	public static final int btn_more_learn_app = 2130837513;
	public static final int btn_return_entry = 2130837514;
	public static final int btn_start_learn = 2130837515;
	public static final int company_icon = 2130837516;
	public static final int foot_ads = 2130837517;
	public static final int ic_action_search = 2130837518;
	public static final int ic_launcher = 2130837519;
	public static final int icon = 2130837520;
	public static final int list_background = 2130837521;
	public static final int login_background = 2130837522;
	public static final int logo = 2130837523;
	public static final int next_graph = 2130837524;
	public static final int picture_frame = 2130837525;
	public static final int picture_frame_default = 2130837526;
	public static final int picture_frame_pressed = 2130837527;
	public static final int picture_frame_selected = 2130837528;
	public static final int prev_graph = 2130837529;
	public static final int search = 2130837530;
	public static final int title_background = 2130837531;
	/**
	 * The ts names match the R.drawable fields that PoemCatalog uses as poem page images, in the
	 * same ts181 to ts210 order as the catalog's poems.
	 */
	public static final int ts181 = 2130837532;
	public static final int ts182 = 2130837533;
	public static final int ts183 = 2130837534;
	public static final int ts184 = 2130837535;
	public static final int ts185 = 2130837536;
	public static final int ts186 = 2130837537;
	public static final int ts187 = 2130837538;
	public static final int ts188 = 2130837539;
	/**
	 * An a001 and a002 pair belongs to one two-page poem in PoemCatalog, where the a001 image is
	 * the page labelled 第一页 and the a002 image the page labelled 第二页.
	 */
	public static final int ts189a001 = 2130837540;
	public static final int ts189a002 = 2130837541;
	public static final int ts190 = 2130837542;
	public static final int ts191 = 2130837543;
	public static final int ts192 = 2130837544;
	public static final int ts193 = 2130837545;
	public static final int ts194 = 2130837546;
	public static final int ts195 = 2130837547;
	public static final int ts196a001 = 2130837548;
	public static final int ts196a002 = 2130837549;
	public static final int ts197 = 2130837550;
	public static final int ts198 = 2130837551;
	public static final int ts199 = 2130837552;
	public static final int ts200 = 2130837553;
	public static final int ts201 = 2130837554;
	public static final int ts202 = 2130837555;
	public static final int ts203 = 2130837556;
	public static final int ts204a001 = 2130837557;
	public static final int ts204a002 = 2130837558;
	public static final int ts205 = 2130837559;
	public static final int ts206 = 2130837560;
	public static final int ts207 = 2130837561;
	public static final int ts208 = 2130837562;
	public static final int ts209 = 2130837563;
	public static final int ts210 = 2130837564;
	public static final int word_memo = 2130837565;
}
