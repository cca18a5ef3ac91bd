package app.certificate.validity;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.ui.binding.LargeFormBinding;
import app.ui.click.SelectorItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import j8.l_2;

import k8.i_2;
import k8.k_2;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import z7.o_2;

/**
 * Does for dropdown A what DropdownItemsObserver does for B. It clears the text, then installs an
 * adapter over the list and a SelectorItemClickListener.
 */
public final class SpinnerItemsObserver extends k_2 implements l_2 {
  public final CertifiedValidityOfpowerFragment fragment;

  public SpinnerItemsObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object x(Object o) {
    List myList = (List)o;
    i_2.f(myList, "it");
    int defPos = CertifiedValidityOfpowerFragment.defaultPosition;
    CertifiedValidityOfpowerFragment fragment = this.fragment;
    MaterialAutoCompleteTextView dropdownA = ((LargeFormBinding)fragment.getBinding()).dropdownA;
    i_2.e(dropdownA, "");

    EditTextUtilsKt.clear(dropdownA);

    dropdownA.setAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, myList));

    dropdownA.setOnItemClickListener(new SelectorItemClickListener(fragment, dropdownA, 4));
    return o_2.a;
  }
}
