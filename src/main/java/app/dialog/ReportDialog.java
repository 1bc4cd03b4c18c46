/*
 * A report dialog with five option buttons, a submit button, and close and cancel buttons. Each
 * constructor fills only the ids for the thing being reported. ReportSubmitClickListener asks for
 * confirmation and then sends just the ids above zero together with the chosen option. A response
 * on a path ending in bla_reports, or an error with code 100000 on that path, closes the dialog,
 * tells the listener and shows the success toast.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.Button;

import kr.zalbevio.blabla.dto.ErrorDto;

import app.binding.ButtonBarBaseBinding;
import app.http.Call;
import util.DimenUtil;

import vn.blablaenm.blabla.R;

public final class ReportDialog extends BaseDialog {
    public interface OnReportSentListener {
        void onReportSent();
    }

    public int blaId;
    public int reportedUserId;
    public int blaRecordId;
    public int calmelixContentId;
    public int blaMallMessageId;
    public int blaMallContentId;
    public String reportedName;
    public ButtonBarBaseBinding binding;
    public OnReportSentListener listener;
    /**
     * Filled in onCreate; each button's tag holds the kind string that ReportSubmitClickListener
     * sends when that button is selected.
     */
    public Button[] optionButtons = new Button[5];

    public static final int DEFAULT_ID = 0;

    public ReportDialog(Context context, int blaId, int reportedUserId, int blaRecordId, int calmelixContentId, String reportedName) {
        super(context);
        this.blaId = blaId;
        this.reportedUserId = reportedUserId;
        this.blaRecordId = blaRecordId;
        this.calmelixContentId = calmelixContentId;
        this.reportedName = reportedName;
    }

    public ReportDialog(Context context, int blaMallMessageId, String reportedName) {
        super(context);
        this.blaMallMessageId = blaMallMessageId;
        this.reportedName = reportedName;
    }

    /**
     * The boolean is never read; it only gives this constructor a different signature from the
     * (Context, int, String) one above.
     */
    public ReportDialog(Context context, int blaMallContentId, String reportedName, boolean b) {
        super(context);
        this.blaMallContentId = blaMallContentId;
        this.reportedName = reportedName;
    }

    @Override
    public final void onSuccess(String path, Call call, Object response) {
        if (path.endsWith("bla_reports")) {
            dismiss();
            if (listener != null) listener.onReportSent();
            showToast(context.getString(R.string.report_success_msg));
        }
    }

    @Override
    public final void onError2(String path, Call call, ErrorDto error) {
        // Error code 100000 on the report path is handled exactly like a success.
        if (path.endsWith("bla_reports") && error.getCode() == 100000) {
            dismiss();
            if (listener != null) listener.onReportSent();
            showToast(context.getString(R.string.report_success_msg));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = ButtonBarBaseBinding.inflate(inflater, null, false);
        setContentView(binding.getRoot());

        binding.cancelButton.setOnClickListener(new DismissOptionDialogListener(this));
        binding.closeButton.setOnClickListener(new CloseOptionDialogListener(this));
        binding.submitButton.setOnClickListener(new ReportSubmitClickListener(this));

        DimenUtil.dpToPx(context.getResources(),112f);
        DimenUtil.dpToPx(context.getResources(),33f);
        int btnOptionW = DimenUtil.dpToPx(context.getResources(),125f);
        int btnOptionH = DimenUtil.dpToPx(context.getResources(),45f);

        // option buttons are looked up by their id names btn0..btn4
        for (int i = 0; i < optionButtons.length; i++) {
            // The layout must contain views with the id names btn0 to btn4. The lookup runs after
            // setContentView because findViewById searches the content set above.
            optionButtons[i] = (Button) findViewById(context.getResources().getIdentifier("btn" + i, "id", context.getPackageName()));
            optionButtons[i].setOnClickListener(new ReportOptionClickListener(this));
            // The size of 125 by 45 dp is converted to pixels once, before the loop, and applied
            // to each option.
            optionButtons[i].getLayoutParams().width = btnOptionW;
            optionButtons[i].getLayoutParams().height = btnOptionH;
        }
    }
}
