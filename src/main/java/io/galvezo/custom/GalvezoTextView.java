/*
 * A TextView subclass for the keyboard's screens that adds no behaviour of its own.
 */
package io.galvezo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** Text view of the sticker keyboard's screens. */
public class GalvezoTextView extends TextView {

    public GalvezoTextView(Context context) {
        super(context);
    }

    /**
     * This two-argument form lets layout XML inflate the view with its attributes.
     */
    public GalvezoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
