/*
 * Sends a view click to one of two static handlers, choosing by the int type fixed at construction
 * and casting the stored target to the class that handler expects.
 */
package io.galvezo.adapter.viewholder;

import android.view.View;

import io.galvezo.view.StoreMyStickerFragment;

public final class StickerClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public StickerClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 goes to HorizontalStickerThumbViewHolder and any other value to
        // StoreMyStickerFragment, so a target that does not match its type fails the cast.
        switch (this.type) {
            case 0:
                HorizontalStickerThumbViewHolder.onThumbClick((HorizontalStickerThumbViewHolder) this.target, view);
                return;
            default:
                StoreMyStickerFragment.onMyStickerViewClick((StoreMyStickerFragment) this.target, view);
                return;
        }
    }
}
