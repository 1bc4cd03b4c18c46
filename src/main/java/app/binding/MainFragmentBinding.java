/*
 * Binds a main screen with a top bar, content and player areas, an ad area and a bottom bar of
 * tabs, located once by id. The public constructor fills a 22-slot array, and the private one
 * casts sixteen of the slots to their view types, passes them to the base class, keeps slot 0 as
 * the root frame, tags the root with this binding and schedules a first rebind. A single dirty bit
 * guarded by locking on this tracks pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.galvezo.R;

public final class MainFragmentBinding extends MainFragmentBindingBase {

    /**
     * Slot numbers run 1 to 21 in insertion order with slot 0 reserved for the root, so
     * layout_tab4 lands at 21 because iv_notice_new takes 20.
     */
    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    static {
        // Keys are raw resource ids. This id from io.galvezo.R must equal the id set on the view in
        // the inflated layout, like the app's own ids below.
        idIndexMap.put(R.id.top, 1);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_logo, 2);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_bla_view, 3);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_ranking, 4);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_bla_mall, 5);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_create, 6);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_content, 7);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_player, 8);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_profile, 9);
        idIndexMap.put(vn.blablaenm.blabla.R.id.tv_title, 10);
        idIndexMap.put(vn.blablaenm.blabla.R.id.tv_nickname, 11);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_sound, 12);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_like, 13);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_close, 14);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_admob, 15);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_btm, 16);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_tab1, 17);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_tab2, 18);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_tab3, 19);
        idIndexMap.put(vn.blablaenm.blabla.R.id.iv_notice_new, 20);
        idIndexMap.put(vn.blablaenm.blabla.R.id.layout_tab4, 21);
    }

    public MainFragmentBinding(DataBindingComponent component, View root) {
        // Size 22 covers the 21 listed ids plus the root at slot 0.
        this(component, root, ViewDataBinding.mapBindings(component, root, 22, null, idIndexMap));
    }

    // Views are mapped once before the base constructor receives them
    private MainFragmentBinding(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order: seven image views starting with
        // slot 5 (iv_bla_mall), two frames (slots 15 and 7), five linear layouts (slots 8, 17, 18,
        // 19, 21), then two texts (slots 11 and 10). Swapping two slots of the same type compiles
        // but binds the wrong view.
        super(component, root,
        (ImageView) bindings[5],
        (ImageView) bindings[14],
        (ImageView) bindings[13],
        (ImageView) bindings[20],
        (ImageView) bindings[9],
        (ImageView) bindings[4],
        (ImageView) bindings[12],
        (FrameLayout) bindings[15],
        (FrameLayout) bindings[7],
        (LinearLayout) bindings[8],
        (LinearLayout) bindings[17],
        (LinearLayout) bindings[18],
        (LinearLayout) bindings[19],
        (LinearLayout) bindings[21],
        (TextView) bindings[11],
        (TextView) bindings[10]);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Locking on this keeps the flag write consistent with hasPendingBindings and
        // executeBindings on other threads.
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()  {
        synchronized (this) {
            if (dirtyFlags != 0)  {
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
    public final void executeBindings()  {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
