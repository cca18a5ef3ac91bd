package app.ui.certificate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentFragment;

/**
 * Item click of the literal-copy result lists (both adapters): opens the seat detail of the chosen
 * record.
 */
public final class LiteralRecordClickHandler extends Lambda<Unit> implements Function1<LiteralCertificate, Unit> {
    public final CertificateLiteralDepartmentFragment fragment;

    public LiteralRecordClickHandler(CertificateLiteralDepartmentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(LiteralCertificate item) {
        CertificateLiteralDepartmentFragment.navigateToSeatDetail(fragment, item);
        return Unit.INSTANCE;
    }
}
