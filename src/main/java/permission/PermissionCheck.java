package permission;

import android.content.Context;

/** Whether one runtime permission is held: PackageManager.PERMISSION_GRANTED or _DENIED. */
public final class PermissionCheck {
    private PermissionCheck() {
    }

    public static int check(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }
}
