/*
 * A callback contract with one method, reload, which takes no arguments and returns nothing.
 */
package notifications;

public interface NotificationsListener {
    void reload();
}
