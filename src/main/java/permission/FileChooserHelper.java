package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.SparseArray;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions: a builder asks Android for the permissions not yet held and answers its
 * listener with granted or denied. The activity's onRequestPermissionsResult hands the answer to
 * {@link #onRequestPermissionsResult} (BaseActivity does).
 */
public final class FileChooserHelper {
    /** Request code of the next request. */
    public static int requestCode = 0x7100;

    private static final SparseArray<FileChooserBuilder> PENDING = new SparseArray<>();

    private FileChooserHelper() {
    }

    public static final class FileChooserBuilder {
        private final Context context;
        public PermissionCallback listener;
        /** Shown when a permission is refused. */
        public String deniedMessage;
        public String[] permissions;

        public FileChooserBuilder(Context context) {
            this.context = context;
        }

        public void request() {
            List<String> missing = new ArrayList<>();
            if (permissions != null) {
                for (String permission : permissions) {
                    if (PermissionCheck.check(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
            if (missing.isEmpty()) {
                if (listener != null) {
                    listener.onGranted();
                }
                return;
            }
            if (!(context instanceof Activity)) {
                denied(missing);
                return;
            }
            int code = requestCode;
            requestCode = code >= 0x7fff ? 0x7100 : code + 1;
            PENDING.put(code, this);
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), code);
        }

        private void denied(List<String> deniedPermissions) {
            if (deniedMessage != null && !deniedMessage.isEmpty()) {
                Toast.makeText(context, deniedMessage, Toast.LENGTH_LONG).show();
            }
            if (listener != null) {
                listener.onDenied(deniedPermissions);
            }
        }
    }

    /** Hands Android's answer to the builder that asked; false when the request was not ours. */
    public static boolean onRequestPermissionsResult(int code, String[] permissions, int[] grantResults) {
        FileChooserBuilder builder = PENDING.get(code);
        if (builder == null) {
            return false;
        }
        PENDING.remove(code);
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        // an empty answer means the request was interrupted: count everything as refused
        if (permissions.length == 0 && builder.permissions != null) {
            for (String permission : builder.permissions) {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.isEmpty()) {
            if (builder.listener != null) {
                builder.listener.onGranted();
            }
        } else {
            builder.denied(deniedPermissions);
        }
        return true;
    }
}
