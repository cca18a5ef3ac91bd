/*
 * Pairs a section title with its list of StatusInfoItem rows, and builds equality, hash and text
 * from both fields. equals compares title then data through null-tolerant Intrinsics.areEqual,
 * while hashCode calls hashCode on both fields directly, so it throws on a null title or data.
 */
package app.transaction.status;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StatusInfoContent {
    public final List<StatusInfoItem> data;
    public final String title;

    public StatusInfoContent(String str, ArrayList list) {
        this.title = str;
        this.data = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusInfoContent)) {
            return false;
        }
        StatusInfoContent statusInfoContent = (StatusInfoContent) obj;
        if (!Intrinsics.areEqual(this.title, statusInfoContent.title)) {
            return false;
        }
        return Intrinsics.areEqual((Object) this.data, (Object) statusInfoContent.data);
    }

    public int hashCode() {
        return this.data.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        return "StatusInfoContent(title=" + this.title + ", data=" + this.data + ")";
    }
}
