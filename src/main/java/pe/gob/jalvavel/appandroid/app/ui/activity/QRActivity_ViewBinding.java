/*
 * Binds QRActivity's single scanner field to the layout element with id barcode_scanner, cast to
 * the journeyapps DecoratedBarcodeView, and clears it on unbind, which may run only once.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import pe.gob.jalvavel.appandroid.R;

public class QRActivity_ViewBinding implements Unbinder {
  private QRActivity target;

  public QRActivity_ViewBinding(QRActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QRActivity_ViewBinding(QRActivity target, View source) {
    this.target = target;

    // The layout id differs from the field name; the message string names the field, so a missing
    // view is reported as barcodeScannerView.
    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.barcode_scanner, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
  }

  @Override
  public void unbind() {
    QRActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;
  }
}
