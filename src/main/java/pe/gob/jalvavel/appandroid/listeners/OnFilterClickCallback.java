/*
 * Callback that receives the integer id bound to the clicked filter view.
 */
package pe.gob.jalvavel.appandroid.listeners;

public interface OnFilterClickCallback {
    void onFilterClick(int id);
}
