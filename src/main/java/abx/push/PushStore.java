/*
 * Persists scheduled push events in a SQLite table named push_store, keeping one helper per
 * instance name in a static map. Callers must call open(context, name) before getInstance(name),
 * which otherwise returns null; both lower-case the name and treat null or empty as the default
 * instance. Each read or write opens the database, does its work and closes the helper in a
 * finally block. When SQLite throws, resetDatabase deletes the file, so the next access rebuilds
 * an empty table through onCreate and every stored event is gone.
 */
package abx.push;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.utils.CommonUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stores push events in a local SQLite table, with one database per instance name.
 *
 * It provides functions such as saving, inquiring, deleting, and updating push information in the push_store table.
 */

public class PushStore extends SQLiteOpenHelper {
    // Database Version
    public static final int DATABASE_VERSION = 2;
    /**
     * Keyed by the normalized, lower-cased instance name and accessed through the static
     * synchronized open and getInstance.
     */
    public static final Map<String, PushStore> INSTANCES = new HashMap<>();

    public static final String TABLE_NAME = "push_store";

    private static final String COLUMN_ID = "id";
    private static final String COLUMN_EVENT_ID = "event_id";
    private static final String COLUMN_RESERVED_TIME = "reserved_time";
    private static final String COLUMN_CONTENT = "content";
    private static final String COLUMN_TITLE = "title";
    private static final String COLUMN_IS_STACKED = "is_stacked";

    private static final String CREATE_TABLE_SQL = "CREATE TABLE IF NOT EXISTS " + PushStore.TABLE_NAME + " ("
            + PushStore.COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," + PushStore.COLUMN_EVENT_ID + " INTEGER,"
            + PushStore.COLUMN_RESERVED_TIME + " INTEGER," + PushStore.COLUMN_IS_STACKED
            + " INTEGER," + PushStore.COLUMN_TITLE
            + " TEXT," + PushStore.COLUMN_CONTENT
            + " TEXT);";
    public static final String DATABASE_NAME = "abrix.v2.sql";
    public static final String DEFAULT_INSTANCE = "default_instance";
    /**
     * Kept so resetDatabase can delete the file directly; it resolves the same name that is passed
     * to the superclass.
     */
    private File databaseFile;

    public PushStore(Context context, String instanceName) {
        super(context, getDatabaseFileName(instanceName), null, DATABASE_VERSION);
        this.databaseFile = context.getDatabasePath(getDatabaseFileName(instanceName));
    }

    private static String getDatabaseFileName(String instanceName) {
        String databaseFileName = DATABASE_NAME;
        // Example: default_instance or null maps to abrix.v2.sql, while the name shop maps to
        // abrix.v2.sql_shop. Because open passes an already lower-cased name, Shop also ends up as
        // abrix.v2.sql_shop.
        if (!CommonUtils.isNullOrEmpty(instanceName) && !instanceName.equals(DEFAULT_INSTANCE)) {
            databaseFileName = StringUtils.concat(databaseFileName + "_", instanceName);
        }
        return databaseFileName;
    }

    private static String normalizeInstanceName(String instanceName) {
        return (CommonUtils.isNullOrEmpty(instanceName) ? DEFAULT_INSTANCE : instanceName).toLowerCase(Locale.ENGLISH);
    }

    public static synchronized void open(Context context, String instanceName) {
        String normalizedName = normalizeInstanceName(instanceName);

        if (INSTANCES.get(normalizedName) == null) {
            // The application context is stored rather than the caller's context. A second open
            // with the same name keeps the first helper.
            INSTANCES.put(normalizedName, new PushStore(context.getApplicationContext(), normalizedName));
        }
    }

    public static synchronized PushStore getInstance(String instanceName) {
        String normalizedName = normalizeInstanceName(instanceName);

        return INSTANCES.get(normalizedName);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        sqLiteDatabase.execSQL(CREATE_TABLE_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion > newVersion) {
            AbxLog.e("onUpgrade() with invalid oldVersion and newVersion", true);
            recreateTable(db);
            return;
        }

        // Target versions of 1 or below keep the table; any other upgrade, such as 1 to 2, drops
        // push_store and rebuilds it, losing the stored rows.
        if (newVersion <= 1) {
            return;
        }

        recreateTable(db);
    }

    public synchronized long insertPushEvent(String title, String content, int eventId, long notificationTime, int isStacked) {
        SQLiteDatabase db;
        long ret = -1;

        // A null title returns -1 before the database is opened; a null content is still stored.
        if(title == null) return -1;
        try {
            db = this.getWritableDatabase();
            ContentValues initialValues = new ContentValues();
            initialValues.put("event_id", eventId);
            initialValues.put("reserved_time", notificationTime);
            initialValues.put("title", title);
            initialValues.put("content", content);
            initialValues.put("is_stacked", isStacked);

            // The values never set id, so the row gets a new AUTOINCREMENT id, and the return is
            // that row id or -1 on failure.
            ret = db.insertWithOnConflict(TABLE_NAME, null, initialValues, SQLiteDatabase.CONFLICT_REPLACE);
            if (ret == -1) {
                AbxLog.w("insertOrReplacePushEventToTable Failed", true);
            }
        } catch (SQLiteException | StackOverflowError e) {
            AbxLog.w(String.format("insertOrReplacePushEvent in %s failed: %s", TABLE_NAME, e.getMessage()), true);
            // ret stays -1 when the exception hits, and the database file is deleted.
            resetDatabase();
        } finally {
            this.close();
        }

        return ret;
    }

    /**
     * Unchecked exception raised in place of a RuntimeException whose message reports a failed
     * cursor window allocation, so callers can catch that case by type.
     */
    public static class CursorWindowException extends RuntimeException {
        public CursorWindowException(String message) {
            super(message);
        }
    }

