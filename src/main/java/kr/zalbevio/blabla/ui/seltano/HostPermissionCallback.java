package kr.zalbevio.blabla.ui.seltano;

import java.util.List;

import app.api.ApiClient;

import permission.PermissionCallback;

public final class HostPermissionCallback implements PermissionCallback {
    public final SeltaNoHostActivity host;

    public HostPermissionCallback(SeltaNoHostActivity host) {
        this.host = host;
    }

    /**
     * Denied permissions are ignored and no request is sent.
     */
    @Override
    public final void onDenied(List<String> deniedPermissions) {
    }

    /**
     * When permission is granted, a started party is paused. Otherwise it is started, but only
     * while hostService is non-null; nothing is sent if it is null.
     */
    @Override
    public final void onGranted() {
        if (this.host.blaDetail.isStart()) {
            SeltaNoHostActivity activity = this.host;
            activity.sendRequestWithFlags(ApiClient.service.pauseBla(activity.blaId), true, true);
        } else {
            SeltaNoHostActivity activity = this.host;
            if (activity.hostService != null) {
                activity.sendRequestWithFlags(ApiClient.service.startBla(activity.blaId), true, true);
            }
        }
    }
}
