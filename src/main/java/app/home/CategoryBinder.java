/*
 * Binds a CategoryDto to an image-and-text cell. Glide loads the category image circle-cropped
 * into the image view, the name goes into the text view, and a tap opens SearchCategoryActivity
 * with the category under the "data" extra.
 */
package app.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.List;

import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.ui.SearchCategoryActivity;

import app.binding.ImageTextBindingBase;
import app.ui.ItemAdapter;
import app.ui.ItemViewHolder;

public final class CategoryBinder implements ItemAdapter.ItemBinder {
  public final HomeFragment home;

  @Override
  public final void bind(ItemViewHolder<?> holder, List<?> items, final int position) {
    final CategoryDto category = (CategoryDto)items.get(position);
    // The holder's binding must be an ImageTextBindingBase, or this cast throws.
    ImageTextBindingBase view = (ImageTextBindingBase)holder.binding;
    Glide.with(home.getActivity()).load(category.getImg()).circleCrop().into(view.imageView);
    view.textView.setText(category.getName());
    // The listener is set again on every bind, so a recycled view opens the category now at this
    // position, which is captured through the final local.
    holder.itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View v) {
        Context context = CategoryBinder.this.home.context;
        Intent intent = new Intent(context, SearchCategoryActivity.class);
        intent.putExtra("data", category);
        CategoryBinder.this.home.startActivity(intent);
      }
    });
  }

  public CategoryBinder(HomeFragment fragment) {
    home = fragment;
  }
}
