/*
 * Reacts to focus changes on a view of the real-estate certificate form. When that view gains
 * focus, it clears focus from the etNumero field and hides the soft keyboard through the fragment.
 * Losing focus does nothing.
 */
package app.certificate.realestate;

import android.view.View;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoRegistralInmobiliarioBinding;

import app.input.ViewUtils;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment;

public final class PropertyFocusListener implements View.OnFocusChangeListener {
   public final FragmentCertificadoRegistralInmobiliarioBinding binding;
   public final CertificateRealeStateFragment fragment;

   public PropertyFocusListener(final FragmentCertificadoRegistralInmobiliarioBinding binding, final CertificateRealeStateFragment fragment) {
      this.binding = binding;
      this.fragment = fragment;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      FragmentCertificadoRegistralInmobiliarioBinding binding = this.binding;
      // Both captured references are checked on every focus change, so a null binding or fragment
      // throws before any view is touched.
      Intrinsics.checkNotNullParameter(binding, "$this_with");
      CertificateRealeStateFragment fragment = this.fragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (hasFocus) {
         binding.etNumero.clearFocus();
         ViewUtils.hideKeyboard(fragment);
      }
   }
}
