/*
 * Gives a scrollable screen's buttons, lists, texts, banner image and NestedScrollView final
 * fields, which a concrete binding sets once through a long positional constructor.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollableScreenBinding extends ViewDataBinding {
    public final Button btnBack;
    public final Button btnConfirm;
    public final Button btnSend;
    public final ConstraintLayout layoutRoot;
    public final LinearLayout layoutContent;
    public final LinearLayout layoutEmpty;
    public final RecyclerView recyclerList;
    public final RecyclerView recyclerView;
    public final TextView textCount;
    public final TextView textEmpty;
    public final TextView textFooter;
    public final TextView textInfo;
    public final TextView textNote;
    public final TextView textPrice;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final ImageView imageBanner;
    /**
     * The NestedScrollView wrapping the body, set from the fifteenth view argument.
     */
    public final NestedScrollView scrollBody;

    /**
     * Arguments are positional and several share a type, such as the many TextViews, so a caller
     * that swaps two of them still compiles but binds the wrong view to each field.
     */
    public ScrollableScreenBinding(Object _bindingComponent, View _root
        , Button btnBack, TextView textTitle, Button btnSend
        , RecyclerView recyclerList, TextView textEmpty, LinearLayout layoutEmpty
        , LinearLayout layoutContent, TextView textCount, Button btnConfirm
        , ConstraintLayout layoutRoot, TextView textPrice, ImageView imageBanner
        , TextView textNote, TextView textInfo, NestedScrollView scrollBody
        , TextView textSubtitle, TextView textFooter, TextView textExtraOne
        , TextView textExtraTwo) {
        // Passes 0 local fields, so the base class tracks no observable data.
        super(_bindingComponent, _root, 0);
        this.btnBack = btnBack;
        this.textTitle = textTitle;
        this.btnSend = btnSend;
        this.recyclerList = recyclerList;
        // recyclerView is a second name for recyclerList, so both fields refer to one
        // RecyclerView.
        this.recyclerView = this.recyclerList;
        this.textEmpty = textEmpty;
        this.layoutEmpty = layoutEmpty;
        this.layoutContent = layoutContent;
        this.textCount = textCount;
        this.btnConfirm = btnConfirm;
        this.layoutRoot = layoutRoot;
        this.textPrice = textPrice;
        this.imageBanner = imageBanner;
        this.textNote = textNote;
        this.textInfo = textInfo;
        this.scrollBody = scrollBody;
        this.textSubtitle = textSubtitle;
        this.textFooter = textFooter;
    }

}
