/*
 * Lists the poems and their pages, then opens ContentActivity at the chosen one. At level 0 the
 * rows are the poems kept by filterList, and poems maps each row position to a catalog index.
 * Picking a poem with several pages switches to level 1, which lists that poem's pages, and
 * picking a page sends its category and page in the intent. goBack returns from level 1 to level
 * 0, and at level 0 it asks before finishing.
 */
package com.telmetra.readpoem7;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.widget.EditText;
import android.widget.ListView;
import java.util.ArrayList;
import java.util.List;

// The poem menu: level 0 lists the poems, level 1 the pages of one poem.
public class MainActivity extends Activity {
	/**
	 * 0 shows the poem list and 1 shows the pages of category; the click listener and goBack both
	 * branch on it.
	 */
	int menuLevel = 0;
	// The poem's index in PoemCatalog.
	int category = 0;
	int[] colors = MyGlobalAppContext.colors;
	EditText searchText;
	// The menu waits for a pick and plays no audio itself, so its poem rows always take the colours.
	boolean pending = true;
	private ListView list;
	// Indexes of the poems that the search keeps.
	private List<Integer> poems = new ArrayList<Integer>();
	private Handler handler = new Handler();
	private MainFinishReceiver finishReceiver;

	boolean canPlay() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// A null or empty title leaves the activity's default title in place.
		String title = ((MyGlobalAppContext)getApplicationContext()).getTitle();
		if (title != null && !title.isEmpty()) {
			setTitle(title);
		}
		searchText = findViewById(R.id.searchText);
		list = findViewById(R.id.list);
		findViewById(R.id.back).setOnClickListener(new MainActionClickListener(this));
		findViewById(R.id.search).setOnClickListener(new SearchClickListener(this));
		// At level 1 the row position is itself the page index. At level 0 it indexes the filtered
		// list, so for example, after searching 孟    郊 row 2 maps to catalog poem 15.
		list.setOnItemClickListener((parent, view, position, id) -> {
			if (menuLevel == 1) {
				openContent(category, position);
				return;
			}
			category = poems.get(position);
			// A poem with a single page skips the page list, and the posted task runs later on the
			// main looper.
			if (PoemCatalog.getPoem(category).getPageCount() == 1) {
				handler.post(new MainRefreshTask(this));
				return;
			}
			menuLevel = 1;
			showList(menuLevel, category);
		});
		// Every title contains the empty string, so the menu starts with every poem.
		filterList("");
		showList(menuLevel, category);
		finishReceiver = new MainFinishReceiver(this);
		registerReceiver(finishReceiver, new IntentFilter("EXIT_ACTION"));
	}

	/**
	 * Matching is a case-sensitive substring test, and catalog order is kept. Only poems is
	 * rebuilt here, so the caller must run showList to redraw.
	 */
	void filterList(String text) {
		poems.clear();
		for (int i = 0; i < PoemCatalog.getPoemCount(); ++i) {
			if (PoemCatalog.getPoem(i).getTitle().contains(text)) {
				poems.add(i);
			}
		}
	}

	/**
	 * At level 0 the rows are the filtered titles, and at any other level they are the page names
	 * of the given category.
	 */
	void showList(int level, int category) {
		List<String> names = new ArrayList<String>();
		if (level == 0) {
			for (int i : poems) {
				names.add(PoemCatalog.getPoem(i).getTitle());
			}
		} else {
			Poem poem = PoemCatalog.getPoem(category);
			for (int i = 0; i < poem.getPageCount(); ++i) {
				names.add(poem.getPage(i).getName());
			}
		}
		list.setAdapter(new ColoredPageAdapter(this, this, android.R.layout.simple_list_item_1, names.toArray()));
	}

	void openContent(int category, int page) {
		Intent intent = new Intent(this, ContentActivity.class);
		intent.putExtra("category", category);
		intent.putExtra("page", page);
		startActivity(intent);
	}

	void goBack() {
		if (menuLevel == 1) {
			menuLevel = 0;
			showList(menuLevel, category);
			return;
		}
		// Only at level 0; the dialog's leave button leads to onBackConfirmed.
		showDialog(1);
	}

	void onBackConfirmed() {
		finish();
	}

	/**
	 * The id is not checked, because the leave question is the only dialog here.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		return new AlertDialog.Builder(this).setMessage(R.string.alert_leave)
				.setPositiveButton(R.string.leave, new MainBackDialogListener(this))
				.setNegativeButton(R.string.stay, new MainDialogDismissListener(this)).create();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(finishReceiver);
		super.onDestroy();
	}
}
