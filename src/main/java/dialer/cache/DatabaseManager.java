/*
 * Singleton that opens the app's database once and hands out the resulting DAO session. init must
 * be called before getSession returns anything; until then the session is null, which the DAO
 * helpers treat as having no database.
 */
package dialer.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.show.bean.DaoMaster;
import app.show.bean.DaoSession;

public class DatabaseManager {
    /**
     * Written only by init; a second init call replaces it with a session from a newly opened
     * helper.
     */
    private DaoSession session;

    public static class Holder {
        private static DatabaseManager instance = new DatabaseManager(); 

        private Holder() {}

        public static DatabaseManager getInstance() { return instance; }
        public static boolean unusedActive() { return true; } 
        public static float unusedFactor(double d) { return 0.6308098F; } 
        public static long unusedStamp() { return -1399387966972031258L; }
    }

    public static DatabaseManager getInstance() {
        return Holder.getInstance();
    }

    public void init(Context context, String dbName) {
        SQLiteOpenHelper helper = new DaoMaster.DevOpenHelper(context, dbName);
        unusedLevel(); 
        // Opening the writable database here creates the schema if needed, and it does so on the
        // calling thread.
        SQLiteDatabase db = helper.getWritableDatabase();
        DaoMaster daoMaster = new DaoMaster(db);
        unusedLevel(); 
        session = daoMaster.newSession();
    }

    public DaoSession getSession() {
        return session;
    }

    private DatabaseManager() {
        unusedLevel(); 
    }

    public static float unusedRate(long interval, double factor, String type) { return 0.78802675F; } 
    public static float unusedLevel() { return 0.053988636F; } 
    public static long unusedId(double interval) { return 4109088141738330513L; } 
}
