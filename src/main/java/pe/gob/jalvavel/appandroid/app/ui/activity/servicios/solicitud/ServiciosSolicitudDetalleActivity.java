/*
 * Shows one service request in detail and the actions the user may take on it. initUI reads the
 * intent extras, picks the presenter query and wires the buttons. The presenter answers through
 * the OnView callbacks, and getDetailRequestSuccess passes the request to setDetalleSolicitud,
 * which builds the label/value list and chooses the buttons to show. The request number and
 * publicity year and number are shared fields: they are set from the intent, then replaced from
 * the response, and the button handlers read them. Withdrawal, payment and pull-to-refresh re-run
 * initUI to fetch again, and an unauthorized error shows a dialog that logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.DocumentCertificate;
import com.domain.model.Liquidacion;
import com.domain.model.Solicitud;
import com.domain.model.SolicitudDocumento;
import com.projects.osp.data.utils.JsonUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.ServiciosSolicitudDetallePresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.PayLiquidacionActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.SendInfoSubsAclaActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.ServiceRequestAllDetailActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.DetalleSolicitudAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.DocumentCertificateAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.helpers.KeyboardHelper;
import pe.gob.jalvavel.appandroid.model.SolicitudDetalleItem;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.NonScrollListView;

public class ServiciosSolicitudDetalleActivity extends BaseToolbarActivity implements ServiciosSolicitudDetallePresenter.ServiciosSolicitudDetalleOnView, CustomDialogJebus.OnDialogJebusListener {

    /**
     * Intent extra read with getInt; initUI uses 1 to query by request number and 2 to query by
     * publicity year and number under the "SPRL" query key.
     */
    public static final String TYPE_REQUEST_BY_KEY = "TYPE_REQUEST_BY_KEY";

    public static final String QUERY_KEY = "QUERY_KEY";
    public static final String NUMERO_SOLICITUD_KEY = "NUMERO_SOLICITUD_KEY";
    public static final String ANHO_PUBLICIDAD_KEY = "ANHO_PUBLICIDAD_KEY";
    public static final String NUMERO_PUBLICIDAD_KEY = "NUMERO_PUBLICIDAD_KEY";
    public static final String AREA_KEY = "AREA_KEY";
    public static final String CODIGO_OFICINA_KEY = "CODIGO_OFICINA_KEY";
    /**
     * Dialog index for the withdrawal confirmation; onAcceptDialog matches it to send the
     * withdrawal request.
     */
    private static final int INDEX_DIALOG_OK = 10001;

    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.lstDatosBasicos)
    NonScrollListView lstDatosBasicos;
    @BindView(R.id.tviDesistirProceso)
    View tviDesistirProceso;
    @BindView(R.id.tviSubsanacion)
    View tviSubsanacion;
    @BindView(R.id.tviAclaracionCertificado)
    View tviAclaracionCertificado;
    @BindView(R.id.tviPayLiquidacion)
    View tviPayLiquidacion;
    @BindView(R.id.tviDetail)
    TextView tviDetail;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviCertificate)
    View tviCertificate;
    @BindView(R.id.sreRefreshLayout)
    SwipeRefreshLayout sreRefreshLayout;

    private ServiciosSolicitudDetallePresenter serviciosSolicitudDetallePresenter;

    /**
     * Query mode taken from the intent; initUI maps a missing or null value to 0, which makes the
     * "SPRL" branch run no query.
     */
    private Integer typeRequestBy;
    /**
     * Request number; starts from the intent and is replaced by solicitudId from the response,
     * then used by the detail, withdrawal, correction, clarification and certificate actions.
     */
    private String numeroSolicitud;
    /**
     * Publicity year and number; when both are non-empty, the certificate button downloads the
     * document directly instead of listing certificates.
     */
    private String anhoPublicidad;
    private String numeroPublicidad;
    /**
     * Last request accepted by setDetalleSolicitud; stays null until a response arrives, and the
     * detail and payment buttons pass it on as a Serializable extra.
     */
    private Solicitud solicitud;
    private CustomDialogJebus customDialogJebus;
    /**
     * Holds the most recently created CustomDialogJebus dialog; onAcceptDialog and onCancelDialog
     * dismiss whatever dialog this field holds at that moment.
     */
    private Dialog dialog;

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the soft keyboard before the layout is set, using the window's decor view.
        KeyboardHelper.hideSoftKeyboard(getWindow().getDecorView());
        setContentView(R.layout.frag_serv_solicitud_detalle);
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    /**
     * Also serves as the reload path: pull-to-refresh and a successful withdrawal or payment call
     * it again, so the presenter is recreated, the extras are re-read and the detail query is sent
     * again.
     */
    private void initUI() {

        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);

        serviciosSolicitudDetallePresenter = new ServiciosSolicitudDetallePresenter(this);

        if (getIntent().getExtras() != null) {

            String queryKey;

            // When a "source" extra is present, the other keys are ignored: "param01" becomes the
            // request number and the query is forced to "SPRL" by number (type 1).
            if (getIntent().getExtras().getString("source") != null) {
                queryKey = "SPRL";
                numeroSolicitud = getIntent().getExtras().getString("param01");
                typeRequestBy = 1;
            } else {
                queryKey = getIntent().getExtras().getString(QUERY_KEY);
                numeroSolicitud = getIntent().getExtras().getString(NUMERO_SOLICITUD_KEY);
                anhoPublicidad = getIntent().getExtras().getString(ANHO_PUBLICIDAD_KEY);
                numeroPublicidad = getIntent().getExtras().getString(NUMERO_PUBLICIDAD_KEY);
                typeRequestBy = getIntent().getExtras().getInt(TYPE_REQUEST_BY_KEY);
            }
            // The switch below needs non-null values, so a missing query key becomes "" (no case
            // matches) and a null type becomes 0.
            queryKey = queryKey == null ? "" : queryKey;
            typeRequestBy = typeRequestBy == null ? 0 : typeRequestBy;

            // "SPRL" uses the type to choose between lookup by number and lookup by publicity year
            // and number; "SIR", "RPV" and "SARP" always look up by number; any other key sends no
            // request and the screen keeps its empty state.
            switch (queryKey) {
                case "SPRL":
                    if (typeRequestBy == 1) {
                        serviciosSolicitudDetallePresenter.getDetailRequest(numeroSolicitud);
                    } else if (typeRequestBy == 2) {
                        serviciosSolicitudDetallePresenter.getDetailRequestPublicidad(anhoPublicidad, numeroPublicidad);
                    }
                    break;
                case "SIR":
                case "RPV":
                case "SARP":
                    serviciosSolicitudDetallePresenter.getDetailRequest(numeroSolicitud);
                    break;

                default:
                    break;
            }
        }

        // Opens the full detail screen with the last loaded request, which is still null if no
        // response has arrived yet.
        tviDetail.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putSerializable("SERVICE", solicitud);
            b.putString(NUMERO_SOLICITUD_KEY, numeroSolicitud);
            Intent intent = new Intent(ServiciosSolicitudDetalleActivity.this,
                    ServiceRequestAllDetailActivity.class);
            intent.putExtras(b);
            startActivity(intent);
        });

        tviDesistirProceso.setOnClickListener(v -> {
            // Asks for confirmation with index INDEX_DIALOG_OK; the withdrawal is only sent when
            // this dialog is accepted in onAcceptDialog.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), "¿Está seguro de desistir de la solicitud?", getContext(), INDEX_DIALOG_OK, true, true);
            dialog.setCancelable(false);
            dialog.show();
        });

        tviSubsanacion.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ID_REQUEST", numeroSolicitud);
            // The type code 100 marks a correction (subsanación) and 200 below marks a certificate
            // clarification for the same target screen.
            bundle.putInt("TYPE_SUBS_ACLA", 100);
            this.nextData(SendInfoSubsAclaActivity.class, bundle, true);
        });

        tviAclaracionCertificado.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("ID_REQUEST", numeroSolicitud);
            bundle.putInt("TYPE_SUBS_ACLA", 200);
            this.nextData(SendInfoSubsAclaActivity.class, bundle, true);
        });

        tviCertificate.setOnClickListener(v -> {
            // Con año y número de publicidad se obtiene el documento; si no, se muestra la lista de documentos.
            if(anhoPublicidad != null && !anhoPublicidad.equals("")==true && numeroPublicidad != null && !numeroPublicidad.equals("")==true){
                serviciosSolicitudDetallePresenter.getDetailRequestDocumento(numeroSolicitud);
            }else{
                serviciosSolicitudDetallePresenter.documentCertificate(numeroSolicitud);
            }
        });

        tviPayLiquidacion.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST", solicitud);
            this.nextData(PayLiquidacionActivity.class, bundle, true);
        });

        iviBack.setOnClickListener(v -> ServiciosSolicitudDetalleActivity.this.finish());
        // Refresh re-runs the whole setup; the spinner stops in the detail callbacks, which call
        // setRefreshing(false).
        sreRefreshLayout.setOnRefreshListener(() -> {
            initUI();
            loadData();
        });
    }


    private void loadData() {

    }

    /**
     * Each call first hides all five action buttons, so only the rules below can show them again.
     */
    private void setDetalleSolicitud(Solicitud solicitud) {

        tviDesistirProceso.setVisibility(View.GONE);
        tviSubsanacion.setVisibility(View.GONE);
        tviAclaracionCertificado.setVisibility(View.GONE);
        tviPayLiquidacion.setVisibility(View.GONE);
        tviCertificate.setVisibility(View.GONE);

        try {
            // A null request or an id that is null, "" or "0" counts as not found: a toast is
            // shown and the activity closes without touching the list.
            if (solicitud == null || solicitud.solicitudId == null || solicitud.solicitudId.equals("0") || solicitud.solicitudId.equals("")) {
                Toast.makeText(this, "No se encontró la solicitud.", Toast.LENGTH_LONG).show();
                ServiciosSolicitudDetalleActivity.this.finish();
                return;
            }

            // Replaces the intent values with the server's, so later certificate and action clicks
            // use the publicity data from the response.
            numeroSolicitud = solicitud.solicitudId;
            anhoPublicidad = solicitud.getAaPubl();
            numeroPublicidad = solicitud.getNuPubl();

            // Local display string, separate from the field set just above; for example a year
            // "P1" and number "7" give "P1-7", and a null or empty year gives "-".
            String numeroPublicidad = solicitud.getAaPubl() == null || solicitud.getAaPubl().equals("") ? "-" : solicitud.getAaPubl() + "-" + solicitud.getNuPubl();

            String estado = solicitud.estado;
            System.out.println("Estado documento: " + solicitud.getCodEstado() + "-" + solicitud.getEstado());

            // The status text grows with one suffix per flag. For example, status "En proceso"
            // with observation flag "1" and withdrawal flag "2" becomes "En proceso, Observado,
            // Desistimiento Aceptado". Flag values with no case add nothing.
            if (solicitud.getCsolFlgobs() != null) {
                switch (solicitud.getCsolFlgobs()) {
                    case "1":
                        estado += ", Observado";
                        break;
                    case "2":
                        estado += ", Observación Reingresada";
                        break;
                }
            }
            if (solicitud.getCsolFlgAclar() != null) {
                switch (solicitud.getCsolFlgAclar()) {
                    case "1":
                        estado += ", Aclaratoria Solicitada";
                        break;
                    case "2":
                        estado += ", Aclaratoria Aceptada";
                        break;
                    case "3":
                        estado += ", Aclaratoria Denegada";
                        break;
                }
            }
            if (solicitud.getCsolflgdesis() != null) {
                switch (solicitud.getCsolflgdesis()) {
                    case "1":
                        estado += ", Desistimiento Solicitado";
                        break;
                    case "2":
                        estado += ", Desistimiento Aceptado";
                        break;
                    case "3":
                        estado += ", Desistimiento Denegado";
                        break;
                }
            }

            if (solicitud.getCsolFlgdeneg() != null) {
                if (solicitud.getCsolFlgdeneg().equals("1")) estado += ", Solicitud Denegada";
            }

            // The abandonment flag "1" appends a final suffix; in both cases the combined text is
            // stored through setEstado.
            solicitud.setEstado(solicitud.getCsolflgaban() != null && solicitud.getCsolflgaban().equals("1") ? estado += ", Solicitud con Abandono" : estado);

            Log.i("GetSolicitudLocalTask-", JsonUtils.generateJSONObject(solicitud).toString());

            // Stored only after the not-found check passes, so the detail and payment buttons
            // never receive a request that was rejected above.
            this.solicitud = solicitud;

            ArrayList<SolicitudDetalleItem> data = new ArrayList<>();
            data.add(new SolicitudDetalleItem("NÚMERO DE SOLICITUD", solicitud.solicitudId));
            data.add(new SolicitudDetalleItem("NÚMERO DE PUBLICIDAD", numeroPublicidad));
            data.add(new SolicitudDetalleItem("FECHA DE PRESENTACIÓN", solicitud.fecha));
            data.add(new SolicitudDetalleItem("ESTADO", solicitud.estado));
            data.add(new SolicitudDetalleItem("TIPO DE CERTIFICADO", solicitud.tpoCertificado));

            data.add(new SolicitudDetalleItem("REGISTRO", solicitud.area));
            data.add(new SolicitudDetalleItem("OFICINA REGISTRAL", solicitud.oficina));

            data.add(new SolicitudDetalleItem("PLACA", solicitud.placa));
            data.add(new SolicitudDetalleItem("NÚMERO DE PARTIDA", solicitud.partida));
            data.add(new SolicitudDetalleItem("NÚMERO DE ASIENTO", solicitud.asiento));
            data.add(new SolicitudDetalleItem("ACTO", solicitud.acto));
            data.add(new SolicitudDetalleItem("AÑO TÍTULO", solicitud.annoTitulo));
            data.add(new SolicitudDetalleItem("NÚMERO TÍTULO", solicitud.numTitulo));
            data.add(new SolicitudDetalleItem("NÚMERO DE PÁGINAS", solicitud.numPaginas));

            // Walks backwards so that removing an item does not shift the indices still to visit.
            // Rows whose value is empty or whitespace are dropped, while rows with a null value
            // are kept.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (data.get(i).valor != null && data.get(i).valor.trim().length() == 0) {
                    data.remove(i);
                }
            }

            DetalleSolicitudAdapter detalleSolicitudAdapter = new DetalleSolicitudAdapter(this, data);
            lstDatosBasicos.setAdapter(detalleSolicitudAdapter);

            // A non-empty user key is required for any action button to show. A null key or null
            // flag makes equals throw, and the catch below then leaves the remaining buttons
            // hidden.
            if (!solicitud.getUserKeyId().equals("")) {

                // Visibilidad de los botones de acciones sobre la solicitud
                if (solicitud.getCodEstado().equals("C") && !(solicitud.getCsolflgaban().equals("1"))
                        && !(solicitud.getCsolflgdesis().equals("1"))) {
                    tviDesistirProceso.setVisibility(View.VISIBLE);
                }
                if (solicitud.getCsolFlgobs().equals("1") && ((solicitud.getCsolflgdesis().equals("0")
                        || solicitud.getCsolflgdesis().equals("null")))) {
                    tviSubsanacion.setVisibility(View.VISIBLE);
                }
                // Certificate ids 69 to 73 hide the clarification button.
                if (!Arrays.asList("69", "70", "71", "72", "73").contains(solicitud.getCertificadoId()) && solicitud.getCodEstado().equals("D") &&
                        ((solicitud.getCsolflgaban().equals("0") || solicitud.getCsolflgaban().equals("null")))) {
                    tviAclaracionCertificado.setVisibility(View.VISIBLE);
                }
                // An empty amount counts as 0. A value such as "12.50" parses to 12.5, which shows
                // the payment button if the withdrawal flag is "0" or "null". A non-numeric value
                // throws and is caught below.
                double liquidacion = !solicitud.getNsolMontliq().equals("") ? Double.valueOf(solicitud.getNsolMontliq()) : 0d;
                if ((solicitud.getCsolFlgliq().equals("1") && solicitud.getCsolEstado().equals("1")) ||
                        (liquidacion > 0d && (solicitud.getCsolflgdesis().equals("0") || solicitud.getCsolflgdesis().equals("null")))) {
                    tviPayLiquidacion.setVisibility(View.VISIBLE);
                }
                // The certificate button is shown only for status codes "D" and "L".
                if (solicitud.getCodEstado().equals("D") || solicitud.getCodEstado().equals("L")) {
                    tviCertificate.setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void getDetailRequestSuccess(Object object) {
        sreRefreshLayout.setRefreshing(false);
        if (object != null) {
            Solicitud data = (Solicitud) object;
            setDetalleSolicitud(data);
        }
    }

    @Override
    public void getDetailRequestError(Object data) {
        sreRefreshLayout.setRefreshing(false);
        showMessageDialog(data.toString());
    }

    @Override
    public void getDetailRequestServerError(Object data, int codigo) {
        sreRefreshLayout.setRefreshing(false);
        // Unauthorized responses use dialog index 321, so accepting logs out; the other error
        // callbacks below follow the same pattern.
        if (codigo == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(data.toString());
        }
    }

    @Override
    public void getDetailRequestDocumentoSuccess(Object object) {
        sreRefreshLayout.setRefreshing(false);
        if (object != null) {
            SolicitudDocumento data = (SolicitudDocumento) object;

            // Only the code "000" means a document came back; any other code shows a generic
            // failure message and prints the server's error text.
            if(data.getCode().equals("000")){
                writeResponseBodyToDisk(data);
            }else{
                showMessageDialog(getString(R.string.message_descarga_documento_fail));
                System.out.println("getDetailRequestDocumentoSuccess ==> "+data.getErrorMessage());
            }

        }
    }

    @Override
    public void getDetailRequestDocumentoError(Object data) {
        sreRefreshLayout.setRefreshing(false);
        showMessageDialog(data.toString());
    }

    @Override
    public void getDetailRequestDocumentoServerError(Object data, int codigo) {
        sreRefreshLayout.setRefreshing(false);
        if (codigo == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(data.toString());
        }
    }

    @Override
    public void desestimientoRequestSuccess(Object object) {
        // The result is cast to int; 0 means the withdrawal was rejected, and any other value
        // reloads the request so the new flags and buttons appear.
        int response = (int) object;
        if (response == 0) {
            showMessageDialog(getString(R.string.message_desestimineto_fail));
        } else {
            showMessageDialog(getString(R.string.message_desestimineto_ok));
            initUI();
            loadData();
        }
    }

    @Override
    public void desestimientoRequestError(Object data) {
        showMessageDialog(data.toString());
    }

    @Override
    public void desestimientoRequestServerError(Object data, int codigo) {
        if (codigo == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(data.toString());
        }
    }

    @Override
    public void liquidacionRequestSuccess(Object object) {
        Liquidacion response = (Liquidacion) object;
        // A non-empty request id in the Liquidacion means success and triggers a reload; an empty
        // id shows the failure message.
        if (!response.getSolicitudId().equals("")) {
            showMessageDialog(getString(R.string.message_liquidacion_ok));
            initUI();
            loadData();
        } else {
            showMessageDialog(getString(R.string.message_liquidacion_fail));
        }
    }

    @Override
    public void liquidacionRequestError(Object data) {
        showMessageDialog(data.toString());
    }

    @Override
    public void liquidacionRequestServerError(Object data, int codigo) {
        if (codigo == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(data.toString());
        }
    }

    @Override
    public void documentCertificateListSuccess(Object data) {
        // Shows the certificates in a new dialog built by createCustomDialogCertificate, which is
        // not stored in the shared dialog field.
        List<DocumentCertificate> documentCertificateList = (List<DocumentCertificate>) data;
        createCustomDialogCertificate(documentCertificateList, getContext()).show();
    }

    @Override
    public void documentCertificateListError(Object data) {
        showMessageDialog(data.toString());
    }

    @Override
    public void documentCertificateListServerError(Object data, int codigo) {
        if (codigo == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(data.toString());
        }
    }

    @Override
    public void showLoading() {
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public void onAcceptDialog(int index) {
        // 321: sesión expirada
        if (index == 321) {
            SessionHelper.logOut(this);
            dialog.dismiss();
        } else if (index == INDEX_DIALOG_OK) {
            serviciosSolicitudDetallePresenter.desestimientoRequest(numeroSolicitud);
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int index) {
        dialog.dismiss();
    }

    /**
     * Uses index -1, which onAcceptDialog only dismisses; a null message shows nothing.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
            dialog.show();
        }
    }

    public Dialog createCustomDialogCertificate(List<DocumentCertificate> data, Context context) {
        // Local dialog that shadows the shared field, so onAcceptDialog and onCancelDialog never
        // close it; only the close icon or the system dismiss it.
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = View.inflate(context, R.layout.custom_dialog_document_certificate, null);

        RecyclerView rviCertificate = view.findViewById(R.id.rviCertificate);
        View iviClose = view.findViewById(R.id.iviClose);

        rviCertificate.setLayoutManager(new LinearLayoutManager(this));
        DocumentCertificateAdapter adapter = new DocumentCertificateAdapter(data, getContext());
        rviCertificate.setAdapter(adapter);

        // The lambda captures the local dialog, so each close icon dismisses its own list dialog.
        iviClose.setOnClickListener(v -> dialog.dismiss());

        dialog.setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = dialog.getWindow();
        // Copies the current window attributes before widening, so only width and height change:
        // full screen width and a height that fits the content.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        return dialog;
    }

    /**
     * Decodes the Base64 document into the app-specific Downloads/AppJalvavel folder as fileName
     * plus ".pdf", then opens it in an external PDF viewer. Returns true once the viewer is
     * started and false on any IOException.
     */
    private boolean writeResponseBodyToDisk(SolicitudDocumento pdf) {

        try {
            // App-specific external storage; the PDF is written to a fixed subfolder there, and a
            // file with the same name is overwritten by FileOutputStream.
            File appDirectoryFolder = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File parentFolder = new File(appDirectoryFolder,"AppJalvavel");

            File parentDocument = new File(parentFolder,pdf.getFileName()+".pdf");

            InputStream inputStream = null;
            OutputStream outputStream = null;
            try {
                byte[] fileReader = new byte[4096];

                // The Base64 text is decoded once here only for the total size shown in the
                // progress log and decoded again below to feed the stream; flag 0 is
                // Base64.DEFAULT.
                long fileSize = Base64.decode(pdf.getDocumento(), 0).length;
                long fileSizeDownloaded = 0;

                // Creates the subfolder before the output stream opens, since FileOutputStream
                // cannot create missing parent folders.
                parentFolder.mkdirs();
                inputStream = new ByteArrayInputStream(Base64.decode(pdf.getDocumento(), 0));
                outputStream = new FileOutputStream(parentDocument);

                // Copies in 4096-byte chunks until read returns -1; for example, 10000 decoded
                // bytes are written as 4096, 4096 and 1808.
                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);
                    fileSizeDownloaded += read;
                    Log.i("filePDF", "file download: " + fileSizeDownloaded + " of " + fileSize);
                }

                outputStream.flush();
                // Below Android N a file Uri is passed directly; from N on the file is shared
                // through the FileProvider authority as a content Uri, which the viewer can read
                // thanks to the read-permission flag.
                Uri pdfUri = (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) ? Uri.fromFile(parentDocument) : FileProvider.getUriForFile(ServiciosSolicitudDetalleActivity.this,
                            "pe.gob.jalvavel.appandroid.provider", parentDocument);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(pdfUri,"application/pdf");
                // setFlags replaces any earlier flags and addFlags then adds the read grant, so
                // both take effect; NO_HISTORY keeps the viewer out of the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, "No se encontró una aplicación para abrir el documento.", Toast.LENGTH_LONG).show();
                    return false;
                }
                return true;

            } catch (IOException e) {
                showMessageDialog(getString(R.string.message_descarga_documento_fail));
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }



}
