/*
 * Mirrors the server's in-app message list into a local SQLite database and answers which message
 * to show for an event. insertResponse rewrites the InAppMessage, Triggers and Image tables in one
 * transaction, then saves the checksum to the DataRegistry. findMessage joins triggers, messages
 * and per-campaign show counts, returns the first row that passes the caps, and records it as
 * shown. getImageData can fetch a missing image into the app's files directory and store its path.
 * hideForToday and the CurrentFrequency counts feed back into findMessage's filters.
 */
package io.selvedex.sdk.inappmessage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.core.data.DataKey;
import io.selvedex.sdk.core.data.DataUnit;
import io.selvedex.sdk.inappmessage2.DataRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Stores the in-app messages the server sends (SQLite, images as files) and picks one for an event. */
public final class InAppMessageRepository {
    private final DataRegistry preferences;
    public final DbHelper dbHelper;
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Downloads are written directly in this directory, and deleteImageFile only removes files
     * whose parent is exactly this directory.
     */
    public final File imageStore;

    public InAppMessageRepository(Context context, DataRegistry preferences) {
        this.preferences = preferences;
        this.dbHelper = new DbHelper(context);
        this.imageStore = new File(context.getFilesDir(), "abx_inappmessage");
    }

    /** Replaces the stored messages with the server's list {"checksum", "in_app_messages":[...]}. */
    public void insertResponse(String response) throws JSONException {
        // Malformed text throws here, before any table is touched, so a bad response leaves the
        // stored messages as they were.
        JSONObject root = new JSONObject(response);
        JSONArray messages = root.optJSONArray("in_app_messages");
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The deletes and all inserts share one transaction. If a later getJSONObject or getString
        // throws, e.g. a trigger without "event_name", the transaction ends unsuccessfully and the
        // old rows stay.
        db.beginTransaction();
        try {
            // CurrentFrequency is not cleared here, so each campaign's show counts carry over
            // across refreshes.
            db.delete("Triggers", null, null);
            db.delete("Image", null, null);
            db.delete("InAppMessage", null, null);
            // A response without "in_app_messages" leaves the three tables empty.
            for (int i = 0; messages != null && i < messages.length(); i++) {
                JSONObject m = messages.getJSONObject(i);
                String id = m.getString("campaign_id");
                String[] args = {id};
                // With the tables already emptied, these deletes matter only when a campaign id
                // appears twice in the list. The later entry's triggers and images then replace
                // the earlier ones, as CONFLICT_REPLACE does for the message row on the unique
                // CampaignId.
                db.delete("Triggers", "CampaignId = ?", args);
                db.delete("Image", "CampaignId = ?", args);
                ContentValues v = new ContentValues();
                v.put("CampaignId", id);
                // Stored as 1 or 0 because findMessage compares the orientation's column with 1; a
                // missing flag counts as available.
                v.put("PortraitAvailable", m.optBoolean("portrait_available", true) ? 1 : 0);
                v.put("LandscapeAvailable", m.optBoolean("landscape_available", true) ? 1 : 0);
                v.put("Type", m.optString("type", "modal"));
                v.put("Layout", m.optString("layout", InAppMessageContract.ModalLayoutType.TEXT.value));
                v.put("BgStyleBgColor", m.optString("bg_color", "#FFFFFF"));
                v.put("BgStyleOverlayColor", m.optString("overlay_color", "#B3000000"));
                // A missing object is stored as the text "null". findMessage's parsing then fails
                // on it and falls back to an empty object or array, so defaults apply.
                v.put("ContentsText", String.valueOf(m.optJSONObject("text")));
                v.put("ContentsButtons", String.valueOf(m.optJSONArray("buttons")));
                v.put("DefaultCloseButtonColor", m.optString("close_button_color", "#FFFFFF"));
                v.put("DefaultCloseButtonBgColor", m.optString("close_button_bg_color", "#000000"));
                v.put("FrequencyCapPerSession", m.optInt("frequency_cap_per_session", 0));
                v.put("FrequencyCapPerUser", m.optInt("frequency_cap_per_user", 0));
                // Without dates, 0 and Long.MAX_VALUE bracket every current time, so such a
                // message always passes findMessage's date check.
                v.put("StartDateTime", m.optLong("start_datetime", 0L));
                v.put("EndDateTime", m.optLong("end_datetime", Long.MAX_VALUE));
                v.put("LastUpdatedTime", System.currentTimeMillis());
                db.insertWithOnConflict("InAppMessage", null, v, SQLiteDatabase.CONFLICT_REPLACE);
                JSONArray triggers = m.optJSONArray("triggers");
                for (int t = 0; triggers != null && t < triggers.length(); t++) {
                    JSONObject trigger = triggers.getJSONObject(t);
                    ContentValues tv = new ContentValues();
                    tv.put("CampaignId", id);
                    tv.put("Type", trigger.optString("type", "event"));
                    tv.put("EventName", trigger.getString("event_name"));
                    tv.put("Priority", trigger.optInt("priority", 0));
                    db.insert("Triggers", null, tv);
                }
                JSONArray images = m.optJSONArray("images");
                for (int k = 0; images != null && k < images.length(); k++) {
                    JSONObject image = images.getJSONObject(k);
                    ContentValues iv = new ContentValues();
                    iv.put("CampaignId", id);
                    iv.put("Orientation", image.optString("orientation", "portrait"));
                    iv.put("Url", image.optString("url", null));
                    // Stored as "null" when absent; setClickAction cannot parse that as an object
                    // and keeps no action.
                    iv.put("ClickAction", String.valueOf(image.optJSONObject("click_action")));
                    iv.put("IsFirstShow", 1);
                    db.insert("Image", null, iv);
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        // Saved only after the transaction has committed, so a response that fails to parse keeps
        // the previous checksum.
        preferences.putUnit(new DataUnit(DataKey.STRING_IN_APP_MESSAGE_CHECKSUM, root.optString("checksum", ""), 5,
                InAppMessageRepository.class.getName(), true));
        preferences.save();
    }

    /** The highest-priority message triggered by the event, in date and under its caps; counts it as shown. */
    public InAppMessageData findMessage(String eventName, boolean portrait) {
        // Writable because countShown records the selected message in this same database.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // The time is bound as text. The INT columns' affinity converts it for the date checks,
        // but IFNULL(...) is an expression without affinity, hence the explicit CAST.
        String now = String.valueOf(System.currentTimeMillis());
        // Each matching trigger gives one row, best priority first. The CASE picks the orientation
        // column from the '1'/'0' argument. The LEFT JOIN with IFNULL makes never-shown campaigns
        // count 0. A null or past UnavailableTime passes.
        try (Cursor c = db.rawQuery("SELECT m.CampaignId, m.Type, m.Layout, m.BgStyleOverlayColor, m.BgStyleBgColor,"
                + " m.ContentsText, m.ContentsButtons, m.DefaultCloseButtonColor, m.DefaultCloseButtonBgColor,"
                + " m.FrequencyCapPerSession, m.FrequencyCapPerUser,"
                + " IFNULL(f.CurrentFrequencyCapPerSession, 0), IFNULL(f.CurrentFrequencyCapPerUser, 0)"
                + " FROM Triggers t JOIN InAppMessage m ON m.CampaignId = t.CampaignId"
                + " LEFT JOIN CurrentFrequency f ON f.CampaignId = m.CampaignId"
                + " WHERE t.EventName = ? AND (CASE WHEN ? = '1' THEN m.PortraitAvailable ELSE m.LandscapeAvailable END) = 1"
                + " AND m.StartDateTime <= ? AND m.EndDateTime >= ? AND IFNULL(m.UnavailableTime, 0) <= CAST(? AS INTEGER)"
                + " ORDER BY t.Priority DESC", new String[]{eventName, portrait ? "1" : "0", now, now, now})) {
            while (c.moveToNext()) {
                int capSession = c.getInt(9);
                int capUser = c.getInt(10);
                // A cap of 0 means no limit. E.g. a session cap of 2 with 2 recorded shows skips
                // this row and tries the next-priority one.
                if ((capSession > 0 && c.getInt(11) >= capSession) || (capUser > 0 && c.getInt(12) >= capUser)) {
                    continue;
                }
                InAppMessageData data = new InAppMessageData();
                data.campaignId = c.getString(0);
                data.type = c.getString(1);
                data.layoutType = c.getString(2);
                data.backgroundColor = c.getString(3);
                data.textAndButtonBackgroundColor = c.getString(4);
                // parseObject turns null or invalid text, including the stored "null", into an
                // empty object, so every optString default below applies.
                JSONObject text = parseObject(c.getString(5));
                data.headerText = text.optString("header", "");
                data.headerTextColor = text.optString("header_color", "#000000");
                data.messageText = text.optString("body", "");
                data.messageTextColor = text.optString("body_color", "#000000");
                data.textAlignment = text.optString("align", InAppMessageContract.TextAlignment.CENTER.value);
                try {
                    data.buttons = new JSONArray(c.getString(6));
                } catch (JSONException | NullPointerException e) {
                    data.buttons = new JSONArray();
                }
                data.buttonCount = data.buttons.length();
                data.closeButtonColor = c.getString(7);
                data.closeButtonBorderColor = c.getString(8);
                // With download false, nothing is fetched here. IS_DOWNLOADED is therefore false,
                // and an image appears only after an earlier getImageData call with download set
                // stored its file.
                HashMap<String, Object> image = getImageData(data.campaignId, portrait ? "portrait" : "landscape", false);
                if (image != null) {
                    Bitmap bitmap = (Bitmap) image.get(InAppMessageContract.MessageKey.IMAGE_BITMAP.value);
                    String url = (String) image.get(InAppMessageContract.MessageKey.IMAGE_URL.value);
                    Boolean downloaded = (Boolean) image.get(InAppMessageContract.MessageKey.IS_DOWNLOADED.value);
                    if (portrait) {
                        data.portraitImage = bitmap;
                        data.portraitImageUrl = url;
                        data.portraitImageDownloaded = downloaded;
                    } else {
                        data.landscapeImage = bitmap;
                        data.landscapeImageUrl = url;
                        data.landscapeImageDownloaded = downloaded;
                    }
                    // A click action is taken only when an image exists; without one, the message
                    // has none.
                    data.setClickAction((String) image.get(InAppMessageContract.MessageKey.CLICK_ACTION.value));
                }
                // Counts rise when the message is selected, before it is shown. E.g. counts of 0
                // per session and 3 per user become 1 and 4.
                countShown(db, data.campaignId, c.getInt(11) + 1, c.getInt(12) + 1);
                return data;
            }
        }
        return null;
    }

    private static JSONObject parseObject(String json) {
        try {
            return json == null ? new JSONObject() : new JSONObject(json);
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void countShown(SQLiteDatabase db, String campaignId, int perSession, int perUser) {
        ContentValues v = new ContentValues();
        v.put("CampaignId", campaignId);
        v.put("CurrentFrequencyCapPerSession", perSession);
        v.put("CurrentFrequencyCapPerUser", perUser);
        db.insertWithOnConflict("CurrentFrequency", null, v, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * The stored image of a campaign and orientation. With download set, a missing file is fetched
     * from its URL first. Null when there is no image (or it could not be fetched).
     */
    public HashMap<String, Object> getImageData(String campaignId, String orientation, boolean download) {
        // Writable because a successful download updates the row's ImagePathString.
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        String url;
        String path;
        String clickAction;
        try (Cursor c = db.query("Image", new String[]{"Url", "ImagePathString", "ClickAction"},
                "CampaignId = ? AND Orientation = ?", new String[]{campaignId, orientation}, null, null, null)) {
            if (!c.moveToFirst()) {
                return null;
            }
            url = c.getString(0);
            path = c.getString(1);
            clickAction = c.getString(2);
        }
        boolean downloaded = false;
        // A fetch happens only when the path is missing or its file is gone, download was
        // requested and a URL exists. The file name is "<campaignId>_<orientation>", e.g.
        // "42_portrait".
        if ((path == null || !new File(path).exists()) && download && url != null) {
            path = downloadImage(url, campaignId + "_" + orientation);
            // On failure, the row keeps its old path value and path is null, so the method returns
            // null below.
            if (path != null) {
                ContentValues v = new ContentValues();
                v.put("ImagePathString", path);
                db.update("Image", v, "CampaignId = ? AND Orientation = ?", new String[]{campaignId, orientation});
                downloaded = true;
            }
        }
        // decodeFile gives null for an unreadable or non-image file, and the whole result is then
        // null even though the row exists.
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put(InAppMessageContract.MessageKey.IMAGE_BITMAP.value, bitmap);
        map.put(InAppMessageContract.MessageKey.IMAGE_URL.value, url);
        // True only when this call fetched the file; a file already on disk reports false.
        map.put(InAppMessageContract.MessageKey.IS_DOWNLOADED.value, downloaded);
        map.put(InAppMessageContract.MessageKey.CLICK_ACTION.value, clickAction);
        return map;
    }

    private String downloadImage(String url, String name) {
        if (!imageStore.exists() && !imageStore.mkdirs()) {
            return null;
        }
        // Characters outside letters, digits, '_', '.' and '-' become '_', e.g. campaign "a/1"
        // gives "a_1_portrait", so the file stays directly inside imageStore.
        File file = new File(imageStore, name.replaceAll("[^A-Za-z0-9_.-]", "_"));
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
             FileOutputStream out = new FileOutputStream(file)) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            out.write(response.body().bytes());
            return file.getAbsolutePath();
        } catch (IOException | IllegalArgumentException e) {
            AbxLog.d("InAppMessage image download failed: " + e, true);
            return null;
        }
    }

    /** Keeps the campaign from showing again until the end of today. */
    public void hideForToday(String campaignId) {
        // Uses the device's default time zone and keeps the current milliseconds. E.g. a call at
        // 10:15:30.250 sets 23:59:59.250, and findMessage skips the campaign until that time has
        // passed.
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);
        ContentValues v = new ContentValues();
        v.put("UnavailableTime", end.getTimeInMillis());
        dbHelper.getWritableDatabase().update("InAppMessage", v, "CampaignId = ?", new String[]{campaignId});
    }

    /** Deletes an image file of the store; paths outside it are left alone. */
    public static void deleteImageFile(File imageStore, String path) {
        if (path == null) {
            return;
        }
        File file = new File(path);
        // File.equals compares abstract paths, so a path naming the same directory differently,
        // e.g. a relative one, is also left alone.
        if (imageStore.equals(file.getParentFile()) && !file.delete()) {
            AbxLog.d("InAppMessage image not deleted: " + path, true);
        }
    }

    /** The message database: the tables InAppMessageManager also re-creates after a restart. */
    public static final class DbHelper extends SQLiteOpenHelper {
        DbHelper(Context context) {
            super(context, "abx_inappmessage.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Every statement uses IF NOT EXISTS, so running this again from onUpgrade keeps
            // existing tables and their rows.
            db.execSQL("CREATE TABLE IF NOT EXISTS InAppMessage (CampaignId TEXT UNIQUE, PortraitAvailable INT,"
                    + " LandscapeAvailable INT, ExternalAttr TEXT, TimezoneOffset INT, TimezoneType TEXT, Type TEXT,"
                    + " Layout TEXT, html TEXT, BgStyleBgColor TEXT, BgStyleOverlayColor TEXT, ContentsText TEXT,"
                    + " ContentsButtons TEXT, DefaultCloseButtonColor TEXT, DefaultCloseButtonBgColor TEXT,"
                    + " StickyBannerOption TEXT, FrequencyCapPerSession INT, FrequencyCapPerUser INT,"
                    + " FrequencyCapForPeriodInMinutes INT, FrequencyCapForPeriodPerPeriod INT, StartDateTime INT,"
                    + " EndDateTime INT, LastUpdatedTime INT, UnavailableDay TEXT, UnavailableTime INT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS Triggers (CampaignId TEXT, Type TEXT, EventName TEXT, Priority INT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS AvailableTime (CampaignId TEXT, Day TEXT, StartMin INT, EndMin INT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS CurrentFrequency (CampaignId TEXT UNIQUE, CurrentFrequencyCapPerSession INT,"
                    + " CurrentFrequencyCapPerUser INT, FrequencyLastGroupStartTime INT, FrequencyLastGroupCount INT)");
            db.execSQL("CREATE TABLE IF NOT EXISTS Image (CampaignId TEXT, Orientation TEXT, Url TEXT,"
                    + " ImagePathString TEXT, ClickAction TEXT, IsFirstShow INT)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Because onCreate only creates missing tables, an upgrade adds new tables but never
            // alters existing ones.
            onCreate(db);
        }
    }
}
