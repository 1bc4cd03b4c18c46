/*
 * Binds a vote row whose linear-layout root holds four text views for status, title, date and
 * count. The public constructor fills a five-slot array, and the private one passes slots 1 to 4
 * to the base class, clears the root's plain tag without keeping it, tags the root with this
 * binding and schedules a first rebind. A dirty bit guarded by locking on this tracks pending
 * work.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class VoteItemBinding extends TextQuadBinding {

    public static final SparseIntArray idIndexMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        idIndexMap.put(R.id.tv_status, 1);
        idIndexMap.put(R.id.tv_title, 2);
        idIndexMap.put(R.id.tv_vote_date, 3);
        idIndexMap.put(R.id.tv_vote_cnt, 4);
    }

    public VoteItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, idIndexMap));
    }

    // Views are mapped once before the base constructor receives them
    private VoteItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        // The base order puts the count (slot 4) before the date (slot 3), so the last two
        // arguments are not in slot order.
        super(component, root,
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);
        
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
