/*
 * Holds a crop rectangle, a rotation in degrees and a target rotation as a q_2.d_2, with
 * value-based equality, hashing and a readable string form. equals matches any q_2.d_2 whose three
 * accessors return equal values, not only another c_2.
 */
package androidx.camera.core;

import android.graphics.Rect;

public final class c_2 extends q_2.d_2 {

    public final Rect a;
    public final int b;
    public final int c;

    public c_2(Rect rect, int rotationDegrees, int targetRotation) {
        // The rectangle is required because equals and hashCode call methods on it.
        if (rect == null) {
            throw new NullPointerException("Null cropRect");
        }
        this.a = rect;
        this.b = rotationDegrees;
        this.c = targetRotation;
    }

    @Override
    public final Rect a() {
        return this.a;
    }

    @Override
    public final int b() {
        return this.b;
    }

    @Override
    public final int c() {
        return this.c;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof q_2.d_2) {
            q_2.d_2 other = (q_2.d_2) obj;
            // The Rect is compared with equals and the two ints with ==, so two holders built from
            // distinct but equal Rects are equal.
            if (this.a.equals(other.a()) && this.b == other.b() && this.c == other.c()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each step XORs in the next field and multiplies by 1000003, so every field changes the
        // hash.
        return ((((this.a.hashCode() ^ 1000003) * 1000003) ^ this.b) * 1000003) ^ this.c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TransformationInfo{cropRect=");
        sb.append(this.a);
        sb.append(", rotationDegrees=");
        sb.append(this.b);
        sb.append(", targetRotation=");
        return androidx.activity.result.a_2.d(sb, this.c, "}");
    }
}
