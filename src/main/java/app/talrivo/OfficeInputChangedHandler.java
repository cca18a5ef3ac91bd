/*
 * Callback that receives changed office text and asks TalriVoFragment to re-evaluate its search
 * button state; only the text's non-null status matters.
 */
package app.talrivo;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;

public final class OfficeInputChangedHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final TalriVoFragment fragment;
    public OfficeInputChangedHandler(TalriVoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object p1) {
        TalriVoFragment fragment = this.fragment;
        CharSequence it = (CharSequence) p1;
        // A null text throws before the fragment is asked to refresh.
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.updateSearchButtonState();

        return Unit.INSTANCE;
    }
}
