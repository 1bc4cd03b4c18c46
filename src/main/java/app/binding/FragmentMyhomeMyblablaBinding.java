/*
 * Carries the views of a long scrolling profile and settings page as public final fields. They
 * include count texts, rows for about, contact, help, question and policy items, a notice pager,
 * several party, show and record lists with empty-state texts, and action buttons. The concrete
 * binding passes each view up through the single constructor, which assigns every field by name,
 * so callers read views straight off the fields. No state beyond these references is kept, and the
 * base tracks no observable variables.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Base of ProfileSettingsBinding: the views its layout's binding hands over, in the subclass's argument order.
 */
public abstract class FragmentMyhomeMyblablaBinding extends ViewDataBinding {
    @NonNull
    public final TextView aboutUs;
    @NonNull
    public final ConstraintLayout actionHistoryLayout;
    @NonNull
    public final TextView appVersionText;
    @NonNull
    public final TextView blaActionFormText;
    @NonNull
    public final TextView blaActionText;
    @NonNull
    public final ConstraintLayout recordLayout;
    @NonNull
    public final TextView contactUs;
    @NonNull
    public final TextView followingsCountText;
    @NonNull
    public final TextView likeCountText;
    @NonNull
    public final TextView userCountText;
    @NonNull
    public final ConstraintLayout help;
    /**
     * CircleIndicator3 is the dot indicator from the circleindicator library built for ViewPager2,
     * so it is the kind that can be attached to a pager such as noticeViewPager.
     */
    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final ConstraintLayout isFirstTime;
    @NonNull
    public final ImageView settingButton;
    @NonNull
    public final ImageView moveTabButton;
    @NonNull
    public final ImageView logout;
    @NonNull
    public final ConstraintLayout notice;
    @NonNull
    public final CircleIndicator3 noticeIndicator;
    @NonNull
    public final ImageView noticeAdd;
    @NonNull
    public final TextView noticeText;
    /**
     * As a ViewPager2, this pager takes its pages from a RecyclerView.Adapter that the caller
     * sets; page changes are observed through registered callbacks.
     */
    @NonNull
    public final ViewPager2 noticeViewPager;
    @NonNull
    public final TextView createPartyEmptyText;
    @NonNull
    public final TextView createPartyButton;
    @NonNull
    public final TextView joinPartyEmptyText;
    @NonNull
    public final TextView joinPartyButton;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final ConstraintLayout question;
    @NonNull
    public final RecyclerView recordRecyclerView;
    @NonNull
    public final RecyclerView myPartyRecyclerView;
    @NonNull
    public final RecyclerView hostRecyclerView;
    @NonNull
    public final RecyclerView joinPartyRecyclerView;
    @NonNull
    public final RecyclerView showRecyclerView;
    /**
     * Because this is a NestedScrollView, code can scroll the whole page through it, for example
     * back to the top after data reloads.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView serviceOperationalPolicy;
    @NonNull
    public final TextView fansCountText;
    @NonNull
    public final TextView showEmptyText;
    @NonNull
    public final TextView createShowButton;
    @NonNull
    public final TextView firstCastText;
    @NonNull
    public final TextView lastCastText;
    @NonNull
    public final TextView followersCountText;
    @NonNull
    public final View blaStatsLayout;
    @NonNull
    public final TextView chatCountText;
    @NonNull
    public final TextView durationText;
    @NonNull
    public final TextView termsOfService;
    @NonNull
    public final TextView youthProtectionPolicy;

    /**
     * Parameter order does not match field order. For example, fansCountText and
     * followersCountText come before followingsCountText here, while likeCountText and
     * userCountText come near the end. The subclass must follow this list exactly: with many
     * TextView, RecyclerView and ConstraintLayout parameters of repeated types, a misordered call
     * still compiles and silently wires the wrong views.
     */
    public FragmentMyhomeMyblablaBinding(Object _bindingComponent, View _root,
            TextView aboutUs,
            ConstraintLayout actionHistoryLayout,
            TextView appVersionText,
            TextView blaActionFormText,
            TextView blaActionText,
            ConstraintLayout recordLayout,
            TextView contactUs,
            TextView fansCountText,
            TextView followersCountText,
            TextView followingsCountText,
            ConstraintLayout help,
            CircleIndicator3 indicator,
            ConstraintLayout isFirstTime,
            ImageView settingButton,
            ImageView moveTabButton,
            ImageView logout,
            ConstraintLayout notice,
            ImageView noticeAdd,
            TextView noticeText,
            ViewPager2 noticeViewPager,
            TextView createPartyButton,
            TextView joinPartyButton,
            TextView createPartyEmptyText,
            TextView joinPartyEmptyText,
            TextView privacyPolicy,
            ConstraintLayout question,
            RecyclerView recordRecyclerView,
            RecyclerView myPartyRecyclerView,
            RecyclerView hostRecyclerView,
            RecyclerView joinPartyRecyclerView,
            RecyclerView showRecyclerView,
            NestedScrollView scrollView,
            TextView serviceOperationalPolicy,
            TextView createShowButton,
            TextView showEmptyText,
            TextView firstCastText,
            TextView lastCastText,
            TextView likeCountText,
            TextView userCountText,
            TextView chatCountText,
            TextView durationText,
            TextView termsOfService,
            TextView youthProtectionPolicy) {
        // A third superclass argument of 0 means no observable local fields are tracked.
        super(_bindingComponent, _root, 0);
        this.aboutUs = aboutUs;
        this.actionHistoryLayout = actionHistoryLayout;
        this.appVersionText = appVersionText;
        this.blaActionFormText = blaActionFormText;
        this.blaActionText = blaActionText;
        this.recordLayout = recordLayout;
        this.contactUs = contactUs;
        // followingsCountText takes the tenth view argument even though its field sits beside
        // likeCountText. Assignments go by name, so reordering the field declarations is harmless.
        this.followingsCountText = followingsCountText;
        this.likeCountText = likeCountText;
        this.userCountText = userCountText;
        this.help = help;
        this.indicator = indicator;
        this.isFirstTime = isFirstTime;
        this.settingButton = settingButton;
        this.moveTabButton = moveTabButton;
        this.logout = logout;
        this.notice = notice;
        this.noticeIndicator = indicator;
        this.noticeAdd = noticeAdd;
        this.noticeText = noticeText;
        this.noticeViewPager = noticeViewPager;
        this.createPartyEmptyText = createPartyEmptyText;
        // createPartyButton and joinPartyButton come before their empty-state texts in the
        // argument list, the reverse of the field order. All four are TextViews, so a swap in the
        // subclass compiles unnoticed.
        this.createPartyButton = createPartyButton;
        this.joinPartyEmptyText = joinPartyEmptyText;
        this.joinPartyButton = joinPartyButton;
        this.privacyPolicy = privacyPolicy;
        this.question = question;
        // Five RecyclerViews arrive in the order record, my party, host, join party, show. Each
        // needs its own adapter, and the position in the subclass call decides which list gets
        // which view.
        this.recordRecyclerView = recordRecyclerView;
        this.myPartyRecyclerView = myPartyRecyclerView;
        this.hostRecyclerView = hostRecyclerView;
        this.joinPartyRecyclerView = joinPartyRecyclerView;
        this.showRecyclerView = showRecyclerView;
        this.scrollView = scrollView;
        this.serviceOperationalPolicy = serviceOperationalPolicy;
        this.fansCountText = fansCountText;
        this.showEmptyText = showEmptyText;
        // createShowButton comes before showEmptyText among the arguments but after it among the
        // fields; assignment by name keeps the two apart.
        this.createShowButton = createShowButton;
        this.firstCastText = firstCastText;
        this.lastCastText = lastCastText;
        this.followersCountText = followersCountText;
        this.blaStatsLayout = actionHistoryLayout;
        // chatCountText and durationText are passed near the end of the list, after likeCountText
        // and userCountText and just before the two policy text views.
        this.chatCountText = chatCountText;
        this.durationText = durationText;
        this.termsOfService = termsOfService;
        this.youthProtectionPolicy = youthProtectionPolicy;
    }
}
