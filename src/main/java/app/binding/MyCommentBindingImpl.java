/*
 * Binds an inflated layout to MyCommentBinding. mapBindings fills a 15-slot array from the root
 * and 14 mapped ids. The constructor passes the views the superclass asks for and keeps the root
 * FrameLayout in rootLayout. It then tags the root with this binding and calls invalidateAll, so
 * mDirtyFlags stays nonzero, and hasPendingBindings true, until executeBindings clears it.
 */
package app.binding;

import android.view.View;

import vn.blablaenm.blabla.R;

public final class MyCommentBindingImpl extends MyCommentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.my_comment_layout, 1);
        sViewsWithIds.put(R.id.my_profile_image, 2);
        sViewsWithIds.put(R.id.my_comment_edit_layout, 3);
        sViewsWithIds.put(R.id.my_comment, 4);
        sViewsWithIds.put(R.id.my_comment_edit_text, 5);
        sViewsWithIds.put(R.id.my_comment_edit_button, 6);
        sViewsWithIds.put(R.id.my_nickname_code, 7);
        sViewsWithIds.put(R.id.my_comment_time, 8);
        sViewsWithIds.put(R.id.my_reply, 9);
        sViewsWithIds.put(R.id.my_reply_count, 10);
        sViewsWithIds.put(R.id.my_bottom, 11);
        sViewsWithIds.put(R.id.my_like_icon, 12);
        sViewsWithIds.put(R.id.my_like_count, 13);
        // The replies RecyclerView takes the top slot, 14, and is also the first argument handed
        // to the superclass.
        sViewsWithIds.put(R.id.board_comment_reply_recycler_view, 14);
    }

    public final android.widget.FrameLayout rootLayout;

    public long mDirtyFlags = -1L;
    public MyCommentBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root) {
        // 15 is the highest slot, 14, plus one, so indexes 0 through 14 all exist.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 15, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private MyCommentBindingImpl(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Argument order follows the MyCommentBinding constructor, not the slot numbers:
        // bindings[14] comes first and bindings[2], a CircleImageView, comes eighth. Any cast
        // throws ClassCastException if the layout declares a different class for that id, and
        // swapping two TextView arguments still compiles but wires the wrong views.
        super(_bindingComponent, _root
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The root FrameLayout is kept in this class rather than in the superclass, then its tag
        // is cleared.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
