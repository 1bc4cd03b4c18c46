/*
 * Sends a view click to one of two static handlers, choosing by the int type fixed at construction
 * and casting the stored target to the class that handler expects.
 */
package io.galvezo.adapter.viewholder;

import android.view.View;

import io.galvezo.view.pickerview.StickerPickerViewClass;

public final class PackClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PackClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to MyPackFullWidthViewHolder and any other value to StickerPickerViewClass,
        // so a target that does not match its type fails the cast.
        switch (this.type) {
            case 0:
                MyPackFullWidthViewHolder.onPackClick((MyPackFullWidthViewHolder) this.target, view);
                return;
            default:
                StickerPickerViewClass.onPickerClick((StickerPickerViewClass) this.target, view);
                return;
        }
    }
}
