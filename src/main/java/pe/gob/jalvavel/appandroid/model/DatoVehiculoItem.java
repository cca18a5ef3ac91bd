/*
 * Pair of public field-name and value strings, both set by the constructor.
 */
package pe.gob.jalvavel.appandroid.model;

public class DatoVehiculoItem {
    public String campo,valor;
    public DatoVehiculoItem(String campo, String valor){
        this.campo = campo;
        this.valor = valor;
    }

}
