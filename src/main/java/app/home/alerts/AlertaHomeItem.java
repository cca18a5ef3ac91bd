/*
 * Immutable value for one home alert card: an icon resource, a color string, title, subtitle and
 * an optional navigation destination id. equals, hashCode and toString all cover the same five
 * fields, so two items with equal fields are interchangeable.
 */
package app.home.alerts;

import kotlin.jvm.internal.Intrinsics;

public final class AlertaHomeItem {

  public final int icon;
  public final String color;
  public final String title;
  public final String subtitle;
  /**
   * When this is null, a click on the card does nothing; otherwise it is used as the destination
   * id.
   */
  public final Integer navigation;

  public AlertaHomeItem(int icon, String color, String title, String subtitle, Integer navigation) {
    this.icon = icon;
    this.color = color;
    this.title = title;
    this.subtitle = subtitle;
    this.navigation = navigation;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AlertaHomeItem)) {
      return false;
    }
    AlertaHomeItem other = (AlertaHomeItem) o;
    if (icon != other.icon) {
      return false;
    }
    // Intrinsics.areEqual handles nulls, so two null colors count as equal.
    if (!Intrinsics.areEqual(color, other.color)) {
      return false;
    }
    if (!Intrinsics.areEqual(title, other.title)) {
      return false;
    }
    if (!Intrinsics.areEqual(subtitle, other.subtitle)) {
      return false;
    }
    if (!Intrinsics.areEqual(navigation, other.navigation)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Fields are folded in declaration order, multiplying by 31 after each one; a null field adds
    // 0.
    int result = Integer.hashCode(icon) * 31;
    result = (result + (color == null ? 0 : color.hashCode())) * 31;
    result = (result + (title == null ? 0 : title.hashCode())) * 31;
    result = (result + (subtitle == null ? 0 : subtitle.hashCode())) * 31;
    return result + (navigation == null ? 0 : navigation.hashCode());
  }

  @Override
  public String toString() {
    return "AlertaHomeItem(icon=" + icon + ", color=" + color + ", title=" + title + ", subtitle=" + subtitle + ", navigation=" + navigation + ")";
  }
}
