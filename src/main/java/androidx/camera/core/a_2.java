/*
 * Wraps an android.media.Image as an ImageProxy, passing size, format, the raw image and close
 * straight through to it. The planes are wrapped once, when the object is built, and getPlanes
 * returns that same array every time. The metadata is also built once, from the image timestamp, a
 * zero value and a new Matrix.
 */
package androidx.camera.core;

import android.graphics.Matrix;
import android.media.Image;

import imaging.BasicImageMetadata;
import imaging.ImageMetadata;

import tagging.MetadataTags;

public final class a_2 implements ImageProxy {
    public final Image d;
    public final BasicImageMetadata f;
    public final a_3[] e;

    public a_2(Image image) {
        this.d = image;
        Image.Plane[] planeArr = image.getPlanes();
        // A null plane array gives an empty wrapper array, so getPlanes never returns null.
        if (planeArr != null) {
            this.e = new a_3[planeArr.length];
            for (int i = 0; i < planeArr.length; i++) {
                this.e[i] = new a_3(planeArr[i]);
            }
        } else {
            this.e = new a_3[0];
        }
        this.f = new BasicImageMetadata(MetadataTags.DEFAULT, image.getTimestamp(), 0, new Matrix());
    }

    @Override
    public final Image getImage() {
        return this.d;
    }

    @Override
    public final int getHeight() {
        return this.d.getHeight();
    }

    @Override
    public final void close() {
        // Closing the proxy closes the wrapped Image itself, so every accessor that reads the
        // image should be called before this.
        this.d.close();
    }

    @Override
    public final int getWidth() {
        return this.d.getWidth();
    }

    @Override
    public final int getFormat() {
        return this.d.getFormat();
    }

    @Override
    public final ImageProxy.PlaneProxy[] getPlanes() {
        return this.e;
    }

    @Override
    public final ImageMetadata getImageInfo() {
        return this.f;
    }

    /**
     * Each wrapper keeps the Image.Plane it was built from.
     */
    public static final class a_3 implements ImageProxy.PlaneProxy {
        public final Image.Plane a;

        public a_3(Image.Plane plane) {
            this.a = plane;
        }
    }
}
