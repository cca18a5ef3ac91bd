/*
 * Serializable result row of nine public strings; OnPartidasSearchedCallback delivers an ArrayList
 * of these with a SearchPartida.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;

public class SearchPartidaResult implements Serializable{
    public String Placa;
    public String OficRegId;
    public String RegPubId;
    public String CodLibro;
    public String Ficha;
    public String Tomo;
    public String NumPartida;
    public String Descripcion;
    public String Tipo;
}
