/*
 * Forwards each ErrorModel it receives to the fragment's showErrorModel. A value of another type
 * fails the cast and a null fails the non-null check, both before the fragment is called.
 */
package app.certificate.realestate;

import app.ui.error.ErrorModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment;

public final class ViewStateHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateRealeStateFragment fragment;

   public ViewStateHandler(CertificateRealeStateFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      ErrorModel error = (ErrorModel) value;
      Intrinsics.checkNotNullParameter(error, "it");
      this.fragment.showErrorModel(error);
      return Unit.INSTANCE;
   }
}
