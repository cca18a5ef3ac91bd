/*
 * Replaces the book dropdown's choices with the list it receives. Each call clears etBook, builds
 * a new ArrayAdapter over the list and installs a new SelectorItemClickListener bound to the
 * fragment, the field and code 4, then returns Unit.
 */
package app.certificate.validity;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderBinding;
import app.ui.click.SelectorItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment;

import kotlin.Unit;
public final class SpinnerItemsObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
  public final CertifiedValidityOfpowerFragment fragment;

  public SpinnerItemsObserver(CertifiedValidityOfpowerFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final kotlin.Unit invoke(Object o) {
    // A value that is not a List throws ClassCastException, and null fails the check on the next
    // line.
    List myList = (List)o;
    Intrinsics.checkNotNullParameter(myList, "it");
    CertifiedValidityOfpowerFragment fragment = this.fragment;
    MaterialAutoCompleteTextView dropdownA = fragment.getBinding().etBook;
    Intrinsics.checkNotNullExpressionValue(dropdownA, "");

    EditTextUtilsKt.clear(dropdownA);

    // Each item appears through its toString in the tv_title view of the row layout; the adapter
    // is replaced, not updated, on every call.
    dropdownA.setAdapter(new ArrayAdapter<>(fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, myList));

    dropdownA.setOnItemClickListener(new SelectorItemClickListener(fragment, dropdownA, 4));
    return Unit.INSTANCE;
  }
}
