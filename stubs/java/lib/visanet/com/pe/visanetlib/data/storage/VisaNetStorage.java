/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): the tokens of a payment session, kept in the SDK's preferences.
 */
package lib.visanet.com.pe.visanetlib.data.storage;

import android.content.Context;

public final class VisaNetStorage {
    private VisaNetStorage() {
    }

    public static String getToken(Context context) {
        return VisaNetParameters.preferences(context).getString("token", "");
    }

    public static String getSessionToken(Context context) {
        return VisaNetParameters.preferences(context).getString("sessionToken", "");
    }
}
