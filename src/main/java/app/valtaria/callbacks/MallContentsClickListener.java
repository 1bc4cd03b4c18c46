/*
 * On click, fills the mall contents view with the host's nickname and the mall content list and
 * shows it. If the list is empty, the view is not touched. The inner listener given to the view
 * opens the create screen.
 */
package app.valtaria.callbacks;

import android.view.View;

import kr.zalbevio.blabla.ui.valtaria.ValtariaHostActivity;

public final class MallContentsClickListener implements View.OnClickListener {
    
    public final ValtariaHostActivity activity;

    public MallContentsClickListener(final ValtariaHostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        if (!activity.blaDetail.getBla_mall_contents().isEmpty()) {
            activity.binding.mallContentsView.setContent(
                    activity.blaDetail.getUser().getNickname(),
                    true,
                    activity.blaDetail.getBla_mall_contents(),
                    new View.OnClickListener() {
                        @Override
                        public final void onClick(View it) {
                            ValtariaHostActivity.openCreateScreen(activity);
                        }
                    }
            );
            activity.binding.mallContentsView.setVisibility(View.VISIBLE);
        }
    }
}
