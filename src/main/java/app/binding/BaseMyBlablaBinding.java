/*
 * Keeps the views of a profile-style screen as final fields filled once by the constructor. They
 * cover stats counters, an announcement ViewPager2 with a CircleIndicator3, party and record
 * RecyclerViews with their empty views, cover and badge images, and record totals, all inside a
 * NestedScrollView. Most fields take the argument of the same name, and scrollContainer is a
 * second name for scrollView. The argument order differs widely from the field order, and most
 * arguments are TextView, so positional calls must follow the parameter list exactly or the wrong
 * texts are bound without a compile error.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Base of MyBlablaBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class BaseMyBlablaBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout statsLayout;
    @NonNull
    public final TextView blaActionText;
    @NonNull
    public final RecyclerView partyList;
    @NonNull
    public final ConstraintLayout recordLayout;
    @NonNull
    public final TextView totalUserText;
    @NonNull
    public final TextView fanCountText;
    @NonNull
    public final TextView followerCountText;
    @NonNull
    public final TextView followingCountText;
    @NonNull
    public final CircleIndicator3 announcementIndicator;
    @NonNull
    public final ImageView adultBadge;
    /**
     * moreRecordsButton is passed between partyInfoLayout and partyBadge, and all three are
     * ImageView, so their relative order in a call must be preserved.
     */
    @NonNull
    public final ImageView moreRecordsButton;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final TextView joinLabel;
    @NonNull
    public final LinearLayout liveLayout;
    @NonNull
    public final TextView announcementText;
    @NonNull
    public final TextView joinCountText;
    @NonNull
    public final ViewPager2 announcementPager;
    @NonNull
    public final TextView kindText;
    @NonNull
    public final TextView partyEmptyView;
    @NonNull
    public final ImageView memberIcon;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final RecyclerView joinPartyList;
    @NonNull
    public final TextView joinPartyEmptyView;
    /**
     * Assigned from the ImageView argument of the same name, which arrives early in the list next
     * to adultBadge.
     */
    @NonNull
    public final ImageView partyInfoLayout;
    @NonNull
    public final ImageView partyBadge;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView firstBlaText;
    @NonNull
    public final TextView lastBlaText;
    @NonNull
    public final TextView totalLikeText;
    /**
     * Held as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View recordTitle;
    @NonNull
    public final TextView totalChatText;
    @NonNull
    public final TextView totalDurationText;
    @NonNull
    public final TextView tagsText;
    @NonNull
    public final TextView makePartyTitle;
    @NonNull
    public final TextView joinPartyTitle;
    @NonNull
    public final TextView lastRecordTitle;
    @NonNull
    public final TextView titleText;

    /**
     * For example, joinCountText is the fifth view argument while joinLabel is the last,
     * totalUserText sits among the record totals near the end, and tagsText comes between
     * partyBadge and coverImage. Callers must use this sequence, not the declaration order.
     */
    public BaseMyBlablaBinding(Object _bindingComponent, View _root,
            ConstraintLayout statsLayout,
            TextView blaActionText,
            RecyclerView partyList,
            ConstraintLayout recordLayout,
            TextView joinCountText,
            TextView fanCountText,
            TextView followerCountText,
            TextView followingCountText,
            CircleIndicator3 announcementIndicator,
            ImageView adultBadge,
            ImageView partyInfoLayout,
            ImageView moreRecordsButton,
            ImageView partyBadge,
            TextView tagsText,
            ImageView coverImage,
            LinearLayout liveLayout,
            TextView titleText,
            TextView announcementText,
            ViewPager2 announcementPager,
            TextView partyEmptyView,
            TextView joinPartyEmptyView,
            ImageView memberIcon,
            RecyclerView recordList,
            RecyclerView joinPartyList,
            NestedScrollView scrollView,
            TextView firstBlaText,
            TextView lastBlaText,
            TextView totalLikeText,
            TextView totalUserText,
            TextView totalChatText,
            TextView totalDurationText,
            View recordTitle,
            TextView kindText,
            TextView makePartyTitle,
            TextView joinPartyTitle,
            TextView lastRecordTitle,
            TextView joinLabel) {
        // Zero observable local fields, so no property listeners are registered.
        super(_bindingComponent, _root, 0);
        this.statsLayout = statsLayout;
        this.blaActionText = blaActionText;
        this.partyList = partyList;
        this.recordLayout = recordLayout;
        // Filled from an argument passed late, between totalLikeText and totalChatText, even
        // though the field is declared near the top.
        this.totalUserText = totalUserText;
        this.fanCountText = fanCountText;
        this.followerCountText = followerCountText;
        this.followingCountText = followingCountText;
        this.announcementIndicator = announcementIndicator;
        this.adultBadge = adultBadge;
        this.moreRecordsButton = moreRecordsButton;
        this.coverImage = coverImage;
        this.joinLabel = joinLabel;
        this.liveLayout = liveLayout;
        this.announcementText = announcementText;
        this.joinCountText = joinCountText;
        this.announcementPager = announcementPager;
        this.kindText = kindText;
        this.partyEmptyView = partyEmptyView;
        this.memberIcon = memberIcon;
        this.recordList = recordList;
        this.joinPartyList = joinPartyList;
        this.joinPartyEmptyView = joinPartyEmptyView;
        this.partyInfoLayout = partyInfoLayout;
        this.partyBadge = partyBadge;
        this.scrollView = scrollView;
        // scrollContainer receives the same NestedScrollView as scrollView, so scrolling or
        // listeners set through either name act on the one view.
        this.scrollContainer = scrollView;
        this.firstBlaText = firstBlaText;
        this.lastBlaText = lastBlaText;
        this.totalLikeText = totalLikeText;
        this.recordTitle = recordTitle;
        this.totalChatText = totalChatText;
        this.totalDurationText = totalDurationText;
        this.tagsText = tagsText;
        this.makePartyTitle = makePartyTitle;
        this.joinPartyTitle = joinPartyTitle;
        this.lastRecordTitle = lastRecordTitle;
        this.titleText = titleText;
    }
}
