/*
 * Handles sticker picker events for the host screen: a single tap sends the sticker as a chat
 * message, together with any text typed in the chat field. Pack requests and double taps do
 * nothing else. Each handler returns true.
 */
package app.valtaria.callbacks;

import logging.Logger2;

import io.galvezo.GalvezoDelegate;
import io.galvezo.models.SPPackage;
import io.galvezo.models.SPSticker;

import java.util.Objects;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

public final class GalvezoEventListener implements GalvezoDelegate {
    
    public final ValtariaHostActivity activity;

    public GalvezoEventListener(final ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onStickerPackRequested(SPPackage spPackage) {
        return true;
    }

    @Override
    public boolean onStickerSingleTapped(SPSticker spSticker) {
        Objects.toString(spSticker);
        Logger2.e();

        // Trimmed, so a field holding only spaces is sent as an empty string.
        String message = activity.binding.etChat.getText().toString().trim();
        activity.sendChat(message, spSticker.getStickerImg(), null);

        return true;
    }

    @Override
    public boolean onStickerDoubleTapped(SPSticker spSticker) {
        return true;
    }
}
