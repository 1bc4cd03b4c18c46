/*
 * Plain EditText subclass with the code and XML-inflation constructors; it adds no behaviour of
 * its own.
 */
package io.galvezo.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Search field of the sticker store. */
public class GalvezoEditText extends EditText {

    public GalvezoEditText(Context context) {
        super(context);
    }

    public GalvezoEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
