/*
 * Exposes one GetVehiculoPImageResult through a getter; nothing here assigns it.
 */
package pe.gob.jalvavel.appandroid.model;

public class VehiculoImage {

    private GetVehiculoPImageResult getVehiculoPImageResult;

    public GetVehiculoPImageResult getGetVehiculoPImageResult() {
        return getVehiculoPImageResult;
    }
}
