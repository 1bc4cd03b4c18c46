/*
 * Holds a pack's id and name, plus a sticker list that starts empty and is filled after
 * construction.
 */
package io.galvezo.models;

import java.util.ArrayList;
import java.util.List;

/**
 * A sticker pack and its stickers.
 */
public final class SPPackage {
    public final int packageId;
    public final String packageName;
    /**
     * The reference is final but the list is mutable, so callers add stickers to it directly.
     */
    public final List<SPSticker> stickers = new ArrayList<>();

    public SPPackage(int packageId, String packageName) {
        this.packageId = packageId;
        this.packageName = packageName;
    }
}
