/*
 * Acts as a Kotlin (CharSequence) -> Unit function that ignores the text it receives and only asks
 * the fragment to recompute its apply button.
 */
package app.services;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment;

/**
 * An observer for text changes, which updates the fragment's apply button.
 */
public final class TextChangedObserver extends Lambda<Unit> implements Function1<CharSequence, Unit> {

    public final CertifiedBoatsFragment fragment;

    public TextChangedObserver(CertifiedBoatsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CharSequence it) {
        // The text is only null-checked; an empty sequence still triggers the update.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
