/*
 * Stand-in for the Niubiz VisaNet Android SDK's entry class (the SDK is not served by any
 * registry). authorization opens the stand-in payment screen (presentation.VisaNetActivity) for a
 * result, as the SDK opens its own; the screen answers declined (see VisaNetActivity).
 */
package lib.visanet.com.pe.visanetlib;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import lib.visanet.com.pe.visanetlib.presentation.VisaNetActivity;
import lib.visanet.com.pe.visanetlib.presentation.custom.VisaNetViewAuthorizationCustom;

public final class VisaNet {
    /** The request code the payment screen answers under (onActivityResult). */
    public static final int VISANET_AUTHORIZATION = 4100;

    /** The result's extra: the SDK's JSON answer of an approved payment. */
    public static final String VISANET_RESULT_SUCCESS = "keySuccess";
    /** The result's extra: the SDK's JSON answer of a declined or failed payment. */
    public static final String VISANET_RESULT_ERROR = "keyError";

    /** Keys of the payment's data map. */
    public static final String VISANET_MERCHANT = "merchant";
    public static final String VISANET_USERNAME = "username";
    public static final String VISANET_PASSWORD = "password";
    public static final String VISANET_ENDPOINT_URL = "endpointUrl";
    public static final String VISANET_TOKEN_URL = "tokenUrl";
    public static final String VISANET_CERTIFICATE_PIN = "certificatePin";
    public static final String VISANET_PURCHASE_NUMBER = "purchaseNumber";
    public static final String VISANET_AMOUNT = "amount";
    public static final String VISANET_NAME = "name";
    public static final String VISANET_LASTNAME = "lastname";
    public static final String VISANET_EMAIL = "email";
    public static final String VISANET_MERCHANT_DEFINED_DATA = "merchantDefinedData";

    private VisaNet() {
    }

    public static void authorization(Activity activity, Map<String, Object> data, VisaNetViewAuthorizationCustom custom) {
        Intent intent = new Intent(activity, VisaNetActivity.class);
        intent.putExtra(VisaNetActivity.DATA, new HashMap<>(data));
        activity.startActivityForResult(intent, VISANET_AUTHORIZATION);
    }
}
