/*
 * Connects the real-estate registry certificate screen's fields to the views in its layout,
 * looking each one up by resource id in a source view and storing it on the target activity;
 * unbinding clears them all again. The Butter Knife helpers report an error when an id is absent
 * or, for the typed lookups, when the view has an unexpected class.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

/**
 * Class de binding
 **/

public class RPICertificadoRegistralInmobiliarioActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RPICertificadoRegistralInmobiliarioActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public RPICertificadoRegistralInmobiliarioActivity_ViewBinding(
      RPICertificadoRegistralInmobiliarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RPICertificadoRegistralInmobiliarioActivity_ViewBinding(RPICertificadoRegistralInmobiliarioActivity target, View source) {
    this.target = target;

    // These five are stored as plain View with no cast; the lookups after them check the widget
    // type.
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.llaContentNumber = Utils.findRequiredView(source, R.id.llaContentNumber, "field 'llaContentNumber'");
    target.llaContentTomoFolio = Utils.findRequiredView(source, R.id.llaContentTomoFolio, "field 'llaContentTomoFolio'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnRegisterBook = Utils.findRequiredViewAsType(source, R.id.spnRegisterBook, "field 'spnRegisterBook'", Spinner.class);
    target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
    target.rgrRequestType = Utils.findRequiredViewAsType(source, R.id.rgrRequestType, "field 'rgrRequestType'", RadioGroup.class);
    // Bound as TextView, the type of the activity's field, even though its id suggests an edit
    // field.
    target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", TextView.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.eteTomo = Utils.findRequiredViewAsType(source, R.id.eteTomo, "field 'eteTomo'", EditText.class);
    target.eteFolio = Utils.findRequiredViewAsType(source, R.id.eteFolio, "field 'eteFolio'", EditText.class);
  }

  /**
   * Allowed once; a second call throws because target has already been dropped.
   */
  @Override
  public void unbind() {
    RPICertificadoRegistralInmobiliarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iviBack = null;
    target.tviRequest = null;
    target.rlaLoading = null;
    target.llaContentNumber = null;
    target.llaContentTomoFolio = null;
    target.spnRegisterOffice = null;
    target.spnRegisterBook = null;
    target.spnRequestBy = null;
    target.rgrRequestType = null;
    target.eteNumber = null;
    target.tviTitleToolbar = null;
    target.eteTomo = null;
    target.eteFolio = null;
  }
}
