/*
 * Declares one callback, onRefresh, that takes no arguments and returns nothing.
 */
package app.ui.certificatefilter;

public interface CertificateFilterCallback {
   void onRefresh();
}
