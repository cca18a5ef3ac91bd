/*
 * Text-change callback that discards the received text and calls the fragment's updateApplyButton.
 */
package app.pelmetec.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment;

public final class TextInputUpdateHandler extends Lambda<kotlin.Unit> implements Function1<Object, kotlin.Unit> {

    public final CertifiedPelmeTecFragment fragment;

    public TextInputUpdateHandler(CertifiedPelmeTecFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(Object object) {
        CharSequence it = (CharSequence) object;

        // A null CharSequence fails this check, and the fragment is then left untouched.
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.updateApplyButton();
        return Unit.INSTANCE;
    }
}
