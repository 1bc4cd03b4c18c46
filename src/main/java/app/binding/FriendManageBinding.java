/*
 * Maps the views of a data-binding layout into numbered slots, passes 18 of them as typed views to
 * the parent constructor and keeps the root FrameLayout itself. The public constructor calls
 * mapBindings with sViewsWithIds to build the slot array, then hands that array to the private
 * constructor. The private constructor casts each slot, clears the root's tag, attaches the
 * binding to the view and marks it dirty. A single dirty flag, guarded by the instance lock, is
 * set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FriendManageBinding extends ListScreenBinding2 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is keyed by an id from io.galvezo.R rather than the app's R, so the layout's
        // scroll view must carry that id for the slot to be filled.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(io.galvezo.R.id.scrollView, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.search_people_text, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.search_people_btn, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_right, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.block_people_btn, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.block_people_text, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.friend_layout, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.follower_layout, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.follower_text, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.follower_cnt_text, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.following_layout, 11);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.following_text, 12);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.following_cnt_text, 13);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.fan_layout, 14);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.fan_text, 15);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.fan_cnt_text, 16);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.friend_view, 17);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.block_description, 18);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_ban_manage_txt, 19);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_data_none, 20);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.friend_recycler_view, 21);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_more, 22);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public FriendManageBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view) {
        // 23 is the array length: the highest slot, 22 for btn_more, plus one for the root in slot
        // 0. Passing null for includes maps no included layouts.
        this(selectedComponent, view, mapBindings(selectedComponent, view, 23, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped from the layout.
    private FriendManageBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the first is slot 18,
        // the block_description LinearLayout, and slot 1, the NestedScrollView, comes fifteenth.
        // Each cast throws ClassCastException if the layout puts a different view type under that
        // id.
        super(selectedComponent, view
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[22]
        , (android.widget.TextView) bindings[16]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[12]
        , (androidx.recyclerview.widget.RecyclerView) bindings[21]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.EditText) bindings[2]
        , (android.widget.TextView) bindings[20]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, before setRootTag stores this
        // binding on the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Sets the dirty flag to 1, so a bind is pending as soon as the object is built.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Writes the flag under the same lock that hasPendingBindings and executeBindings use.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the data binding library to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag, because the
            // constructor's invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, so setting a variable changes no view.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that an observed field change needs no rebind.
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag and binds nothing; hasPendingBindings then returns false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
