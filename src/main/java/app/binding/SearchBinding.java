/*
 * Abstract binding for a search screen holding a text input, latest and popular sort radio
 * buttons, a result list, a nested scroll container and an empty-state label.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class SearchBinding extends ViewDataBinding {

    public SearchBinding(Object _bindingComponent, View _root
            , EditText searchEdit
            , RadioButton sortLatestRadio
            , RadioButton sortPopularRadio
            , RecyclerView listView
            , NestedScrollView contentScroll
            , TextView emptyText
    ) {
        super(_bindingComponent, _root, 0);
        this.searchEdit = searchEdit;
        // searchInput refers to the same EditText as searchEdit, so code using either name sees
        // one view; it is assigned from the field after that field is set.
        this.searchInput = this.searchEdit;
        this.sortLatestRadio = sortLatestRadio;
        this.sortPopularRadio = sortPopularRadio;
        this.listView = listView;
        this.contentScroll = contentScroll;
        this.emptyText = emptyText;
    }
    @NonNull
    public final EditText searchEdit;
    public final EditText searchInput;
    @NonNull
    public final RadioButton sortLatestRadio;
    @NonNull
    public final RadioButton sortPopularRadio;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final NestedScrollView contentScroll;
    @NonNull
    public final TextView emptyText;
}
