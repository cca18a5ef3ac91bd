/*
 * Reacts to each text change by asking the fragment to update its search button. The new text is
 * only checked for null and is otherwise ignored.
 */
package app.certificate.realestate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment;

public final class TextInputHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateRealeStateFragment fragment;

   public TextInputHandler(CertificateRealeStateFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      Intrinsics.checkNotNullParameter((CharSequence) value, "it");
      this.fragment.updateSearchButton();
      return Unit.INSTANCE;
   }
}
