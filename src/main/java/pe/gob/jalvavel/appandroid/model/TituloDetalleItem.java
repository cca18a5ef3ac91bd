/*
 * Pairs a campo string with a valor string, both public and reassignable.
 */
package pe.gob.jalvavel.appandroid.model;

public class TituloDetalleItem {
    public String campo;
    public String valor;

    public TituloDetalleItem(String campo, String valor) {
        this.campo = campo;
        this.valor = valor;
    }
}
