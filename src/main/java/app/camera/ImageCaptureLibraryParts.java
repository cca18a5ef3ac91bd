package app.camera;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.c1_2;

import java.util.HashMap;

import v.v0_2;

import v4.ServiceFactory;

import z.SurfaceReleaser;

import app.coroutines.e0_2;

/**
 * The members R8 had merged into ImageCaptureHelper from library code (CameraX image and surface
 * callbacks, an ML Kit size helper, Dagger and service-map outlines). Nothing in the app calls them;
 * they stay out of the build (left-out.txt) with the libraries they need.
 */
public final class ImageCaptureLibraryParts implements v0_2.a_2, androidx.camera.core.l_2.d_2 {
    /**
     * Adds first and second to c1_2.z(value). int overflow wraps silently.
     */
    public static int sizePlus(int value, int first, int second) {
        return c1_2.z(value) + first + second;
    }

    public static HashMap mapOf(Class type, ServiceFactory factory) {
        HashMap map = new HashMap<>();
        map.put(type, factory);
        return map;
    }

    public static y7.a_2 cachedProvider(ProviderComponent component, int id) {
        return u7.a_2.a(new ProviderComponent.IndexedProvider<>(component, id));
    }

    @Override // v.v0_2.a_2
    public final void b(v0_2 capturedImage) {
        // Closes the acquired image right away via try-with-resources. An IllegalStateException
        // from acquiring or closing it is only logged. Anything else, including a checked
        // exception from close(), is rethrown unchecked.
        try {
            try (AutoCloseable image = capturedImage.e()) {
                Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);
            } catch (IllegalStateException e) {
                Log.e("ImageCapture", "Failed to acquire latest image.", e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // androidx.camera.core.l_2.d_2
    public final void a(androidx.camera.core.q_2 surfaceRequest) {
        // The buffer is sized from surfaceRequest.b, so it matches the requested width and height.
        SurfaceTexture surfaceTexture = new SurfaceTexture(0);
        surfaceTexture.setDefaultBufferSize(surfaceRequest.b.getWidth(), surfaceRequest.b.getHeight());
        surfaceTexture.detachFromGLContext();
        Surface surface = new Surface(surfaceTexture);
        surfaceRequest.a(surface, e0_2.r(), new SurfaceReleaser(surface, surfaceTexture));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged, whatever
        // its type.
        throw (T) thrown;
    }
}
