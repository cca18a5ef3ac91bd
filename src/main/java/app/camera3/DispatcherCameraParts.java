package app.camera3;

import android.content.Context;
import t.x_2;
import v.i0_2;

/**
 * The CameraX members that R8 had merged into the dispatcher app.camera3.CallbackDispatcher, taken
 * out of it as they stood (with its value and kind fields and constructor, which they read).
 * CameraX is not served and no app code calls them, so this file stays out of the build.
 */
final class DispatcherCameraParts {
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
    public final Object value;
    public final int kind;

    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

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
