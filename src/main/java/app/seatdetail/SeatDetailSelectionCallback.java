/*
 * Declares one no-argument callback, onSelectionChanged, that implementers must provide.
 */
package app.seatdetail;

public interface  SeatDetailSelectionCallback {
    void onSelectionChanged();
}
