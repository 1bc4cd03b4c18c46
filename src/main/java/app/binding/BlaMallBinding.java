/*
 * Holds the views of a web-based player screen: close and sound buttons, a cover image, a player
 * layout, nickname and title labels, and the WebView. All are stored once as public final fields.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base of WebPlayerBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BlaMallBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView soundButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final LinearLayout playerLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final WebView webView;

    /**
     * coverImage is the second parameter and soundButton the third, the reverse of the field
     * order. Both are ImageViews, so swapping them compiles without error.
     */
    public BlaMallBinding(Object _bindingComponent, View _root,
            ImageView closeButton,
            ImageView coverImage,
            ImageView soundButton,
            LinearLayout playerLayout,
            TextView nicknameText,
            TextView titleText,
            WebView webView) {
        // The 0 declares no local observable fields.
        super(_bindingComponent, _root, 0);
        this.closeButton = closeButton;
        this.soundButton = soundButton;
        this.coverImage = coverImage;
        this.playerLayout = playerLayout;
        this.nicknameText = nicknameText;
        this.titleText = titleText;
        this.webView = webView;
    }
}
