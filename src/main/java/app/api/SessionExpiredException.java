/*
 * A checked exception that marks an expired or rejected session, carrying a message supplied by
 * the caller.
 */
package app.api;

public final class SessionExpiredException extends Exception {
    public SessionExpiredException(String message) {
        super(message);
    }
}
