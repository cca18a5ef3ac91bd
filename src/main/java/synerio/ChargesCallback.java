/*
 * A callback with a single no-argument method; implementers receive no data with onRefresh.
 */
package synerio;

public interface ChargesCallback {
    void onRefresh();
}
