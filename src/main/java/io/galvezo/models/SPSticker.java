package io.galvezo.models;

/**
 * One sticker: its pack, its keyword and the url of its image (what a chat message carries).
 */
public final class SPSticker {
    public final int stickerId;
    public final int packageId;
    public final String keyword;
    public final String stickerImg;

    public SPSticker(int stickerId, int packageId, String keyword, String stickerImg) {
        this.stickerId = stickerId;
        this.packageId = packageId;
        this.keyword = keyword;
        this.stickerImg = stickerImg;
    }

    public final String getStickerImg() {
        return stickerImg;
    }
}
