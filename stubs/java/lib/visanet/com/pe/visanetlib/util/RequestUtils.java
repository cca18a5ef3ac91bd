/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): turns a session request into the body its REST API takes.
 */
package lib.visanet.com.pe.visanetlib.util;

import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenRequest;
import lib.visanet.com.pe.visanetlib.data.model.request.SessionTokenWithoutMaxAmountRequest;

public final class RequestUtils {
    private RequestUtils() {
    }

    public static SessionTokenRequest buildRequest(Object request) {
        return request instanceof SessionTokenRequest ? (SessionTokenRequest) request : new SessionTokenRequest();
    }

    public static SessionTokenWithoutMaxAmountRequest buildRequestWithoutMaxAmount(Object request) {
        return request instanceof SessionTokenWithoutMaxAmountRequest
                ? (SessionTokenWithoutMaxAmountRequest) request : new SessionTokenWithoutMaxAmountRequest();
    }
}
