/*
 * Concrete binding for a party host settings panel with checkboxes for host, manager, member and
 * adult options, close and save controls and a party-close label. The public constructor fills a
 * 16-slot array through viewIdMap; the private one passes eleven views to
 * BasePartyHostSettingBinding, checks four text views' types, and keeps the root FrameLayout in
 * rootLayout. The dirty-flag cycle matches the other concrete bindings, starting at -1 and cleared
 * only by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import vn.blablaenm.blabla.R;

public final class PartyHostSettingBinding extends BasePartyHostSettingBinding  {
    public long dirtyFlags = -1;


    /**
     * Fifteen ids in slots 1 to 15 plus the root at slot 0 give the 16 used in the public
     * constructor.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tv_title, 1);
        viewIdMap.put(R.id.btn_close, 2);
        viewIdMap.put(R.id.layout_cb_host, 3);
        viewIdMap.put(R.id.cb_host, 4);
        viewIdMap.put(R.id.tv_host, 5);
        viewIdMap.put(R.id.layout_cb_manager, 6);
        viewIdMap.put(R.id.cb_manager, 7);
        viewIdMap.put(R.id.tv_manager, 8);
        viewIdMap.put(R.id.layout_cb_member, 9);
        viewIdMap.put(R.id.cb_member, 10);
        viewIdMap.put(R.id.tv_member, 11);
        viewIdMap.put(R.id.layout_adult, 12);
        viewIdMap.put(R.id.cb_adult, 13);
        viewIdMap.put(R.id.btn_save, 14);
        viewIdMap.put(R.id.tv_party_close, 15);
    }

    /**
     * The root view from slot 0, set once in the private constructor after super returns, with its
     * tag cleared there.
     */
    public final FrameLayout rootLayout;
    private PartyHostSettingBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Argument order follows the base constructor, not the slots: btn_close goes first as an
        // ImageView, btn_save second as a Button, and cb_adult comes before cb_host even though
        // its slot number is higher.
        super(_bindingComponent, _root, (ImageView) bindings[2], (Button) bindings[14],  (CheckBox) bindings[13], (CheckBox) bindings[4]
            , (CheckBox) bindings[7], (CheckBox) bindings[10], (LinearLayout) bindings[12], (LinearLayout) bindings[3]
            , (LinearLayout) bindings[6], (LinearLayout) bindings[9], (TextView) bindings[15]);

        // Type-checks the views that the base binding does not keep
        TextView tvHost = (TextView) bindings[5];
        TextView tvManager = (TextView) bindings[8];
        TextView tvMember = (TextView) bindings[11];
        TextView tvTitle = (TextView) bindings[1];

        this.rootLayout = ((FrameLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }


    /**
     * Returns false for every change, since this binding observes no fields.
     */
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    public PartyHostSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this)
        {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }




    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }



}
