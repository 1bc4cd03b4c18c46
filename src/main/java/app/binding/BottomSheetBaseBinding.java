/*
 * Abstract holder for a sheet's views: an icon, two buttons, two side layouts, a list, a title and
 * a subtitle. Subclasses assign all of them once, through the constructor. inflate builds the
 * dialog_vote_manage layout through ViewDataBinding and returns the binding as this type.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BottomSheetBaseBinding extends ViewDataBinding {
    /**
     * Passed to ViewDataBinding as the count of local observable fields, so none are tracked.
     */
    public static final int DEFAULT_VALUE = 0;
    public final ImageView ivIcon;
    public final Button btnFirst;
    public final Button btnSecond;
    public final LinearLayout layoutLeft;
    public final LinearLayout layoutRight;
    public final RecyclerView rvList;
    public final TextView tvTitle;
    public final TextView tvSubtitle;

    /**
     * Views are stored exactly as passed; a subclass must pass each view in the matching parameter
     * position.
     */
    public BottomSheetBaseBinding(Object bindingComponent, View root, ImageView iv_icon, Button btn_first, Button btn_second, LinearLayout layout_left, LinearLayout layout_right, RecyclerView rv_list, TextView tv_title, TextView tv_subtitle) {
        super(bindingComponent, root, DEFAULT_VALUE);
        this.ivIcon = iv_icon;
        this.btnFirst = btn_first;
        this.btnSecond = btn_second;
        this.layoutLeft = layout_left;
        this.layoutRight = layout_right;
        this.rvList = rv_list;
        this.tvTitle = tv_title;
        this.tvSubtitle = tv_subtitle;
    }

    /**
     * inflateInternal casts its result to this type, so a layout that maps to an unrelated binding
     * class fails with ClassCastException. With attachToRoot set to true, the new view is added to
     * root.
     */
    public static BottomSheetBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, vn.blablaenm.blabla.R.layout.dialog_vote_manage, root, attachToRoot, null);
    }
}
