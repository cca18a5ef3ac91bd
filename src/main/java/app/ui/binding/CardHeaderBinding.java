/*
 * Keeps ready-made references to the views of a card header: a constraint-layout root, an action
 * button, an icon, a card, a title text and a nested loading-container binding. The constructor
 * only stores what it is given, so the caller must find each view first, and getRoot hands back
 * the constraint layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class CardHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final AppCompatImageView iconView;

  /**
   * This is a nested binding, not a view; reach the loading views through its own fields, and get
   * its top view from its own getRoot.
   */
  @NonNull
  public final LoadingContainerBinding loadingContainer;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  public CardHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton,
      @NonNull AppCompatImageView iconView,
      @NonNull LoadingContainerBinding loadingContainer, @NonNull CardView cardView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.iconView = iconView;
    this.loadingContainer = loadingContainer;
    this.cardView = cardView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
