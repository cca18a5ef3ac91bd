/*
 * Plain data holder of thirteen public string fields declared in one statement, with no methods.
 */
package pe.gob.jalvavel.appandroid.model;

public class PartidaBloqueada {
    public String regPubId, oficRegId, areaRegIdPartBloq, nomOficina, numPartidaBloq,
                refNumOrden, refNumTitu, anoTitu, numTitu, regPubIdPartBloq, oficRegIdPartBloq,
                anoTituPartBloq, numTituPartBloq;
}
