/*
 * Callback that runs with a list of register-office options. It empties the fragment's
 * register-office autocomplete field, backs it with a new ArrayAdapter over that list and installs
 * a new item-click listener, so each list it receives replaces both the options and the listener.
 */
package app.ui.certifiedadvertising;

import app.ui.edittext.EditTextUtilsKt;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;


import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPublicidadBinding;

import app.ui.click.SelectorItemClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment;

public final class CertifiedAdvertisingListSetup extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final CertifiedAdvertisingFragment fragment;

    public CertifiedAdvertisingListSetup(CertifiedAdvertisingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // A value that is not a List fails this cast, and a null list makes the next check throw
        // before the field is touched.
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "it");
        CertifiedAdvertisingFragment fragment = this.fragment;
        MaterialAutoCompleteTextView tvOptions = fragment.getBinding().etRegisterOffice;
        Intrinsics.checkNotNullExpressionValue(tvOptions, "");
        EditTextUtilsKt.clear(tvOptions);
        // ArrayAdapter shows each element's toString() in the tv_title view of the item layout.
        tvOptions.setAdapter(new ArrayAdapter<>(fragment.requireContext(),
                R.layout.layout_simple_spinner_item, R.id.tv_title,
                list));
        tvOptions.setOnItemClickListener(new SelectorItemClickListener(fragment, tvOptions, 9));
        return Unit.INSTANCE;
    }
}
