/*
 * Shows or hides the real-estate certificate fragment's loading container in response to a loading
 * flag. It is a one-argument Kotlin function object that holds the fragment and looks the
 * container up through the fragment's binding on every call.
 */
package app.certificate.realestate;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoRegistralInmobiliarioBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment;

public final class LoadingStateObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateRealeStateFragment fragment;

   public LoadingStateObserver(CertificateRealeStateFragment fragment) {
      // Passing 1 to super records the function's arity of one argument.
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      // The value is unboxed from Boolean, so a null value or a value of any other type throws
      // here before the view is touched.
      boolean isLoading = (Boolean) value;
      ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
      Intrinsics.checkNotNullExpressionValue(loading, "loading");
      // Shows the loading overlay while loading, hides it otherwise
      if (isLoading) {
         ViewUtils.show(loading);
      } else {
         ViewUtils.hide(loading);
      }
      return Unit.INSTANCE;
   }
}
