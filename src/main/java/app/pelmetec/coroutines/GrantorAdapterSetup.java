/*
 * Invoked with a list, it refills the fragment's etRegisterOffice dropdown. The dropdown goes
 * through EditTextUtilsKt.clear and then gets a fresh ArrayAdapter over the list. It is then wired
 * with a DropdownClickListener and a MultiFragmentItemClickListener, built with the fixed ints 1
 * and 3. Each call replaces the previous adapter and listeners.
 */
package app.pelmetec.coroutines;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.certificate.MultiFragmentItemClickListener;
import app.legalperson.DropdownClickListener;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaDesignacionBinding;
import app.ui.edittext.EditTextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

public final class GrantorAdapterSetup extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedPelmeTecFragment fragment;

    public GrantorAdapterSetup(CertifiedPelmeTecFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object object) {
        List items = (List) object;

        // A null list throws here, before the dropdown is touched.
        Intrinsics.checkNotNullParameter(items, "it");

        CertifiedPelmeTecFragment fragment = this.fragment;
        MaterialAutoCompleteTextView dropdown;
        ArrayAdapter adapter;

        dropdown = fragment.getBinding().etRegisterOffice;
        EditTextUtilsKt.clear(dropdown);

        // ArrayAdapter writes each item's toString() into the tv_title view of
        // layout_simple_spinner_item; an empty list gives an empty dropdown.
        adapter = new ArrayAdapter(
                fragment.requireContext(),
                R.layout.layout_simple_spinner_item,
                R.id.tv_title,
                items);

        dropdown.setAdapter(adapter);
        dropdown.setOnClickListener(new DropdownClickListener(dropdown, 1));
        dropdown.setOnItemClickListener(new MultiFragmentItemClickListener(
                fragment,
                dropdown,
                3));

        return Unit.INSTANCE;
    }
}
