/*
 * Fills the register-office dropdown of the real-estate certificate form with a new list of
 * choices. Each call re-runs the dropdown setup, replaces the adapter with one built from the
 * received list, and installs a fresh item-click listener. As a result, the latest list fully
 * replaces the previous one.
 */
package app.certificate.realestate;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoRegistralInmobiliarioBinding;

import app.ui.click.SelectorItemClickListener;

import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment;

public final class SuggestionsAdapterBinder extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
   public final CertificateRealeStateFragment fragment;

   public SuggestionsAdapterBinder(CertificateRealeStateFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public final kotlin.Unit invoke(Object value) {
      List list = (List) value;
      Intrinsics.checkNotNullParameter(list, "it");
      CertificateRealeStateFragment fragment = this.fragment;
      MaterialAutoCompleteTextView dropdown = fragment.getBinding().etRegisterOffice;
      Intrinsics.checkNotNullExpressionValue(dropdown, "");
      EditTextUtilsKt.setupDropdown(dropdown);
      // Each row is inflated from layout_simple_spinner_item, with the item's text written into
      // its tv_title view. requireContext throws if the fragment is not attached to a context.
      dropdown.setAdapter(new ArrayAdapter<>(fragment.requireContext(),
            R.layout.layout_simple_spinner_item, R.id.tv_title,
            list));
      // The listener receives the number 8 together with the same dropdown and fragment.
      dropdown.setOnItemClickListener(new SelectorItemClickListener(8, dropdown, fragment));
      return Unit.INSTANCE;
   }
}
