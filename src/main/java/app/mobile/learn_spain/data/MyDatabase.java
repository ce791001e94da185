/*
 * Reads and writes a SQLite file holding a category table and a phrase table, opened through the
 * nested SQLiteOpenHelper. That helper creates no tables, so the file must already hold them when
 * open() runs. ExpandAdapter's favorite button calls MyDatabaseLocal.createDataBase before open()
 * for this reason. Callers run open(), then queries, then close(). The handle and the context are
 * static, so every instance uses the most recently opened database. The list queries copy each
 * cursor row into item objects and return null, not an empty list, when no row matches.
 */
package app.mobile.learn_spain.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import app.mobile.learn_spain.item.ItemCategory;
import app.mobile.learn_spain.item.ItemVocabulary;

import java.util.ArrayList;
import java.util.List;

public class MyDatabase{
	
	//<---- Category
	public static final String COLUMN_ID = BaseColumns._ID;
	public static final String COLUMN_english = "english";
	public static final String COLUMN_status = "status";
	public static final String COLUMN_tips = "tips";
	public static final String COLUMN_weight = "weight";
	public static final String COLUMN_thumbnail = "thumbnail";
	// ========Vocabulary
	public static final String COLUMN_VOCA_ID = "id";
	public static final String COLUMN_VOCA_CAT_ID = "category_id";
	public static final String COLUMN_VOCA_english = "english";
	public static final String COLUMN_VOCA_tips_male = "tips_male";
	public static final String COLUMN_VOCA_tips_female = "tips_female";
	public static final String COLUMN_VOCA_trans_p_male = "trans_p_male";
	public static final String COLUMN_VOCA_trans_p_female = "trans_p_female";
	public static final String COLUMN_VOCA_trans_n_male = "trans_n_male";
	public static final String COLUMN_VOCA_trans_n_female = "trans_n_female";
	public static final String COLUMN_VOCA_favorite = "favorite";
	public static final String COLUMN_VOCA_voice = "voice";
	public static final String COLUMN_VOCA_status = "status";
	
	private final static String DATABASE_NAME = "tieng_taybannha";
	private final static String TABLE_CATE = "category";
	private final static String TABLE_VOCA = "phrase";
	private final static int DATABASE_VERSION = 1;
	/**
	 * Set by open() and shared by all instances. close() on any instance closes the database this
	 * points to, so queries from other instances fail until open() runs again.
	 */
	private static SQLiteDatabase db;
	private OpenHelper openHelper;   // tao vai tro noi nhan database voi phien ban
	
	/**
	 * Each constructor call replaces this for every instance, and open() uses whichever context
	 * was set last.
	 */
	private static Context context;
	
	public MyDatabase(Context c) {   
		context = c;
	}
	
	/**
	 * A new helper is made on each call. getWritableDatabase throws an SQLException subclass if
	 * the file cannot be opened.
	 */
	public MyDatabase open() throws SQLException {
		openHelper = new OpenHelper(context);
		db = openHelper.getWritableDatabase();
		return this;
	}
	
	public void close() {
		// open() must have run on this instance first; otherwise openHelper is null and this
		// throws NullPointerException.
		openHelper.close();
	}
	
