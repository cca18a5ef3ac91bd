/*
 * Plain holder of a single public titular string, with no methods.
 */
package pe.gob.jalvavel.appandroid.model;

public class Propietario {
    public String titular;
}
