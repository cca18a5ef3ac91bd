/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): an HTTP error of its REST calls (status code, body or message).
 */
package lib.visanet.com.pe.visanetlib.data.config;

public class VisaNetError {
    private final int code;
    private final String message;

    public VisaNetError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "VisaNetError{code=" + code + ", message=" + message + "}";
    }
}
