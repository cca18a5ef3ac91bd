/*
 * Declares a single reset callback with no arguments or result.
 */
package app.certificate.realestate;

public interface PropertyActionCallback {
   void reset();
}
