/*
 * Immutable value holding the drawer header data: an optional photo bitmap, a display name and a
 * document number. Equality, hash code and toString all use the three fields in the same order, so
 * two models built from the same values compare equal.
 */
package app.drawer;

import android.graphics.Bitmap;

import kotlin.jvm.internal.Intrinsics;

public final class DrawerModel {
    public final Bitmap photo;
    public final String username;
    public final String docNumber;

    /**
     * Only username is checked for null, and the check throws before any field is set; photo and
     * docNumber are stored unchecked, and equals treats two null photos as equal.
     */
    public DrawerModel(Bitmap photo, String username, String docNumber) {
        Intrinsics.checkNotNullParameter(username, "username");
        this.photo = photo;
        this.username = username;
        this.docNumber = docNumber;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DrawerModel)) {
            return false;
        }
        DrawerModel other = (DrawerModel) object;
        if (!Intrinsics.areEqual(this.photo, other.photo)) {
            return false;
        }
        if (!Intrinsics.areEqual(username, other.username)) {
            return false;
        }
        if (!Intrinsics.areEqual(docNumber, other.docNumber)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in the order photo, username, docNumber, with a null photo
        // counting as 0, so the result is (0*31 + hash(username))*31 + hash(docNumber) when there
        // is no photo.
        var hashCode = (photo == null ? 0 : photo.hashCode()) * 31;
        hashCode = (hashCode + username.hashCode()) * 31;
        return hashCode + docNumber.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrawerModel(photo=");
        sb.append(photo);
        sb.append(", username=");
        sb.append(username);
        sb.append(", docNumber=");
        sb.append(docNumber);
        sb.append(")");
        return sb.toString();
    }
}
