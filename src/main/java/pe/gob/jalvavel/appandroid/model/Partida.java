/*
 * Plain data holder of twenty-eight public String fields with no methods; it shares names such as
 * IdRgst, AaCont and NuCont with Mandato, but the two types are unrelated, so neither can stand in
 * for the other.
 */
package pe.gob.jalvavel.appandroid.model;

public class Partida {
    public String IdRgst;
    public String AaCont;
    public String NuCont;
    public String NuPart;
    public String CoNoti;
    public String FeAltaCont;
    public String FeNoti;
    public String IdUsuaCrea;
    public String TsUsuaCrea;
    public String IdUsuaModi;
    public String InNoti;
    public String InElim;
    public String FeElim;
    public String FeBajaCont;
    public String DeObs;
    public String InEstd;
    public String NumPlaca;
    public String NuTitu;
    public String AaTitu;
    public String CoArea;
    public String TsUsuaModi;
    /**
     * A String like every other field, so a true or false check must compare text.
     */
    public String IsDirty;
    public String CoRegi;
    public String CoSede;
    public String CoLibr;
    public String ConnectionProvider;
    public String Repository;
    public String NuPartSarp;
}
