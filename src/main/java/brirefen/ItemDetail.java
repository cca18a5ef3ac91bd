/*
 * An immutable title and detail pair, the row model that BrireFenAdapter displays. The constructor
 * rejects null for both strings, so equals and hashCode can dereference them freely.
 */
package brirefen;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDetail {

    public final String title;
    public final String detail;

    public ItemDetail(String title, String detail) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(detail, "detail");
        this.title = title;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemDetail)) {
            return false;
        }
        ItemDetail itemDetail = (ItemDetail)o;
        if (!Intrinsics.areEqual(this.title, itemDetail.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, itemDetail.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: if title hashes to 2 and detail to 5, the result is 5 + 2*31 = 67. Swapping
        // title and detail therefore usually changes the hash.
        return this.detail.hashCode() + this.title.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ItemDetail(title=").append(this.title).append(", detail=").append(this.detail).append(")").toString();
    }
}
