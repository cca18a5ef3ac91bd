/*
 * Holds the views of one seat row: the root ConstraintLayout, the pages check box, the boxes
 * boxNoBienes and boxSiBienes, and eleven DetailBinding2 detail rows. Nothing here inflates or
 * looks up views; the constructor only stores what the caller found. Each field keeps the
 * reference it was given, while the views themselves stay mutable. getRoot returns the root
 * ConstraintLayout typed as View.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

/**
 * Binding of R.layout.layout_seat_item, one seat row of the seat detail list: the page check box and
 * the two boxes of detail rows (concept/title view and act/seat view). SeatsAdapter looks the views
 * up and builds it.
 */
public final class SeatItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DetailBinding2 actoItem;

  @NonNull
  public final DetailBinding2 asientoItem;

  @NonNull
  public final ConstraintLayout boxNoBienes;

  @NonNull
  public final ConstraintLayout boxSiBienes;

  @NonNull
  public final DetailBinding2 cantPgItem;

  @NonNull
  public final MaterialCheckBox checkBoxPages;

  @NonNull
  public final DetailBinding2 conceptoItem;

  @NonNull
  public final DetailBinding2 coverPagesItem;

  @NonNull
  public final DetailBinding2 exoneradoItem;

  @NonNull
  public final DetailBinding2 exoneradoItem2;

  @NonNull
  public final DetailBinding2 pageNumberItem;

  @NonNull
  public final DetailBinding2 seatTypes;

  @NonNull
  public final DetailBinding2 seatsNumberItem;

  @NonNull
  public final DetailBinding2 tituloItem;

  public SeatItemBinding(@NonNull ConstraintLayout rootView, @NonNull DetailBinding2 actoItem,
      @NonNull DetailBinding2 asientoItem, @NonNull ConstraintLayout boxNoBienes,
      @NonNull ConstraintLayout boxSiBienes, @NonNull DetailBinding2 cantPgItem,
      @NonNull MaterialCheckBox checkBoxPages, @NonNull DetailBinding2 conceptoItem,
      @NonNull DetailBinding2 coverPagesItem, @NonNull DetailBinding2 exoneradoItem,
      @NonNull DetailBinding2 exoneradoItem2, @NonNull DetailBinding2 pageNumberItem,
      @NonNull DetailBinding2 seatTypes, @NonNull DetailBinding2 seatsNumberItem,
      @NonNull DetailBinding2 tituloItem) {
    this.rootView = rootView;
    this.actoItem = actoItem;
    this.asientoItem = asientoItem;
    this.boxNoBienes = boxNoBienes;
    this.boxSiBienes = boxSiBienes;
    this.cantPgItem = cantPgItem;
    this.checkBoxPages = checkBoxPages;
    this.conceptoItem = conceptoItem;
    this.coverPagesItem = coverPagesItem;
    this.exoneradoItem = exoneradoItem;
    this.exoneradoItem2 = exoneradoItem2;
    this.pageNumberItem = pageNumberItem;
    this.seatTypes = seatTypes;
    this.seatsNumberItem = seatsNumberItem;
    this.tituloItem = tituloItem;
  }

  /**
   * Returns the same ConstraintLayout passed to the constructor, widened to View as ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
