/*
 * Serializable set of ten public search field strings; OnPartidasSearchedCallback passes it
 * alongside the results as their header.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;

public class SearchPartida implements Serializable{
    public String region;
    public String ofic;
    public String area;
    public String tipo;
    public String partiSarp;
    public String partida;
    public String ficha;
    public String tomo;
    public String foja;
    public String placa;
}
