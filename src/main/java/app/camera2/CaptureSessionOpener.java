/*
 * Opens a Camera2 capture session for a future. When the adapter calls openCaptureSession with a
 * completer, the method prepares the CaptureSession under its lock and records the outputs and the
 * completer. It then asks the camera device to create a session from the prepared
 * SessionConfiguration. The session, outputs, device and config are captured at construction.
 */
package app.camera2;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.params.SessionConfiguration;

import compat.CameraAccessWrapperException;
import compat.CameraDeviceHolder;
import compat.CameraDeviceWrapper;
import core.OutputValidator;
import core.SessionSurface;
import futures.FutureAdapter;
import params.SessionConfigHolder;
import support.SupportUtils;

import java.util.List;

public final class CaptureSessionOpener implements FutureAdapter.SessionOpenerCallback {

    public final CaptureSession session;
    public final List outputs;
    public final CameraDeviceHolder device;
    public final SessionConfigHolder config;

    public CaptureSessionOpener(
        CaptureSession session,
        List outputs,
        CameraDeviceHolder device,
        SessionConfigHolder config
    ) {
        this.session = session;
        this.outputs = outputs;
        this.device = device;
        this.config = config;
    }

    @Override
    public final String openCaptureSession(FutureAdapter.CaptureSessionCompleter captureSessionCompleter)
        throws CameraAccessWrapperException, SessionSurface.SessionConfigException {

        final CaptureSession captureSession = this.session;
        final List captureOutputs = this.outputs;
        final CameraDeviceHolder deviceHolder = this.device;
        final SessionConfigHolder configHolder = this.config;

        String result;

        // The state reset, output recording and completer assignment all happen under the session
        // lock, so other code that takes the same lock sees them as one step.
        synchronized (captureSession.lock) {
            synchronized (captureSession.lock) {
                captureSession.resetSessionState();
                OutputValidator.validate(captureOutputs);
                captureSession.outputs = captureOutputs;
            }

            // No completer may be set once resetSessionState has run. Storing it before
            // createCaptureSession means it is already in place when session creation begins.
            SupportUtils.checkState(
                "The openCaptureSessionCompleter can only set once!",
                captureSession.completer == null
            );

            captureSession.completer = captureSessionCompleter;
            CameraDeviceWrapper cameraDeviceWrapper = deviceHolder.wrapper;
            SessionConfiguration sessionConfig = configHolder.sessionConfig.configuration;
            try {
                cameraDeviceWrapper.cameraDevice.createCaptureSession(sessionConfig);
            } catch (CameraAccessException e) {
                throw new CameraAccessWrapperException(e);
            }

            // The return value is a descriptive label built from the session's toString, not a
            // result of the camera call.
            result = "openCaptureSession[session=" + captureSession + "]";
        }

        return result;
    }
}
