/*
 * Holds the views of a search screen as final fields. These are the query input with delete and
 * search icons; for each result category, a section layout, a RecyclerView and a count label; and
 * empty and result containers with a scroll view. Each field is set once from the constructor
 * argument of the same name, and the super call registers no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of SearchBinding2: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final ImageView searchButton;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final LinearLayout mallLayout;
    @NonNull
    public final LinearLayout partiesLayout;
    @NonNull
    public final LinearLayout recordsLayout;
    @NonNull
    public final LinearLayout resultLayout;
    @NonNull
    public final LinearLayout showsLayout;
    @NonNull
    public final NestedScrollView resultScroll;
    @NonNull
    public final LinearLayout usersLayout;
    @NonNull
    public final RecyclerView partiesList;
    @NonNull
    public final RecyclerView mallList;
    @NonNull
    public final RecyclerView recordsList;
    @NonNull
    public final RecyclerView showsList;
    @NonNull
    public final RecyclerView usersList;
    @NonNull
    public final TextView partiesCountText;
    @NonNull
    public final TextView mallCountText;
    @NonNull
    public final TextView recordsCountText;
    @NonNull
    public final TextView showsCountText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView usersCountText;

    /**
     * Arguments are grouped by type, and within each group ordered records, mall, parties, shows,
     * then users, which differs from the field declaration order where parties or empty come
     * first. A subclass must follow this parameter list: LinearLayouts, RecyclerViews or TextViews
     * passed in swapped positions compile and end up in each other's fields.
     */
    public SearchBindingBase(Object _bindingComponent, View _root,
            EditText searchInput,
            ImageView ivDel,
            ImageView searchButton,
            LinearLayout recordsLayout,
            LinearLayout mallLayout,
            LinearLayout partiesLayout,
            LinearLayout showsLayout,
            LinearLayout emptyLayout,
            LinearLayout resultLayout,
            NestedScrollView resultScroll,
            LinearLayout usersLayout,
            RecyclerView recordsList,
            RecyclerView mallList,
            RecyclerView partiesList,
            RecyclerView showsList,
            RecyclerView usersList,
            TextView recordsCountText,
            TextView mallCountText,
            TextView partiesCountText,
            TextView showsCountText,
            TextView resultText,
            TextView usersCountText) {
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.ivDel = ivDel;
        this.searchButton = searchButton;
        // Assignments follow field order, not parameter order, but each still pairs an argument
        // with the field of the same name, so reordering these lines changes nothing.
        this.emptyLayout = emptyLayout;
        this.mallLayout = mallLayout;
        this.partiesLayout = partiesLayout;
        this.recordsLayout = recordsLayout;
        this.resultLayout = resultLayout;
        this.showsLayout = showsLayout;
        // resultScroll is the only non-LinearLayout inside the layout group of the parameter list,
        // which is why usersLayout is passed after it.
        this.resultScroll = resultScroll;
        this.usersLayout = usersLayout;
        this.partiesList = partiesList;
        this.mallList = mallList;
        this.recordsList = recordsList;
        this.showsList = showsList;
        this.usersList = usersList;
        this.partiesCountText = partiesCountText;
        this.mallCountText = mallCountText;
        this.recordsCountText = recordsCountText;
        this.showsCountText = showsCountText;
        this.resultText = resultText;
        this.usersCountText = usersCountText;
    }
}
