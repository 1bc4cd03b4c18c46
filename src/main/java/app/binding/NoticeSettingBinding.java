/*
 * Binds the notice screen and its settings panel to NoticeDialogBinding. A 29-entry id table
 * places the tab labels, selection bars, close and back icons, the notice RecyclerView, the eleven
 * notice_setting_checkbox views and the save text into slots 1 to 29 of a 30-slot array. The
 * private constructor passes 27 of those slots to the base class in its own parameter order,
 * leaving notice and notice_setting_text only type-checked. It then clears the root's tag and
 * marks the binding dirty. A rebind just resets mDirtyFlags under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class NoticeSettingBinding extends NoticeDialogBinding {

    /**
     * Slot indices are not in checkbox order after 26: layout_blamall takes 27 and
     * notice_setting_checkbox_11 takes 28.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_close, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_layout, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_all, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_all_select_bar, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_following, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_following_select_bar, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_my, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_my_select_bar, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_settup, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_recyclerView, 11);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_layout, 12);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_back, 13);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_text, 14);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_init, 15);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_title_bar, 16);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_1, 17);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_2, 18);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_3, 19);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_4, 20);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_5, 21);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_6, 22);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_7, 23);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_8, 24);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_9, 25);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_10, 26);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_blamall, 27);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_checkbox_11, 28);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.notice_setting_save, 29);
    }

    public NoticeSettingBinding(DataBindingComponent bindingComponent, View root) {
        // 30 slots: index 0 plus the 29 table ids, the highest being notice_setting_save at 29.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private NoticeSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: the checkbox slots go 17,
        // 26, 28 and then 18 to 25, so checkbox_1, _10 and _11 come before _2. Swapping two slots
        // of the same type here would still compile but would bind the wrong view to each field.
        super(bindingComponent, root, (LinearLayout) bindings[27], (TextView) bindings[4], (View) bindings[5],
                (ImageView) bindings[2], (TextView) bindings[6], (View) bindings[7], (LinearLayout) bindings[3],
                (TextView) bindings[8], (View) bindings[9], (RecyclerView) bindings[11], (ImageView) bindings[13],
                (ImageView) bindings[17], (ImageView) bindings[26], (ImageView) bindings[28],
                (ImageView) bindings[18], (ImageView) bindings[19], (ImageView) bindings[20],
                (ImageView) bindings[21], (ImageView) bindings[22], (ImageView) bindings[23],
                (ImageView) bindings[24], (ImageView) bindings[25], (TextView) bindings[15],
                (LinearLayout) bindings[12], (TextView) bindings[29], (View) bindings[16], (ImageView) bindings[10]);
        // Views the base binding keeps no field for are only type-checked.
        TextView notice = (TextView) bindings[1];
        TextView noticeSettingText = (TextView) bindings[14];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The flag is set inside the lock, but requestRebind is called outside it, so scheduling
        // never runs while this binding is locked.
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
        // No view is written here; clearing the flag is the only effect of a rebind, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
