/*
 * Loads the next fan board page on tap, asking the fragment for the page after the last one it
 * received.
 */
package app.otherhome;

import android.view.View;

public final class FanBoardNextPageClickListener implements View.OnClickListener {

    public final OtherhomeFanBoardFragment fragment;
    
    public FanBoardNextPageClickListener(OtherhomeFanBoardFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onClick(View v) {
        
        // load more functionality.
        fragment.loadPage(fragment.currentPage + 1);
    }
    
}
