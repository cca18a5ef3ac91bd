/*
 * Opens VisaNet card authorization for the certificate payment fragment. Given a VisaNetItem, it
 * logs under the fragment's tag, then passes the item's data and custom view settings to
 * VisaNet.authorization along with the fragment's current activity.
 */
package app.payments.certificate;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.payment.model.VisaNetItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lib.visanet.com.pe.visanetlib.VisaNet;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;

import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;

public final class ShowVisaNetLambda extends Lambda<Unit> implements Function1<VisaNetItem, Unit> {

    public final CertificatePaymentFragment fragment;

    public ShowVisaNetLambda(CertificatePaymentFragment certificatePaymentFragment) {
        super(1);
        fragment = certificatePaymentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(VisaNetItem item) {
        VisaNetItem it = (VisaNetItem) item;
        Intrinsics.checkNotNullParameter(it, "it");
        CertificatePaymentFragment certificatePaymentFragment = this.fragment;
        String tag = certificatePaymentFragment.logTag;
        Log.d(tag, "showVisaNet");
        // getActivity returns null while the fragment is not attached to an activity, and that
        // null is passed to VisaNet as it is.
        FragmentActivity activity = certificatePaymentFragment.getActivity();
        VisaNetViewAuthorizationCustom authorizationCustom = it.custom;
        VisaNet.authorization(activity, it.data, authorizationCustom);
        return Unit.INSTANCE;
    }
}
