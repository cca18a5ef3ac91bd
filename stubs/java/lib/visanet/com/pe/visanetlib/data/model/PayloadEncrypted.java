/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): an encrypted request body (key and payload).
 */
package lib.visanet.com.pe.visanetlib.data.model;

public class PayloadEncrypted {
    private String key;
    private String payload;

    public void setKey(String key) {
        this.key = key;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }
}
