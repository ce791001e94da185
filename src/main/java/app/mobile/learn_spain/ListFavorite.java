/*
 * Lists every phrase marked as a favorite, from all categories, as expandable rows. The bundled
 * database is copied if absent and opened before MyDatabase reads the favorites, and the result
 * goes to ExpandAdapter.
 */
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
 * The phrases marked with the favorite button, from every category.
 */
public class ListFavorite extends ExpandableListActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		MyDatabaseLocal myDbHelper = new MyDatabaseLocal(this);
		try {
			myDbHelper.createDataBase();
		} catch (IOException ioe) {
			// A failed copy stops the activity, since no query can run without the database file.
			throw new RuntimeException(ioe);
		}
		myDbHelper.openDataBase();
		MyDatabase myDatabase = new MyDatabase(this);
		myDatabase.open();
		
		List<ItemVocabulary> lists = myDatabase.getListFavorite();
		// null while nothing is marked
		if (lists == null) {
			lists = new ArrayList<ItemVocabulary>();
		}
		setListAdapter(new ExpandAdapter(this, lists));
	}
}