    public synchronized long deletePushEvent(int eventId) {
        // Removes by event_id, not by the row id, so every row sharing that event ID is removed.
        // Returns the number of rows removed, or -1 after a SQLite failure.
        return deleteEvents(TABLE_NAME, eventId);
    }

    private synchronized long deleteEvents(String eventTableName, int eventId) {
        long result = -1;
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            result = db.delete(eventTableName, "event_id=?", new String[]{(String.valueOf(eventId))});
        } catch (SQLiteException | StackOverflowError e) {
            AbxLog.w(String.format("deletePushEvent from %s failed: %s", eventTableName, e.getMessage()), true);
            resetDatabase();
        } finally {
            this.close();
        }

        return result;
    }

    public synchronized JSONArray getPushEvents() throws JSONException{
        JSONArray events = queryAllEvents(TABLE_NAME);
        return events;
    }

    public synchronized JSONArray getPushEvents(int type) throws JSONException{
        JSONArray events = queryEvents(TABLE_NAME, type);
        return events;
    }

    private synchronized JSONArray queryEvents(String eventTableName, int type) throws JSONException {

        JSONArray retJsonArr = new JSONArray();
        Cursor cursor = null;
        try {
            SQLiteDatabase db = this.getReadableDatabase();
            // Rows come back in ascending row-id order, which is insertion order for this
            // AUTOINCREMENT column.
            cursor = db.query(eventTableName,
                    new String[]{PushStore.COLUMN_ID,
                            PushStore.COLUMN_EVENT_ID,
                            PushStore.COLUMN_RESERVED_TIME,
                            PushStore.COLUMN_TITLE,
                            PushStore.COLUMN_CONTENT,
                            PushStore.COLUMN_IS_STACKED},
                    null, null, null, null,
                    PushStore.COLUMN_ID + " ASC", null);

            while (cursor.moveToNext()) {
                // idx walks the projection above in order, so reordering those columns means
                // reordering these reads.
                int idx = 0;
                int id = cursor.getInt(idx++);
                int eventId = cursor.getInt(idx++);
                long notificationTime = cursor.getLong(idx++);
                String title = cursor.getString(idx++);
                String content = cursor.getString(idx++);
                int isStacked = cursor.getInt(idx++);

                // type 1 returns only stacked events
                if(type == 1){
                    // Any other type, such as the 0 used by queryAllEvents, keeps every row.
                    if(isStacked == 0) continue;
                }

                // The JSON uses the keys id, eventId, notification_time, title and content;
                // is_stacked is read but not emitted.
                JSONObject eventJson = new JSONObject();
                eventJson.put(PushStore.COLUMN_ID, id);
                eventJson.put("eventId", eventId);
                eventJson.put("notification_time", notificationTime);
                eventJson.put(PushStore.COLUMN_TITLE, title);
                eventJson.put(PushStore.COLUMN_CONTENT, content);
                retJsonArr.put(eventJson);

            }
        } catch (SQLiteException | StackOverflowError e) {
            // After a failure partway through, the events gathered so far are still returned
            // alongside the reset.
            AbxLog.w(String.format("getEvents from %s failed: %s", eventTableName, e.getMessage()), true);
            resetDatabase();
        } catch (RuntimeException e) {
            // This call always throws, so a RuntimeException never reaches the return below; the
            // finally block still closes the cursor and the helper first.
            rethrowIfCursorWindowError(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            this.close();
        }
        return retJsonArr;
    }

    public synchronized long updateStacked(int id, boolean isStack) {
        return updateStackedById(TABLE_NAME, id, isStack);
    }

    /**
     * Returns the number of rows changed, 0 when no row has that id, or -1 after a SQLite failure
     * that also resets the database.
     */
    private synchronized long updateStackedById(String eventTableName, int id, boolean isStacked) {
        long ret = -1;
        SQLiteDatabase db;
        try {
            db = this.getWritableDatabase();
            ContentValues values = new ContentValues();

            if(isStacked){
                values.put(PushStore.COLUMN_IS_STACKED, 1);
            }else{
                values.put(PushStore.COLUMN_IS_STACKED, 0);
            }

            // The int id is inlined into the where clause; for example, id 5 gives id=5.
            ret =  db.update(eventTableName, values, PushStore.COLUMN_ID + "=" + id, null);

            if (ret == -1) {
                AbxLog.w("insertOrReplacePushEventToTable Failed", true);
            }
        } catch (SQLiteException | StackOverflowError e) {
            AbxLog.w(String.format("insertOrReplacePushEvent in %s failed: %s", eventTableName, e.getMessage()), true);
            resetDatabase();
        } finally {
            this.close();
        }
        return ret;
    }


    private synchronized JSONArray queryAllEvents(String eventTableName) throws JSONException {
        return queryEvents(eventTableName, 0);
    }

    /**
     * Throws in every path: a CursorWindowException for a non-empty message starting with Cursor
     * window allocation of, otherwise the original exception.
     */
    private static void rethrowIfCursorWindowError(RuntimeException e) {

        String errorMessage = e.getMessage();
        if (CommonUtils.isNullOrEmpty(errorMessage) == false) {
            if (errorMessage.startsWith("Cursor window allocation of")) {
                throw new CursorWindowException(errorMessage);
            }
        }

        throw e;
    }

    private void resetDatabase() {
        try {
            // Closing first releases the helper's handle before the file is removed.
            this.close();
            databaseFile.delete();
        } catch (SecurityException ex) {
            AbxLog.w("delete failed: " + ex.getMessage(), true);
        }
    }

    private void recreateTable(SQLiteDatabase db) {
        // Used by onUpgrade; rows are not carried over to the new table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

}
