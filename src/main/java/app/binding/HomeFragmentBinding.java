/*
 * Holds the views of a home feed page built from sections. Most sections pair a LinearLayout
 * container with a RecyclerView and a title TextView. These sit under a SwipeRefreshLayout
 * alongside a banner ViewPager2 and a one-line notice strip with its own close button. The
 * concrete binding passes each view up once through the constructor, and callers then work with
 * the public final fields directly. Nothing besides these references is stored.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Base of HomeFragmentBindingImpl: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ImageView blaMallButton;
    @NonNull
    public final ImageView moveTabThreeButton;
    @NonNull
    public final ImageView moveTabTwoButton;
    /**
     * The three tab-move buttons are declared in the order three, two, one, and the constructor
     * takes them in that same order, so a caller matching them by position must not assume
     * ascending order.
     */
    @NonNull
    public final ImageView moveTabOneButton;
    @NonNull
    public final ImageView oneLineNotiCloseButton;
    @NonNull
    public final LinearLayout mallLayout;
    @NonNull
    public final LinearLayout recordLayout;
    @NonNull
    public final LinearLayout hotPartyLayout;
    @NonNull
    public final LinearLayout newPartyLayout;
    @NonNull
    public final LinearLayout originalPickLayout;
    @NonNull
    public final LinearLayout popularUserLayout;
    @NonNull
    public final LinearLayout recommendFriendLayout;
    @NonNull
    public final LinearLayout hotShowLayout;
    @NonNull
    public final LinearLayout oneLineNotiLayout;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final RecyclerView mallList;
    @NonNull
    public final RecyclerView hotPartyList;
    @NonNull
    public final RecyclerView hotShowList;
    /**
     * categoryList is the only one of the nine RecyclerViews without a matching LinearLayout
     * field, so it cannot be shown or hidden through a section container held here.
     */
    @NonNull
    public final RecyclerView categoryList;
    @NonNull
    public final RecyclerView newPartyList;
    @NonNull
    public final RecyclerView originalPickList;
    @NonNull
    public final RecyclerView popularUserList;
    @NonNull
    public final RecyclerView recommendFriendList;
    /**
     * As a SwipeRefreshLayout, it calls the caller's refresh listener on a pull, and the caller
     * must clear its refreshing state after reloading, or the spinner keeps showing.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final TextView recordTitle;
    @NonNull
    public final TextView mallTitle;
    @NonNull
    public final TextView newPartyTitle;
    @NonNull
    public final TextView originalPickTitle;
    @NonNull
    public final TextView hotPartyTitle;
    @NonNull
    public final TextView hotShowTitle;
    /**
     * Holds the notice's text alone; its container, oneLineNotiLayout, and its close button,
     * oneLineNotiCloseButton, are separate fields.
     */
    @NonNull
    public final TextView oneLineNotiText;
    /**
     * bannerPager is a ViewPager2, so its pages come from a RecyclerView.Adapter that the caller
     * attaches.
     */
    @NonNull
    public final ViewPager2 bannerPager;

    /**
     * Parameter order matches field order here. Runs of nine LinearLayouts, nine RecyclerViews and
     * seven TextViews mean that a misplaced argument in the subclass still compiles.
     */
    public HomeFragmentBinding(Object _bindingComponent, View _root,
            ImageView blaMallButton,
            ImageView moveTabThreeButton,
            ImageView moveTabTwoButton,
            ImageView moveTabOneButton,
            ImageView oneLineNotiCloseButton,
            LinearLayout mallLayout,
            LinearLayout recordLayout,
            LinearLayout hotPartyLayout,
            LinearLayout newPartyLayout,
            LinearLayout originalPickLayout,
            LinearLayout popularUserLayout,
            LinearLayout recommendFriendLayout,
            LinearLayout hotShowLayout,
            LinearLayout oneLineNotiLayout,
            RecyclerView recordList,
            RecyclerView mallList,
            RecyclerView hotPartyList,
            RecyclerView hotShowList,
            RecyclerView categoryList,
            RecyclerView newPartyList,
            RecyclerView originalPickList,
            RecyclerView popularUserList,
            RecyclerView recommendFriendList,
            SwipeRefreshLayout swipeRefreshLayout,
            TextView recordTitle,
            TextView mallTitle,
            TextView newPartyTitle,
            TextView originalPickTitle,
            TextView hotPartyTitle,
            TextView hotShowTitle,
            TextView oneLineNotiText,
            ViewPager2 bannerPager) {
        // Passing 0 leaves the base with no observed variables to rebind on change.
        super(_bindingComponent, _root, 0);
        this.blaMallButton = blaMallButton;
        this.moveTabThreeButton = moveTabThreeButton;
        this.moveTabTwoButton = moveTabTwoButton;
        this.moveTabOneButton = moveTabOneButton;
        this.oneLineNotiCloseButton = oneLineNotiCloseButton;
        this.mallLayout = mallLayout;
        this.recordLayout = recordLayout;
        this.hotPartyLayout = hotPartyLayout;
        this.newPartyLayout = newPartyLayout;
        this.originalPickLayout = originalPickLayout;
        this.popularUserLayout = popularUserLayout;
        this.recommendFriendLayout = recommendFriendLayout;
        this.hotShowLayout = hotShowLayout;
        this.oneLineNotiLayout = oneLineNotiLayout;
        this.recordList = recordList;
        this.mallList = mallList;
        this.hotPartyList = hotPartyList;
        this.hotShowList = hotShowList;
        this.categoryList = categoryList;
        this.newPartyList = newPartyList;
        this.originalPickList = originalPickList;
        this.popularUserList = popularUserList;
        this.recommendFriendList = recommendFriendList;
        // The swipe container is stored between the lists and the titles, matching its position in
        // the argument list.
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.recordTitle = recordTitle;
        this.mallTitle = mallTitle;
        this.newPartyTitle = newPartyTitle;
        this.originalPickTitle = originalPickTitle;
        this.hotPartyTitle = hotPartyTitle;
        this.hotShowTitle = hotShowTitle;
        this.oneLineNotiText = oneLineNotiText;
        this.bannerPager = bannerPager;
    }
}
