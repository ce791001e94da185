/*
 * Launches the home screen as the launcher would and checks its tiles: Greeting starts
 * ListVocabulary with id "1", Tongue Twisters passes id "18", Favorite starts ListFavorite, and
 * the search tile shows a hidden popup.
 */
package app.mobile.learn_spain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void homeScreenOpensCategoriesFavoritesAndSearch() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
		assertEquals("Spain Language", ((TextView) activity.findViewById(R.id.txtAppNameLineOne)).getText().toString());

		Intent greeting = tap(activity, R.id.layoutGreeting);
		assertEquals(ListVocabulary.class.getName(), greeting.getComponent().getClassName());
		assertEquals("1", greeting.getStringExtra("id"));
		assertEquals("18", tap(activity, R.id.layoutTongueTwisters).getStringExtra("id"));
		assertEquals(ListFavorite.class.getName(), tap(activity, R.id.layoutFavorite).getComponent().getClassName());

		// The popup starts GONE, and the search tile's click makes it VISIBLE.
		View popupSearch = activity.findViewById(R.id.popupSearch);
		assertEquals(View.GONE, popupSearch.getVisibility());
		activity.findViewById(R.id.layoutSearch).performClick();
		assertEquals(View.VISIBLE, popupSearch.getVisibility());
	}

	/**
	 * Clicks a tile and returns the intent Robolectric recorded for the next started activity, or
	 * null if the click started none.
	 */
	private static Intent tap(MainActivity activity, int tile) {
		activity.findViewById(tile).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}
}
