/*
 * Handles each emitted list for the certificate filter fragment. It first refreshes the request
 * button, then clears both the legal record and certificate type inputs, and finally installs the
 * list as the legal record dropdown's choices. The class holds only the fragment and runs as a
 * one-argument Kotlin function.
 */
package app.ui.certificatefilter;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.alerta.DispatchingItemClickListener;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoFiltroBinding;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterFragment;

/**
 * Observes the legal record list and refills the legal record input's dropdown with each new list.
 */
public final class CertificateTypesObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateFilterFragment fragment;

   public CertificateTypesObserver(CertificateFilterFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      // The cast is unchecked, so an emitted value that is not a List throws ClassCastException
      // here.
      List types = (List) value;
      CertificateFilterFragment fragment = this.fragment;
      fragment.updateRequestButton();
      FragmentCertificadoFiltroBinding binding = fragment.getBinding();
      MaterialAutoCompleteTextView countryInput = binding.etLegalRecord;
      // Both inputs are cleared before the new adapter goes in, so neither keeps a choice made
      // from the previous list.
      EditTextUtilsKt.clear(countryInput);
      MaterialAutoCompleteTextView etCertificateType = binding.etCertificateType;
      EditTextUtilsKt.clear(etCertificateType);
      // Each row uses layout_simple_spinner_item, and the item's text goes into that layout's
      // tv_title view.
      countryInput.setAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, types));
      // A new listener replaces the old one on every emission; the constant 3 is passed to
      // DispatchingItemClickListener as is.
      countryInput.setOnItemClickListener(new DispatchingItemClickListener(countryInput, fragment, 3));
      return Unit.INSTANCE;
   }
}
