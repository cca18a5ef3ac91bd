/*
 * Reads the result screen's navigation arguments out of a Bundle into one immutable value; some
 * keys differ from their fields, so "transId" fills code and "information" fills zoneInfo. A
 * missing parcelable or string comes back null and a missing "ok" reads as false, so a caller must
 * handle each nullable field.
 */
package paymentresult

import android.os.Bundle
import pe.gob.jalvavel.appandroid.core.model.CertificateType
import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation
import pe.gob.jalvavel.appandroid.ui.transactions.payment.result.model.PaymentResult

/**
 * The arguments of PaymentResultFragment, as the actions to it put them in the bundle
 * ("paymentResult", "information", "certificate", "transId", "transType", "ok").
 */
data class PaymentResultFragmentArgs(
    val paymentResult: PaymentResult?,
    val zoneInfo: ZoneRegisterInformation?,
    val certificateType: CertificateType?,
    val code: String?,
    val transType: String?,
    val isSuccess: Boolean,
) {
    companion object {
        /**
         * Lets Java callers write PaymentResultFragmentArgs.fromBundle(bundle) without going
         * through Companion.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentResultFragmentArgs {
            // The class loader is set before any getParcelable, so the Bundle can rebuild the
            // app's Parcelable classes when it is unmarshalled, for instance after the process was
            // restored.
            bundle.classLoader = PaymentResultFragmentArgs::class.java.classLoader
            // The untyped getParcelable(String) is deprecated from API 33 but still works there.
            @Suppress("DEPRECATION")
            return PaymentResultFragmentArgs(
                bundle.getParcelable("paymentResult"),
                bundle.getParcelable("information"),
                bundle.getParcelable("certificate"),
                bundle.getString("transId"),
                bundle.getString("transType"),
                bundle.getBoolean("ok"),
            )
        }
    }
}
