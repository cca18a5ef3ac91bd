/*
 * Plain data holder of three public string fields, with no methods.
 */
package pe.gob.jalvavel.appandroid.model;

public class AlertaPorContrato {
    public String deErr;
    public String feNoti;
    public String sno;
}
