/*
 * Zoom controller that reports the device's zoom-ratio limits and writes the stored ratio into
 * each request it is applied to. The ratio starts at 1 and reset returns it to 1, and capture
 * results leave it unchanged.
 */
package app.camera2;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Range;

import compat.CameraCharacteristicsProvider;
import options.RequestOptions;

public final class ZoomState implements ZoomManager.ZoomController {
    public final Range<Float> zoomRange;

    public float zoomRatio = 1f;

    public ZoomState(CameraCharacteristicsProvider cameraCharacteristicsProvider) {
        // The range is read once from the camera characteristics, and both getters return its
        // bounds.
        zoomRange = cameraCharacteristicsProvider.get(
            CameraCharacteristics.CONTROL_ZOOM_RATIO_RANGE);
    }

    @Override
    public final float getMinZoomRatio() {
        return zoomRange.getLower();
    }

    @Override
    public final float getMaxZoomRatio() {
        return zoomRange.getUpper();
    }

    @Override
    public final void onCaptureResult(TotalCaptureResult totalCaptureResult) {
        // No-op
    }

    @Override
    public final void reset() {
        zoomRatio = 1.0f;
    }

    @Override
    public final void applyTo(RequestOptions.RequestBuilder requestBuilder) {
        requestBuilder.set(CaptureRequest.CONTROL_ZOOM_RATIO, zoomRatio);
    }
}
