package io.galvezo;

import io.galvezo.models.SPPackage;
import io.galvezo.models.SPSticker;

/**
 * What the app does with the sticker keyboard's taps; true means handled.
 */
public interface GalvezoDelegate {
    boolean onStickerSingleTapped(SPSticker sticker);

    boolean onStickerDoubleTapped(SPSticker sticker);

    boolean onStickerPackRequested(SPPackage spPackage);
}
