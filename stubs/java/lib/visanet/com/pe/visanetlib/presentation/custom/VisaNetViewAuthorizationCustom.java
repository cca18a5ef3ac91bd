/*
 * Stand-in for the Niubiz VisaNet Android SDK (not served by any registry): the look of its
 * payment screen. The stand-in screen shows nothing, so it holds no settings.
 */
package lib.visanet.com.pe.visanetlib.presentation.custom;

public class VisaNetViewAuthorizationCustom {
}
