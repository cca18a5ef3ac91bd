/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): a currency conversion answered by its REST API.
 */
package lib.visanet.com.pe.visanetlib.data.model.temp;

public class CurrencyConversionResponse {
}
