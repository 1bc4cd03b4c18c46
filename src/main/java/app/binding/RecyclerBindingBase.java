/*
 * Abstract holder for a list dialog's views: an icon, a button, a container, a divider, a
 * RecyclerView and two text views, kept in final fields, with sortText aliasing tvSubtitle. The
 * static inflate method inflates one fixed layout through ViewDataBinding and returns the
 * resulting binding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public static final int unusedCount;

    public final android.widget.Button btnAction;
    public final android.widget.ImageView ivIcon;
    public final android.widget.LinearLayout layoutContainer;
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    public final android.widget.TextView tvSubtitle;
    /**
     * Holds the same TextView object as tvSubtitle.
     */
    public final android.widget.TextView sortText;
    public final android.widget.TextView tvTitle;
    public final android.view.View viewDivider;

    static {
        unusedCount = 0;
    }

    /**
     * Parameters start with ivIcon and then btnAction, which is not the field order. Subclasses
     * must pass the views in this list's order.
     */
    public RecyclerBindingBase(Object _bindingComponent, View _root,
                                   android.widget.ImageView ivIcon
        , android.widget.Button btnAction
        , android.widget.LinearLayout layoutContainer
        , android.view.View viewDivider
        , androidx.recyclerview.widget.RecyclerView recyclerList
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, 0);
        this.btnAction = btnAction;
        this.ivIcon = ivIcon;
        this.layoutContainer = layoutContainer;
        this.recyclerList = recyclerList;
        this.tvSubtitle = tvSubtitle;
        // Copies the reference that was just assigned, so both fields always point at one view.
        this.sortText = this.tvSubtitle;
        this.tvTitle = tvTitle;
        this.viewDivider = viewDivider;
    }

    /**
     * Inflates dialog_chats_users_list with no binding component. When attachToRoot is true, the
     * inflated view is added to root. The binding type returned is inferred by inflateInternal.
     */
    public static RecyclerBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_chats_users_list, root, attachToRoot, null);
    }
}
