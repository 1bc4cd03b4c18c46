/*
 * When the capture session is configured, sets CONTROL_MODE to 1 on the request builder passed in
 * and starts a repeating request built from it. A failed configuration is only logged, so the
 * builder must be fully set up before onConfigured runs.
 */
package app.seltano;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

import logging.Logger2;

import java.util.Objects;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    public final CaptureRequest.Builder requestBuilder;

    @Override
    public final void onConfigured(CameraCaptureSession newSession) {
        Objects.toString(newSession);
        Logger2.e();
        this.requestBuilder.set(CaptureRequest.CONTROL_MODE, 1);
        try {
            // No capture callback or handler is passed, so no per-frame results come back, and an
            // exception here is only printed.
            newSession.setRepeatingRequest(this.requestBuilder.build(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public CameraSessionCallback(CaptureRequest.Builder requestBuilder) {
        this.requestBuilder = requestBuilder;
    }

    @Override
    public final void onConfigureFailed(CameraCaptureSession cameraCaptureSession) {
        Objects.toString(cameraCaptureSession);
        Logger2.e();
    }
}
