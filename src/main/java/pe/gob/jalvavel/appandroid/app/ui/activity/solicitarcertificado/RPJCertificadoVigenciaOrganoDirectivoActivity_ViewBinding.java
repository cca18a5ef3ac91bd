/*
 * Connects each bound view field of RPJCertificadoVigenciaOrganoDirectivoActivity to the view with
 * its id under a source view, and clears those fields again in unbind. The one-argument
 * constructor takes the activity's window decor view as the source, so the content view must
 * already be set. Each lookup uses ButterKnife's required-view helpers, which throw with the given
 * field description if the id is missing or, for typed lookups, if the view has the wrong class.
 * unbind works once: it nulls the stored target first, so a second call throws
 * IllegalStateException.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RPJCertificadoVigenciaOrganoDirectivoActivity_ViewBinding implements Unbinder {
  private RPJCertificadoVigenciaOrganoDirectivoActivity target;

  public RPJCertificadoVigenciaOrganoDirectivoActivity_ViewBinding(RPJCertificadoVigenciaOrganoDirectivoActivity target) {
    // The decor view is the root of the window, so every id set by setContentView can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public RPJCertificadoVigenciaOrganoDirectivoActivity_ViewBinding(RPJCertificadoVigenciaOrganoDirectivoActivity target,
      View source) {
    this.target = target;

    // Fields declared as plain View need no class check, so they use findRequiredView, while typed
    // fields use findRequiredViewAsType.
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.spnRegisterOffice = Utils.findRequiredViewAsType(source, R.id.spnRegisterOffice, "field 'spnRegisterOffice'", Spinner.class);
    target.spnRequestBy = Utils.findRequiredViewAsType(source, R.id.spnRequestBy, "field 'spnRequestBy'", Spinner.class);
    target.spnRegisterBook = Utils.findRequiredViewAsType(source, R.id.spnRegisterBook, "field 'spnRegisterBook'", Spinner.class);
    target.tviTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tviTitleToolbar, "field 'tviTitleToolbar'", TextView.class);
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.tviRequest = Utils.findRequiredView(source, R.id.tviRequest, "field 'tviRequest'");
    target.rviSeat = Utils.findRequiredViewAsType(source, R.id.rviSeat, "field 'rviSeat'", RecyclerView.class);
    target.butAddSeat = Utils.findRequiredViewAsType(source, R.id.butAddSeat, "field 'butAddSeat'", Button.class);
    target.eteSeatNumber = Utils.findRequiredViewAsType(source, R.id.eteSeatNumber, "field 'eteSeatNumber'", EditText.class);
    target.llaContentSeat = Utils.findRequiredView(source, R.id.llaContentSeat, "field 'llaContentSeat'");
    target.llaContentNumber = Utils.findRequiredView(source, R.id.llaContentNumber, "field 'llaContentNumber'");
    target.llaContentTomoFolio = Utils.findRequiredView(source, R.id.llaContentTomoFolio, "field 'llaContentTomoFolio'");
    target.eteNumber = Utils.findRequiredViewAsType(source, R.id.eteNumber, "field 'eteNumber'", EditText.class);
    target.eteFolio = Utils.findRequiredViewAsType(source, R.id.eteFolio, "field 'eteFolio'", EditText.class);
    target.eteTomo = Utils.findRequiredViewAsType(source, R.id.eteTomo, "field 'eteTomo'", EditText.class);
    target.edtDatoAdicional = Utils.findRequiredViewAsType(source, R.id.edtDatoAdicional, "field 'edtDatoAdicional'", EditText.class);
    target.edtRazonSocial = Utils.findRequiredViewAsType(source, R.id.edtRazonSocial, "field 'edtRazonSocial'", EditText.class);
  }

  @Override
  public void unbind() {
    RPJCertificadoVigenciaOrganoDirectivoActivity target = this.target;
    // Guards against a second unbind, since the target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be released even while the activity object is still
    // referenced.
    target.rlaLoading = null;
    target.spnRegisterOffice = null;
    target.spnRequestBy = null;
    target.spnRegisterBook = null;
    target.tviTitleToolbar = null;
    target.iviBack = null;
    target.tviRequest = null;
    target.rviSeat = null;
    target.butAddSeat = null;
    target.eteSeatNumber = null;
    target.llaContentSeat = null;
    target.llaContentNumber = null;
    target.llaContentTomoFolio = null;
    target.eteNumber = null;
    target.eteFolio = null;
    target.eteTomo = null;
    target.edtDatoAdicional = null;
    target.edtRazonSocial = null;
  }
}
