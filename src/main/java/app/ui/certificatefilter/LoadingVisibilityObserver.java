/*
 * Shows the certificate filter fragment's loading overlay when the emitted Boolean is true and
 * hides it when false, through ViewUtils.show and ViewUtils.hide.
 */
package app.ui.certificatefilter;

import app.input.ViewUtils;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterFragment;

public final class LoadingVisibilityObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateFilterFragment fragment;

   public LoadingVisibilityObserver(CertificateFilterFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      // Auto-unboxing throws NullPointerException on a null value instead of hiding the overlay.
      boolean isLoading = (Boolean) value;
      // The overlay root is looked up from the binding on every emission and is not cached.
      ConstraintLayout loading = (ConstraintLayout) this.fragment.getBinding().loadingContainer.getRoot();
      if (isLoading) {
         ViewUtils.show(loading);
      } else {
         ViewUtils.hide(loading);
      }
      return Unit.INSTANCE;
   }
}
