/*
 * Callback that receives the CategoryDto the user picked.
 */
package app.dialog;

import kr.zalbevio.blabla.dto.CategoryDto;

public interface CategorySelectListener {
    void onCategorySelected(CategoryDto category);
}
