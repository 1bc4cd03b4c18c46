/*
 * Binds a profile screen with no data variables. The screen has cover and profile images with best
 * and super badges, a badge view, nickname, id and comment fields, and image and settings buttons.
 * It also has six item entries (records, fan board, friends, cookies, subscriptions and one more),
 * each with a text and a companion View. mapBindings returns a 38-slot array, which is cast and
 * passed to the base constructor; the ScrollView root's tag is then cleared and the binding is
 * invalidated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import kr.zalbevio.blabla.ui.BadgeView;

import vn.blablaenm.blabla.R;

public final class ProfileBinding extends BaseProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Entries pair layout ids with slots 1 to 37. Slot 0 is the ScrollView root, so mapBindings
     * gets a size of 38, which is the largest slot plus one.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {

        VIEW_IDS.put(R.id.profile_image_layout, 1);
        VIEW_IDS.put(R.id.background_image, 2);
        VIEW_IDS.put(R.id.badgeView, 3);
        VIEW_IDS.put(R.id.layout_profile_image, 4);
        VIEW_IDS.put(R.id.profile_image, 5);
        VIEW_IDS.put(R.id.iv_badge_best, 6);
        VIEW_IDS.put(R.id.iv_badge_super, 7);
        VIEW_IDS.put(R.id.profile_img_button, 8);
        VIEW_IDS.put(R.id.cover_img_button, 9);
        VIEW_IDS.put(R.id.setting_img_button, 10);
        VIEW_IDS.put(R.id.nickname_text, 11);
        VIEW_IDS.put(R.id.id_text, 12);
        VIEW_IDS.put(R.id.comment_text, 13);
        VIEW_IDS.put(R.id.comment_edit, 14);
        VIEW_IDS.put(R.id.notice_img_button, 15);
        VIEW_IDS.put(R.id.tab_layout, 16);
        VIEW_IDS.put(R.id.nav, 17);
        VIEW_IDS.put(R.id.myblabla_item_layout, 18);
        VIEW_IDS.put(R.id.myblabla_item, 19);
        VIEW_IDS.put(R.id.myblabla_item_view, 20);
        VIEW_IDS.put(R.id.blarecord_item_layout, 21);
        VIEW_IDS.put(R.id.blarecord_item, 22);
        VIEW_IDS.put(R.id.blarecord_item_view, 23);
        VIEW_IDS.put(R.id.fanboard_item_layout, 24);
        VIEW_IDS.put(R.id.fanboard_item, 25);
        VIEW_IDS.put(R.id.fanboard_item_view, 26);
        VIEW_IDS.put(R.id.friend_item_layout, 27);
        VIEW_IDS.put(R.id.friend_item, 28);
        VIEW_IDS.put(R.id.friend_item_view, 29);
        VIEW_IDS.put(R.id.cookie_item_layout, 30);
        VIEW_IDS.put(R.id.cookie_item, 31);
        VIEW_IDS.put(R.id.cookie_item_view, 32);
        VIEW_IDS.put(R.id.subscription_item_layout, 33);
        VIEW_IDS.put(R.id.subscription_item, 34);
        VIEW_IDS.put(R.id.subscription_item_view, 35);
        VIEW_IDS.put(R.id.top_view, 36);
        VIEW_IDS.put(R.id.frameLayout, 37);
    }
    /**
     * Starts at -1L, with every bit set, so the binding counts as pending from construction.
     * invalidateAll then sets it to 1.
     */
    public long dirtyFlags = -1L;

    public ProfileBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, VIEW_IDS));
    }

    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order. Slot 2 (background_image) comes first, then
        // slot 3 (the BadgeView), then the blarecord text and view from slots 22 and 23. The
        // profile image arrives from slot 5 as a CircleImageView, and slot 36 (top_view) is last.
        // If a cast does not match the inflated view's type, construction throws
        // ClassCastException.
        super(bindingComponent, root, (ImageView) bindings[2], (BadgeView) bindings[3], (TextView) bindings[22],
                (View) bindings[23], (EditText) bindings[14], (TextView) bindings[13], (TextView) bindings[31],
                (View) bindings[32], (ImageView) bindings[9], (TextView) bindings[25], (View) bindings[26],
                (FrameLayout) bindings[37], (TextView) bindings[28], (View) bindings[29], (TextView) bindings[12],
                (ImageView) bindings[6], (ImageView) bindings[7], (FrameLayout) bindings[4], (TextView) bindings[19],
                (View) bindings[20], (TextView) bindings[11], (ImageView) bindings[15],
                (CircleImageView) bindings[5], (ImageView) bindings[8], (ImageView) bindings[10],
                (TextView) bindings[34], (View) bindings[35], (View) bindings[36]);
        ((ScrollView) bindings[0]).setTag(null);
        // The root ScrollView's tag has just been cleared. setRootTag now links this binding to
        // root, and invalidateAll then sets dirtyFlags to 1 and requests the first rebind.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears dirtyFlags under the lock and writes nothing to views. hasPendingBindings stays false
     * until invalidateAll runs again.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
