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
import android.content.Context;
import t.x_2;
import v.i0_2;

/**
 * The CameraX members that R8 had merged into the dispatchers (app.camera2.ActionDispatcher,
 * app.camera2.CallbackDispatcher, app.camera3.CallbackDispatcher), taken out of them as they stood.
 * CameraX is not served and no app code calls them, so this file stays out of the build.
 */
final class DispatcherCameraParts {
    // from app/camera2/ActionDispatcher.java
public final class ActionDispatcher implements FutureBridge.Attacher, SessionOpener.Callback,
        NavigationBarView.OnItemSelectedListener, Observer {
    /**
     * Holding the lock keeps the state from changing between the check and the apply. In any state
     * other than OPENED the call does nothing.
     */
    public final void reopenSession() {
        CaptureSession session = (CaptureSession) target;

        synchronized(session.lock) {
            if (session.state == CaptureSession.State.OPENED) {
                session.applySessionConfig(session.sessionConfig);
            }
        }
    }

    @Override
    public final String attach(FutureBridge.Setter completer) {
        // Ignores kind; target must always be a ResultListener, and it keeps the completer for
        // later.
        CapturePipeline.ResultListener callback = (CapturePipeline.ResultListener) target;

        callback.completer = completer;
        return "waitFor3AResult";
    }

    public final void forward(SessionRequest message) {
        // Ignores kind; target must always be a RequestQueue.
        RequestQueue.submit((RequestQueue) target, message);
    }
    }


    // from app/camera2/CallbackDispatcher.java
public final class CallbackDispatcher implements FutureBridge.Attacher, Observer,
        androidx.camera.core.m_2.e_2, ActivityResultCallback, AsyncTransform {
    @Override
    public ListenableValue apply(Object value) {
        switch (this.type) {
            case 0:
                final CapturePipeline.PreCaptureTask task = (CapturePipeline.PreCaptureTask) target;
                final Boolean tryToLock = (Boolean) value;
                ListenableValue future;
                // Only Boolean.TRUE registers a result listener; false and null both give an
                // immediate null result.
                if (Boolean.TRUE.equals(tryToLock)) {
                    long waitTimeout = task.waitTimeout;
                    ResultCheck check = new ResultCheck(1);
                    Set<CaptureState> states = CapturePipeline.CHECKED_STATES;
                    CapturePipeline.ResultListener listener = new CapturePipeline.ResultListener(waitTimeout, check);
                    task.cameraControl.addResultListener(listener);
                    future = listener.future;
                } else {
                    future = FutureUtils.immediate(null);
                }
                return future;

            // Every type other than 0 ignores the value and returns readyFuture.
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

                // The completer is handed to a task on the controller's executor. The returned
                // string is only a label.
                controller.executor.execute(new CompleterTask(0, controller, completer));

                return "updateSessionConfigAsync";

            case 2:
                CaptureSession this$0 = (CaptureSession) this.target;
                // Under the session lock, the check throws if a release completer is already set,
                // so a second release cannot replace the first.
                synchronized (this$0.lock) {
                    ViewBindings.checkState("Release completer expected to be null", this$0.releaseCompleter == null);
                    this$0.releaseCompleter = completer;
                    return "Release[session=" + this$0 + "]";
                }

            case 3:
                final RequestOptionsControl control = (RequestOptionsControl) this.target;

                control.executor.execute(new CompleterTask(3, control, completer));

                return "addCaptureRequestOptions";

            // Covers type 1 and every type above 3. The close completer is overwritten without any
            // check, unlike the session case.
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
            case 1:
                StateForwarder.Receiver receiver = (StateForwarder.Receiver) this.target;
                receiver.receive(value);
                return;
        }
    }
    }


    // from app/camera3/CallbackDispatcher.java

public final class CallbackDispatcher implements k0.b_2.c_2, androidx.camera.core.h_2.h_3.b_2, k.a_2, Observer, ActivityResultCallback,
        NavigationView.OnNavigationItemSelectedListener, f5.e_2 {
    /*
     * Object the selected callback acts on; each case casts it to its own type, so kind and value
     * must be paired when constructing. c handles kinds 0, 1 and 3 and treats any other kind as
     * the d0.c_2 case. onChanged handles 6, 7, 10 and 12 to 15 and treats any other kind as the PDF
     * viewer. d, onSuccess, b and a never read kind, so value must already hold the type they cast
     * to.
     */
    /**
     * Hands the completer to the object in value and returns a label for the future. The completer
     * is only stored here; for kind 0 the capture callback in CaptureSessionController completes
     * or cancels it later.
     */
    @Override
    public final String c(k0.b_2.a_2 completer) {
        String str;
        switch (this.kind) {
            case 0:
                // Not guarded by the controller's lock, although the capture callback reads and
                // clears the same field.
                CaptureSessionController captureSessionController = (CaptureSessionController) this.value;
                captureSessionController.pendingCompleter = completer;
                return "WaitForRepeatingRequestStart[" + captureSessionController + "]";
            case 1:
                x_2 pipeline = (x_2) this.value;
                // k is assigned while holding pipeline.h; code that reads k should hold the same
                // monitor.
                synchronized (pipeline.h) {
                    pipeline.k = completer;
                    str = "CaptureProcessorPipeline-close";
                }
                return str;
            case 3:
                i0_2 surface = (i0_2) this.value;
                synchronized (surface.a) {
                    surface.d = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            // Any kind other than 0, 1 and 3 lands here, so value must be a d0.c_2 or the cast
            // fails.
            default:
                ((d0.c_2) this.value).a = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    public final void d(Object obj) {
            // If result.d is anything other than -1, or no selectedAvatarUri is set, the profile
            if (result.d == -1) {
        y4.f_2 response = (y4.f_2) obj;
        }
    }
    /**
     * Stores config on the shared provider instance and returns that same instance, so each call
     * overwrites the previous config.
     */
    @Override
    public final Object a(Object obj) {
        Context context = (Context) this.value;
        t.u_2 config = (t.u_2) obj;
        androidx.camera.lifecycle.c_2 provider = androidx.camera.lifecycle.c_2.f;
        provider.e = config;
        Context applicationContext = context.getApplicationContext();
        String tag = w.d_2.a_2.b(context);
        // The follow-up call gets the application context, not the context held in value.
        if (tag != null) {
            w.d_2.a_2.a(applicationContext, tag);
        }
        return provider;
    }


}
}
