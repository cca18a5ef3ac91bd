package pe.gob.jalvavel.appandroid.model;

import java.util.ArrayList;

/**
 * Plain holder with public fields and no constructor, so every field starts null, the three lists
 * included; check for null before iterating. Unlike IxmeRixResult it is not Serializable.
 */
public class Titulo {

    public String pNumDoc;
    public String pTiDoc;
    public String optionPcm;
    public String optionLiquidado;
    public String optionEsquela;
    public String optionPresentando;
    public String optionPartici;
    public String optionPartBloq;

    public String nombreZona;
    public String nombreOficina;
    public String anioTitu;
    public String numTitu;
    public String presentante;
    public String refNumTitu;
    public String refNumTituPcm;
    public String montoLiqui;
    public String mensajeTitulo;

    public String resultadoTitulo;
    public String estadoTituloId;
    public String descripcionActo;
    public String fechaImpresion;
    public String fechaPresentacion;
    public String fechaVencimiento;
    public String regPubId;
    public String nombreArea;
    public String areaRegId;
    public String oficRegId;
    public String urlEsquela;
    public String rmc;
    public String fechaActBodega;
    public String fechaMaximaReingreso;
    public String nsDetalle;
    public ArrayList <Acto> listActos;
    public ArrayList <Participante> listPartci;
    public ArrayList <PartidaBloqueada> listPartBloq;



}
