/*
 * Plain data holder of eight public string fields, with no methods; every value is text.
 */
package pe.gob.jalvavel.appandroid.model;

public class Participante{
    public String nsPersJuri;
    public String tipo;
    public String nsPersNatu;
    public String apePat;
    public String apeMat;
    public String nombres;
    public String razSoc;
    public String entidad;
}
