/*
 * Loads the register-office picker of the PriroRix form from a list. invoke clears the field and
 * replaces its adapter with an ArrayAdapter over the list, using the shared spinner item layout.
 * It then installs a ServiceItemClickListener built with the fragment, the field and the constant
 * 2.
 */
package prirorix;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoUnionBinding;
import app.ui.click.ServiceItemClickListener;
import app.ui.edittext.EditTextUtilsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class SetAdapterFunction extends Lambda implements Function1 {
    public final PriroRixFragment fragment;

    public SetAdapterFunction(PriroRixFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object listObj) {
        List docTypes = (List)listObj;
        Intrinsics.checkNotNullParameter(docTypes, "it");
        final PriroRixFragment unionFragment = fragment;
        final MaterialAutoCompleteTextView documentType = unionFragment.getBinding().etRegisterOffice;
        Intrinsics.checkNotNullExpressionValue(documentType, "");
        // Clearing first drops any office chosen from a previous list before the new entries
        // appear.
        EditTextUtilsKt.clear(documentType);
        documentType.setAdapter(
            new ArrayAdapter(unionFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, docTypes)
        );
        // This is set on every call, so each new list replaces the previous click listener as well
        // as the adapter.
        documentType.setOnItemClickListener(new ServiceItemClickListener(unionFragment, documentType, 2));
        return Unit.INSTANCE;
    }
}
