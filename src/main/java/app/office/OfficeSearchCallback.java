/*
 * Single-method callback contract for signalling that data is ready.
 */
package app.office;

public interface OfficeSearchCallback {
    void onDataReady();
}
