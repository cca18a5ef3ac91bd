/*
 * A checked exception that carries only a message.
 */
package app.api;

public final class TimeoutException extends Exception {
    public TimeoutException(String message) {
        super(message);
    }
}
