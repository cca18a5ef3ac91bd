/*
 * Callback interface that receives the integer position of a selected menu item.
 */
package pe.gob.jalvavel.appandroid.listeners;

public interface MenuItemSelectedListener {

    void onMenuItemSelected(int pos);
}
