/*
 * Plain holder of public String fields and a Propietario list with no constructor, so every field,
 * the propietarios list included, starts null until assigned.
 */
package pe.gob.jalvavel.appandroid.model;

import java.util.ArrayList;

public class Vehiculo {
    public String co_regi;
    public String co_sede;
    public String sede;

    public String nu_plac;
    public String no_motr;
    public String no_seri;
    public String no_vin;
    public String color;
    public String marca;
    public String modelo;

    public String estado;

    public String nu_plac_ante;
    public String nu_plac_vige;

    public String tarjeta;

    public String titular;

    public ArrayList<Propietario> propietarios;
}
