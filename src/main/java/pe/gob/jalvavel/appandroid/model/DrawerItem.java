/*
 * Serializable menu entry with an int icon, a text, an optional detail and a position; each of the
 * four has a getter and a setter.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;

public class DrawerItem implements Serializable{
    /**
     * Position is private, so it can be reached only through the constructors and its accessor
     * pair, while icono, texto and detalle are public as well.
     */
    private int position;
    public int icono;
    public String texto;
    public String detalle;

    /**
     * Leaves detalle null, so callers of getDetalle must handle a null value for entries built
     * this way.
     */
    public DrawerItem(int icono, String texto, int position){
        this.icono = icono;
        this.texto = texto;
        this.position = position;
    }

    public DrawerItem(int icono, String texto, String detalle, int position){
        this.icono = icono;
        this.texto = texto;
        this.detalle = detalle;
        this.position = position;
    }

    public int getIcono() {
        return icono;
    }

    public void setIcono(int icono) {
        this.icono = icono;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getDetalle() {
        return detalle;
    }

    public void setDetalle(String detalle) {
        this.detalle = detalle;
    }
}
