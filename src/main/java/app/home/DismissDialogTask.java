/*
 * Runnable that shows the given loading dialog only if a dialog was supplied and the fragment's
 * unused flag is still false.
 */
package app.home;

import app.dialog.LoadingDialog;

public final class DismissDialogTask implements Runnable {
    public final HomeFragment fragment;
    public final LoadingDialog dialog;

    public DismissDialogTask(HomeFragment fragment, LoadingDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (!fragment.unused && dialog != null) dialog.showLoading();
    }
}
