/*
 * One class binds two card layouts, and variant records which constructor built it. The two
 * constructors fill the same fields from different widget types, so fields are typed broadly. For
 * example, actionView is an ImageButton in variant 0 and a TextView in variant 1, and toggleView
 * is a CardView in variant 0 and an AppCompatImageView in variant 1. Callers must check variant
 * before casting a field to a narrower type, and getRoot uses variant to choose the top view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class CardToggleBinding implements ViewBinding {
  /**
   * Set only by the constructors: 0 by the ImageButton constructor and 1 by the TextView one;
   * getRoot treats every value other than 0 as variant 1.
   */
  public final int variant;

  @NonNull
  public final CardView rootView;

  @NonNull
  public final View actionView;

  @NonNull
  public final View toggleView;

  @NonNull
  public final ConstraintLayout titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  public CardToggleBinding(@NonNull CardView rootView, @NonNull ImageButton actionView,
      @NonNull CardView toggleView, @NonNull ConstraintLayout titleText,
      @NonNull TextView subtitleText, @NonNull TextView detailText) {
    this.variant = 0;
    this.rootView = rootView;
    this.actionView = actionView;
    this.toggleView = toggleView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
  }

  /**
   * Parameter order differs from the first constructor; because of that and the different types,
   * the compiler picks the variant from the argument types.
   */
  public CardToggleBinding(@NonNull ConstraintLayout titleText,
      @NonNull AppCompatImageView toggleView, @NonNull CardView rootView,
      @NonNull TextView subtitleText, @NonNull TextView detailText,
      @NonNull TextView actionView) {
    this.variant = 1;
    this.titleText = titleText;
    this.toggleView = toggleView;
    this.rootView = rootView;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    // variant 0 is rooted at the card, variant 1 at the constraint layout
    switch (variant) {
      case 0:
        return rootView;
      default:
        return titleText;
    }
  }
}
