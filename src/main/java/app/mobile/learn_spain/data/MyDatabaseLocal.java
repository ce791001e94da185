package app.mobile.learn_spain.data;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the bundled SQLite file from assets to the app's database path, where MyDatabase opens
 * it. The copy is made only once, so the favorites written to it stay.
 */
public class MyDatabaseLocal {

	private static final String DATABASE_NAME = "tieng_taybannha";
	private final Context context;
	private SQLiteDatabase myDataBase;

	public MyDatabaseLocal(Context context) {
		this.context = context;
	}

	/**
	 * Copies only when no file exists at the database path yet. An existing file is never
	 * overwritten, so favorites written to it are kept.
	 */
	public void createDataBase() throws IOException {
		File dbFile = context.getDatabasePath(DATABASE_NAME);
		if (dbFile.exists()) {
			return;
		}
		// The databases folder can be missing before anything has been stored there.
		dbFile.getParentFile().mkdirs();
		InputStream in = context.getAssets().open(DATABASE_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		// Copies in 8 KB chunks until read reports end of stream.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	public void openDataBase() throws SQLException {
		// Opened read-write because the favorite marks are written into this same file.
		myDataBase = SQLiteDatabase.openDatabase(context.getDatabasePath(DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
	}

	public void close() {
		myDataBase.close();
	}
}
