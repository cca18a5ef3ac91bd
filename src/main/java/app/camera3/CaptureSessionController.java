/*
 * Holds shared state for a camera2 capture session: a lock, a started flag, a repeating flag read
 * once from a quirk check, and a pending completer that the capture callback settles. When a
 * capture starts, the completer is fired and cleared; when a sequence is aborted, it is cancelled
 * and cleared instead. configureSession collects f() from every existing session into one chain.
 * It then hands that chain, a SessionStarter and the executor from e0_2.r() to y.f_2.h.
 */
package app.camera3;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.camera2.e2_2;
import app.camera2.y1_2;

import app.coroutines.e0_2;

public final class CaptureSessionController {
    public final f6.a_2<Void> initFuture;
    public final Object lock = new Object();
    public boolean started;
    public final boolean repeatingEnabled;
    /**
     * Nulled by whichever of onCaptureStarted or onCaptureSequenceAborted handles it first, so the
     * later callback finds null and does nothing.
     */
    public k0.b_2.a_2<Void> pendingCompleter;
    public final CameraCaptureSession.CaptureCallback captureCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public final void onCaptureStarted(CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest, long timestamp, long frameNumber) {
            CaptureSessionController captureSessionController = CaptureSessionController.this;
            k0.b_2.a_2<Void> completer = captureSessionController.pendingCompleter;
            if (completer != null) {
                completer.a(null);
                captureSessionController.pendingCompleter = null;
            }
        }

        @Override
        public final void onCaptureSequenceAborted(CameraCaptureSession cameraCaptureSession, int sequenceId) {
            CaptureSessionController captureSessionController = CaptureSessionController.this;
            k0.b_2.a_2 completer = captureSessionController.pendingCompleter;
            if (completer != null) {
                // d is set true either way, but fields a, b and c are cleared only when the cancel
                // call returns true.
                completer.d = true;
                k0.b_2.d_2 future = completer.b;
                if (future != null && future.e.cancel(true)) {
                    completer.a = null;
                    completer.b = null;
                    completer.c = null;
                }
                captureSessionController.pendingCompleter = null;
            }
        }
    };

    public interface SessionCallback {
    }

    public CaptureSessionController(androidx.appcompat.app.l_2 quirks) {
        this.repeatingEnabled = quirks.a(q.h_2.class);
        if (this.repeatingEnabled) {
            // When the quirk check on q.h_2 passes, initFuture is built from a kind-0 dispatcher
            // wrapping this controller; otherwise it comes from y.f_2.e(null).
            this.initFuture = k0.b_2.a(new CallbackDispatcher(0, this));
        } else {
            this.initFuture = y.f_2.e(null);
        }
    }

    public static y.d_2 configureSession(CameraDevice cameraDevice, p.h_2 sessionConfig, final e2_2 opener, List deferrableSurfaces, ArrayList sessions) {
        ArrayList blockers = new ArrayList();
        final Iterator it = sessions.iterator();
        while (it.hasNext()) {
            blockers.add(((y1_2) it.next()).f());
        }
        // The chain receives a fresh copy of blockers rather than the local list itself.
        y.d_2 chain = y.d_2.a(new y.m_2<>(new ArrayList<>(blockers), false, e0_2.r()));
        final SessionStarter sessionStarter = new SessionStarter(opener, cameraDevice, sessionConfig, deferrableSurfaces);
        final x.a_2 executor = e0_2.r();
        // getClass() is used here only to throw a NullPointerException early if chain is null.
        chain.getClass();
        return y.f_2.h(chain, sessionStarter, executor);
    }
}
