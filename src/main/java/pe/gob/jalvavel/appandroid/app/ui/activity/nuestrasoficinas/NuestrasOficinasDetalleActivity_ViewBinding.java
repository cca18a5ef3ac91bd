/*
 * Puts the office detail screen's views into the activity's fields, and clears those fields again
 * later. The one-argument constructor uses the window's decor view as the root for the lookups.
 * The two-argument constructor finds each view by id under that root. unbind nulls the same fields
 * and may be called only once per instance.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.nuestrasoficinas;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class NuestrasOficinasDetalleActivity_ViewBinding implements Unbinder {
  private NuestrasOficinasDetalleActivity target;

  /**
   * The decor view covers the whole window, so the activity's content must already be set before
   * this runs, or the required lookups fail.
   */
  public NuestrasOficinasDetalleActivity_ViewBinding(NuestrasOficinasDetalleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NuestrasOficinasDetalleActivity_ViewBinding(NuestrasOficinasDetalleActivity target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing under source or the view is not the given class. The
    // quoted field name is used only to describe that failure.
    target.imgOficina = Utils.findRequiredViewAsType(source, R.id.imgOficina, "field 'imgOficina'", ImageView.class);
    target.txtOficina = Utils.findRequiredViewAsType(source, R.id.txtOficina, "field 'txtOficina'", TextView.class);
    target.txtHorario = Utils.findRequiredViewAsType(source, R.id.txtHorario, "field 'txtHorario'", TextView.class);
    target.txtTelefono = Utils.findRequiredViewAsType(source, R.id.txtTelefono, "field 'txtTelefono'", TextView.class);
    target.tviDistPie = Utils.findRequiredViewAsType(source, R.id.tviDistPie, "field 'tviDistPie'", TextView.class);
    target.tviDistAuto = Utils.findRequiredViewAsType(source, R.id.tviDistAuto, "field 'tviDistAuto'", TextView.class);
    target.lytTelefono = Utils.findRequiredViewAsType(source, R.id.lytTelefono, "field 'lytTelefono'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NuestrasOficinasDetalleActivity target = this.target;
    // target is cleared before the fields, so a second unbind call always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgOficina = null;
    target.txtOficina = null;
    target.txtHorario = null;
    target.txtTelefono = null;
    target.tviDistPie = null;
    target.tviDistAuto = null;
    target.lytTelefono = null;
  }
}
