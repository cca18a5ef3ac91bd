/*
 * Refills the certificate type dropdown each time it is invoked with a new list: it clears the
 * field's text and tag, then installs a fresh ArrayAdapter over the list and a new item click
 * listener.
 */
package app.ui.certificatefilter;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.certificate.SpinnerItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterFragment;

/**
 * Observes the certificate types and refills the certificate type dropdown with each new list; a
 * pick goes through SpinnerItemClickListener's certificate-filter kind.
 */
public final class CertificateTypesLoadedHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateFilterFragment fragment;

   public CertificateTypesLoadedHandler(CertificateFilterFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      // Unchecked cast: a value that is not a List throws ClassCastException; ArrayAdapter shows
      // each element's toString in tv_title.
      List types = (List) value;
      CertificateFilterFragment fragment = this.fragment;
      MaterialAutoCompleteTextView etCertificateType = fragment.getBinding().etCertificateType;
      // Clearing text and tag first drops the previous pick, so a choice from the old list does
      // not outlive it.
      EditTextUtilsKt.clear(etCertificateType);
      etCertificateType.setTag(null);
      etCertificateType.setAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, types));
      etCertificateType.setOnItemClickListener(new SpinnerItemClickListener(fragment, etCertificateType, 1));
      return Unit.INSTANCE;
   }
}
