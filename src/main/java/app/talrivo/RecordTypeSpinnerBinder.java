/*
 * Callback that receives a list and repopulates the spOficinaRegistral dropdown of
 * TalriVoFragment. It clears the field, builds an ArrayAdapter over the list with the shared
 * spinner row layout, and installs a click listener tied to the field and the fragment.
 */
package app.talrivo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargosBinding;
import app.ui.edittext.EditTextUtilsKt;
import app.ui.click.SelectorItemClickListener;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

public final class RecordTypeSpinnerBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final TalriVoFragment fragment;
    public RecordTypeSpinnerBinder(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        TalriVoFragment fragment = this.fragment;
        List forms = (List) p1;
        Intrinsics.checkNotNullParameter(forms, "it");
        MaterialAutoCompleteTextView zone = fragment.getBinding().spOficinaRegistral;
        Intrinsics.checkNotNullExpressionValue(zone, "");
        // The field is emptied before the new adapter goes in, so it starts blank against the new
        // list.
        EditTextUtilsKt.clear(zone);
        Context requireContext = fragment.requireContext();
        // Rows are inflated from layout_simple_spinner_item, with each item's toString() shown in
        // tv_title.
        ArrayAdapter a = new ArrayAdapter(
                requireContext,
                R.layout.layout_simple_spinner_item,
                R.id.tv_title,
                forms
        );
        zone.setAdapter(a);
        // This listener replaces any earlier one. Unlike the other binders, the number 7 comes
        // first here, passed as it stands.
        zone.setOnItemClickListener(new SelectorItemClickListener(7, zone, fragment));

        return Unit.INSTANCE;
    }
}
