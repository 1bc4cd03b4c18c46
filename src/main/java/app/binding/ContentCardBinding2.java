/*
 * Binds a card layout that has nine views with ids and a FrameLayout root. The public constructor
 * walks the view tree into a ten-slot array, and the private one casts each slot but keeps only
 * the root, then marks everything dirty. The dirty flag is the only state the methods share:
 * invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and executeBindings
 * clears it without writing any view values. No variables or observable fields are bound, so after
 * the first pass the flag stays zero until invalidateAll is called again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class ContentCardBinding2 extends PlainViewBinding  {

    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is reserved for the root, so
     * the nine ids take slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.main_image, 2);
        sViewsWithIds.put(R.id.content_title_text, 3);
        sViewsWithIds.put(R.id.people_image, 4);
        sViewsWithIds.put(R.id.cnt_people_text, 5);
        sViewsWithIds.put(R.id.category_text, 6);
        sViewsWithIds.put(R.id.created_time, 7);
        sViewsWithIds.put(R.id.accum_join_count, 8);
        sViewsWithIds.put(R.id.accum_cookie_count, 9);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    public final android.widget.FrameLayout rootLayout;

    public ContentCardBinding2(DataBindingComponent bindingComponent, View root) {
        // The slot count is ten: nine mapped ids plus slot 0 for the root. An id that is not in
        // the view tree leaves its slot null, and the casts below then yield null instead of
        // failing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ContentCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The mapped views are only type-checked; they are not passed on to the base binding
        android.widget.TextView accumCookieCount = (android.widget.TextView) bindings[9];
        android.widget.TextView accumJoinCount = (android.widget.TextView) bindings[8];
        android.widget.TextView categoryText = (android.widget.TextView) bindings[6];
        android.widget.TextView cntPeopleText = (android.widget.TextView) bindings[5];
        androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        android.widget.TextView contentTitleText = (android.widget.TextView) bindings[3];
        android.widget.TextView createdTime = (android.widget.TextView) bindings[7];
        android.widget.ImageView mainImage = (android.widget.ImageView) bindings[2];
        android.widget.ImageView peopleImage = (android.widget.ImageView) bindings[4];
        // Slot 0 holds the root; the cast throws ClassCastException if the layout's root is not a
        // FrameLayout.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag stores this binding on the root view so that it can be looked up from the
        // view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single dirty bit under the lock, before the pass
                // is scheduled, so hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The read happens under the same lock that invalidateAll and executeBindings use to
            // write the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
            // Returns true for any variable id and stores nothing.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; no view is written.
            mDirtyFlags = 0;
        }
    }
}
