/*
 * Serializable data holder of five public string fields, with no methods.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;

public class OficinaRegistral implements Serializable {
    public String RegPubId;
    public String OficRegId;
    public String CodOficina;
    public String Nombre;
    public String JurisId;
}
