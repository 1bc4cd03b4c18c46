package handlers;

import android.view.View;

import kr.zalbevio.blabla.ui.ShowPartyBottomMallLinkView;

/** Close button of the mall link banner: hides the banner. */
public final class CloseClickListener implements View.OnClickListener {
    public final ShowPartyBottomMallLinkView view;

    public CloseClickListener(ShowPartyBottomMallLinkView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.setVisibility(View.GONE);
    }
}
