package io.galvezo;

/**
 * Told the height in pixels the sticker keyboard takes at the bottom of the screen, 0 once closed.
 */
public interface GalvezoKeyboardHeightDelegate {
    void onHeightChanged(int height);
}
