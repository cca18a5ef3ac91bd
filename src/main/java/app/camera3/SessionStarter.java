/*
 * Packages an opener and the session arguments as the y.a_2 step used by configureSession. Its a
 * method ignores the list it receives and calls f2_2.v on the opener's b field with the stored
 * device, config and surfaces.
 */
package app.camera3;

import android.hardware.camera2.CameraDevice;

import java.util.List;

import app.camera2.e2_2;
import app.camera2.f2_2;

public final class SessionStarter implements y.a_2 {

    public final CaptureSessionController.SessionCallback callback;

    public final CameraDevice cameraDevice;

    public final p.h_2 sessionConfig;

    public final List deferrableSurfaces;

    public SessionStarter(e2_2 opener, CameraDevice cameraDevice, p.h_2 sessionConfig, List deferrableSurfaces) {
        // The opener is stored under the SessionCallback type and cast back to e2_2 inside a.
        this.callback = opener;
        this.cameraDevice = cameraDevice;
        this.sessionConfig = sessionConfig;
        this.deferrableSurfaces = deferrableSurfaces;
    }

    @Override
    public final f6.a_2 a(Object obj) {
        List list = (List) obj;
        return f2_2.v((f2_2) ((e2_2) this.callback).b, this.cameraDevice, this.sessionConfig, this.deferrableSurfaces);
    }
}
