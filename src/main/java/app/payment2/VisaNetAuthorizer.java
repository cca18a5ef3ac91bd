/*
 * Starts a VisaNet authorization from the payment fragment's activity, using the data and custom
 * values of the VisaNetItem it receives.
 */
package app.payment2;

public final class VisaNetAuthorizer extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<app.payment.model.VisaNetItem, kotlin.Unit> {
    public final pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment;

    public VisaNetAuthorizer(pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(app.payment.model.VisaNetItem p1) {
        app.payment.model.VisaNetItem visaNetItem = (app.payment.model.VisaNetItem) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visaNetItem, "it");
        try {
            lib.visanet.com.pe.visanetlib.VisaNet.authorization(this.fragment.getActivity(), visaNetItem.data, visaNetItem.custom);
        } catch (java.lang.Exception e) {
            android.util.Log.i("ERROR", "onClick: " + e.getMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
