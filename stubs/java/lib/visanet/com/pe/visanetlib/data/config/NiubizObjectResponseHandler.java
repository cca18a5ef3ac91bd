/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): how its REST calls report an outcome.
 */
package lib.visanet.com.pe.visanetlib.data.config;

/** Receives exactly one of onSuccess (the parsed body) or onError for each call. */
public interface NiubizObjectResponseHandler {
    void onSuccess(Object response);

    void onError(VisaNetError error);
}
