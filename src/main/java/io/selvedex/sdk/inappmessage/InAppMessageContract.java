/*
 * Declares the presenter interface for one in-app message, plus string-backed enums. Each constant
 * carries its lowercase wire string in `value`, so code that stores or compares these uses `value`
 * rather than the constant's name.
 */
package io.selvedex.sdk.inappmessage;

import android.app.Activity;

import io.selvedex.sdk.component.IObserver;

/** Shows one in-app message; the result observer gets the dialog, then null when it closes. */
public interface InAppMessageContract {
    void show(Activity activity, InAppMessageData data, IObserver<InAppMessageDialog> result);

    enum ModalLayoutType {
        /**
         * TEXT.value is the layout insertResponse stores when a server message has no "layout".
         */
        IMAGE("image"), TEXT("text"), IMAGE_AND_TEXT("image_and_text");
        public final String value;
        ModalLayoutType(String value) { this.value = value; }
    }

    enum ButtonBehavior {
        CLOSE("close"), WEBLINK("weblink"), WEBLINK_AND_CLOSE("weblink_and_close"), DEEPLINK("deeplink"),
        DEEPLINK_AND_CLOSE("deeplink_and_close"), DONT_SHOW_ME_TODAY_AND_CLOSE("dont_show_me_today_and_close");
        public final String value;
        ButtonBehavior(String value) { this.value = value; }
    }

    enum TextAlignment {
        /**
         * CENTER.value is the alignment findMessage falls back to when the stored text object has
         * no "align".
         */
        LEFT("left"), CENTER("center"), RIGHT("right");
        public final String value;
        TextAlignment(String value) { this.value = value; }
    }

    enum ActionType {
        CLICK("click"), IMPRESSION("impression");
        public final String value;
        ActionType(String value) { this.value = value; }
    }

    enum MessageKey {
        /**
         * These values are the keys of the HashMap that getImageData builds and findMessage reads
         * back, so a changed value must match on both sides.
         */
        IMAGE_BITMAP("image_bitmap"), IMAGE_URL("image_url"), IS_DOWNLOADED("is_downloaded"), CLICK_ACTION("click_action");
        public final String value;
        MessageKey(String value) { this.value = value; }
    }
}
