/*
 * Makes the host views a single-choice group: the clicked view is selected, every other one is
 * deselected, and the tagged host's user id is stored in the owner's userLevel.
 */
package app.dialog;

import android.view.View;
import android.view.ViewGroup;

import kr.zalbevio.blabla.dto.BlaDetailDto;

// 호스트 선택 버튼
public final class SelectHostClickListener implements View.OnClickListener {
    public final SponsorDialog2 owner;

    @Override
    public final void onClick(View view) {
        for (ViewGroup hostView : owner.hostViews) {
            if (view == hostView) {
                hostView.setSelected(true);
                // Each host view's tag must be a BlaHost for this cast.
                owner.userLevel = ((BlaDetailDto.BlaHost) hostView.getTag()).getUser().getId();
            } else {
                hostView.setSelected(false);
            }
        }
    }

    public SelectHostClickListener(SponsorDialog2 owner) {
        this.owner = owner;
    }
}
