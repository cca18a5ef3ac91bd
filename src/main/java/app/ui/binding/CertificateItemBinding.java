/*
 * Holds the views of one certificate row, handed over already found: eight DetailBinding2 detail
 * rows, the button and the constraint root. There is no inflate or bind, so nothing here checks
 * that a view exists or belongs to the row.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding of R.layout.layout_literal_certificate_item, one literal certificate row: the detail rows
 * (title and description) and the seats button. LiteralCertificateAdapter looks the views up and
 * builds it.
 */
public final class CertificateItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each detail row is a nested binding, not a view; its title and description are reached through
   * it.
   */
  @NonNull
  public final DetailBinding2 addressItem;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final DetailBinding2 certificateItem;

  @NonNull
  public final DetailBinding2 fichaItem;

  @NonNull
  public final DetailBinding2 folioItem;

  @NonNull
  public final DetailBinding2 registerAreaItem;

  @NonNull
  public final DetailBinding2 registerOfficeItem;

  @NonNull
  public final DetailBinding2 registerToItem;

  @NonNull
  public final DetailBinding2 tomoItem;

  public CertificateItemBinding(@NonNull ConstraintLayout rootView, @NonNull DetailBinding2 addressItem,
      @NonNull MaterialButton button, @NonNull DetailBinding2 certificateItem,
      @NonNull DetailBinding2 fichaItem, @NonNull DetailBinding2 folioItem,
      @NonNull DetailBinding2 registerAreaItem, @NonNull DetailBinding2 registerOfficeItem,
      @NonNull DetailBinding2 registerToItem, @NonNull DetailBinding2 tomoItem) {
    this.rootView = rootView;
    this.addressItem = addressItem;
    this.button = button;
    this.certificateItem = certificateItem;
    this.fichaItem = fichaItem;
    this.folioItem = folioItem;
    this.registerAreaItem = registerAreaItem;
    this.registerOfficeItem = registerOfficeItem;
    this.registerToItem = registerToItem;
    this.tomoItem = tomoItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the public rootView field, typed here only as View.
    return rootView;
  }
}
