/*
 * Callback that receives a list of options and repopulates the etSolicitarPor dropdown of
 * TalriVoFragment with it. It clears the field, sets a fresh ArrayAdapter using the shared spinner
 * row layout, and installs a click listener bound to the field and the fragment.
 */
package app.talrivo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargosBinding;
import app.ui.edittext.EditTextUtilsKt;
import app.certificate.MultiFragmentItemClickListener;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

public final class OfficeSpinnerBinder extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final TalriVoFragment fragment;
    public OfficeSpinnerBinder(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        TalriVoFragment fragment = this.fragment;
        List sectors = (List) p1;
        Intrinsics.checkNotNullParameter(sectors, "it");
        MaterialAutoCompleteTextView sector = fragment.getBinding().etSolicitarPor;
        Intrinsics.checkNotNullExpressionValue(sector, "");
        // Clearing comes before the adapter swap, so the field starts empty against the new list.
        EditTextUtilsKt.clear(sector);
        Context requireContext = fragment.requireContext();
        // Rows use layout_simple_spinner_item, and the text comes from each item's toString()
        // placed in tv_title.
        ArrayAdapter a = new ArrayAdapter(
                requireContext,
                R.layout.layout_simple_spinner_item,
                R.id.tv_title,
                sectors
        );
        sector.setAdapter(a);
        // The listener set here replaces any earlier one; 5 is passed to
        // MultiFragmentItemClickListener as it stands.
        sector.setOnItemClickListener(new MultiFragmentItemClickListener(sector, fragment, 5));

        return Unit.INSTANCE;
    }
}
