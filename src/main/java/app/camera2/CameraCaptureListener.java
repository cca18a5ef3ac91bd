/*
 * Adapts Camera2 per-request capture callbacks into the core CameraCaptureCallback. On completion
 * it recovers the TagBundle carried as the request tag and wraps it with the result in a
 * CaptureResultInfo; on failure it sends a CaptureFailureInfo. The wrapped callback is fixed at
 * construction and hears only about completions and failures, while other capture events go to the
 * base class.
 */
package app.camera2;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import core.CameraCaptureCallback;
import core.CaptureFailureInfo;
import core.TagBundle;
import support.SupportUtils;

public final class CameraCaptureListener extends CameraCaptureSession.CaptureCallback {

    public final CameraCaptureCallback callback;

    public CameraCaptureListener(CameraCaptureCallback cameraCaptureCallback) {
        // Rejects a null callback up front, since both overrides call it without a check.
        if (cameraCaptureCallback == null) {
            throw new NullPointerException("cameraCaptureCallback is null");
        }

        this.callback = cameraCaptureCallback;
    }

    @Override
    public final void onCaptureCompleted(
        CameraCaptureSession cameraCaptureSession,
        CaptureRequest captureRequest,
        TotalCaptureResult totalCaptureResult
    ) {
        super.onCaptureCompleted(cameraCaptureSession, captureRequest, totalCaptureResult);

        TagBundle tagBundle;
        Object tagObject = captureRequest.getTag();
        // A request built without a tag reports TagBundle.EMPTY, and any other tag type is refused
        // by checkArgument before the cast.
        if (tagObject != null) {
            SupportUtils.checkArgument(
                "The tagBundle object from the CaptureResult is not a TagBundle object.",
                tagObject instanceof TagBundle
            );

            tagBundle = (TagBundle) tagObject;
        } else {
            tagBundle = TagBundle.EMPTY;
        }

        callback.onCaptureCompleted(
            new CaptureResultInfo(
                tagBundle,
                totalCaptureResult
            )
        );
    }

    @Override
    public final void onCaptureFailed(
        CameraCaptureSession cameraCaptureSession,
        CaptureRequest captureRequest,
        CaptureFailure captureFailure
    ) {
        // The failure object carries none of the CaptureFailure details, so only the fact of
        // failure reaches the callback.
        super.onCaptureFailed(cameraCaptureSession, captureRequest, captureFailure);

        callback.onCaptureFailed(new CaptureFailureInfo());
    }
}