	/**
	 * The third argument is stored in the status column. insert returns the new row id, or -1 if
	 * the row cannot be inserted.
	 */
	public long createData(String id, String english, String vietnamese, String chinese) {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_ID, id);
		cv.put(COLUMN_english, english);
		cv.put(COLUMN_status, vietnamese);		
		return db.insert(TABLE_CATE, null, cv);
	}
	
	/**
	 * When several rows match, the loop leaves the last one's english; when none match, the empty
	 * string is returned.
	 */
	public String getTitle(String cat_id) {
		Cursor c = db.rawQuery("select * from "+ TABLE_CATE +" where _id = ?",new String[]{cat_id});
		String result = "";
		int cEnglish = c.getColumnIndex(COLUMN_english);
		c.moveToFirst();
		while(c.isAfterLast() == false) {
			result = c.getString(cEnglish);
			c.moveToNext();
		}
		c.close();
		return result;
	}
	
	public long Favorite(String id) {
		ContentValues cv = new ContentValues();
		cv.put(COLUMN_VOCA_ID, id);
		cv.put(COLUMN_VOCA_favorite, 1);
		// Writes favorite = 1 and sets id to its own value. update returns the number of changed
		// rows: Favorite("42") gives 1 when phrase 42 exists and 0 when it does not.
		return db.update(TABLE_VOCA, cv, "id = ?",new String[]{id});
	}
	
	public List<ItemCategory> getListCate() {
		List<ItemCategory> lists = new ArrayList<ItemCategory>();
		Cursor c = db.rawQuery("select * from category",null);
		// An empty table gives null rather than an empty list, so callers must test for null.
		if(c.getCount() >= 1) {
			int cId = c.getColumnIndex(COLUMN_ID);
			int cEnglish = c.getColumnIndex(COLUMN_english);
			// The status column fills the vietnamese field, the same column createData writes its
			// third argument into.
			int cVietnamese = c.getColumnIndex(COLUMN_status);
			c.moveToFirst();
			while(c.isAfterLast() == false) {
				ItemCategory itemCategory = new ItemCategory();
				itemCategory.setId(c.getString(cId));
				itemCategory.setEnglish(c.getString(cEnglish));
				itemCategory.setVietnamese(c.getString(cVietnamese));
				lists.add(itemCategory);
				c.moveToNext();
			}
			c.close();
			return lists;
		} else {
			c.close();
			return null;
		}
	}
	
	public List<ItemVocabulary> getListVocabulary(String cat_id) {
		List<ItemVocabulary> lists = new ArrayList<ItemVocabulary>();
		// The category id is bound as a query argument, so "3" selects every phrase whose
		// category_id is 3.
		Cursor c = db.rawQuery("select * from "+TABLE_VOCA+" where "+COLUMN_VOCA_CAT_ID+" = ?",new String[]{cat_id});
		// A category with no phrases yields null, not an empty list.
		if(c.getCount() >= 1) {
			int cId = c.getColumnIndex(COLUMN_VOCA_ID);
			int cCat_id = c.getColumnIndex(COLUMN_VOCA_CAT_ID);
			int cEnglish = c.getColumnIndex(COLUMN_VOCA_english);
			int cTips_male = c.getColumnIndex(COLUMN_VOCA_tips_male);
			int cTips_female = c.getColumnIndex(COLUMN_VOCA_tips_female);
			int cTrans_p_male = c.getColumnIndex(COLUMN_VOCA_trans_p_male);
			int cTrans_p_female = c.getColumnIndex(COLUMN_VOCA_trans_p_female);
			int cTrans_n_male = c.getColumnIndex(COLUMN_VOCA_trans_n_male);
			int cTrans_n_female = c.getColumnIndex(COLUMN_VOCA_trans_n_female);
			int cFavorite = c.getColumnIndex(COLUMN_VOCA_favorite);
			int cVoice = c.getColumnIndex(COLUMN_VOCA_voice);
			int cStatus = c.getColumnIndex(COLUMN_VOCA_status);
			
			c.moveToFirst();
			while(c.isAfterLast() == false) {
				ItemVocabulary itemVocabulary = new ItemVocabulary();
				itemVocabulary.setId(c.getString(cId));
				itemVocabulary.setCat_id(c.getString(cCat_id));
				itemVocabulary.setEnglish(c.getString(cEnglish));
				itemVocabulary.setTips_male(c.getString(cTips_male));
				itemVocabulary.setTips_female(c.getString(cTips_female));
				itemVocabulary.setTrans_p_male(c.getString(cTrans_p_male));
				itemVocabulary.setTrans_p_female(c.getString(cTrans_p_female));
				itemVocabulary.setTrans_n_male(c.getString(cTrans_n_male));
				itemVocabulary.setTrans_n_female(c.getString(cTrans_n_female));
				itemVocabulary.setFavorite(c.getString(cFavorite));
				itemVocabulary.setVoice(c.getString(cVoice));
				itemVocabulary.setStatus(c.getString(cStatus));
				lists.add(itemVocabulary);
				c.moveToNext();
			}
			c.close();
			return lists;
		} else {
			c.close();
			return null;
		}
	}
	
	public List<ItemVocabulary> getListFavorite() {
		List<ItemVocabulary> lists = new ArrayList<ItemVocabulary>();
		// The rows marked by Favorite(). Eight fields are filled, the translation and its pronunciation
		// among them, so the tips getters return their defaults for these items.
		Cursor c = db.rawQuery("select * from "+TABLE_VOCA+" where "+COLUMN_VOCA_favorite+" = 1",null);
		Log.v("#####################","select * from "+TABLE_VOCA+" where "+COLUMN_VOCA_favorite+" = 1");
		if(c.getCount() >= 1) {
			int cId = c.getColumnIndex(COLUMN_VOCA_ID);
			int cCat_id = c.getColumnIndex(COLUMN_VOCA_CAT_ID);
			int cEnglish = c.getColumnIndex(COLUMN_VOCA_english);
			int cTrans_p_male = c.getColumnIndex(COLUMN_VOCA_trans_p_male);
			int cTrans_n_male = c.getColumnIndex(COLUMN_VOCA_trans_n_male);
			int cFavorite = c.getColumnIndex(COLUMN_VOCA_favorite);
			int cVoice = c.getColumnIndex(COLUMN_VOCA_voice);
			int cStatus = c.getColumnIndex(COLUMN_VOCA_status);
			
			c.moveToFirst();
			while(c.isAfterLast() == false) {
				ItemVocabulary itemVocabulary = new ItemVocabulary();
				itemVocabulary.setId(c.getString(cId));
				itemVocabulary.setCat_id(c.getString(cCat_id));
				itemVocabulary.setEnglish(c.getString(cEnglish));
				itemVocabulary.setTrans_p_male(c.getString(cTrans_p_male));
				itemVocabulary.setTrans_n_male(c.getString(cTrans_n_male));
				itemVocabulary.setFavorite(c.getString(cFavorite));
				itemVocabulary.setVoice(c.getString(cVoice));
				itemVocabulary.setStatus(c.getString(cStatus));
				lists.add(itemVocabulary);
				c.moveToNext();
			}
			c.close();
			return lists;
		} else {
			c.close();
			return null;
		}
	}
	
	/**
	 * With DATABASE_VERSION at 1, onCreate runs only when the file does not exist yet, and
	 * onUpgrade is reached only after that constant is raised.
	 */
	private static class OpenHelper extends SQLiteOpenHelper {
		
		public OpenHelper(Context c) {
			super(c, DATABASE_NAME , null, DATABASE_VERSION);  // constructor of superclass nhan vao ten database
		}

		/**
		 * The empty body means a newly created file has no category or phrase table, and the
		 * queries above then fail with SQLiteException.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// This only logs the two versions and changes no table, so raising the version alone
			// alters no schema.
			Log.v("", "old: "+oldVersion);
			Log.v("", "new: "+newVersion);
		}
	}

}
