/*
 * Checks that marking a phrase in a category makes it show in a newly built favorites screen, and
 * that the mark is still there when the category is opened again. It reuses ListVocabularyTest's
 * helpers to open category 8 and expand its second row.
 */
package app.mobile.learn_spain;

import static app.mobile.learn_spain.ListVocabularyTest.expand;
import static app.mobile.learn_spain.ListVocabularyTest.openCategory;
import static app.mobile.learn_spain.ListVocabularyTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ExpandableListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListFavoriteTest {

	/**
	 * Gives the drawable resource the favorite button's background was made from, so the plain
	 * icon can be told from the active one.
	 */
	private static int activeIcon(View row) {
		return shadowOf(row.findViewById(R.id.btnFavorite).getBackground()).getCreatedFromResId();
	}

	@Test
	public void markedPhraseIsListedInFavorites() {
		ExpandableListView favorites = Robolectric.buildActivity(ListFavorite.class).setup().get().getExpandableListView();
		assertEquals(0, favorites.getChildCount());

		View row = expand(openCategory("8"), 1);
		assertEquals(R.drawable.ic_action_favorite, activeIcon(row));
		row.findViewById(R.id.btnFavorite).performClick();
		assertEquals(R.drawable.ic_action_favorite_active, activeIcon(row));

		// A new activity is built because ListFavorite reads the favorites only in onCreate.
		ListFavorite activity = Robolectric.buildActivity(ListFavorite.class).setup().get();
		assertEquals(1, activity.getExpandableListView().getChildCount());
		assertEquals("The bill, please", text(activity.getExpandableListView().getChildAt(0), R.id.txtPhrase));
		assertEquals("La cuenta, por favor", text(expand(activity, 0), R.id.txtJapan));

		assertEquals(R.drawable.ic_action_favorite_active, activeIcon(expand(openCategory("8"), 1)));
	}
}
