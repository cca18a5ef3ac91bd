/*
 * Single-method contract for types that can be asked to retry; each implementation decides what is
 * repeated.
 */
package app.contact.send;

public interface Retryable {
    void retry();
}
