/*
 * Maps a form layout with a ScrollView root into 34 slots and passes 18 of them as typed views to
 * the parent constructor. No root field is kept; the root is cast only so its tag can be cleared.
 * Then the binding is attached to the root view and invalidateAll sets the single dirty flag and
 * asks for a rebind. executeBindings only resets that flag, so the fields, spinners and radio
 * images passed to the parent are not written by this class.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserProfileEditBinding extends EditFormBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 33 cover the form's views; mapBindings uses these keys to place each view it
        // finds under its slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_back, 1);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.account_update_text, 2);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.close_button, 3);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_email, 4);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_connected_social_icon, 5);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_connected_social_text, 6);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_code, 7);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_birth_years, 8);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_user_birth_years_drop, 9);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_birth_months, 10);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_user_birth_months_drop, 11);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_birth_days, 12);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_user_birth_days_drop, 13);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_sex_male_radio, 14);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_gender_female, 15);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_sex_female_radio, 16);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.layout_gender_none, 17);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_sex_no_radio, 18);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_nickname, 19);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_user_nickname_check, 20);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_nickname_check_alert, 21);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_password, 22);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_password_eye, 23);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_password_desc, 24);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_password_alert, 25);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.line, 26);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.tv_category, 27);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_category_recycler_view, 28);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.user_identification_layout, 29);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_user_identification_text, 30);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_user_identification, 31);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_user_save, 32);
        sViewsWithIds.put(vn.blablaenm.blabla.R.id.btn_user_leave, 33);
    }

    public UserProfileEditBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view) {
        // 34 is slot 33 for btn_user_leave plus the root's slot 0.
        this(selectedComponent, view, mapBindings(selectedComponent, view, 34, null, sViewsWithIds));
    }

    // Takes the views that the public constructor mapped from the layout.
    private UserProfileEditBinding(@Nullable androidx.databinding.DataBindingComponent selectedComponent, @NonNull View view, Object[] bindings) {
        // The birth-date views are cast to Spinner and passed as days, months, years: slots 12, 10
        // and 8, the reverse of their slot order. The first argument is slot 31,
        // btn_user_identification, cast to TextView, so that id must stay on a TextView or a
        // subclass. The last three, slots 16, 14 and 18, are the female, male and no radio ids,
        // each cast to ImageView.
        super(selectedComponent, view
        , (android.widget.TextView) bindings[31]
        , (android.widget.Spinner) bindings[12]
        , (android.widget.Spinner) bindings[10]
        , (android.widget.Spinner) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[28]
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.EditText) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.EditText) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[18]
        );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The root's tag has just been cleared through a ScrollView cast of slot 0; this call then
        // stores the binding on the view.
        setRootTag(view);
        // Sets the flag to 1 so the first bind is pending.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Guarded by the instance lock, like every other read and write of the flag here.
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass that reaches executeBindings.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Non-zero means pending; the flag is 1 from construction until executeBindings
                // runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes lead to a rebind.
        return false;
    }




    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag without writing to any form view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;

}
