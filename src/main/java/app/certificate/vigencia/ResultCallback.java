/*
 * No-argument, no-result callback with a single method, used to signal completion.
 */
package app.certificate.vigencia;

public interface ResultCallback {
    void onCompleted();
}
