/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): the merchant parameters of a payment, kept in the SDK's preferences.
 */
package lib.visanet.com.pe.visanetlib.data.storage;

import android.content.Context;
import android.content.SharedPreferences;

/** Empty text, false or -1 while nothing has been stored. */
public final class VisaNetParameters {
    static final String FILE = "visanet_parameters";

    private VisaNetParameters() {
    }

    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getEndpoint(Context context) {
        return preferences(context).getString("endpoint", "");
    }

    public static String getMerchantId(Context context) {
        return preferences(context).getString("merchantId", "");
    }

    public static String getUserToken(Context context) {
        return preferences(context).getString("userToken", "");
    }

    public static boolean getRecurrence(Context context) {
        return preferences(context).getBoolean("recurrence", false);
    }

    public static double getRecurrenceMaxAmount(Context context) {
        return preferences(context).getFloat("recurrenceMaxAmount", -1f);
    }
}
