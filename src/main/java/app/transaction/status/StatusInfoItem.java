/*
 * Holds one title/description row for the status list, with value equality over both strings.
 */
package app.transaction.status;

import kotlin.jvm.internal.Intrinsics;

public final class StatusInfoItem {
    public final String description;
    public final String title;

    public StatusInfoItem(String str, String str2) {
        this.title = str;
        this.description = str2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusInfoItem)) {
            return false;
        }
        StatusInfoItem statusInfoItem = (StatusInfoItem) obj;
        if (!Intrinsics.areEqual(this.title, statusInfoItem.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.description, statusInfoItem.description);
    }

    public int hashCode() {
        // The hash is 31 times the title hash plus the description hash, with a null description
        // counting as 0; for example, title "a" (hash 97) with a null description gives 3007. A
        // null title still throws here, although equals accepts it.
        int hashCode = this.title.hashCode() * 31;
        String str = this.description;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("StatusInfoItem(title=");
        builder.append(this.title);
        builder.append(", description=");
        return builder.append(this.description).append(")").toString();
    }
}
