/*
 * View holder for one sticker thumbnail in the keyboard's strip. bind stores the sticker, sets its
 * keyword as the content description and loads its image from the assets. A tap on the image
 * passes the stored sticker to Galvezo.Companion.sendSticker.
 */
package io.galvezo.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.Galvezo;
import io.galvezo.databinding.ItemHorizontalStickerThumbBinding;
import io.galvezo.models.SPSticker;

/**
 * One sticker thumbnail; a tap hands the sticker to the connected room screen, which sends it.
 */
public final class HorizontalStickerThumbViewHolder extends RecyclerView.ViewHolder {
    public final ItemHorizontalStickerThumbBinding binding;
    public SPSticker sticker;

    public HorizontalStickerThumbViewHolder(ItemHorizontalStickerThumbBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.image.setOnClickListener(new StickerClickListener(this, 0));
    }

    public static HorizontalStickerThumbViewHolder create(ViewGroup parent) {
        return new HorizontalStickerThumbViewHolder(ItemHorizontalStickerThumbBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void bind(SPSticker sticker) {
        this.sticker = sticker;
        binding.image.setContentDescription(sticker.keyword);
        Bitmap bitmap = Galvezo.Companion.loadBitmap(sticker);
        if (bitmap != null) {
            binding.image.setImageBitmap(bitmap);
        } else {
            // Clears the image when the asset can't be read, so a recycled holder does not keep
            // the previous sticker.
            binding.image.setImageDrawable(null);
        }
    }

    public static void onThumbClick(HorizontalStickerThumbViewHolder holder, View view) {
        // A tap before the first bind has no sticker and does nothing; the result of sendSticker
        // is ignored.
        if (holder.sticker != null) {
            Galvezo.Companion.sendSticker(holder.sticker);
        }
    }
}
