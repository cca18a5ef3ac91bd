/*
 * Two dispatchers that route camera callbacks to the object they were built with. Each holds an
 * int that selects which case runs and a target that the case casts to its own type, so the pair
 * given to the constructor must match. ActionDispatcher reapplies a capture session's config,
 * hands a completer to a 3A result listener and forwards requests to a queue. CallbackDispatcher's
 * apply, attach and onChanged each switch on type to chain a pre-capture lock, store a completer
 * on a session, controller, options control or converter, or pass a value to a receiver.
 */
package app.camera2;

import callbackfuture.FutureBridge;
import java.util.Set;
import cameracore.CameraRuntime;
import cameraimpl.CaptureState;
import futureutil.AsyncTransform;
import futureutil.FutureUtils;
import helpers.ViewBindings;
import interop.RequestOptionsControl;
import listenable.ListenableValue;
import processing.JpegConverter;

/**
 * The CameraX members that R8 had merged into the dispatchers app.camera2.ActionDispatcher and
 * app.camera2.CallbackDispatcher, taken out of them as they stood (those of
 * app.camera3.CallbackDispatcher stand in app.camera3.DispatcherCameraParts).
 * CameraX is not served and no app code calls them, so this file stays out of the build.
 */
final class DispatcherCameraParts {
    // from app/camera2/ActionDispatcher.java
public final class ActionDispatcher implements FutureBridge.Attacher, SessionOpener.Callback,
        NavigationBarView.OnItemSelectedListener, Observer {
    public final int kind;
    public final Object target;

    public ActionDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    public final void reopenSession() {
        CaptureSession session = (CaptureSession) target;

        // The state check and the reapply happen under one hold of the session's lock; in any
        // state other than OPENED nothing is reapplied.
        synchronized(session.lock) {
            if (session.state == CaptureSession.State.OPENED) {
                session.applySessionConfig(session.sessionConfig);
            }
        }
    }

    @Override
    public final String attach(FutureBridge.Setter completer) {
        CapturePipeline.ResultListener callback = (CapturePipeline.ResultListener) target;

        // The listener keeps the completer so it can later complete its future; the returned
        // string labels that pending operation.
        callback.completer = completer;
        return "waitFor3AResult";
    }

    public final void forward(SessionRequest message) {
        // Hands the target, cast as the queue, to RequestQueue's static submit.
        RequestQueue.submit((RequestQueue) target, message);
    }
    }


    // from app/camera2/CallbackDispatcher.java
public final class CallbackDispatcher implements FutureBridge.Attacher, Observer,
        androidx.camera.core.m_2.e_2, ActivityResultCallback, AsyncTransform {
    public final int type;
    public final Object target;

    public CallbackDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public ListenableValue apply(Object value) {
        switch (this.type) {
            case 0:
                final CapturePipeline.PreCaptureTask task = (CapturePipeline.PreCaptureTask) target;
                final Boolean tryToLock = (Boolean) value;
                ListenableValue future;
                // Boolean.TRUE.equals lets a null value count as false, which returns an already
                // completed null future instead of waiting.
                if (Boolean.TRUE.equals(tryToLock)) {
                    long waitTimeout = task.waitTimeout;
                    ResultCheck check = new ResultCheck(1);
                    Set<CaptureState> states = CapturePipeline.CHECKED_STATES;
                    // The listener carries the task's waitTimeout and is registered with the
                    // camera control; its future is what the chain then waits on.
                    CapturePipeline.ResultListener listener = new CapturePipeline.ResultListener(waitTimeout, check);
                    task.cameraControl.addResultListener(listener);
                    future = listener.future;
                } else {
                    future = FutureUtils.immediate(null);
                }
                return future;

            // Any type other than 0 is taken as a CameraRuntime, whose readyFuture is returned
            // whatever the value.
            default:
                final CameraRuntime this$0 = (CameraRuntime) target;
                final Void unused = (Void) value;
                androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.f;
                return this$0.readyFuture;
        }
    }

    @Override
    public String attach(FutureBridge.Setter completer) {
        switch (this.type) {
            case 0:
                final CameraController controller = (CameraController) this.target;

                // Cases 0 and 3 do not complete here: they post a CompleterTask holding the
                // completer, tagged with the same case number, to the target's executor.
                controller.executor.execute(new CompleterTask(0, controller, completer));

                return "updateSessionConfigAsync";

            case 2:
                CaptureSession this$0 = (CaptureSession) this.target;
                synchronized (this$0.lock) {
                    // The check that no release completer is stored runs under the same lock as
                    // the store, so two attaches cannot both pass it.
                    ViewBindings.checkState("Release completer expected to be null", this$0.releaseCompleter == null);
                    this$0.releaseCompleter = completer;
                    return "Release[session=" + this$0 + "]";
                }

            case 3:
                final RequestOptionsControl control = (RequestOptionsControl) this.target;

                control.executor.execute(new CompleterTask(3, control, completer));

                return "addCaptureRequestOptions";

            // Any other type, including 1, is taken as a JpegConverter, whose close completer is
            // set under the converter's lock.
            default:
                final JpegConverter converter = (JpegConverter) this.target;
                synchronized (converter.lock) {
                    converter.closeCompleter = completer;
                    return "YuvToJpegProcessor-close";
                }
        }
    }

    @Override
    public void onChanged(Object value) {
        switch (this.type) {
            // Only type 1 reacts; every other type ignores the value.
            case 1:
                StateForwarder.Receiver receiver = (StateForwarder.Receiver) this.target;
                receiver.receive(value);
                return;
        }
    }
    }
}
