/*
 * Connects the positive-certificate request screen's fields to the views in its layout, looking
 * each one up by resource id in a source view and storing it on the target activity. Unbinding
 * sets every one of those fields back to null. The Butter Knife helpers report an error when an id
 * is not found, and the typed lookups also report one when the view has an unexpected class.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

/**
 * Class de binding
 **/

public class RPICertificadoPositivoRegistroPrediosActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; it is set to null by unbind, which marks this binding as
   * used up.
   */
  private RPICertificadoPositivoRegistroPrediosActivity target;

  /**
   * Searches the activity's whole window by starting from its decor view, so the layout must
   * already be set before this runs.
   */
  public RPICertificadoPositivoRegistroPrediosActivity_ViewBinding(
      RPICertificadoPositivoRegistroPrediosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RPICertificadoPositivoRegistroPrediosActivity_ViewBinding(RPICertificadoPositivoRegistroPrediosActivity target, View source) {
    this.target = target;

    // The first four views are stored as plain View, with no cast; the lookups after them cast to
    // the widget class they name.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.groupContentNatural = Utils.findRequiredView(source, R.id.groupContentNatural, "field 'groupContentNatural'");
    target.groupContentJuridica = Utils.findRequiredView(source, R.id.groupContentJuridica, "field 'groupContentJuridica'");
    target.txtMessageNatural = Utils.findRequiredView(source, R.id.txtMessageNatural, "field 'txtMessageNatural'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnTypeDocument = Utils.findRequiredViewAsType(source, R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
    target.iviBack = Utils.findRequiredViewAsType(source, R.id.iviBack, "field 'iviBack'", ImageView.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
    target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", EditText.class);
    target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
    target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
    target.eteNames = Utils.findRequiredViewAsType(source, R.id.eteNames, "field 'eteNames'", EditText.class);
    target.eteNumberDocumentJurica = Utils.findRequiredViewAsType(source, R.id.eteNumberDocumentJurica, "field 'eteNumberDocumentJurica'", EditText.class);
    target.eteSocialReason = Utils.findRequiredViewAsType(source, R.id.eteSocialReason, "field 'eteSocialReason'", EditText.class);
    target.rgrTypePerson = Utils.findRequiredViewAsType(source, R.id.rgrTypePerson, "field 'rgrTypePerson'", RadioGroup.class);
  }

  /**
   * Can run only once per binding, and the view fields should not be touched after it.
   */
  @Override
  public void unbind() {
    RPICertificadoPositivoRegistroPrediosActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity once unbind returns.
    this.target = null;

    target.rlaLoading = null;
    target.groupContentNatural = null;
    target.groupContentJuridica = null;
    target.txtMessageNatural = null;
    target.spnRegisterOffice = null;
    target.spnTypeDocument = null;
    target.iviBack = null;
    target.tviTitleToolbar = null;
    target.tviRequest = null;
    target.eteNumber = null;
    target.eteLastName = null;
    target.eteMotherLastName = null;
    target.eteNames = null;
    target.eteNumberDocumentJurica = null;
    target.eteSocialReason = null;
    target.rgrTypePerson = null;
  }
}
