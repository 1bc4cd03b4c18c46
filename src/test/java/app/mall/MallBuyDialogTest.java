/*
 * Drives the cookie-purchase message dialog from both ends in a Robolectric MainActivity. First
 * Bob, the seller, opens the dialog with its last argument false, waits for the buyer's message
 * and reports the buyer through the report dialog. Then Alice, the buyer, opens the same purchase
 * with true, and the report controls are hidden.
 */
package app.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import app.dialog.ReportDialog;

import kr.zalbevio.blabla.ui.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import support.AppTest;
import vn.blablaenm.blabla.R;

public class MallBuyDialogTest extends AppTest {

    @Test
    public void theSellerReadsAndReportsTheBuyersMessage() {
        login("token-bob");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // what the mall button of a received-cookies row opens
        MallBuyDialog dialog = new MallBuyDialog(main, 1, null, false);
        dialog.show();
        waitFor(() -> "Loved your voice letter!".equals(dialog.binding.tvMsg.getText().toString()));

        dialog.binding.ivReport.performClick();
        // The report button opens a ReportDialog, so the most recent dialog shown is that one.
        ReportDialog report = (ReportDialog) ShadowDialog.getLatestDialog();
        // A reason is chosen with btn2 before btn_report is pressed, and the confirmation that
        // follows is asserted on.
        report.findViewById(R.id.btn2).performClick();
        report.findViewById(R.id.btn_report).performClick();
        // The confirmation text is the report_confirm_msg format filled with the reported user's
        // nickname, here "Alice", the sender of the message.
        assertEquals(String.format(main.getString(R.string.report_confirm_msg), "Alice"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> main.getString(R.string.report_success_msg).equals(ShadowToast.getTextOfLatestToast()));
        // Only after the success toast is the backend's request log checked for the report POST,
        // so the request has been sent by then.
        assertTrue(backend.requests().contains("POST bla_reports"));

        // the buyer sees the message sent, without the report button
        login("token-alice");
        MallBuyDialog sent = new MallBuyDialog(main, 1, null, true);
        sent.show();
        waitFor(() -> "Loved your voice letter!".equals(sent.binding.tvMsg.getText().toString()));
        assertEquals(View.GONE, sent.binding.layoutReport.getVisibility());
    }
}
