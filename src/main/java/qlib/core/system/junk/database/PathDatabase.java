/*
 * The app-path database (filepath.db): for each package, the folders where it leaves files
 * behind. Kept in SQLite through SQLiteOpenHelper; the junk scanner reads it through
 * pathDao().findByPackageName with a parameterised query.
 */
package qlib.core.system.junk.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.cleanpath.CleanPathRecord;

public class PathDatabase extends SQLiteOpenHelper {

    private static final String NAME = "filepath.db";
    private static final int VERSION = 1;
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS clean_path ("
            + "id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT NOT NULL, path TEXT NOT NULL)";

    private static PathDatabase instance;

    private final PathDao pathDao = new PathDao();

    private PathDatabase(Context context) {
        super(context, NAME, null, VERSION);
    }

    public static synchronized PathDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new PathDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);
        // A database copied from the assets may come without the table.
        if (!db.isReadOnly()) {
            db.execSQL(CREATE_TABLE);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(CREATE_TABLE);
    }

    public PathDao pathDao() {
        return pathDao;
    }

    public class PathDao {

        /**
         * The package's recorded folders, each with its path as stored; empty when none are
         * recorded or the database cannot be read.
         */
        public List<CleanPathRecord> findByPackageName(String packageName) {
            List<CleanPathRecord> records = new ArrayList<>();
            if (packageName == null) {
                return records;
            }
            try (Cursor cursor = getReadableDatabase().rawQuery(
                    "SELECT path FROM clean_path WHERE package_name = ?", new String[]{packageName})) {
                while (cursor.moveToNext()) {
                    CleanPathRecord record = new CleanPathRecord(packageName);
                    record.setPath(cursor.getString(0));
                    records.add(record);
                }
            } catch (SQLiteException e) {
                return records;
            }
            return records;
        }
    }
}
