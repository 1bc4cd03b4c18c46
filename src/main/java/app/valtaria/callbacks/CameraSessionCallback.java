/*
 * Starts a camera preview once a capture session is configured: it sets auto control mode on the
 * builder it was given and submits the built request as a repeating request. A failed
 * configuration, or an exception from setRepeatingRequest, is only logged.
 */
package app.valtaria.callbacks;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;

import logging.Logger2;

import java.util.Objects;

public final class CameraSessionCallback extends CameraCaptureSession.StateCallback {
    
    public final CaptureRequest.Builder requestBuilder;

    public CameraSessionCallback(final CaptureRequest.Builder requestBuilder) {
        super();
        this.requestBuilder = requestBuilder;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        Objects.toString(session);
        Logger2.e();
        // Must run before build(), because the built request takes the builder's values at that
        // moment.
        this.requestBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        try {
            // Null callback and handler, so no per-frame capture results are delivered.
            session.setRepeatingRequest(this.requestBuilder.build(), null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        Objects.toString(session);
        Logger2.e();
    }
}
