/*
 * Looks up each view of DetailResquestActivity by resource id, stores it in the matching activity
 * field, and clears those fields again when asked. The constructor fills every field from one root
 * view in a single pass. unbind sets the same fields back to null in the same order, so a field
 * added to one list must be added to the other. A binding can be unbound only once; a second call
 * throws.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

/**
 * Implements ButterKnife's Unbinder so the owner can release its view references; the instance
 * holds target from construction until unbind runs.
 */
public class DetailResquestActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses null here to detect a repeated
   * call.
   */
  private DetailResquestActivity target;

  public DetailResquestActivity_ViewBinding(DetailResquestActivity target) {
    // Searches the window's decor view, so each id below only has to exist somewhere in the
    // activity's window hierarchy. The activity's content view must already be set when this runs,
    // or the required lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public DetailResquestActivity_ViewBinding(DetailResquestActivity target, View source) {
    // The activity's package-visible fields are written directly, so they hold views only after
    // this constructor returns.
    this.target = target;

    // findRequiredView returns a plain View and throws IllegalStateException naming the quoted
    // field if the id is missing. A layout lacking any of these ids therefore fails at bind time
    // instead of leaving a null field.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    // findRequiredViewAsType also casts to the given class, so a view with this id but another
    // type throws instead of being assigned.
    target.tviAmountPay = Utils.findRequiredViewAsType(source, R.id.tviAmountPay, "field 'tviAmountPay'", TextView.class);
    target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
    target.llaContentPay = Utils.findRequiredView(source, R.id.llaContentPay, "field 'llaContentPay'");
    target.spnTypeDocument = Utils.findRequiredViewAsType(source, R.id.spnTypeDocument, "field 'spnTypeDocument'", Spinner.class);
    target.rgrTypePerson = Utils.findRequiredViewAsType(source, R.id.rgrTypePerson, "field 'rgrTypePerson'", RadioGroup.class);
    target.eteLastName = Utils.findRequiredViewAsType(source, R.id.eteLastName, "field 'eteLastName'", EditText.class);
    target.eteMotherLastName = Utils.findRequiredViewAsType(source, R.id.eteMotherLastName, "field 'eteMotherLastName'", EditText.class);
    target.eteNames = Utils.findRequiredViewAsType(source, R.id.eteNames, "field 'eteNames'", EditText.class);
    target.eteNumberDocument = Utils.findRequiredViewAsType(source, R.id.eteNumberDocument, "field 'eteNumberDocument'", EditText.class);
    target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", EditText.class);
    target.rbuNatural = Utils.findRequiredViewAsType(source, R.id.rbuNatural, "field 'rbuNatural'", RadioButton.class);
    target.rbuJuridica = Utils.findRequiredViewAsType(source, R.id.rbuJuridica, "field 'rbuJuridica'", RadioButton.class);
    target.llaContentNatural = Utils.findRequiredView(source, R.id.llaContentNatural, "field 'llaContentNatural'");
    target.llaContentJuridica = Utils.findRequiredView(source, R.id.llaContentJuridica, "field 'llaContentJuridica'");
    target.eteSocialReason = Utils.findRequiredViewAsType(source, R.id.eteSocialReason, "field 'eteSocialReason'", EditText.class);
    target.tviDetailBuy = Utils.findRequiredViewAsType(source, R.id.tviDetailBuy, "field 'tviDetailBuy'", TextView.class);
    target.cbxTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.cbxTermsAndConditions, "field 'cbxTermsAndConditions'", CheckBox.class);
    // These four are bound as untyped Views, so the activity can use only View methods on them,
    // such as visibility, without its own cast.
    target.incTypeDataSend = Utils.findRequiredView(source, R.id.incTypeDataSend, "field 'incTypeDataSend'");
    target.incDataSendDomicilio = Utils.findRequiredView(source, R.id.incDataSendDomicilio, "field 'incDataSendDomicilio'");
    target.incDataVentanilla = Utils.findRequiredView(source, R.id.incDataVentanilla, "field 'incDataVentanilla'");
    target.incDataDestinatario = Utils.findRequiredView(source, R.id.incDataDestinatario, "field 'incDataDestinatario'");
    target.spnOfficeRegistry = Utils.findRequiredViewAsType(source, R.id.spnOfficeRegistry, "field 'spnOfficeRegistry'", Spinner.class);
    target.spnTypeSend = Utils.findRequiredViewAsType(source, R.id.spnTypeSend, "field 'spnTypeSend'", Spinner.class);
    target.spnTypeVia = Utils.findRequiredViewAsType(source, R.id.spnTypeVia, "field 'spnTypeVia'", Spinner.class);
    target.spnTypeZone = Utils.findRequiredViewAsType(source, R.id.spnTypeZone, "field 'spnTypeZone'", Spinner.class);
    target.spnDepartment = Utils.findRequiredViewAsType(source, R.id.spnDepartment, "field 'spnDepartment'", Spinner.class);
    target.spnProvincia = Utils.findRequiredViewAsType(source, R.id.spnProvincia, "field 'spnProvincia'", Spinner.class);
    // The fields ending in D repeat the person-data fields above under separate ids, so the two
    // sets can hold different values at once.
    target.spnTypeDocumentD = Utils.findRequiredViewAsType(source, R.id.spnTypeDocumentD, "field 'spnTypeDocumentD'", Spinner.class);
    target.rgrTypePersonD = Utils.findRequiredViewAsType(source, R.id.rgrTypePersonD, "field 'rgrTypePersonD'", RadioGroup.class);
    target.eteLastNameD = Utils.findRequiredViewAsType(source, R.id.eteLastNameD, "field 'eteLastNameD'", EditText.class);
    target.eteMotherLastNameD = Utils.findRequiredViewAsType(source, R.id.eteMotherLastNameD, "field 'eteMotherLastNameD'", EditText.class);
    target.eteNamesD = Utils.findRequiredViewAsType(source, R.id.eteNamesD, "field 'eteNamesD'", EditText.class);
    target.eteNumberDocumentD = Utils.findRequiredViewAsType(source, R.id.eteNumberDocumentD, "field 'eteNumberDocumentD'", EditText.class);
    target.rbuNaturalD = Utils.findRequiredViewAsType(source, R.id.rbuNaturalD, "field 'rbuNaturalD'", RadioButton.class);
    target.rbuJuridicaD = Utils.findRequiredViewAsType(source, R.id.rbuJuridicaD, "field 'rbuJuridicaD'", RadioButton.class);
    target.llaContentNaturalD = Utils.findRequiredView(source, R.id.llaContentNaturalD, "field 'llaContentNaturalD'");
    target.llaContentJuridicaD = Utils.findRequiredView(source, R.id.llaContentJuridicaD, "field 'llaContentJuridicaD'");
    target.eteSocialReasonD = Utils.findRequiredViewAsType(source, R.id.eteSocialReasonD, "field 'eteSocialReasonD'", EditText.class);
    target.eteNameVia = Utils.findRequiredViewAsType(source, R.id.eteNameVia, "field 'eteNameVia'", EditText.class);
    target.eteNumberVia = Utils.findRequiredViewAsType(source, R.id.eteNumberVia, "field 'eteNumberVia'", EditText.class);
    target.eteZone = Utils.findRequiredViewAsType(source, R.id.eteZone, "field 'eteZone'", EditText.class);
    target.eteReferencia = Utils.findRequiredViewAsType(source, R.id.eteReferencia, "field 'eteReferencia'", EditText.class);
    target.eteCodePostal = Utils.findRequiredViewAsType(source, R.id.eteCodePostal, "field 'eteCodePostal'", EditText.class);
    target.eteDistrict = Utils.findRequiredViewAsType(source, R.id.eteDistrict, "field 'eteDistrict'", EditText.class);
    target.wviTerms = Utils.findRequiredViewAsType(source, R.id.wviTerms, "field 'wviTerms'", WebView.class);
    target.rlaContentTerms = Utils.findRequiredView(source, R.id.rlaContentTerms, "field 'rlaContentTerms'");
    target.iviClose = Utils.findRequiredView(source, R.id.iviClose, "field 'iviClose'");
    // Kept as a plain View even though its name suggests text; the activity can only treat it as a
    // generic view, for example as a click target.
    target.tviTermsAndConditions = Utils.findRequiredView(source, R.id.tviTermsAndConditions, "field 'tviTermsAndConditions'");
  }

  @Override
  public void unbind() {
    // Copies the field into a local so the null check and the clearing below act on the same
    // reference.
    DetailResquestActivity target = this.target;
    // Calling unbind a second time throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind reports the bindings as already cleared.
    this.target = null;

    // Nulling each field drops the activity's references to its views; code in the activity that
    // touches these fields after unbind gets a NullPointerException.
    target.rlaLoading = null;
    target.iviBack = null;
    target.tviAmountPay = null;
    target.tviRequest = null;
    target.llaContentPay = null;
    target.spnTypeDocument = null;
    target.rgrTypePerson = null;
    target.eteLastName = null;
    target.eteMotherLastName = null;
    target.eteNames = null;
    target.eteNumberDocument = null;
    target.eteNumber = null;
    target.rbuNatural = null;
    target.rbuJuridica = null;
    target.llaContentNatural = null;
    target.llaContentJuridica = null;
    target.eteSocialReason = null;
    target.tviDetailBuy = null;
    target.cbxTermsAndConditions = null;
    target.incTypeDataSend = null;
    target.incDataSendDomicilio = null;
    target.incDataVentanilla = null;
    target.incDataDestinatario = null;
    target.spnOfficeRegistry = null;
    target.spnTypeSend = null;
    target.spnTypeVia = null;
    target.spnTypeZone = null;
    target.spnDepartment = null;
    target.spnProvincia = null;
    target.spnTypeDocumentD = null;
    target.rgrTypePersonD = null;
    target.eteLastNameD = null;
    target.eteMotherLastNameD = null;
    target.eteNamesD = null;
    target.eteNumberDocumentD = null;
    target.rbuNaturalD = null;
    target.rbuJuridicaD = null;
    target.llaContentNaturalD = null;
    target.llaContentJuridicaD = null;
    target.eteSocialReasonD = null;
    target.eteNameVia = null;
    target.eteNumberVia = null;
    target.eteZone = null;
    target.eteReferencia = null;
    target.eteCodePostal = null;
    target.eteDistrict = null;
    target.wviTerms = null;
    target.rlaContentTerms = null;
    target.iviClose = null;
    target.tviTermsAndConditions = null;
  }
}
