package app.mobile.learn_spain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ExpandableListActivity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ListVocabularyTest {

	/**
	 * Starts the category screen the way MainActivity does, with the category id as a String
	 * extra.
	 */
	static ListVocabulary openCategory(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListVocabulary.class).putExtra("id", id);
		return Robolectric.buildActivity(ListVocabulary.class, intent).setup().get();
	}

	/** Expands a phrase row and gives the view of its translation, play and favorite. */
	static View expand(ExpandableListActivity activity, int group) {
		ExpandableListView list = activity.getExpandableListView();
		list.expandGroup(group);
		// Runs the main looper so the list lays out the new child row before it is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		// The child's flat position counts every visible row above it, so groups expanded earlier
		// shift the index.
		return list.getChildAt(list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, 0)));
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void categoryShowsItsPhrasesAndTheirTranslation() {
		ListVocabulary activity = openCategory("2");
		assertEquals("General Conversation", activity.getTitle().toString());
		ExpandableListView list = activity.getExpandableListView();
		// getChildCount counts row views on screen. It equals the number of phrases only while all
		// of them fit.
		assertEquals(3, list.getChildCount());
		assertEquals("How are you?", text(list.getChildAt(0), R.id.txtPhrase));
		assertEquals("Do you speak English?", text(list.getChildAt(2), R.id.txtPhrase));

		assertEquals("No entiendo", text(expand(activity, 1), R.id.txtJapan));
	}

	@Test
	public void playButtonPlaysThePhraseSound() throws IOException {
		// the player is told a length for any source, and a source is named by its offset in the apk
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		DataSource.setFileDescriptorTransform((fd, offset) -> "offset " + offset);
		ListVocabulary activity = openCategory("18");
		// two rows open: the first one's button plays the first one's sound
		expand(activity, 1);
		View play = expand(activity, 0).findViewById(R.id.btnPlay);
		play.performClick();

		ExpandAdapter adapter = (ExpandAdapter) activity.getExpandableListAdapter();
		assertTrue(adapter.mediaPlayer.isPlaying());
		// The asset's offset inside the apk shows which sound file the player was given, matching
		// the transform set above.
		long offset = activity.getAssets().openFd("ring/38_m.ogg").getStartOffset();
		assertEquals(DataSource.toDataSource("offset " + offset), shadowOf(adapter.mediaPlayer).getDataSource());

		// a second tap releases the first tap's player
		MediaPlayer first = adapter.mediaPlayer;
		play.performClick();
		// END is the state a released player is left in.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(adapter.mediaPlayer.isPlaying());

		// no sound file: the IOException is caught and nothing plays
		adapter.playAudioFromAsset("999");
		assertFalse(adapter.mediaPlayer.isPlaying());
	}
}
