/*
 * Holds one private image result string with a getter; no setter or constructor in the class
 * assigns it.
 */
package pe.gob.jalvavel.appandroid.model;

public class GetVehiculoPImageResult {
    private String VehiculoImageResult;

    public String getVehiculoImageResult() { return VehiculoImageResult; }
}
