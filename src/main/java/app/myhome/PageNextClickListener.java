/*
 * Loads the next page of fan board comments when clicked, asking the fragment for the page after
 * its stored currentPage.
 */
package app.myhome;

import android.view.View;

public final class PageNextClickListener implements View.OnClickListener {
    public final MyhomeFanBoardFragment fragment;

    public PageNextClickListener(MyhomeFanBoardFragment myhomeFanBoardFragment) {
        this.fragment = myhomeFanBoardFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.loadComments(this.fragment.currentPage + 1);
    }
}
