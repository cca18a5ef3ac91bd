/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): a response body of its REST API (read from JSON).
 */
package lib.visanet.com.pe.visanetlib.data.model.response;

public class AuthorizationResponse {
}
