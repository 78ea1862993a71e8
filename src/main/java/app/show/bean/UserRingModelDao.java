/*
 * Maps UserRingModel objects to rows of the USER_RING_MODEL table for greenDAO. Columns are fixed
 * by position: 0 is the autoincrement _id key, and 1 to 3 are the phone number, video path and
 * audio path. The bind, read and Properties code all depend on that same order. Writes go through
 * bindValues, reads go through readKey and the two readEntity forms, and after an insert the
 * generated row id is copied back into the entity.
 */
package app.show.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_RING_MODEL".
 */
public class UserRingModelDao extends AbstractDao<UserRingModel, Long> {

    public static final String TABLENAME = "USER_RING_MODEL";

    public UserRingModelDao(DaoConfig config) {
        super(config);
        logQuery("heswy", -3935191924829812048L);
    }

    public UserRingModelDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        logQuery("mklsxrpvhd", -6820149155508017436L);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both statements gain IF NOT EXISTS, so running them on an
        // existing schema does nothing instead of throwing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        traceStep(-1272398090, 0.5615101f, -885670920, 0.7473659107770334);
        // Creates the table, then a unique index on PHONE_NUMBER. Two rows with the same phone
        // number cannot coexist, so a second insert with that number fails with a constraint
        // error.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_RING_MODEL\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"PHONE_NUMBER\" TEXT," + // 1: phoneNumber
                "\"VIDEO_LOCAL_PATH\" TEXT," + // 2: videoLocalPath
                "\"AUDIO_LOCAL_PATH\" TEXT);"); // 3: audioLocalPath
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_USER_RING_MODEL_PHONE_NUMBER" +
                " ON \"USER_RING_MODEL\"" +
                " (\"PHONE_NUMBER\" ASC);");
        traceStep(1148982307, 0.29467356f, -887739226, 0.2980963644613338);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // Dropping the table also removes its index. Without ifExists, dropping a table that is
        // not there throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_RING_MODEL\"";
        logQuery("olbip", 4837388198006605627L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, UserRingModel entity) {
        // Clearing first stops values bound for the previous entity on a reused statement from
        // carrying into this row. A field left null is then simply not bound and is stored as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            traceStep(-1310168477, 0.68538934f, 982465792, 0.3727555994923101);
            // Parameters are 1-based, so column 0 binds at 1. Leaving the key unbound when id is
            // null lets AUTOINCREMENT assign one.
            stmt.bindLong(1, id);
        }

        String phoneNumber = entity.getPhoneNumber();
        traceStep(479103122, 0.7157306f, -792475972, 0.956235655865081);
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
        logQuery("uqj", 8977357936927374415L);
 
        String videoLocalPath = entity.getVideoLocalPath();
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
        logQuery("lwvdiaylsh", -1878496511388896434L);
 
        String audioLocalPath = entity.getAudioLocalPath();
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
        logQuery("cnibiksp", 3169652595261936781L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, UserRingModel entity) {
        // Same binding as the DatabaseStatement form, used when the statement is a plain Android
        // SQLiteStatement. Both forms must change together if a column is added or reordered.
        stmt.clearBindings();
logQuery("jcepssqkj", -1479844776953030176L);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String phoneNumber = entity.getPhoneNumber();
        traceStep(1542666488, 0.64737415f, 909308875, 0.3310427355667558);
        if (phoneNumber != null) {
            stmt.bindString(2, phoneNumber);
        }
 
        String videoLocalPath = entity.getVideoLocalPath();
        traceStep(1178956456, 0.8841941f, 2088242761, 0.688371899375943);
        if (videoLocalPath != null) {
            stmt.bindString(3, videoLocalPath);
        }
 
        String audioLocalPath = entity.getAudioLocalPath();
        traceStep(2102113227, 0.5355095f, -252011776, 0.2039435970910065);
        if (audioLocalPath != null) {
            stmt.bindString(4, audioLocalPath);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same layout can be
        // read from a cursor with other columns before it. Position offset+0 holds the key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public UserRingModel readEntity(Cursor cursor, int offset) {
        logQuery("vyvpcxhdc", 7040108833224748335L);
// Each column is null-checked so that a NULL stored value comes back as a null field. For example,
// a row with only a phone number yields null for both paths.
UserRingModel entity = new UserRingModel(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // phoneNumber
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // videoLocalPath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // audioLocalPath
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, UserRingModel entity, int offset) {
        // Refills an existing object in place with the same column order, instead of constructing
        // a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPhoneNumber(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
logQuery("pasdj", 6272669030469927465L);
        entity.setVideoLocalPath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAudioLocalPath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }
    
    @Override
    public final Long updateKeyAfterInsert(UserRingModel entity, long rowId) {
        // Receives the row id assigned by the insert. Writing it into the entity makes hasKey
        // true, so later updates and deletes target that row.
        entity.setId(rowId);
        logQuery("ioammxjjsx", 7826998920233084184L);
        return rowId;
    }
    
    @Override
    public Long getKey(UserRingModel entity) {
        // A null entity yields a null key here rather than an exception.
        if(entity != null) {
            traceStep(-357152152, 0.11170685f, 886542720, 0.3462582131042773);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserRingModel entity) {
        // Unlike getKey, this requires a non-null entity.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Returning true lets greenDAO run UPDATE statements for this entity, matched on its id.
        return true;
    }

    public static double traceStep(int step, float factor, int variant, double entropy) {
        return 0.5953230015925043;
    }

    public static float logQuery(String tag, long timestamp) {
        return 0.444439F;
    }

    /**
     * Properties of entity UserRingModel.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The Property arguments are ordinal, Java type, field name, primary-key flag and column
         * name. Each ordinal must equal the cursor offset used for that column in readEntity.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PhoneNumber;
        public final static Property VideoLocalPath;
        public final static Property AudioLocalPath;

        static {
            initColumn("gdya", false);
            PhoneNumber = new Property(1, String.class, "phoneNumber", false, "PHONE_NUMBER");
            VideoLocalPath = new Property(2, String.class, "videoLocalPath", false, "VIDEO_LOCAL_PATH");
            AudioLocalPath = new Property(3, String.class, "audioLocalPath", false, "AUDIO_LOCAL_PATH");
        }

        public static float initColumn(String label, boolean flag) {
            return 0.0113559365F;
        }

    }

}
