/*
 * Reacts to document-number text by capping the document-number field at 16 characters once a
 * document type has been tagged on the type picker. It uses the binding handed in at construction
 * rather than asking the fragment for it.
 */
package prirorix;

import android.text.InputFilter;

import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoUnionBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment;

public final class MaxLengthFilterFunction extends Lambda implements Function1 {
    public final FragmentCertificadoUnionBinding binding;

    public final PriroRixFragment fragment;

    public MaxLengthFilterFunction(FragmentCertificadoUnionBinding binding, PriroRixFragment priroRixFragment) {
        super(1);
        this.binding = binding;
        fragment = priroRixFragment;
    }

    @Override
    public final Object invoke(Object it) {
        CharSequence it2 = (CharSequence)it;
        Intrinsics.checkNotNullParameter(it2, "it");
        final FragmentCertificadoUnionBinding binding = this.binding;

        // Verificar qué tipo de documento está seleccionado
        final Object trimText = binding.tvDocumentType.getTag();
        // Without a tag on tvDocumentType, the field's filters stay as they were. With a tag,
        // setFilters replaces every existing filter with this single LengthFilter, so input beyond
        // 16 characters is cut off.
        if (trimText != null) {
            // Establecer el máximo de caracteres
            InputFilter[] filter = new InputFilter[1];
            InputFilter.LengthFilter filterLenghtAux = new InputFilter.LengthFilter(16);
            filter[0] = filterLenghtAux;
            binding.etDocumentNumber.setFilters(filter);

            String userId = trimText.toString();
            it2.length();
            String newDocument = it2.toString();

        }

        return Unit.INSTANCE;
    }
}
