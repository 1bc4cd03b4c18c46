/*
 * Full-screen dialog with a transparent background, no title and one button from the
 * dialog_video_check layout. Pressing the button calls the optional ConfirmListener and closes the
 * dialog. Back cancels the dialog, but a touch outside does not.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import app.binding.SingleButtonBinding;

import vn.blablaenm.blabla.R;

public final class VideoCheckDialog extends BaseDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Optional; when it is null, the button only closes the dialog.
     */
    public ConfirmListener listener;

    /**
     * Window setup happens here, before onCreate calls setContentView, because Android accepts
     * window feature requests only before content is added.
     */
    public VideoCheckDialog(Context context) {
        super(context);

        // This is set to remove dialog title bar or gray line in the dialog title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().getDecorView().setBackgroundResource(android.R.color.transparent);
        // This makes the dialog take up the full width and height

        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().getAttributes().height = ViewGroup.LayoutParams.MATCH_PARENT;

        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Null until onCreate inflates the layout.
     */
    public SingleButtonBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (SingleButtonBinding) ViewDataBinding.inflateInternal(LayoutInflater.from(context),
                R.layout.dialog_video_check, null, false, null);
        setContentView(binding.getRoot());
        binding.button.setOnClickListener(new VideoCheckCloseListener(this));
    }
}
