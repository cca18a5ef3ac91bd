/*
 * Passes each emitted ErrorModel to the certificate filter fragment's showErrorModel and returns
 * Unit, so the class can act as a one-argument Kotlin function.
 */
package app.ui.certificatefilter;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterFragment;

public final class ErrorStateObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateFilterFragment fragment;

   public ErrorStateObserver(CertificateFilterFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      // A null value survives the cast and reaches showErrorModel as null.
      ErrorModel errorModel = (ErrorModel) value;
      this.fragment.showErrorModel(errorModel);
      return Unit.INSTANCE;
   }
}
