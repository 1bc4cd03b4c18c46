/*
 * Copies the id of a category picked in the selection dialog into the create screen's categoryId
 * field; nothing else happens on selection.
 */
package app.valtaria.callbacks;

import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.ui.valtaria.ValtariaCreateActivity;

import app.dialog.CategorySelectListener;

public final class CategorySelectedListener implements CategorySelectListener {
    
    public final ValtariaCreateActivity activity;

    public CategorySelectedListener(final ValtariaCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCategorySelected(CategoryDto category) {
        activity.categoryId = category.getId();
    }
}
