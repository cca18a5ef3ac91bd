/*
 * Immutable value describing one service entry: a ServiceOption key, a title, a subtitle and an
 * int icon, with equality, hashing and text form based on all four.
 */
package app.service;

import kotlin.jvm.internal.Intrinsics;

import option.ServiceOption;

public final class ServiceItem {

    public final ServiceOption key;

    public final String title;

    public final String subtitle;

    public final int icon;

    public ServiceItem(ServiceOption key, String title, String subtitle, int icon) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ServiceItem(key=").append(this.key).append(", title=")
                .append(this.title).append(", subtitle=").append(this.subtitle).append(", icon=").append(this.icon).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Dereferences key, title and subtitle, so each must be non-null. For example, hashes k, t
        // and s with icon 5 give ((k*31 + t)*31 + s)*31 + 5, wrapping on overflow.
        int result = this.key.hashCode() * 31;
        result = (result + this.title.hashCode()) * 31;
        result = (result + this.subtitle.hashCode()) * 31;
        return Integer.hashCode(this.icon) + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof app.service.ServiceItem)) {
            return false;
        } else {
            app.service.ServiceItem item = (app.service.ServiceItem) other;
            // Keys are compared by reference rather than equals, so two distinct ServiceOption
            // objects with equal values make the items unequal.
            if (this.key != item.key) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, item.subtitle)) {
                return false;
            } else {
                return this.icon == item.icon;
            }
        }
    }
}
