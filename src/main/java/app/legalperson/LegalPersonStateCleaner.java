/*
 * Single-method contract for clearing state, with clearState taking no arguments and returning
 * nothing.
 */
package app.legalperson;

public interface LegalPersonStateCleaner {
    void clearState();
}
