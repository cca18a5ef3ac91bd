/*
 * Shows the fragment's loading overlay, the root of the binding's loadingContainer, when given
 * true and hides it when given false; it always returns Unit.
 */
package app.certificate.validity;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import kotlin.Unit;
public final class LoadingStateObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
  public final CertifiedValidityOfpowerFragment fragment;

  public LoadingStateObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.Unit invoke(Object o) {
    // Unboxing a null Boolean throws NullPointerException, and any non-Boolean value throws
    // ClassCastException.
    boolean booleanValue = (Boolean)o;
    // The overlay is looked up on every call rather than cached, so the binding must be reachable
    // when this runs.
    ConstraintLayout loading = (ConstraintLayout)this.fragment.getBinding().loadingContainer.getRoot();
    Intrinsics.checkNotNullExpressionValue(loading, "loading");
    if (booleanValue) {
      ViewUtils.show(loading);
    } else {
      ViewUtils.hide(loading);
    }

    return Unit.INSTANCE;
  }
}
