/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): one REST operation of the SDK.
 */
package lib.visanet.com.pe.visanetlib.data.repository;

import android.content.Context;

import lib.visanet.com.pe.visanetlib.data.config.NiubizObjectResponseHandler;

public interface VisaNetQueryBinAPI {
    void queryBin(Context context, String bin, NiubizObjectResponseHandler handler);

    void cancel();
}
