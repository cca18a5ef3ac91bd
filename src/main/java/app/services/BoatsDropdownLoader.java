/*
 * Acts as a Kotlin (List) -> Unit function that takes a list of registration offices and rebuilds
 * the fragment's register-office dropdown from it. The field is cleared, an adapter backed by the
 * list is set, and then a click listener and an item-click listener are attached. Because it
 * returns Unit, it can be passed anywhere a one-argument Kotlin lambda over that list is expected.
 */
package app.services;

import android.widget.ArrayAdapter;

import app.alerta.DispatchingItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import norbefen.NorbefenDropdownItemListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment;

/**
 * Fills the dropdown with the loaded list of values.
 */
public final class BoatsDropdownLoader extends Lambda<Unit> implements Function1<List<RegistrationOffice>, Unit> {

    /**
     * Fragment whose binding and context are read again on every call.
     */
    public final CertifiedBoatsFragment fragment;

    /**
     * The arity of 1 given to Lambda matches the single list parameter of invoke.
     */
    public BoatsDropdownLoader(CertifiedBoatsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<RegistrationOffice> it) {
        // A null list throws here; an empty list passes and leaves the dropdown with no entries.
        Intrinsics.checkNotNullParameter(it, "it");

        MaterialAutoCompleteTextView dropdown = this.fragment.getBinding().etRegisterOffice;
        Intrinsics.checkNotNullExpressionValue(dropdown, "");
        EditTextUtilsKt.clear(dropdown);

        // Each row uses the simple spinner item layout, with the office's name shown in its
        // tv_title view.
        ArrayAdapter<RegistrationOffice> adapter = new ArrayAdapter<>(this.fragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, it);
        dropdown.setAdapter(adapter);

        dropdown.setOnClickListener(new NorbefenDropdownItemListener(dropdown, 1));
        dropdown.setOnItemClickListener(new DispatchingItemClickListener(this.fragment, dropdown, 6));

        return Unit.INSTANCE;
    }
}
