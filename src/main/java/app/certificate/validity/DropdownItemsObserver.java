package app.certificate.validity;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.alerta.DispatchingItemClickListener;
import app.ui.binding.LargeFormBinding;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import z7.o_2;

/**
 * For each new list, this clears the text in dropdown B and then installs a fresh adapter and
 * click listener. The old text is gone before the new list shows.
 */
public final class DropdownItemsObserver extends k_2 implements l_2 {
  public final CertifiedValidityOfpowerFragment fragment;

  public DropdownItemsObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object x(Object o) {
    List items = (List)o;
    i_2.f(items, "it");
    int position = CertifiedValidityOfpowerFragment.defaultPosition;
    CertifiedValidityOfpowerFragment fragment = this.fragment;
    MaterialAutoCompleteTextView dropdownB = ((LargeFormBinding)fragment.getBinding()).dropdownB;
    i_2.e(dropdownB, "");
    EditTextUtilsKt.clear(dropdownB);
    // Items are shown through the tv_title view of the simple spinner layout.
    dropdownB.setAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, items));
    dropdownB.setOnItemClickListener(new DispatchingItemClickListener(fragment, dropdownB, 5));
    return o_2.a;
  }
}
