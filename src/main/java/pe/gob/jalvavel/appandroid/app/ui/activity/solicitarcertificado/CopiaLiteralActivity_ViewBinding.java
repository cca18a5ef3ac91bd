/*
 * Binds the ten view fields of CopiaLiteralActivity by id. By default the views are looked up from
 * the window's decor view. Four fields are taken as plain Views, and the rest are cast to their
 * Spinner, RadioGroup, RadioButton or TextView types. unbind clears the stored target and then
 * nulls every bound field, so the activity no longer holds references to its views. Unbinding
 * twice throws IllegalStateException because the target is already null.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class CopiaLiteralActivity_ViewBinding implements Unbinder {
  private CopiaLiteralActivity target;

  public CopiaLiteralActivity_ViewBinding(CopiaLiteralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CopiaLiteralActivity_ViewBinding(CopiaLiteralActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is absent from the layout. findRequiredViewAsType also
    // throws when the view has the wrong type.
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.llaContentNumber = Utils.findRequiredView(source, R.id.llaContentNumber, "field 'llaContentNumber'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.rgrRequestType = Utils.findRequiredViewAsType(source, R.id.rgrRequestType, "field 'rgrRequestType'", RadioGroup.class);
    target.rbuDeparture = Utils.findRequiredViewAsType(source, R.id.rbuDeparture, "field 'rbuDeparture'", RadioButton.class);
    target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", TextView.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.spnAreaRegistry = Utils.findRequiredViewAsType(source, R.id.spnAreaRegistry, "field 'spnAreaRegistry'", Spinner.class);
  }

  @Override
  public void unbind() {
    CopiaLiteralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a second unbind call fail.
    this.target = null;

    target.iviBack = null;
    target.tviRequest = null;
    target.rlaLoading = null;
    target.llaContentNumber = null;
    target.spnRegisterOffice = null;
    target.rgrRequestType = null;
    target.rbuDeparture = null;
    target.eteNumber = null;
    target.tviTitleToolbar = null;
    target.spnAreaRegistry = null;
  }
}
