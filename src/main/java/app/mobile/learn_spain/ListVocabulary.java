package app.mobile.learn_spain;

import android.app.ExpandableListActivity;
import android.os.Bundle;

import app.mobile.learn_spain.data.MyDatabase;
import app.mobile.learn_spain.data.MyDatabaseLocal;
import app.mobile.learn_spain.item.ItemVocabulary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Phrases of one category, given by MainActivity as the String extra "id"; each row expands to
 * its translation with the play and favorite buttons of ExpandAdapter.
 */
public class ListVocabulary extends ExpandableListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Null when the intent carries no "id" extra. It is passed to getTitle and
		// getListVocabulary as it is.
		String id = getIntent().getStringExtra("id");
		
		// the bundled database is copied once, then opened, before any query
		MyDatabaseLocal myDbHelper = new MyDatabaseLocal(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			throw new RuntimeException(ioe);
		}
		myDbHelper.openDataBase();
		MyDatabase myDatabase = new MyDatabase(this);
		myDatabase.open();
		
		// An unknown id gives an empty title rather than null.
		setTitle(myDatabase.getTitle(id));
		List<ItemVocabulary> lists = myDatabase.getListVocabulary(id);
		// null when the category has no phrases
		if (lists == null) {
			lists = new ArrayList<ItemVocabulary>();
		}
		setListAdapter(new ExpandAdapter(this, lists));
	}
}
