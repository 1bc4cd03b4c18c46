/*
 * On tap, asks BlaNavigator to open the screen for the given BlaDetailDto's id, using the owning
 * ShowListAdapter's context.
 */
package chat.message;

import android.view.View;

import app.navigation.BlaNavigator;

import kr.zalbevio.blabla.dto.BlaDetailDto;

public final class JoinClickListener implements View.OnClickListener {
    public final ShowListAdapter adapter;
    public final BlaDetailDto detail;

    public JoinClickListener(ShowListAdapter adapter, BlaDetailDto detail) {
        this.adapter = adapter;
        this.detail = detail;
    }

    @Override
    public void onClick(View view) {
        // The id is read from the captured detail at click time.
        BlaNavigator.openValtaRia(adapter.context, detail.getId(), true);
    }
}
