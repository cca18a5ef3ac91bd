/*
 * Result holder with two public strings; WasSuccessful is text, not a boolean.
 */
package pe.gob.jalvavel.appandroid.model;

public class Confirmation {
    public String Exception;
    public String WasSuccessful;
}
