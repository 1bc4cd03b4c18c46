/*
 * Builds and shows themed alert dialogs that share one title string and can't be cancelled,
 * differing only in their buttons. Every method makes the same context check, then sets up an
 * AlertDialog.Builder and calls show(). Only the positive button gets the caller's listener. Every
 * negative button has a null listener, so it just closes the dialog. showConfirm builds the same
 * buttons as showOkCancel.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import vn.blablaenm.blabla.R;

public final class AlertDialogHelper {
    public static void showMessage(Context context, String message, DialogInterface.OnClickListener listener) {
        // Nothing is shown when the context is null or is an Activity that is finishing, because a
        // dialog shown over a finishing Activity can fail with a window token error. Any context
        // that is not an Activity, such as an application context, passes the check.
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            builder.setTitle(context.getString(R.string.notification));
            builder.setMessage(message);
            // Back presses and outside touches can't close the dialog, so it ends only through one
            // of its buttons.
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), listener);
            builder.show();
        }
    }

    public static void showOkCancel(Context context, String message, DialogInterface.OnClickListener listener) {
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            builder.setTitle(context.getString(R.string.notification));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), listener);
            builder.setNegativeButton(context.getString(R.string.cancel), null);
            builder.show();
        }
    }

    /**
     * Works like showOkCancel, except that the caller supplies the positive button's label.
     */
    public static void showCustomOkCancel(Context context, String message, String positiveLabel, DialogInterface.OnClickListener listener) {
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            builder.setTitle(context.getString(R.string.notification));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(positiveLabel, listener);
            builder.setNegativeButton(context.getString(R.string.cancel), null);
            builder.show();
        }
    }

    /**
     * Both labels come from the caller, but the negative button still has no listener, so only the
     * positive button reaches the listener.
     */
    public static void showCustomButtons(Context context, String message, String positiveLabel, String negativeLabel, DialogInterface.OnClickListener listener) {
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            builder.setTitle(context.getString(R.string.notification));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(positiveLabel, listener);
            builder.setNegativeButton(negativeLabel, null);
            builder.show();
        }
    }

    public static void showConfirm(Context context, String message, DialogInterface.OnClickListener listener) {
        if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogStyle);
            builder.setTitle(context.getString(R.string.notification));
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton(context.getString(R.string.okay), listener);
            builder.setNegativeButton(context.getString(R.string.cancel), null);
            builder.show();
        }
    }
}
