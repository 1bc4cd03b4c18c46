/*
 * Holds a list screen's top, content and bottom layouts, main image, RecyclerView, horizontal host
 * and SwipeRefreshLayout, with two fields doubling as aliases for others.
 */
package app.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    public final ImageView imageMain;
    public final ImageView emptyImage;
    public final HorizontalScrollView horizontalHost;
    public final LinearLayout layoutBottom;
    public final LinearLayout layoutContent;
    public final LinearLayout emptyView;
    public final LinearLayout layoutTop;
    public final RecyclerView recyclerList;
    public final SwipeRefreshLayout refreshLayout;

    public RecyclerRefreshBinding(Object _bindingComponent, View _root
        , LinearLayout layoutTop, LinearLayout layoutContent, ImageView imageMain
        , LinearLayout layoutBottom, RecyclerView recyclerList, HorizontalScrollView horizontalHost
        , SwipeRefreshLayout refreshLayout) {
        // 0 local fields: the binding observes no data objects.
        super(_bindingComponent, _root, 0);
        this.layoutTop = layoutTop;
        this.layoutContent = layoutContent;
        // emptyView is the same object as layoutContent, so showing or hiding either name affects
        // one view.
        this.emptyView = this.layoutContent;
        this.imageMain = imageMain;
        // emptyImage is likewise another name for imageMain; both point to the same ImageView.
        this.emptyImage = this.imageMain;
        this.layoutBottom = layoutBottom;
        this.recyclerList = recyclerList;
        this.horizontalHost = horizontalHost;
        this.refreshLayout = refreshLayout;
    }

}
