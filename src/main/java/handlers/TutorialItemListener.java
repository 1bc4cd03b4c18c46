package handlers;

import kr.zalbevio.blabla.dto.TutorialDto;
import kr.zalbevio.blabla.ui.TutorialActivity;

/** A tap on a tutorial page turns to the next page; on the last page it starts like the start button. */
public final class TutorialItemListener implements LifecycleManager.OnPageClickListener {
    public final TutorialActivity activity;

    public TutorialItemListener(TutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageClick(int position, TutorialDto item) {
        if (position + 1 < activity.adapter.getItemCount()) {
            activity.binding.viewPager.setCurrentItem(position + 1, true);
        } else {
            activity.onStartClick(activity.binding.btnStart);
        }
    }
}
