/*
 * View holder for one of the user's packs in the sticker store. bind records the pack and fills in
 * its name, sticker count and cover, dimming the row when the pack is hidden. Taps call back into
 * the owning StoreMyStickerFragment with the pack from the last bind: openPack for the row,
 * toggleHidden for the hide controls.
 */
package io.galvezo.adapter.viewholder;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.Galvezo;
import io.galvezo.R;
import io.galvezo.databinding.ItemMyPackFullWidthBinding;
import io.galvezo.models.SPPackage;
import io.galvezo.view.StoreMyStickerFragment;

/**
 * One of the user's packs in the store: its cover (first sticker), name and size; tapping the row
 * opens the pack, the hide button hides or shows it again.
 */
public final class MyPackFullWidthViewHolder extends RecyclerView.ViewHolder {
    public final ItemMyPackFullWidthBinding binding;
    public final StoreMyStickerFragment fragment;
    public SPPackage spPackage;

    public MyPackFullWidthViewHolder(ItemMyPackFullWidthBinding binding, StoreMyStickerFragment fragment) {
        super(binding.getRoot());
        this.binding = binding;
        this.fragment = fragment;
        // The row and the name share one listener type, and the hide area and its icon share the
        // other, so each pair acts as one control.
        binding.containerLL.setOnClickListener(new PackClickListener(this, 0));
        binding.packageNameTV.setOnClickListener(new PackClickListener(this, 0));
        binding.hideLL.setOnClickListener(new PickerClickListener(this, 0));
        binding.hideIV.setOnClickListener(new PickerClickListener(this, 0));
    }

    public static MyPackFullWidthViewHolder create(ViewGroup parent, StoreMyStickerFragment fragment) {
        return new MyPackFullWidthViewHolder(ItemMyPackFullWidthBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), fragment);
    }

    public void bind(SPPackage spPackage, boolean hidden) {
        this.spPackage = spPackage;
        binding.packageNameTV.setText(spPackage.packageName);
        // The second line shows the sticker count through a formatted string resource, not an
        // artist name.
        binding.artistNameTV.setText(itemView.getContext().getString(R.string.galvezo_store_sticker_count, spPackage.stickers.size()));
        // The cover is the first sticker's image; an empty pack or an unreadable image clears it,
        // so a recycled row shows no old cover.
        Bitmap cover = spPackage.stickers.isEmpty() ? null : Galvezo.Companion.loadBitmap(spPackage.stickers.get(0));
        if (cover != null) {
            binding.packageIV.setImageBitmap(cover);
        } else {
            binding.packageIV.setImageDrawable(null);
        }
        // A hidden pack is dimmed.
        binding.isViewLL.setAlpha(hidden ? 0.4f : 1f);
        binding.packageIV.setAlpha(hidden ? 0.4f : 1f);
        // The selected state marks the hide icon for hidden packs.
        binding.hideIV.setSelected(hidden);
    }

    public static void onPackClick(MyPackFullWidthViewHolder holder, View view) {
        // Guards taps that arrive before the first bind.
        if (holder.spPackage != null) {
            holder.fragment.openPack(holder.spPackage);
        }
    }

    public static void onPackOptionClick(MyPackFullWidthViewHolder holder, View view) {
        if (holder.spPackage != null) {
            holder.fragment.toggleHidden(holder.spPackage);
        }
    }
}
