package app.lanritia;

import app.ui.binding.FormDialogBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import kotlin.Unit;
/**
 * Runs on first-field changes. It passes the new length and the date already stored in dateHolder
 * by the date callback.
 */
public final class PropertySearchTextLambda extends Lambda implements Function1 {

    public final PropertySearchFragment fragment;

    public final FormDialogBinding binding;

    public final Ref.Ref.ObjectRef<String> dateHolder;

    public PropertySearchTextLambda(Ref.ObjectRef dateHolder, FormDialogBinding formDialogBinding, PropertySearchFragment propertySearchFragment) {

        super(1);

        this.fragment = propertySearchFragment;

        this.binding = formDialogBinding;

        this.dateHolder = dateHolder;

    }

    @Override
    public final Object invoke(Object obj) {

        CharSequence sequence = (CharSequence) obj;

        Intrinsics.checkNotNullParameter(sequence, "it");

        PropertySearchFragment propertySearchFragment = this.fragment;

        FormDialogBinding formDialogBinding = this.binding;

        Ref.Ref.ObjectRef<String> dateHolder = this.dateHolder;

        // The dropdown must carry a tag, or toString throws on null.
        String tag = formDialogBinding.dropdown.getTag().toString();

        PropertySearchFragment.updateSearchState(propertySearchFragment, tag, sequence.length(), (String) dateHolder.d);

        return Unit.INSTANCE;

    }

}
