/*
 * Binds a room-creation screen under a FrameLayout root: a cover image and texture view, setting
 * and music controls, type and category pickers, title, welcome, tag and exit text fields, an
 * option panel, and a start button. The public constructor finds twenty-five child views, and the
 * private constructor passes nineteen of them to RoomCreateBaseBinding in its parameter order, not
 * slot order. The root is kept as rootLayout, and invalidateAll schedules a pass. With no
 * variables or observed fields, that pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class RoomCreateBinding extends RoomCreateBaseBinding  {

    public static final  SparseIntArray viewIdMap;
    static {
        // Twenty-five ids take slots 1 to 25, and slot 0 is the root, which gives the 26 slots
        // requested below.
        viewIdMap = new  SparseIntArray();
        viewIdMap.put(R.id.iv_cover, 1);
        viewIdMap.put(R.id.textureView, 2);
        viewIdMap.put(R.id.iv_setting, 3);
        viewIdMap.put(R.id.iv_mall, 4);
        viewIdMap.put(R.id.iv_bgm, 5);
        viewIdMap.put(R.id.tv_bgm_title, 6);
        viewIdMap.put(R.id.iv_close, 7);
        viewIdMap.put(R.id.tv_type, 8);
        viewIdMap.put(R.id.layout_party_type_select, 9);
        viewIdMap.put(R.id.iv_party_type, 10);
        viewIdMap.put(R.id.tv_party_type, 11);
        viewIdMap.put(R.id.tv_category, 12);
        viewIdMap.put(R.id.categoryView, 13);
        viewIdMap.put(R.id.et_title, 14);
        viewIdMap.put(R.id.tv_title_cnt, 15);
        viewIdMap.put(R.id.tv_option, 16);
        viewIdMap.put(R.id.iv_option_arrow, 17);
        viewIdMap.put(R.id.layout_option, 18);
        viewIdMap.put(R.id.et_welcome_comment, 19);
        viewIdMap.put(R.id.et_tag, 20);
        viewIdMap.put(R.id.et_exit_comment, 21);
        viewIdMap.put(R.id.btn_start, 22);
        viewIdMap.put(R.id.layout_type_select, 23);
        viewIdMap.put(R.id.tv_type_audio, 24);
        viewIdMap.put(R.id.tv_type_video, 25);
    }
    // views
    public final  FrameLayout rootLayout;

    public RoomCreateBinding(DataBindingComponent bindingComponent, View root) {
        // An id missing from the inflated layout leaves its slot null, and the matching superclass
        // field is then null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, viewIdMap));
    }
    private RoomCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order: btn_start 22, categoryView 13, et_exit_comment 21, et_tag 20
        // (HashTagEditTextView), et_title 14, et_welcome_comment 19, iv_cover 1, iv_mall 4,
        // iv_option_arrow 17, iv_party_type 10, layout_option 18, layout_type_select 23,
        // textureView 2 (AutoFitTextureView), tv_bgm_title 6, tv_category 12, tv_party_type 11,
        // tv_title_cnt 15, tv_type_audio 24, tv_type_video 25. Changing an index in viewIdMap
        // means changing the matching index here too.
        super(bindingComponent, root,         (android.widget.Button) bindings[22],        (kr.zalbevio.blabla.ui.CategoryView) bindings[13],        (android.widget.EditText) bindings[21],        (kr.zalbevio.blabla.util.ui.HashTagEditTextView) bindings[20],        (android.widget.EditText) bindings[14],        (android.widget.EditText) bindings[19],        (android.widget.ImageView) bindings[1],        (android.widget.ImageView) bindings[4],        (android.widget.ImageView) bindings[17],        (android.widget.ImageView) bindings[10],        (android.widget.LinearLayout) bindings[18],        (android.widget.LinearLayout) bindings[23],        (kr.zalbevio.blabla.util.ui.AutoFitTextureView) bindings[2],        (android.widget.TextView) bindings[6],        (android.widget.TextView) bindings[12],        (android.widget.TextView) bindings[11],        (android.widget.TextView) bindings[15],        (android.widget.TextView) bindings[24],        (android.widget.TextView) bindings[25]);
        // Slot 0 is the root view itself, kept here because the superclass has no field for it.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Sets the one dirty bit under the lock, then requests a rebind outside it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True until executeBindings resets the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
