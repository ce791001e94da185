/*
 * Builds the home screen: it sets the app title, then attaches one shared click listener to twenty
 * tiles. Eighteen topic tiles start ListVocabulary with an "id" extra from "1" to "18". The
 * favorite tile starts ListFavorite, and the search tile reveals a popup already in this layout.
 * The listener tells tiles apart only by view id, so the switch cases and the registrations at the
 * end of onCreate have to list the same ids.
 */
package app.mobile.learn_spain;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		TextView txtAppName = findViewById(R.id.txtAppNameLineOne);
		// The title is set from code, replacing whatever text the layout gives this view.
		txtAppName.setText("Spain Language");
		
		// One listener serves every tile and routes by view id. Adding a tile needs both a case
		// below and a registration at the end.
		View.OnClickListener handler = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Both intents are built on every tap, though each case uses at most one and the
				// search case uses neither.
				final Intent myIntent = new Intent(MainActivity.this,ListVocabulary.class);
				final Intent myIntentFavorite = new Intent(MainActivity.this,ListFavorite.class);
				
				// Switching on R.id values needs them to be compile-time constants, as they are in
				// an application module.
				switch(v.getId()) {
				case R.id.layoutGreeting:
					// The topic number is sent as a String under "id", so the receiver has to read
					// it with getStringExtra. The tiles in this switch map in order to "1" through
					// "18".
					myIntent.putExtra("id", "1");
					startActivity(myIntent);
					break;
				case R.id.layoutGeneralConversation:
					myIntent.putExtra("id", "2");
					startActivity(myIntent);
					break;
				case R.id.layoutNumber:
					myIntent.putExtra("id", "3");
					startActivity(myIntent);
					break;
				case R.id.layoutTimeandDate:
					myIntent.putExtra("id", "4");
					startActivity(myIntent);
					break;
				case R.id.layoutDirectationsPlaces:
					myIntent.putExtra("id", "5");
					startActivity(myIntent);
					break;
				case R.id.layoutTransportation:
					myIntent.putExtra("id", "6");
					startActivity(myIntent);
					break;
				case R.id.layoutAccommodation:
					myIntent.putExtra("id", "7");
					startActivity(myIntent);
					break;
				case R.id.layoutEatingOut:
					myIntent.putExtra("id", "8");
					startActivity(myIntent);
					break;
				case R.id.layoutShopping:
					myIntent.putExtra("id", "9");
					startActivity(myIntent);
					break;
				case R.id.layoutColours:
					myIntent.putExtra("id", "10");
					startActivity(myIntent);
					break;	
				case R.id.layoutCitiesandPrefecture:
					myIntent.putExtra("id", "11");
					startActivity(myIntent);
					break;
				case R.id.layoutCountries:
					myIntent.putExtra("id", "12");
					startActivity(myIntent);
					break;
				case R.id.layoutTouristAttractions:
					myIntent.putExtra("id", "13");
					startActivity(myIntent);
					break;
				case R.id.layoutFamily:
					myIntent.putExtra("id", "14");
					startActivity(myIntent);
					break;
				case R.id.layoutDating:
					myIntent.putExtra("id", "15");
					startActivity(myIntent);
					break;
				case R.id.layoutEmergency:
					myIntent.putExtra("id", "16");
					startActivity(myIntent);
					break;
				case R.id.layoutFeelingSick:
					myIntent.putExtra("id", "17");
					startActivity(myIntent);
					break;
				case R.id.layoutTongueTwisters:
					myIntent.putExtra("id", "18");
					startActivity(myIntent);
					break;
				case R.id.layoutFavorite:
					// Favorites need no extra, so ListFavorite gets the bare intent.
					startActivity(myIntentFavorite);
					break;
				case R.id.layoutSearch:
					// The popup is part of this screen's layout and is only made visible; nothing
					// in this class hides it again.
					LinearLayout popupSearch = findViewById(R.id.popupSearch);
					popupSearch.setVisibility(View.VISIBLE);
					break;
				}
			}
		};
		// findViewById returns null for an id absent from activity_main, and the call then throws
		// NullPointerException, so each id here must exist in that layout.
		findViewById(R.id.layoutGreeting).setOnClickListener(handler);
		findViewById(R.id.layoutGeneralConversation).setOnClickListener(handler);
		findViewById(R.id.layoutNumber).setOnClickListener(handler);
		findViewById(R.id.layoutTimeandDate).setOnClickListener(handler);
		findViewById(R.id.layoutDirectationsPlaces).setOnClickListener(handler);
		findViewById(R.id.layoutTransportation).setOnClickListener(handler);
		findViewById(R.id.layoutAccommodation).setOnClickListener(handler);
		findViewById(R.id.layoutEatingOut).setOnClickListener(handler);
		findViewById(R.id.layoutShopping).setOnClickListener(handler);
		findViewById(R.id.layoutColours).setOnClickListener(handler);
		findViewById(R.id.layoutCitiesandPrefecture).setOnClickListener(handler);
		findViewById(R.id.layoutCountries).setOnClickListener(handler);
		findViewById(R.id.layoutTouristAttractions).setOnClickListener(handler);
		findViewById(R.id.layoutFamily).setOnClickListener(handler);
		findViewById(R.id.layoutDating).setOnClickListener(handler);
		findViewById(R.id.layoutEmergency).setOnClickListener(handler);
		findViewById(R.id.layoutFeelingSick).setOnClickListener(handler);
		findViewById(R.id.layoutTongueTwisters).setOnClickListener(handler);
		findViewById(R.id.layoutFavorite).setOnClickListener(handler);
		findViewById(R.id.layoutSearch).setOnClickListener(handler);
	}

}
