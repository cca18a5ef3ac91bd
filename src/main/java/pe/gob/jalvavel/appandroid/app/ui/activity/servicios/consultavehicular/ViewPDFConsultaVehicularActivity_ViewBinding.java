/*
 * Looks up the PDF viewer of ViewPDFConsultaVehicularActivity by id, stores it in the activity's
 * field, and clears that field on unbind.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import pe.gob.jalvavel.appandroid.R;

public class ViewPDFConsultaVehicularActivity_ViewBinding implements Unbinder {
  private ViewPDFConsultaVehicularActivity target;

  public ViewPDFConsultaVehicularActivity_ViewBinding(ViewPDFConsultaVehicularActivity target) {
    // Searches the whole window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ViewPDFConsultaVehicularActivity_ViewBinding(ViewPDFConsultaVehicularActivity target,
      View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not a PDFView.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.consulta_vehicular_view_pdf, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    ViewPDFConsultaVehicularActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
  }
}
