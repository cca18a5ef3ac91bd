/*
 * Single-method callback for code that must be told to refresh.
 */
package app.talrivo;

public interface RefreshListener {
    void onRefresh();
}
