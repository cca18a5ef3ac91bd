/*
 * A callback with a single no-argument method, so no selected item is passed to it.
 */
package brirefen;

public interface OnItemSelectedListener {
    void onSelected();
}
