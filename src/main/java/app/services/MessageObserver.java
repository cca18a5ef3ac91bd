/*
 * Acts as a Kotlin (String) -> Unit function that passes each received string to the fragment's
 * showError and returns Unit.
 */
package app.services;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment;

public final class MessageObserver extends Lambda<Unit> implements Function1<String, Unit> {

    public final CertifiedBoatsFragment fragment;

    public MessageObserver(CertifiedBoatsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String it) {
        // A null string fails here, before showError is reached.
        Intrinsics.checkNotNullParameter(it, "it");
        this.fragment.showError(it);
        return Unit.INSTANCE;
    }
}
