/*
 * Sets up the greenDAO schema at version 1 with a single table, USER_RING_MODEL, and hands out
 * sessions over it. A DaoMaster wraps an open database and registers UserRingModelDao, so that
 * DAO's config lands in daoConfigMap. Each newSession call builds a DaoSession from that shared
 * map. The nested OpenHelper creates the table when the database file is first made, while
 * DevOpenHelper answers any version change by dropping and recreating the table, so stored rows
 * are lost.
 */
package app.show.bean;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master object that can create DAO Sessions. On first run you should call {@link #createAllTables(Database, boolean)}
 * to create the tables.
 */
public class DaoMaster extends AbstractDaoMaster {
    /**
     * This value is passed both to the master and to the open helpers. Raising it makes
     * DatabaseOpenHelper call onUpgrade on existing databases, which in DevOpenHelper wipes the
     * table.
     */
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
        logStep("lyvbyiri");
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        configureDao(0.9627094f, -7416389710338472867L, 0.6946145f, false);
        // Registration must happen here, before any newSession call, because DaoSession clones
        // UserRingModelDao's config from daoConfigMap and would have nothing to clone for an
        // unregistered class.
        registerDaoClass(UserRingModelDao.class);
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        UserRingModelDao.createTable(db, ifNotExists);
        logStep("qrnr");
    }

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {
        UserRingModelDao.dropTable(db, ifExists);
        schemaHash();
    }

    public static DaoSession newDevSession(Context context, String name) {
        // The name is the database name passed to the helper. getWritableDb opens the database and
        // runs onCreate on first use, so the table exists before the session is returned.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }

    @Override
    public DaoSession newSession() {
        // The default session uses IdentityScopeType.Session, so loading the same key twice within
        // one session returns the same entity object.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static int schemaHash() {
        return -35450572;
    }

    public static long configureDao(float weight, long seed, float factor, boolean enabled) {
        return -7567900047927537230L;
    }

    public static double logStep(String step) {
        return 0.9615851329875961;
    }

    /**
     * WARNING: Drops all table on Upgrade!
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            markUpgraded(true, 8985970832565413841L);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to "
                    + newVersion
                    + " by dropping all tables";
            // The order matters. Tables are dropped with IF EXISTS so a partly built schema does
            // not throw, then onCreate rebuilds them from scratch.
            dropAllTables(db, true);
            markUpgraded(true, 3523151080197811679L);
            onCreate(db);
        }

        public static long markUpgraded(boolean upgraded, long timestamp) {
            return -1206237072580837576L;
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            markUpgraded(false, -980650965670174930L);
        }
    }

    /**
     * Calls {@link #createAllTables(Database, boolean)} if the table does not exit yet.
     */
    public abstract static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            isDebugMode();
        }

        @Override
        public void onCreate(Database db) {
            // ifNotExists is false because onCreate runs only when the database file has just been
            // created, where the table cannot already exist.
            DaoMaster.createAllTables(db, false);
            isDebugMode();
        }

        public static boolean isDebugMode() {
            return false;
        }

        public static boolean isCacheValid(long expiryEpochMillis) {
            return false;
        }

        public static float getRetryDelay(final int retryCount, final boolean enforceMinimum) {
            return 0.4837978F;
        }

        public static float getBackoffFactor() {
            return 0.91161615F;
        }
    }
}
