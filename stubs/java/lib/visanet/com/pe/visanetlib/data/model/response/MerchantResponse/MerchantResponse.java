/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): the merchant configuration answered by its REST API.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.MerchantResponse;

public class MerchantResponse {
}
