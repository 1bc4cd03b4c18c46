/*
 * Edits a notice: the text and checkbox state given at construction are put into the views in
 * onCreate, and the icon, both buttons and a text watcher are wired to helper listeners that each
 * take this dialog. listener is a SaveListener that reports a boolean and a string, and nothing in
 * this class sets it.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.binding.ConfirmDialogBinding2;

import vn.blablaenm.blabla.R;

public final class NoticeWriteDialog extends BaseDialog {
    public ConfirmDialogBinding2 binding;
    public boolean initialChecked;
    public String initialText;
    public SaveListener listener;

    public interface SaveListener {
        void onResult(boolean z, String str);
    }

    public NoticeWriteDialog(Context context, String str, boolean z) {
        super(context);
        this.initialText = str;
        this.initialChecked = z;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.binding = (ConfirmDialogBinding2) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.dialog_notice_write, null, false, null);
        setContentView(this.binding.getRoot());
        this.binding.inputText.setText(this.initialText);
        this.binding.checkBox.setChecked(this.initialChecked);
        this.binding.iconImage.setOnClickListener(new DialogDismissClickListener(this));
        this.binding.okButton.setOnClickListener(new DialogCloseClickListener(this));
        this.binding.cancelButton.setOnClickListener(new ConfirmClickListener(this));
        // Added after the initial setText, so the watcher does not see that first fill.
        this.binding.inputText.addTextChangedListener(new TextCountWatcher(this));
    }
}
