/*
 * Copies the id of the picked category into the create activity's categoryId. Each new selection
 * overwrites the last one, and nothing else on the activity changes.
 */
package app.seltano;

import app.dialog.CategorySelectListener;

import kr.zalbevio.blabla.dto.CategoryDto;
import kr.zalbevio.blabla.ui.seltano.SeltaNoCreateActivity;

public final class CategorySelectHandler implements CategorySelectListener {
    public final SeltaNoCreateActivity activity;

    public CategorySelectHandler(SeltaNoCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCategorySelected(CategoryDto categoryDto) {
        this.activity.categoryId = categoryDto.getId();
    }
}
