/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): the card BIN data answered by its REST API.
 */
package lib.visanet.com.pe.visanetlib.data.model.response.queryBin;

public class QueryBinResponse {
}
