/*
 * Callback that takes an ErrorModel and forwards it to the fragment's showErrorModel, returning
 * Unit. A null model fails the not-null check and throws, so the fragment is never asked to show a
 * null error.
 */
package app.legalperson;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import app.ui.error.ErrorModel;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonFragment;

public final class PersonResultObserver extends Lambda implements Function1 {
    public final CertifiedLegalPersonFragment fragment;

    public PersonResultObserver(CertifiedLegalPersonFragment certifiedLegalPersonFragment) {
        super(1);
        this.fragment = certifiedLegalPersonFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ErrorModel errorModel = (ErrorModel) obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        CertifiedLegalPersonFragment certifiedLegalPersonFragment = this.fragment;
        certifiedLegalPersonFragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
