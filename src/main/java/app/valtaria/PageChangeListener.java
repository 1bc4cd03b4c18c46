/*
 * Reacts to page changes in the PrePlayActivity pager. Fragments are looked up by tag in the
 * support fragment manager, and the pages on either side of the selection get onRetry, which in
 * BlaRecordPlayFragment2 frees the player. The selected fragment becomes the activity's
 * currentFragment and gets onCancel to load its content, and swiping is switched off until the
 * page turns it back on. Any exception, such as a failed cast, is caught and only printed.
 */
package app.valtaria;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import java.util.Objects;

import kr.zalbevio.blabla.ui.pre.PrePlayActivity;

import app.ui.NetworkFragment;

import logging.Logger2;

public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final PrePlayActivity activity;

    @Override
    public final void onPageSelected(int position2) {
        Fragment fragment;
        Fragment prevFragment;
        Fragment nextFragment;
        super.onPageSelected(position2);
        Logger2.e();
        try {
            activity.currentPosition = position2;
            // ViewPager2 tags its fragments "f" + item position
            fragment = activity.getSupportFragmentManager()
                    .findFragmentByTag("f" + activity.binding.viewPager.getCurrentItem());
            prevFragment = null;
            // Example: with 3 pages, selecting page 2 looks up f1 as the previous page and skips
            // the next lookup, since 2 is the last index; selecting page 0 skips the previous
            // lookup.
            if (position2 > 0) {
                prevFragment = activity.getSupportFragmentManager()
                        .findFragmentByTag("f" + (activity.binding.viewPager.getCurrentItem() - 1));
            }
            nextFragment = null;
            if (position2 < activity.binding.viewPager.getAdapter().getItemCount() - 1) {
                nextFragment = activity.getSupportFragmentManager()
                        .findFragmentByTag("f" + (activity.binding.viewPager.getCurrentItem() + 1));
            }
            if (prevFragment != null) {
                ((NetworkFragment) prevFragment).onRetry();
            }
            if (nextFragment != null) {
                ((NetworkFragment) nextFragment).onRetry();
            }
            if (fragment != null) {
                NetworkFragment currentFragment = (NetworkFragment) fragment;
                activity.currentFragment = currentFragment;
                currentFragment.onCancel();
                activity.setSwipeEnabled(false);
            }
            Logger2.e();
            Objects.toString(prevFragment);
            Logger2.e();
            Objects.toString(fragment);
            Logger2.e();
            Objects.toString(nextFragment);
            Logger2.e();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public PageChangeListener(PrePlayActivity activity) {
        super();
        this.activity = activity;
    }
}
