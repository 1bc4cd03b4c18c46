package io.galvezo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Image view of the sticker keyboard's screens and its open button. */
public class GalvezoImageView extends ImageView {

    public GalvezoImageView(Context context) {
        super(context);
    }

    public GalvezoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
