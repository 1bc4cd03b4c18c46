package permission;

import java.util.List;

/** Answer of a runtime permission request made through FileChooserHelper. */
public interface PermissionCallback {
    void onGranted();

    void onDenied(List<String> deniedPermissions);
}
