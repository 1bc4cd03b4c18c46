/*
 * Builds the sticker picker: a horizontal row with one cover per pack from
 * Galvezo.Companion.getPackages(), above a four-column grid of the stickers in the stickers field.
 * Each cover carries its pack in the image's tag; onPickerClick reads that tag and calls
 * showPackage, which replaces the grid's contents. onPickerOptionClick starts StoreActivity. When
 * the view is created, the first pack is shown if there is one.
 */
package io.galvezo.view.pickerview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.Galvezo;
import io.galvezo.adapter.viewholder.HorizontalStickerThumbViewHolder;
import io.galvezo.adapter.viewholder.PackClickListener;
import io.galvezo.adapter.viewholder.PickerClickListener;
import io.galvezo.databinding.ViewPickerBinding;
import io.galvezo.models.SPPackage;
import io.galvezo.models.SPSticker;
import io.galvezo.view.StoreActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The sticker picker: a row of pack covers above the chosen pack's stickers; the setting and
 * store buttons open the sticker store.
 */
public final class StickerPickerViewClass extends FrameLayout {
    public final ViewPickerBinding binding;
    /**
     * Stickers of the pack now in the grid. This list is separate from the pack's own list, and
     * each showPackage refills it.
     */
    public final List<SPSticker> stickers = new ArrayList<>();

    public StickerPickerViewClass(Context context) {
        super(context);
        binding = ViewPickerBinding.inflate(LayoutInflater.from(context), this, true);

        binding.packageThumbRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.packageThumbRecyclerView.setAdapter(new RecyclerView.Adapter<HorizontalStickerThumbViewHolder>() {
            @Override
            public HorizontalStickerThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                HorizontalStickerThumbViewHolder holder = HorizontalStickerThumbViewHolder.create(parent);
                // The listener is attached once per holder, not on each bind, since the pack it
                // acts on travels in the tag set in onBindViewHolder.
                holder.binding.image.setOnClickListener(new PackClickListener(StickerPickerViewClass.this, 1));
                return holder;
            }

            @Override
            public void onBindViewHolder(HorizontalStickerThumbViewHolder holder, int position) {
                // position indexes getPackages() directly, so the row follows that list's current
                // order and size.
                SPPackage spPackage = Galvezo.Companion.getPackages().get(position);
                // The cover is the pack's first sticker. An empty pack gets no image, which also
                // clears any image left by a recycled holder.
                if (!spPackage.stickers.isEmpty()) {
                    holder.bind(spPackage.stickers.get(0));
                } else {
                    holder.binding.image.setImageDrawable(null);
                }
                // Set on every bind, so a recycled holder carries its new pack and not the one it
                // showed before.
                holder.binding.image.setTag(spPackage);
                // The pack name serves as the cover's accessibility description, since the cover
                // has no text.
                holder.binding.image.setContentDescription(spPackage.packageName);
            }

            @Override
            public int getItemCount() {
                return Galvezo.Companion.getPackages().size();
            }
        });

        // Four stickers per row.
        binding.stickerRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.stickerRecyclerView.setAdapter(new RecyclerView.Adapter<HorizontalStickerThumbViewHolder>() {
            @Override
            public HorizontalStickerThumbViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return HorizontalStickerThumbViewHolder.create(parent);
            }

            @Override
            public void onBindViewHolder(HorizontalStickerThumbViewHolder holder, int position) {
                holder.bind(stickers.get(position));
            }

            @Override
            public int getItemCount() {
                return stickers.size();
            }
        });

        binding.settingImageView.setOnClickListener(new PickerClickListener(this, 1));
        binding.storeImageView.setOnClickListener(new PickerClickListener(this, 1));

        List<SPPackage> packages = Galvezo.Companion.getPackages();
        // Reflects the packs at construction only; nothing in this class updates it later.
        binding.emptyListTextView.setVisibility(packages.isEmpty() ? View.VISIBLE : View.GONE);
        if (!packages.isEmpty()) {
            // Starts on the first pack, so the grid is not blank when packs exist.
            showPackage(packages.get(0));
        }
    }

    public void showPackage(SPPackage spPackage) {
        // Clears and refills the view's own list, so the grid's data changes only through this
        // method.
        stickers.clear();
        stickers.addAll(spPackage.stickers);
        binding.stickerRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /** A pack cover: shows that pack's stickers. */
    public static void onPickerClick(StickerPickerViewClass picker, View view) {
        // instanceof is also false for a null tag, so a view without a pack does nothing.
        if (view.getTag() instanceof SPPackage) {
            picker.showPackage((SPPackage) view.getTag());
        }
    }

    /** The setting and store buttons: opens the store. */
    public static void onPickerOptionClick(StickerPickerViewClass picker, View view) {
        Context context = picker.getContext();
        Intent intent = new Intent(context, StoreActivity.class);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK. From an Activity the flag is left off, so the store opens in
        // that task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
