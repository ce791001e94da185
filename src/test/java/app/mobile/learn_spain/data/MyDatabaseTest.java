/*
 * Runs the same copy-then-open sequence the activities use and checks queries against the bundled
 * data: 18 categories, a title by id, the phrases of category 18. Writing a category and opening
 * again shows the copy is not overwritten.
 */
package app.mobile.learn_spain.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import app.mobile.learn_spain.item.ItemVocabulary;

import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Same order as the activities: MyDatabaseLocal copies and opens the file before
	 * MyDatabase.open.
	 */
	private MyDatabase copyAndOpen() throws IOException {
		MyDatabaseLocal myDbHelper = new MyDatabaseLocal(context);
		myDbHelper.createDataBase();
		myDbHelper.openDataBase();
		return new MyDatabase(context).open();
	}

	@Test
	public void bundledDatabaseIsCopiedOnceAndQueried() throws IOException {
		MyDatabase myDatabase = copyAndOpen();
		assertEquals(18, myDatabase.getListCate().size());
		assertEquals("General Conversation", myDatabase.getTitle("2"));
		// An unknown id gives an empty title, and an unknown category gives a null list rather
		// than an empty one.
		assertEquals("", myDatabase.getTitle("99"));

		List<ItemVocabulary> phrases = myDatabase.getListVocabulary("18");
		assertEquals(2, phrases.size());
		assertEquals("Three sad tigers", phrases.get(0).getEnglish());
		assertEquals("Tres tristes tigres", phrases.get(0).getTrans_n_male());
		assertNull(myDatabase.getListVocabulary("99"));

		myDatabase.createData("19", "Weather", "1", null);
		assertEquals(19, myDatabase.getListCate().size());
		// a second start finds the copy and keeps what was written to it
		assertEquals(19, copyAndOpen().getListCate().size());
	}
}
