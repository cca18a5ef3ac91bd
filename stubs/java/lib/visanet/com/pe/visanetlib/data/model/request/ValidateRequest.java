/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): a request body of its REST API (sent as JSON).
 */
package lib.visanet.com.pe.visanetlib.data.model.request;

public class ValidateRequest {
}
