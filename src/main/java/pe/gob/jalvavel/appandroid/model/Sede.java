/*
 * Plain data holder of five public string fields, with no methods.
 */
package pe.gob.jalvavel.appandroid.model;

public class Sede {
    public String oficina;
    public String con_str;
    public String co_regi;
    public String co_sede;
    public String nu_plac;
}
