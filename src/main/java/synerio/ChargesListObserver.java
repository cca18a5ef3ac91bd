/*
 * A Kotlin function object invoked with a list of strings, which it uses to refresh the register
 * office field of SyneRioFragment. Each call first clears that autocomplete field. It then
 * installs a new ArrayAdapter over the list and attaches fresh click and item-click listeners. The
 * previous adapter and listeners are replaced on every call.
 */
package synerio;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBinding;
import app.ui.click.SelectorItemClickListener;
import app.ui.edittext.EditTextUtilsKt;
import norbefen.NorbefenDropdownClearListener;
import norbefen.NorbefenDropdownItemListener;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioFragment;

public final class ChargesListObserver extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {
    public final SyneRioFragment fragment;

    public ChargesListObserver(SyneRioFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object obj) {
        // The cast is unchecked. A non-List argument throws ClassCastException, and a null one
        // fails the check below.
        List<String> list = (List)obj;
        Intrinsics.checkNotNullParameter(list, "it");
        SyneRioFragment fragment = this.fragment;

        MaterialAutoCompleteTextView autocomplete = fragment.getBinding().etRegisterOffice;
        Intrinsics.checkNotNullExpressionValue(autocomplete, "");
        EditTextUtilsKt.clear(autocomplete);

        // Each string is rendered into the tv_title view inside layout_simple_spinner_item. The
        // adapter receives the list object itself.
        autocomplete.setAdapter(new ArrayAdapter(fragment.requireContext(),
                R.layout.layout_simple_spinner_item,
                R.id.tv_title,list));

        autocomplete.setOnClickListener(new NorbefenDropdownClearListener(autocomplete, 1));
        // Item clicks on the dropdown go to a SelectorItemClickListener that holds both the
        // fragment and the field.
        autocomplete.setOnItemClickListener(new SelectorItemClickListener(fragment, autocomplete, 5));
        // A View keeps only one click listener, so this NorbefenDropdownItemListener replaces the
        // NorbefenDropdownClearListener set two lines above.
        autocomplete.setOnClickListener(new NorbefenDropdownItemListener(autocomplete, 2));
        return Unit.INSTANCE;
    }
}
