/*
 * Carries one message as InAppMessageRepository.findMessage fills it. Layout, colours and texts
 * are plain public fields. Buttons stay raw JSON that the index-based getters read. The image
 * click action is parsed once from a JSON string, and its three getters read from that parsed
 * object.
 */
package io.selvedex.sdk.inappmessage;

import android.graphics.Bitmap;

import org.json.JSONArray;
import org.json.JSONObject;

/** One in-app message as stored: layout, colours, texts, buttons and images. */
public final class InAppMessageData {
    public String campaignId;
    public String type;
    public String layoutType;
    /**
     * These field defaults last only until findMessage overwrites backgroundColor, the two text
     * colours and both close-button colours with the stored values.
     */
    public String backgroundColor = "#B3000000";
    public String headerText;
    public String headerTextColor = "#000000";
    public String messageText;
    public String messageTextColor = "#000000";
    public String textAlignment;
    public String textAndButtonBackgroundColor = "#FFFFFF";
    public String closeButtonColor = "#FFFFFF";
    public String closeButtonBorderColor = "#000000";
    /**
     * findMessage sets this from buttons.length(); replacing buttons afterwards does not update
     * it.
     */
    public int buttonCount;
    public JSONArray buttons = new JSONArray();
    public Bitmap portraitImage;
    public Bitmap landscapeImage;
    public String portraitImageUrl;
    public String landscapeImageUrl;
    /**
     * Boxed and left null when findMessage found no image; isPortraitImageDownloaded and
     * isLandscapeImageDownloaded read null as false.
     */
    public Boolean portraitImageDownloaded;
    public Boolean landscapeImageDownloaded;
    private JSONObject clickAction;

    /** The image's click action, JSON {"id","type","arg"}; null or bad JSON means none. */
    public void setClickAction(String json) {
        try {
            clickAction = json == null ? null : new JSONObject(json);
        } catch (org.json.JSONException e) {
            clickAction = null;
        }
    }

    public String getClickActionId() {
        // optString with a null fallback returns null for a missing key, so each of id, type and
        // arg needs its own null check.
        return clickAction == null ? null : clickAction.optString("id", null);
    }

    public String getClickActionType() {
        return clickAction == null ? null : clickAction.optString("type", null);
    }

    public String getClickActionArg() {
        return clickAction == null ? null : clickAction.optString("arg", null);
    }

    private JSONObject button(int index) {
        // optJSONObject gives null for an out-of-range index or a non-object entry. The empty
        // object lets each button getter return its default, e.g. getButtonText(5) on a two-button
        // list gives "".
        JSONObject button = buttons.optJSONObject(index);
        return button == null ? new JSONObject() : button;
    }

    public String getButtonText(int index) {
        return button(index).optString("text", "");
    }

    public String getButtonTextColor(int index) {
        return button(index).optString("text_color", "#000000");
    }

    public String getButtonBorderColor(int index) {
        return button(index).optString("border_color", "#000000");
    }

    public String getButtonBackgroundColor(int index) {
        return button(index).optString("bg_color", "#FFFFFF");
    }

    public String getButtonActionId(int index) {
        return button(index).optString("action_id", null);
    }

    public String getButtonActionType(int index) {
        return button(index).optString("action_type", null);
    }

    public String getButtonActionArg(int index) {
        return button(index).optString("action_arg", null);
    }

    public boolean isPortraitImageDownloaded() {
        return Boolean.TRUE.equals(portraitImageDownloaded);
    }

    public boolean isLandscapeImageDownloaded() {
        return Boolean.TRUE.equals(landscapeImageDownloaded);
    }
}
