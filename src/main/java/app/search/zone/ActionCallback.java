/*
 * Single-method callback contract: an implementer runs its action when onAction is called.
 */
package app.search.zone;

public interface ActionCallback {
    void onAction();
}
