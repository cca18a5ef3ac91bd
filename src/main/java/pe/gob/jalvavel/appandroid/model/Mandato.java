/*
 * Plain data holder of twenty-four public String fields with no methods, so every value, whatever
 * it encodes, arrives as text and must be converted by the caller.
 */
package pe.gob.jalvavel.appandroid.model;

public class Mandato{
    public String IdRgst;
    public String NuDocu;
    public String AaCont;
    public String NuCont;
    public String FeAltaCont;
    public String FeNoti;
    public String IdUsuaCrea;
    public String TsUsuaCrea;
    public String CoNoti;
    public String IdUsuaModi;
    public String InNoti;
    public String InElim;
    public String FeElim;
    public String FeBajaCont;
    public String DeObs;
    public String TiDocuIden;
    public String InEstd;
    public String TsUsuaModi;
    /**
     * Kept as a String like the other fields, so any true or false test needs a string comparison.
     */
    public String IsDirty;
    public String NoPersNatu;
    public String ApPatePersNatu;
    public String ApMatePersNatu;
    public String ConnectionProvider;
    public String Repository;
}
