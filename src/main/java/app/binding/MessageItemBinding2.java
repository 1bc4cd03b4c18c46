/*
 * Binds a message item layout made of an icon and a message text, and passes the text view to
 * MessageBinding as messageText. Construction maps views into three slots, registers the binding
 * on the root and marks it dirty. dirtyFlags then moves between 1 after invalidateAll and 0 after
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import vn.blablaenm.blabla.R;

public final class MessageItemBinding2 extends MessageBinding  {

    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.iv_icon, 1);
        viewIdMap.put(R.id.tv_msg, 2);
    }

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // Bindings are mapped once and handed over, so the view tree is walked a single time.
    private MessageItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is tv_msg, so messageText in MessageBinding is that view; if tv_msg is missing,
        // messageText is null.
        super(bindingComponent, root, (TextView) bindings[2]);

        ImageView ivIcon = (ImageView) bindings[1];

        LinearLayout rootLayout = (LinearLayout) bindings[0];

        rootLayout.setTag(null);

        setRootTag(root);

        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Accepts every variable id without storing it, since there are no variable fields.
        return true;

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Before any executeBindings call this is 1 from the constructor's invalidateAll, so
            // the answer is true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
