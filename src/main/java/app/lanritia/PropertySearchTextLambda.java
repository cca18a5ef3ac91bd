/*
 * Re-evaluates the validate button from an incoming character sequence. It passes the sequence's
 * length where PropertySearchDateLambda passes the document number length, together with the
 * document type tag and the shared dateHolder value.
 */
package app.lanritia;

import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import kotlin.Unit;
public final class PropertySearchTextLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final PropertySearchFragment fragment;

    public final FragmentPropertySearchBinding binding;

    /**
     * Never written here; it holds whatever PropertySearchDateLambda last stored, or its starting
     * value if that lambda has not run yet.
     */
    public final Ref.ObjectRef<String> dateHolder;

    public PropertySearchTextLambda(Ref.ObjectRef dateHolder, FragmentPropertySearchBinding formDialogBinding, PropertySearchFragment propertySearchFragment) {

        super(1);

        this.fragment = propertySearchFragment;

        this.binding = formDialogBinding;

        this.dateHolder = dateHolder;

    }

    @Override
    public final Unit invoke(Object obj) {

        CharSequence sequence = (CharSequence) obj;

        Intrinsics.checkNotNullParameter(sequence, "it");

        PropertySearchFragment propertySearchFragment = this.fragment;

        FragmentPropertySearchBinding formDialogBinding = this.binding;

        Ref.ObjectRef<String> dateHolder = this.dateHolder;

        // The tag must be set on autoCompleteDocumentType, since toString() on a null tag throws.
        String tag = formDialogBinding.autoCompleteDocumentType.getTag().toString();

        PropertySearchFragment.Companion.updateValidateButton(propertySearchFragment, tag, sequence.length(), (String) dateHolder.element);

        return Unit.INSTANCE;

    }

}
