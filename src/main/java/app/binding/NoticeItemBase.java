/*
 * Keeps typed references to a notice card's views: the profile layout and image, framing layouts,
 * a CardView, a cover image and the title, content and creation-date texts. A subclass passes ten
 * views once through the constructor. The argument list sets what must be supplied. The class only
 * holds references and evaluates no binding expressions.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of NoticeItemBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class NoticeItemBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout profileLayout;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final FrameLayout headerBackground;
    @NonNull
    public final CardView noticeCardView;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final FrameLayout messageLayout;
    @NonNull
    public final FrameLayout footerBackground;
    @NonNull
    public final TextView createdAt;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final CircleImageView profileImage;

    /**
     * Types mostly alternate (ConstraintLayout, FrameLayout, FrameLayout, CardView, TextView,
     * FrameLayout, TextView, TextView), so most reorderings fail to compile. rootFrame and
     * headerBackground, both FrameLayouts, are adjacent, however, and can be swapped silently.
     */
    public NoticeItemBase(Object _bindingComponent, View _root,
            ConstraintLayout profileLayout,
            FrameLayout rootFrame,
            FrameLayout headerBackground,
            CardView noticeCardView,
            TextView contentText,
            FrameLayout messageLayout,
            TextView createdAt,
            TextView titleText,
            ImageView coverImage,
            CircleImageView profileImage) {
        // A local field count of 0 means no observable fields are tracked for this item.
        super(_bindingComponent, _root, 0);
        this.profileLayout = profileLayout;
        this.rootFrame = rootFrame;
        this.root = rootFrame;
        this.headerBackground = headerBackground;
        this.noticeCardView = noticeCardView;
        this.contentText = contentText;
        this.messageLayout = messageLayout;
        this.footerBackground = noticeCardView;
        this.createdAt = createdAt;
        // createdAt and titleText are adjacent TextView arguments, so their order is also
        // unchecked by the compiler.
        this.titleText = titleText;
        this.coverImage = coverImage;
        this.profileImage = profileImage;
    }
}
