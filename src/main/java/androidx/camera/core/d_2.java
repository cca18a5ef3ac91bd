/*
 * Wraps another ImageProxy and forwards every image query to it. close also calls each registered
 * a_2 listener with this wrapper. The listener set is guarded by the lock object d.
 */
package androidx.camera.core;

import android.media.Image;

import java.util.HashSet;
import java.util.Iterator;

import imaging.ImageMetadata;

public abstract class d_2 implements ImageProxy {
    public final ImageProxy e;
    /**
     * Listeners are kept in a HashSet, so the same listener added twice is stored and called once.
     */
    public final HashSet f = new HashSet();
    public final Object d = new Object();

    public interface a_2 {
        void c(ImageProxy imageProxy);
    }

    public d_2(ImageProxy imageProxy) {
        this.e = imageProxy;
    }

    @Override
    public final Image getImage() {
        return this.e.getImage();
    }

    public final void a(a_2 listener) {
        synchronized (this.d) {
            this.f.add(listener);
        }
    }

    @Override
    public int getHeight() {
        return this.e.getHeight();
    }

    @Override
    public void close() {
        // The wrapped proxy is closed before any listener runs, so listeners see an image that is
        // already closed.
        this.e.close();
        // The set is copied under the lock and the listeners are called outside it. A listener can
        // then call a() without changing the set while it is being iterated.
        HashSet hashSet = new HashSet();
        synchronized (this.d) {
            hashSet.addAll(this.f);
        }
        Iterator it = hashSet.iterator();
        while (it.hasNext()) {
            ((a_2) it.next()).c(this);
        }
    }

    @Override
    public int getWidth() {
        return this.e.getWidth();
    }

    @Override
    public final int getFormat() {
        return this.e.getFormat();
    }

    @Override
    public final ImageProxy.PlaneProxy[] getPlanes() {
        return this.e.getPlanes();
    }

    @Override
    public ImageMetadata getImageInfo() {
        return this.e.getImageInfo();
    }
}
