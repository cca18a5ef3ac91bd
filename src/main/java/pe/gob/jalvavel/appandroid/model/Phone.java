/*
 * Serializable number and annex strings, needed because Oficina serializes its list of these.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;

public class Phone implements Serializable{
    public String phone;
    public String annex;
}
