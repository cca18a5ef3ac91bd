/*
 * Declares one callback, onReset, that takes no arguments and returns nothing.
 */
package app.ui.searchlegalperson;

public interface SearchCallback {
   void onReset();
}
