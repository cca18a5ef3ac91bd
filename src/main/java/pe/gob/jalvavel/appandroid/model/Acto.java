/*
 * Plain data holder whose six public fields, the partida number among them, are all kept as
 * strings.
 */
package pe.gob.jalvavel.appandroid.model;

public class Acto {
    public String nsAsiento;
    public String codActo;
    public String descipcionActo;
    public String descripcion;
    public String tsIncrip;
    public String numPartida;
}
