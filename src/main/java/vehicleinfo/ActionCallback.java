/*
 * Single no-argument callback used to signal a user action.
 */
package vehicleinfo;

public interface ActionCallback {
    void onAction();
}
