/*
 * Abstract binding base for an icon, a RecyclerView and a title. Its static inflate builds the
 * dialog_receive_sponsor_list layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListItemBindingBase extends ViewDataBinding {

    public static final int bindingVersion = 0;

    public final ImageView icon;
    public final RecyclerView list;
    public final RecyclerView recyclerView;
    public final TextView title;
    public final TextView orderView;

    public ListItemBindingBase(Object dataBindingComponent, View root, ImageView icon, RecyclerView list, TextView title) {
        super(dataBindingComponent, root, 0);
        this.icon = icon;
        this.list = list;
        // recyclerView and orderView are aliases; each refers to the same object as list and
        // title.
        this.recyclerView = this.list;
        this.title = title;
        this.orderView = this.title;
    }

    public static ListItemBindingBase inflate(android.view.LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_receive_sponsor_list, null, false, null);
    }
}
