package app.pelmetec.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

/**
 * Passes each message string to the fragment's showError. A null message throws from the
 * not-null check instead.
 */
public final class ShowMessageHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedPelmeTecFragment fragment;

    public ShowMessageHandler(CertifiedPelmeTecFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object object) {
        String message = (String) object;

        Intrinsics.checkNotNullParameter(message, "it");

        fragment.showError(message);
        return Unit.INSTANCE;
    }
}
