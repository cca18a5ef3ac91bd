/*
 * Replaces the register-office dropdown's choices with the list it receives and rewires its click
 * handling. Each call clears the field, builds a new ArrayAdapter over the list, installs a fresh
 * DispatchingItemClickListener, then returns Unit.
 */
package app.certificate.validity;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.alerta.DispatchingItemClickListener;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import kotlin.Unit;
public final class DropdownItemsObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
  public final CertifiedValidityOfpowerFragment fragment;

  public DropdownItemsObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.Unit invoke(Object o) {
    // A value that is not a List throws ClassCastException here, and a null one fails the next
    // check.
    List items = (List)o;
    Intrinsics.checkNotNullParameter(items, "it");
    CertifiedValidityOfpowerFragment fragment = this.fragment;
    MaterialAutoCompleteTextView dropdownB = fragment.getBinding().etRegisterOffice;
    Intrinsics.checkNotNullExpressionValue(dropdownB, "");
    EditTextUtilsKt.clear(dropdownB);
    // ArrayAdapter shows each item's toString in the tv_title view of the given row layout, so any
    // element type can be listed.
    dropdownB.setAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, items));
    dropdownB.setOnItemClickListener(new DispatchingItemClickListener(fragment, dropdownB, 5));
    return Unit.INSTANCE;
  }
}
