/*
 * Serializable office record; it nests lists of Attention and Phone, and both of those classes
 * implement Serializable, so a whole Oficina can be serialized.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Oficina implements Serializable {
    /**
     * A fixed id, so a field set left unchanged keeps serialized copies readable.
     */
    private static final long serialVersionUID = 1L;
    public String office;
    /**
     * Longitude and latitude are strings and must be parsed before any numeric use.
     */
    public String lon;
    public String lat;
    /**
     * The only numeric field.
     */
    public double distance;
    public String type;
    public String head;
    public String address;
    public String zone;
    public String routeAutoTime;
    public String routeAutoDistance;
    public String routePieDistance;
    public String routePieTime;
    public String idMarket;
    public ArrayList<Attention> attentions;
    public ArrayList<Phone> phones;
}
