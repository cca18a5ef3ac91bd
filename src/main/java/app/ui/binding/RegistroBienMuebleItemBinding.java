/*
 * Holds the views of one movable-property row: the root ConstraintLayout, a MaterialButton and
 * five DetailBinding2 detail rows, all public and final. It has no inflate or bind of its own. The
 * caller finds the views and passes them to the constructor, which stores them without checks, and
 * getRoot hands the ConstraintLayout back as a plain View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of R.layout.layout_literal_certificate_registro_bien_mueble, one movable-property row.
 * RegistroBienMuebleAdapter looks the views up (certificate, ficha, folio, register_office, tomo)
 * and builds it in that order.
 */
public final class RegistroBienMuebleItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final DetailBinding2 certNumberItem;

  @NonNull
  public final DetailBinding2 plateItem;

  @NonNull
  public final DetailBinding2 vehicleStatusItem;

  @NonNull
  public final DetailBinding2 registerOfficeItem;

  @NonNull
  public final DetailBinding2 publicRegisterItem;

  /**
   * All five detail rows share one type, so two swapped arguments still compile but fill the wrong
   * row.
   */
  public RegistroBienMuebleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton button, @NonNull DetailBinding2 certNumberItem,
      @NonNull DetailBinding2 plateItem, @NonNull DetailBinding2 vehicleStatusItem,
      @NonNull DetailBinding2 registerOfficeItem, @NonNull DetailBinding2 publicRegisterItem) {
    this.rootView = rootView;
    this.button = button;
    this.certNumberItem = certNumberItem;
    this.plateItem = plateItem;
    this.vehicleStatusItem = vehicleStatusItem;
    this.registerOfficeItem = registerOfficeItem;
    this.publicRegisterItem = publicRegisterItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
