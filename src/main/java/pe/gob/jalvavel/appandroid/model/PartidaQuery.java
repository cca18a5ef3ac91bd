/*
 * Plain data holder of nine public string fields, with no methods.
 */
package pe.gob.jalvavel.appandroid.model;

public class PartidaQuery {
    public String IdRgst;
    public String AaCont,FecReg, Region, Sede, Area, Estado, NuCont, NuPart;
}
