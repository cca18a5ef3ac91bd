/*
 * Forwards an ErrorModel to the fragment's showErrorModel.
 */
package app.lanritia;

import app.ui.error.ErrorModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import kotlin.Unit;
public final class PropertySearchResponseLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final PropertySearchFragment fragment;

    public PropertySearchResponseLambda(PropertySearchFragment fragment) {

        super(1);

        this.fragment = fragment;

    }

    @Override
    public final Unit invoke(Object obj) {

        ErrorModel it = (ErrorModel) obj;

        // Intrinsics.checkNotNullParameter throws NullPointerException for a null argument, so
        // showErrorModel is never called with null; any other model is passed on as is.
        Intrinsics.checkNotNullParameter(it, "it");

        this.fragment.showErrorModel(it);

        return Unit.INSTANCE;

    }

}
