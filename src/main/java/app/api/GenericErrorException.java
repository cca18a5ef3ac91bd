/*
 * A checked exception that takes no arguments and always carries the same Spanish try-again-later
 * message.
 */
package app.api;

public final class GenericErrorException extends Exception {
    public GenericErrorException() {
        super("Se ha presentado un error, volver a intentar en unos minutos");
    }
}
