/*
 * Binds a pick dialog with a title, close button, description, search field, clear icon, list and
 * back and pick buttons, located once by id. The public constructor fills a 9-slot array, and the
 * private one hands seven slots to the base class, keeps slot 0 as the root frame, tags the root
 * with this binding and schedules a first rebind. A dirty bit guarded by locking on this tracks
 * pending work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import vn.blablaenm.blabla.R;

public final class ManagerPickBinding2 extends ChatInputBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    public final FrameLayout rootLayout;

    static {
        idIndexMap.put(R.id.tv_title, 1);
        idIndexMap.put(R.id.btn_close, 2);
        idIndexMap.put(R.id.tv_manager_pick_desc, 3);
        idIndexMap.put(R.id.et_search, 4);
        idIndexMap.put(R.id.iv_deleteAll, 5);
        idIndexMap.put(R.id.rv, 6);
        idIndexMap.put(R.id.btn_back, 7);
        idIndexMap.put(R.id.btn_pick, 8);
    }

    public ManagerPickBinding2(DataBindingComponent component, View root) {
        // Size 9 is the eight listed ids plus slot 0 for the root.
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, null, idIndexMap));
    }

    // Views are mapped once before the base constructor receives them
    private ManagerPickBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // Arguments go in the base constructor's order: slot 7 (btn_back), 2 (btn_close), 8
        // (btn_pick), 4 (et_search), 5 (iv_deleteAll), 6 (rv), then 3 (tv_manager_pick_desc).
        super(component, root,
        (Button) bindings[7],
        (ImageView) bindings[2],
        (Button) bindings[8],
        (EditText) bindings[4],
        (ImageView) bindings[5],
        (RecyclerView) bindings[6],
        (TextView) bindings[3]);

        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, from construction until executeBindings zeros the flags.
     */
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
