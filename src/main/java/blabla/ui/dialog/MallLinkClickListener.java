/*
 * Handles a tap on one mall tile in HostContentsDialog by starting BlaMallActivity from the
 * dialog's context, with the content's id under data and from_link set to true.
 */
package blabla.ui.dialog;

import android.content.Intent;
import android.view.View;

import kr.zalbevio.blabla.dto.BlaDetailDto;
import kr.zalbevio.blabla.ui.blamall.BlaMallActivity;

public final class MallLinkClickListener implements View.OnClickListener {
    public final HostContentsDialog dialog;
    public final BlaDetailDto.BlaMallContent content;

    public MallLinkClickListener(HostContentsDialog hostContentsDialog, BlaDetailDto.BlaMallContent blaMallContent) {
        this.dialog = hostContentsDialog;
        this.content = blaMallContent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent intent = new Intent(this.dialog.context, BlaMallActivity.class);
        intent.putExtra("data", this.content.getId());
        intent.putExtra("from_link", true);
        // The dialog is left open after the activity starts.
        this.dialog.context.startActivity(intent);
    }
}
