/*
 * Tests the menu in Robolectric, starting from the intent that the gate sends after a right
 * answer. It checks the filtered rows, the level change for poems with several pages, the extras
 * sent to ContentActivity, the back and leave dialog, and EXIT_ACTION.
 */
package com.telmetra.readpoem7;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;
import android.widget.ListView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final MainActivity main = throughTheGate();
	private final ListView list = (ListView)main.findViewById(R.id.list);

	/**
	 * Answers the gate's own sum, then builds the menu from the activity the gate started.
	 */
	private static MainActivity throughTheGate() {
		EntryActivity entry = Robolectric.buildActivity(EntryActivity.class).setup().get();
		((EditText)entry.findViewById(R.id.answer)).setText(String.valueOf(entry.mathAnswer));
		entry.findViewById(R.id.ok).performClick();
		return Robolectric.buildActivity(MainActivity.class, shadowOf(entry).getNextStartedActivity()).setup().get();
	}

	private String row(int position) {
		return list.getAdapter().getItem(position).toString();
	}

	private void pick(int position) {
		// A null view is enough here, because the list listener reads only the position.
		list.performItemClick(null, position, position);
		shadowOf(getMainLooper()).idle();
	}

	private void search(String text) {
		((EditText)main.findViewById(R.id.searchText)).setText(text);
		main.findViewById(R.id.search).performClick();
	}

	/**
	 * Clicks a button of the newest dialog, then idles so its listener runs.
	 */
	private void answerDialog(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(getMainLooper()).idle();
	}

	/**
	 * A default of -1 makes a missing extra fail the comparison.
	 */
	private void assertOpened(int category, int page) {
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(ContentActivity.class.getName(), intent.getComponent().getClassName());
		assertEquals(category, intent.getIntExtra("category", -1));
		assertEquals(page, intent.getIntExtra("page", -1));
	}

	@Test
	public void menuListsTheThirtyPoemsInColour() {
		assertEquals(30, list.getAdapter().getCount());
		assertEquals("罗    隐－西施", row(0));
		assertEquals("王    勃－山中", row(29));
		// Row 7 is expected to have the third colour as its background.
		ColorDrawable background = (ColorDrawable)list.getAdapter().getView(7, null, list).getBackground();
		assertEquals(MyGlobalAppContext.colors[2], background.getColor());
	}

	@Test
	public void searchNarrowsTheListAndAnEmptySearchShowsAll() {
		// Three titles contain this name, and the third of them is 游子吟.
		search("孟    郊");
		assertEquals(3, list.getAdapter().getCount());
		assertEquals("孟    郊－游子吟", row(2));
		search("");
		assertEquals(30, list.getAdapter().getCount());
	}

	@Test
	public void onePagePoemOpensAndTwoPagePoemListsItsPages() {
		// The idle in pick runs the posted task, which opens page 0 of poem 1.
		pick(1);
		assertOpened(1, 0);
		search("孟    郊");
		// Row 2 of the search result is catalog poem 15, which has two pages, so the menu moves to
		// level 1.
		pick(2);
		assertEquals(1, main.menuLevel);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("第二页", row(1));
		pick(1);
		assertOpened(15, 1);
		pick(0);
		assertOpened(15, 0);
	}

	@Test
	public void backLeavesThePagesThenAsksBeforeLeavingTheMenu() {
		// Poem 8 has several pages, so the first back returns to the poem list without a dialog,
		// and only the next back asks.
		pick(8);
		main.findViewById(R.id.back).performClick();
		assertEquals(30, list.getAdapter().getCount());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		main.findViewById(R.id.back).performClick();
		answerDialog(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(main.isFinishing());
		main.findViewById(R.id.back).performClick();
		answerDialog(DialogInterface.BUTTON_POSITIVE);
		assertTrue(main.isFinishing());
	}

	@Test
	public void exitActionClosesTheMenu() {
		main.sendBroadcast(new Intent("EXIT_ACTION"));
		shadowOf(getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}
}
