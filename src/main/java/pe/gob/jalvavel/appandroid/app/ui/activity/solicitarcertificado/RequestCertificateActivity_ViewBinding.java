/*
 * Binds RequestCertificateActivity's view fields to views looked up by id under a root view, and
 * clears them in unbind(). A missing id or a wrong widget type makes the constructor throw with
 * the field's name. unbind() releases the activity and nulls the same fields, and calling it twice
 * throws.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pe.gob.jalvavel.appandroid.R;

public class RequestCertificateActivity_ViewBinding implements Unbinder {
  private RequestCertificateActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public RequestCertificateActivity_ViewBinding(RequestCertificateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RequestCertificateActivity_ViewBinding(RequestCertificateActivity target, View source) {
    this.target = target;

    target.tviRequest = Utils.findRequiredViewAsType(source, R.id.tviRequest, "field 'tviRequest'", TextView.class);
    target.iviBack = Utils.findRequiredView(source, R.id.iviBack, "field 'iviBack'");
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.rlaLoading = Utils.findRequiredView(source, R.id.rlaLoading, "field 'rlaLoading'");
    target.tviTypeCetificate = Utils.findRequiredView(source, R.id.tviTypeCetificate, "field 'tviTypeCetificate'");
    target.spnLegalRegistration = Utils.findRequiredViewAsType(source, R.id.spnLegalRegistration, "field 'spnLegalRegistration'", Spinner.class);
    target.spnTypeCertificate = Utils.findRequiredViewAsType(source, R.id.spnTypeCertificate, "field 'spnTypeCertificate'", Spinner.class);
    // The checkbox is cast to CheckBox here; a layout using another widget for this id fails at
    // bind time.
    target.cboCopy = Utils.findRequiredViewAsType(source, R.id.cboCopy, "field 'cboCopy'", CheckBox.class);
    target.sreRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sreRefreshLayout, "field 'sreRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RequestCertificateActivity target = this.target;
    // A null target means unbind() has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's bound fields are null and must not be used.
    target.tviRequest = null;
    target.iviBack = null;
    target.textTitle = null;
    target.rlaLoading = null;
    target.tviTypeCetificate = null;
    target.spnLegalRegistration = null;
    target.spnTypeCertificate = null;
    target.cboCopy = null;
    target.sreRefreshLayout = null;
  }
}
