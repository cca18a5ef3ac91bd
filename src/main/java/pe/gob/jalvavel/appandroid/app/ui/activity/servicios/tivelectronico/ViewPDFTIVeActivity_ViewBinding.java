/*
 * Binds the activity's pdfView field to the view tive_view_pdf. By default the view is looked up
 * from the window's decor view. unbind clears the target before nulling the field, so a second
 * call throws IllegalStateException.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import pe.gob.jalvavel.appandroid.R;

public class ViewPDFTIVeActivity_ViewBinding implements Unbinder {
  private ViewPDFTIVeActivity target;

  public ViewPDFTIVeActivity_ViewBinding(ViewPDFTIVeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewPDFTIVeActivity_ViewBinding(ViewPDFTIVeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view is not a
    // PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.tive_view_pdf, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ViewPDFTIVeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
