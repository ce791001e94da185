/*
 * Shows vocabulary items as an expandable list in which each group row holds the English phrase
 * and its single child row holds the translation, its pronunciation, a play button and a favorite
 * button. The play button plays a sound asset named from the item's voice value through one
 * MediaPlayer kept in a field. The favorite button turns its icon active and sets favorite to 1
 * for the item's id in the database. Rows read their data straight from the list given to the
 * constructor, by group position.
 */
package app.mobile.learn_spain;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.SQLException;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import app.mobile.learn_spain.data.MyDatabase;
import app.mobile.learn_spain.data.MyDatabaseLocal;
import app.mobile.learn_spain.item.ItemVocabulary;

import java.io.IOException;
import java.util.List;

public class ExpandAdapter extends BaseExpandableListAdapter {

	/**
	 * Items in display order: group i and its one child both read item i, and this class only
	 * reads the list.
	 */
	List<ItemVocabulary> lists;
	private Context context;
	/**
	 * Player for the most recent play tap; null until the first tap, then shared by every row, so
	 * starting a clip in one row stops the clip from another.
	 */
	MediaPlayer mediaPlayer;
	
	public ExpandAdapter(Context context,List lists) {
		this.context = context;
		this.lists = lists;
	}
	
	@Override
	public int getGroupCount() {
		return lists.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Each item has exactly one detail row, so childPosition is never read when binding.
		return 1;
	}

	@Override
	public Object getGroup(int groupPosition) {
		// Binding reads items from lists by position, so the null values and zero ids returned
		// here and below do not affect what rows show.
		return null;
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return null;
	}

	@Override
	public long getGroupId(int groupPosition) {
		return 0;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// A recycled row is reused as given and only a new one is inflated; every text, icon and
		// listener is set again below, so nothing from the earlier item remains.
		if (convertView == null) {
			LayoutInflater infalInflater = LayoutInflater.from(context);
			convertView = infalInflater.inflate(R.layout.row_detail_group,parent,false);
		}
		
		TextView txtPhrase = convertView.findViewById(R.id.txtPhrase);
		txtPhrase.setText(lists.get(groupPosition).getEnglish().toString());	
		
		return convertView;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater infalInflater = LayoutInflater.from(context);
			convertView = infalInflater.inflate(R.layout.row_detail,parent,false);
		}
		
		TextView txtJapan = convertView.findViewById(R.id.txtJapan);
		// the translation, then its pronunciation
		txtJapan.setText(lists.get(groupPosition).getTrans_n_male());
		
		TextView txtRomaji = convertView.findViewById(R.id.txtRomaji);
		txtRomaji.setText(lists.get(groupPosition).getTrans_p_male());
		
		ImageButton btnPlay = convertView.findViewById(R.id.btnPlay);
		final ImageButton btnFavorite = convertView.findViewById(R.id.btnFavorite);
		
		// the listeners keep this row's values, not those of the last row bound
		final String voice = lists.get(groupPosition).getVoice().toString();
		final String id_vocabuary = lists.get(groupPosition).getId().toString();
		
		// a phrase already marked shows the active icon
		if("1".equals(lists.get(groupPosition).getFavorite())) {
			btnFavorite.setBackgroundResource(R.drawable.ic_action_favorite_active);
		} else {
			btnFavorite.setBackgroundResource(R.drawable.ic_action_favorite);
		}
		
		btnPlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				playAudioFromAsset(voice);
			}
		});
		
		btnFavorite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnFavorite.setBackgroundResource(R.drawable.ic_action_favorite_active);
				MyDatabaseLocal myDbHelper = new MyDatabaseLocal(context);
				try {
					// The local helper runs before MyDatabase opens the file. An IOException or
					// SQLException here is caught and dropped, and the update below still runs.
					myDbHelper.createDataBase();
				} catch (IOException ioe) {}
				try {
					myDbHelper.openDataBase();
				}catch(SQLException sqle){}
				MyDatabase myDatabase = new MyDatabase(context);
				myDatabase.open();
				// Writes favorite = 1 for this id; the item object in lists keeps its old favorite
				// value.
				myDatabase.Favorite(id_vocabuary);
				myDatabase.close();
				myDbHelper.close();
			}
		});
		
		return convertView;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return false;
	}

	public void playAudioFromAsset(String voice) {
		try {
			// the previous tap's player is released before a new one takes its place
			if (mediaPlayer != null) {
				mediaPlayer.release();
			}
			mediaPlayer = new MediaPlayer();
	        // For a voice value of "12" the asset read is ring/12_m.ogg; a missing asset throws
	        // IOException, which is caught below.
	        AssetFileDescriptor descriptor = context.getAssets().openFd("ring/"+voice+"_m.ogg");
	        // The descriptor covers a slice of the packaged file, so the offset and length tell
	        // the player where the clip starts and ends.
	        mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
	        descriptor.close();
	        mediaPlayer.prepare();
	        mediaPlayer.start();
	       
		} catch (IOException e) {
			// On failure no sound plays; the new, unprepared player stays in the field and is
			// released on the next tap.
			Log.v("", "Loi roi!");
		}
	}
}
