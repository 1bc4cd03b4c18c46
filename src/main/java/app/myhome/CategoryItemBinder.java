/*
 * Binds a category tile on the add-input screen and toggles whether it is in the activity's
 * selectedCategories map, keyed by category id. Binding paints the ring highlighted or dimmed from
 * what the map holds at that moment. It then attaches a click listener whose own flag tracks
 * whether the next click adds or removes the entry, so the map and the ring colour change
 * together.
 */
package app.myhome;

import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import app.binding.ImageTextBaseBinding;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;
import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.ui.myhome.AddInputActivity;

import vn.blablaenm.blabla.R;

public final class CategoryItemBinder implements ItemAdapter.ItemBinder {
    public final AddInputActivity activity;

    public CategoryItemBinder(AddInputActivity addInputActivity) {
        this.activity = addInputActivity;
    }

    @Override // app.ui.ItemAdapter.ItemBinder
    public final void bind(ItemViewHolder<?> itemViewHolder, List<?> list, int i) {
        final CategoryDto categoryDto = (CategoryDto) list.get(i);
        ImageTextBaseBinding imageTextBaseBinding = (ImageTextBaseBinding) itemViewHolder.binding;
        // Both branches load the same circle-cropped image and the same name; only the ring
        // background depends on selection.
        if (this.activity.selectedCategories.get(categoryDto.getId()) != null) {
            imageTextBaseBinding.dividerView.setBackgroundResource(R.drawable.circle_13c5bf_70percent);
            Glide.with(this.activity.self).load(categoryDto.getImg()).circleCrop().into(imageTextBaseBinding.profileImage);
            imageTextBaseBinding.titleText.setText(categoryDto.getName());
        } else {
            imageTextBaseBinding.dividerView.setBackgroundResource(R.drawable.circle_000000_50percent);
            Glide.with(this.activity.self).load(categoryDto.getImg()).circleCrop().into(imageTextBaseBinding.profileImage);
            imageTextBaseBinding.titleText.setText(categoryDto.getName());
        }
        imageTextBaseBinding.profileImage.setOnClickListener(new View.OnClickListener() {
            // true when the next click selects the category
            public boolean selected = CategoryItemBinder.this.activity.selectedCategories.get(categoryDto.getId()) == null;

            @Override // android.view.View.OnClickListener
            public void onClick(View view) {
                // Clicks alternate: a click on an unselected tile adds it and highlights the ring,
                // and the next click removes it and dims the ring.
                if (this.selected) {
                    // The put is guarded, so an entry already stored under this id is never
                    // replaced.
                    if (CategoryItemBinder.this.activity.selectedCategories.get(categoryDto.getId()) == null) {
                        CategoryItemBinder.this.activity.selectedCategories.put(categoryDto.getId(), categoryDto);
                    }
                    imageTextBaseBinding.dividerView.setBackgroundResource(R.drawable.circle_13c5bf_70percent);
                    this.selected = false;
                    return;
                }
                if (CategoryItemBinder.this.activity.selectedCategories.get(categoryDto.getId()) != null) {
                    CategoryItemBinder.this.activity.selectedCategories.remove(Integer.valueOf(categoryDto.getId()));
                }
                imageTextBaseBinding.dividerView.setBackgroundResource(R.drawable.circle_000000_50percent);
                this.selected = true;
            }
        });
    }
}
