// Stand-in for androidx.fragment.app.DialogFragment (AndroidX Fragment library): a fragment shown
// in a real android.app.Dialog whose content is the fragment's view.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Only the normal and no-title styles exist here, while AndroidX also has no-frame and no-input
 * styles, which give a panel theme unless another theme is passed.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NORMAL = 0;
    public static final int STYLE_NO_TITLE = 1;

    private Dialog mDialog;
    private boolean mCancelable = true;
    private int mStyle = STYLE_NORMAL;
    private int mTheme;
    private boolean mDismissed = true;

    public DialogFragment() {
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        manager.beginTransaction().add(this, tag).commit();
    }

    public void dismiss() {
        dismissInternal(false);
    }

    public void dismissAllowingStateLoss() {
        dismissInternal(true);
    }

    private void dismissInternal(boolean allowStateLoss) {
        if (mDismissed) {
            return;
        }
        mDismissed = true;
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
        }
        FragmentManager fm = mFragmentManager;
        if (fm != null) {
            FragmentTransaction t = fm.beginTransaction().remove(this);
            if (allowStateLoss) {
                t.commitAllowingStateLoss();
            } else {
                t.commit();
            }
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void setStyle(int style, int theme) {
        mStyle = style;
        mTheme = theme;
    }

    public int getTheme() {
        return mTheme;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public boolean isCancelable() {
        return mCancelable;
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext(), getTheme());
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The user closed the dialog (back, outside touch): the fragment goes too.
        if (!mDismissed) {
            mDialog = null;
            dismissInternal(true);
        }
    }

    @Override
    void performCreateView(ViewGroup container) {
        // As in the library, the dialog exists before onCreateView, so getDialog() works there.
        mDialog = onCreateDialog(null);
        if (mStyle == STYLE_NO_TITLE) {
            mDialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        mDialog.setCancelable(mCancelable);
        mDialog.setOnCancelListener(this);
        mDialog.setOnDismissListener(this);
        // The view is inflated with the activity's inflater, so layout theme attributes resolve
        // against the activity's theme, whereas AndroidX inflates the fragment's view in the
        // dialog's themed context.
        super.performCreateView(null);
        View view = getView();
        if (view != null) {
            mDialog.setContentView(view);
        }
    }

    @Override
    void performStart() {
        super.performStart();
        if (mDialog != null && !mDismissed) {
            mDialog.show();
        }
    }

    @Override
    void performStop() {
        if (mDialog != null) {
            mDialog.hide();
        }
        super.performStop();
    }

    @Override
    void performDestroyView() {
        if (mDialog != null) {
            mDialog.setOnDismissListener(null);
            mDialog.dismiss();
            mDialog = null;
        }
        super.performDestroyView();
    }
}
