/*
 * Lists the user's sticker packs and lets each one be hidden, keeping the hidden pack ids as
 * strings in a private SharedPreferences set. refresh rebuilds the shown list from
 * Galvezo.Companion.getPackages(), leaving out hidden packs unless showHidden is set. It then
 * updates the empty text, the toggle label and the adapter. toggleHidden and the toggle click both
 * end in refresh, so the list follows each change. openPack fills listLL with one thumbnail view
 * per sticker of a pack.
 */
package io.galvezo.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.galvezo.Galvezo;
import io.galvezo.R;
import io.galvezo.adapter.viewholder.HorizontalStickerThumbViewHolder;
import io.galvezo.adapter.viewholder.MyPackFullWidthViewHolder;
import io.galvezo.adapter.viewholder.StickerClickListener;
import io.galvezo.databinding.FragmentMyStickerBinding;
import io.galvezo.models.SPPackage;
import io.galvezo.models.SPSticker;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The store's "my stickers" page: the user's packs, each of which can be hidden from the list or
 * opened to show its stickers; a toggle shows or leaves out the hidden packs.
 */
public final class StoreMyStickerFragment extends Fragment {
    /**
     * Name of the preferences file; KEY_HIDDEN names the string set of hidden pack ids inside it.
     */
    private static final String PREFS = "galvezo_store";
    private static final String KEY_HIDDEN = "hidden_packs";

    public FragmentMyStickerBinding binding;
    /**
     * When true, refresh keeps hidden packs in the list too. onMyStickerViewClick flips it.
     */
    public boolean showHidden;
    /**
     * The packs the adapter lists, in the order getPackages returns them. Each refresh rebuilds
     * it.
     */
    public final List<SPPackage> shown = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMyStickerBinding.inflate(inflater, container, false);
        binding.myStickersRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.myStickersRecyclerView.setAdapter(new RecyclerView.Adapter<MyPackFullWidthViewHolder>() {
            @Override
            public MyPackFullWidthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return MyPackFullWidthViewHolder.create(parent, StoreMyStickerFragment.this);
            }

            @Override
            public void onBindViewHolder(MyPackFullWidthViewHolder holder, int position) {
                // Each bind reads the hidden set from preferences again, so the holder learns
                // whether this pack is hidden now.
                SPPackage spPackage = shown.get(position);
                holder.bind(spPackage, isHidden(spPackage));
            }

            @Override
            public int getItemCount() {
                return shown.size();
            }
        });
        binding.stickerVisibleToggleTextView.setOnClickListener(new StickerClickListener(this, 1));
        // refresh writes to the binding and the adapter, so it must run only after both are set up
        // above.
        refresh();
        return binding.getRoot();
    }

    private SharedPreferences prefs() {
        return requireContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean isHidden(SPPackage spPackage) {
        // The default is a new empty set, so with nothing stored no pack is hidden. Ids compare as
        // decimal strings: pack 7 matches "7".
        return prefs().getStringSet(KEY_HIDDEN, new HashSet<>()).contains(String.valueOf(spPackage.packageId));
    }

    /** Hides a shown pack or shows a hidden one again. */
    public void toggleHidden(SPPackage spPackage) {
        // Copied into a new HashSet before changing it, since the set SharedPreferences returns
        // must not be modified.
        Set<String> hidden = new HashSet<>(prefs().getStringSet(KEY_HIDDEN, new HashSet<>()));
        String id = String.valueOf(spPackage.packageId);
        // remove returns false when the id was absent, so this one call flips membership. A hidden
        // pack becomes shown, and a shown one becomes hidden.
        if (!hidden.remove(id)) {
            hidden.add(id);
        }
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // refresh already sees the new set.
        prefs().edit().putStringSet(KEY_HIDDEN, hidden).apply();
        refresh();
    }

    /** Lists the pack's stickers above the packs; a tapped one goes to the room's chat. */
    public void openPack(SPPackage spPackage) {
        // Removes the thumbnails of any pack opened before, so only this pack's stickers remain;
        // an empty pack leaves the area blank.
        binding.listLL.removeAllViews();
        for (SPSticker sticker : spPackage.stickers) {
            HorizontalStickerThumbViewHolder holder = HorizontalStickerThumbViewHolder.create(binding.listLL);
            holder.bind(sticker);
            binding.listLL.addView(holder.itemView);
        }
    }

    public void refresh() {
        // Cleared before refilling. A pack is kept when showHidden is set or when its id is not in
        // the hidden set.
        shown.clear();
        for (SPPackage spPackage : Galvezo.Companion.getPackages()) {
            if (showHidden || !isHidden(spPackage)) {
                shown.add(spPackage);
            }
        }
        binding.emptyTextView.setText(R.string.galvezo_store_empty);
        // The empty text shows only when no pack passed the filter, which includes the case where
        // every pack is hidden.
        binding.emptyTextView.setVisibility(shown.isEmpty() ? View.VISIBLE : View.GONE);
        binding.stickerVisibleToggleTextView.setText(showHidden ? R.string.galvezo_store_hide_hidden : R.string.galvezo_store_show_hidden);
        // Rebinds every row, because the filter can add or drop any pack.
        binding.myStickersRecyclerView.getAdapter().notifyDataSetChanged();
    }

    /** The hidden-packs toggle. */
    public static void onMyStickerViewClick(StoreMyStickerFragment fragment, View view) {
        // Flips whether hidden packs are listed; refresh then also swaps the toggle's label.
        fragment.showHidden = !fragment.showHidden;
        fragment.refresh();
    }
}
