/*
 * Shows the data of one request object, passed in the launching Intent, in four non-scrolling
 * lists: basic data, applicant, recipient and payment. onCreate binds the views, then initUI reads
 * the extras and wires the back button, then loadData fills the lists. That order matters because
 * setDetalleSolicitud reads the solicitud field that initUI sets. Each section is built as
 * label/value rows, rows with blank values are pruned, and each list then gets its own
 * DetalleSolicitudAdapter.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.Solicitud;

import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.DetalleSolicitudAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.model.SolicitudDetalleItem;
import pe.gob.jalvavel.appandroid.utils.NonScrollListView;

public class ServiceRequestAllDetailActivity extends BaseToolbarActivity {

    /**
     * Intent extra key for the request number string that initUI reads into numeroSolicitud.
     */
    public static final String NUMERO_SOLICITUD_KEY = "NUMERO_SOLICITUD_KEY";
    /**
     * Intent extra key under which the caller puts the Serializable Solicitud that this screen
     * displays.
     */
    public static final String SERVICE = "SERVICE";

    /**
     * Assigned by ButterKnife.bind in onCreate; these four lists hold the sections that
     * setDetalleSolicitud fills.
     */
    @BindView(R.id.lstDatosBasicos) NonScrollListView lstDatosBasicos;
    @BindView(R.id.lstSolicitante)  NonScrollListView lstSolicitante;
    @BindView(R.id.lstDestinatario) NonScrollListView lstDestinatario;
    @BindView(R.id.lstDatosPago)    NonScrollListView lstDatosPago;
    @BindView(R.id.iviBack)         View iviBack;

    //------------------------------------------------------------
    //  VARIABLES
    //------------------------------------------------------------
    private String numeroSolicitud;
    /**
     * Request whose values fill the lists; set from the SERVICE extra in initUI and left null when
     * the Intent carries no extras.
     */
    private Solicitud solicitud;

    //------------------------------------------------------------
    //  FUNCIONES INICIALES
    //------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_request_all_detail);
        // Must run after setContentView so the bound ids exist in the inflated layout, and before
        // initUI uses iviBack.
        ButterKnife.bind(this);
        initUI();
        // Requires solicitud to be non-null, because setDetalleSolicitud calls its getters without
        // a check.
        loadData();
    }

    /**
     * Función que inicializa y configura los elementos de la presentación.
     */
    private void initUI() {
        initStatusBarTranslucent();
        if (getIntent().getExtras() != null) {
            this.numeroSolicitud = getIntent().getExtras().getString(NUMERO_SOLICITUD_KEY);
            this.solicitud = (Solicitud) getIntent().getExtras().getSerializable(SERVICE);
        }

        // The back icon only closes this activity, which returns to whichever screen started it.
        iviBack.setOnClickListener(view -> {
            finish();
        });
    }

    private void loadData() {
        setDetalleSolicitud(solicitud);
    }

    private void setDetalleSolicitud(Solicitud solicitud) {
        // "-" is shown when there is no publicity year; otherwise year and number are joined with
        // a dash, e.g. aaPubl "12" and nuPubl "345" give "12-345".
        String numeroPublicidad = "-";

        // Only the year part is tested; the number part is appended as it is.
        if (solicitud.getAaPubl() != null && !solicitud.getAaPubl().equals("")) {
            numeroPublicidad = solicitud.getAaPubl() + "-" + solicitud.getNuPubl();
        }

        // These locals share names with the bound list views, which is why the adapter calls below
        // use the this. prefix.
        ArrayList<SolicitudDetalleItem> lstDatosBasicos = new ArrayList<SolicitudDetalleItem>();
        ArrayList<SolicitudDetalleItem> lstSolicitante = new ArrayList<SolicitudDetalleItem>();
        ArrayList<SolicitudDetalleItem> lstDestinatario = new ArrayList<SolicitudDetalleItem>();
        ArrayList<SolicitudDetalleItem> lstDatosPago = new ArrayList<SolicitudDetalleItem>();

        // Each row is a label/value pair, and insertion order is the order in which the rows are
        // displayed.
        lstDatosBasicos.add(new SolicitudDetalleItem("NÚMERO DE SOLICITUD", solicitud.solicitudId));
        lstDatosBasicos.add(new SolicitudDetalleItem("NÚMERO DE PUBLICIDAD", numeroPublicidad));
        lstDatosBasicos.add(new SolicitudDetalleItem("FECHA DE PRESENTACIÓN", solicitud.fecha));
        lstDatosBasicos.add(new SolicitudDetalleItem("ESTADO", solicitud.estado));

        lstDatosBasicos.add(new SolicitudDetalleItem("TIPO DE CERTIFICADO", solicitud.tpoCertificado));
        lstDatosBasicos.add(new SolicitudDetalleItem("REGISTRO", solicitud.area));
        lstDatosBasicos.add(new SolicitudDetalleItem("OFICINA REGISTRAL", solicitud.oficina));

        lstDatosBasicos.add(new SolicitudDetalleItem("PLACA", solicitud.placa));
        lstDatosBasicos.add(new SolicitudDetalleItem("NÚMERO DE PARTIDA", solicitud.partida));
        lstDatosBasicos.add(new SolicitudDetalleItem("NUMERO DE ASIENTO", solicitud.asiento));
        lstDatosBasicos.add(new SolicitudDetalleItem("ACTO", solicitud.acto));
        lstDatosBasicos.add(new SolicitudDetalleItem("AÑO TÍTULO", solicitud.annoTitulo));
        lstDatosBasicos.add(new SolicitudDetalleItem("NÚMERO TÍTULO", solicitud.numTitulo));
        lstDatosBasicos.add(new SolicitudDetalleItem("NUMERO DE PÁGINAS", solicitud.numPaginas));

        lstSolicitante.add(new SolicitudDetalleItem("APELLIDOS Y NOMBRES", solicitud.nombreSolic));
        lstSolicitante.add(new SolicitudDetalleItem("TIPO DE DOCUMENTO", solicitud.tipDocSolic));
        lstSolicitante.add(new SolicitudDetalleItem("NRO. DOCUMENTO", solicitud.numDocSolic));

        lstDestinatario.add(new SolicitudDetalleItem("FORMA DE ENVÍO", solicitud.descTipoEnvio));
        lstDestinatario.add(new SolicitudDetalleItem("OFICINA REGISTRAL", solicitud.oficDest));
        lstDestinatario.add(new SolicitudDetalleItem("APELLIDOS Y NOMBRES", solicitud.nombreDest));
        lstDestinatario.add(new SolicitudDetalleItem("DEPARTAMENTO", solicitud.depaDest));
        lstDestinatario.add(new SolicitudDetalleItem("PROVINCIA", solicitud.provDest));
        lstDestinatario.add(new SolicitudDetalleItem("DISTRITO", solicitud.distDest));
        lstDestinatario.add(new SolicitudDetalleItem("DIRECCIÓN", solicitud.direcDest));
        lstDestinatario.add(new SolicitudDetalleItem("CÓDIGO POSTAL", solicitud.codPostalDest));

        // The currency prefix is concatenated before pruning, so the MONTO and MAYOR DERECHO
        // values are never null or blank and the loops below always keep these two rows.
        lstDatosPago.add(new SolicitudDetalleItem("MONTO", "S/ " + solicitud.monto));
        // Reuses the same fecha value that is shown as FECHA DE PRESENTACIÓN in the basic data.
        lstDatosPago.add(new SolicitudDetalleItem("FECHA", solicitud.fecha));
        lstDatosPago.add(new SolicitudDetalleItem("MAYOR DERECHO", "S/ " + solicitud.getNsolMontliq()));
        lstDatosPago.add(new SolicitudDetalleItem("FORMA DE PAGO", solicitud.tipoPago));

        // Walks backwards so that remove(i) only shifts items that were already checked; a forward
        // loop would skip the item after each removal. Values ["1", " ", ""] lose index 2, then
        // index 1, and leave ["1"]. Whitespace-only values count as blank because of trim.
        for(int i=lstDatosBasicos.size()-1; i>=0; i--) {
            if (lstDatosBasicos.get(i).valor == null || lstDatosBasicos.get(i).valor.trim().length() == 0) {lstDatosBasicos.remove(i);}
        }

        for(int i=lstSolicitante.size()-1; i>=0; i--) {
            if (lstSolicitante.get(i).valor == null || lstSolicitante.get(i).valor.trim().length() == 0) {lstSolicitante.remove(i);}
        }

        for(int i=lstDestinatario.size()-1; i>=0; i--) {
            if (lstDestinatario.get(i).valor == null || lstDestinatario.get(i).valor.trim().length() == 0) {lstDestinatario.remove(i);}
        }

        // Same backward pruning for the payment rows, where only FECHA or FORMA DE PAGO can be
        // dropped.
        for(int i=lstDatosPago.size()-1; i>=0; i--) {
            if (lstDatosPago.get(i).valor == null || lstDatosPago.get(i).valor.trim().length() == 0) {lstDatosPago.remove(i);}
        }

        // Adapters get the already pruned lists, so blank fields leave no empty rows in any
        // section.
        this.lstDatosBasicos.setAdapter(new DetalleSolicitudAdapter(this, lstDatosBasicos));
        this.lstSolicitante.setAdapter(new DetalleSolicitudAdapter(this, lstSolicitante));
        this.lstDestinatario.setAdapter(new DetalleSolicitudAdapter(this, lstDestinatario));
        this.lstDatosPago.setAdapter(new DetalleSolicitudAdapter(this, lstDatosPago));
    }

}
