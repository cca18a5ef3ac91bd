/*
 * Holder of an int icon, a text and an optional detail; the two-argument constructor leaves
 * detalle null, so readers must allow for that.
 */
package pe.gob.jalvavel.appandroid.model;

public class ServicioItem {
    public int icono;
    public String texto,detalle;

    public ServicioItem(int icono, String texto){
        this.icono = icono;
        this.texto = texto;
    }

    public ServicioItem(int icono, String texto, String detalle){
        this.icono = icono;
        this.texto = texto;
        this.detalle = detalle;
    }

}
