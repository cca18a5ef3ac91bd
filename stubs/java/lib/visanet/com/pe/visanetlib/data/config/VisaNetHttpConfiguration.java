/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): the HTTP client its REST calls share.
 */
package lib.visanet.com.pe.visanetlib.data.config;

import android.content.Context;

import okhttp3.OkHttpClient;

public final class VisaNetHttpConfiguration {
    private static VisaNetHttpConfiguration instance;
    private OkHttpClient client;

    private VisaNetHttpConfiguration() {
    }

    public static synchronized VisaNetHttpConfiguration getInstance(Context context) {
        if (instance == null) {
            instance = new VisaNetHttpConfiguration();
        }
        return instance;
    }

    public synchronized OkHttpClient buildCustomHttpClient() {
        if (client == null) {
            client = new OkHttpClient.Builder().build();
        }
        return client;
    }
}
