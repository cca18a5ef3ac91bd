/*
 * Callback that runs when a registral book is selected in TalriVoFragment; it only asks the
 * fragment to refresh its search button state, since the chosen book is not read here.
 */
package app.talrivo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.core.model.LibroRegistral;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

public final class RegistralBookSelectedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final TalriVoFragment fragment;
    public RegistralBookSelectedHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        TalriVoFragment fragment = this.fragment;
        LibroRegistral it = (LibroRegistral) p1;
        // A null book throws before the refresh.
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.updateSearchButtonState();

        return Unit.INSTANCE;
    }
}
