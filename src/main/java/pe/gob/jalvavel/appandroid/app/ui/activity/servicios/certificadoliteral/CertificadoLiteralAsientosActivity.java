/*
 * Shows a registry record's data and its list of entries, lets the user pick entries, and counts
 * the pages to charge or exempt before starting a certificate request. The record and request come
 * in as intent extras. loadData asks the presenter for either the vehicle list or the general
 * list, and the matching success callback fills an adapter in chunks of ten. The action button
 * works in two presses that must come in order. The first press totals the selected pages, builds
 * the comma-separated entry lists and asks the presenter for a price. The second press copies
 * those totals into the request and either opens the payment detail screen or, when only exempt
 * pages were chosen, saves a zero-cost request and registers it through saveRequest and payRequest
 * before opening the result screen.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.DetalleAsiento;
import com.domain.model.DetalleAsientoRpvRmc;
import com.domain.model.NewUser;
import com.domain.model.PartidaDirectaResult;
import com.domain.model.PayResquest;
import com.domain.model.RequestDataSend;
import com.domain.model.SaveResquest;
import com.domain.model.ServicesScunac;
import com.domain.model.VisanetResult;
import com.projects.osp.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.CertificadoLiteralAsientosPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.ResultRequestActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.DetailResquestActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CertificadoLiteralAsientosAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CertificadoLiteralAsientosVehAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.listeners.PaginationListener;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;
import pe.gob.jalvavel.appandroid.view.NoInterceptScrollView;

public class CertificadoLiteralAsientosActivity extends AsientosBaseBottom implements CertificadoLiteralAsientosPresenter.CertificadoLiteralAsientosPresenterOnView, CustomDialogJebus.OnDialogJebusListener {
    /**
     * Request code for the exempt-request confirmation dialog, matched in onAcceptDialog to start
     * procesarExonerados; the session-expired dialogs use the literal code 321 instead.
     */
    private static final int INDEX_DIALOG_OK = 10001;

    private CertificadoLiteralAsientosPresenter presenter;

    @BindView(R.id.iviBack) ImageView iviBack;
    @BindView(R.id.tviTitleToolbar) TextView tviTitleToolbar;
    @BindView(R.id.lblDatosRegistrales) TextView lblDatosRegistrales;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.groupDatosPartida) View groupDatosPartida;
    @BindView(R.id.groupRegistroPublico) View groupRegistroPublico;
    @BindView(R.id.groupOficinaRegistral) View groupOficinaRegistral;
    @BindView(R.id.groupPartida) View groupPartida;
    @BindView(R.id.groupFicha) View groupFicha;
    @BindView(R.id.groupTomo) View groupTomo;
    @BindView(R.id.groupFolio) View groupFolio;
    @BindView(R.id.groupPlaca) View groupPlaca;
    @BindView(R.id.groupEstadoVehiculo) View groupEstadoVehiculo;
    @BindView(R.id.groupRegistroDe) View groupRegistroDe;
    @BindView(R.id.groupAreaRegistral) View groupAreaRegistral;
    @BindView(R.id.groupDireccion) View groupDireccion;
    @BindView(R.id.textRegistroPublico) TextView textRegistroPublico;
    @BindView(R.id.textOficinaRegistral) TextView textOficinaRegistral;
    @BindView(R.id.textPartida) TextView textPartida;
    @BindView(R.id.textFicha) TextView textFicha;
    @BindView(R.id.textTomo) TextView textTomo;
    @BindView(R.id.textFolio) TextView textFolio;
    @BindView(R.id.textPlaca) TextView textPlaca;
    @BindView(R.id.textEstadoVehiculo) TextView textEstadoVehiculo;
    @BindView(R.id.textRegistroDe) TextView textRegistroDe;
    @BindView(R.id.textAreaRegistral) TextView textAreaRegistral;
    @BindView(R.id.textDireccion) TextView textDireccion;
    @BindView(R.id.rgrRequestBy) RadioGroup rgrRequestBy;
    @BindView(R.id.rbLimpiarSeleccion) RadioButton rbLimpiarSeleccion;
    @BindView(R.id.rbTodasPaginas) RadioButton rbTodasPaginas;
    @BindView(R.id.textListaAsientos) TextView textListaAsientos;
    @BindView(R.id.groupViewAsientos) View groupViewAsientos;
    @BindView(R.id.listViewAsientos) RecyclerView listViewAsientos;
    @BindView(R.id.emptyTextAsientos) TextView emptyTextAsientos;
    @BindView(R.id.scrollViewAsientos) NoInterceptScrollView scrollViewAsientos;
    @BindView(R.id.rlaLoading) View rlaLoading;
    @BindView(R.id.scrollListaAsientos) NestedScrollView scrollListaAsientos;

    private Dialog dialog;
    private ServicesScunac serviceScunac;
    private RequestDataSend requestDataSend;
    private CustomDialogJebus customDialogJebus;
    private PartidaDirectaResult partida;
    private NewUser user;

    private List<DetalleAsiento> listAsientos = new ArrayList<>();
    private CertificadoLiteralAsientosAdapter asientosAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds 1 after the "all pages" radio is chosen and 0 after "clear selection". It decides
     * whether the totals use the whole list or only checked items, which check state the adapter
     * applies, and whether the request lists become "TODAS".
     */
    private int allNoneSelected = 0;
    /**
     * Paging state in chunks of ten items. Both the vehicle and the general list share it, because
     * only one of them is loaded on a screen.
     */
    private int currentPage = 1, totalPage = 1;
    private boolean isLastPage = false;
    /**
     * isLoading is reported to PaginationListener so it does not ask for another chunk while one
     * is pending. isLoadingView is set true before each delayed chunk load and cleared after one
     * chunk is appended, so of two loads queued within the same second only the first appends.
     */
    private boolean isLoading = false;
    private boolean isLoadingView = true;

    private List<DetalleAsientoRpvRmc> listAsientosVeh = new ArrayList<>();
    private CertificadoLiteralAsientosVehAdapter asientosVehAdapter;

    /**
     * Results of the first button press that the second press reads. The three strings are
     * comma-separated entry identifiers without a trailing comma.
     */
    private int paginasSolicitadas = 0;
    private int cantPaginas = 0;
    private int cantPaginasExon = 0;
    private int montoPago = 0;
    private String nuAsieSelectSARP = "";
    private String imPagiSIR = "";
    private String nuSecuSIR = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificado_literal_asientos);
        // Views must be bound before initUI touches them. loadData runs last because it needs the
        // presenter, partida and requestDataSend that initUI sets.
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();

        presenter = new CertificadoLiteralAsientosPresenter(this);
        customDialogJebus = new CustomDialogJebus(this);
        // Both extras are required: a missing REQUEST_DATA_SEND makes requestDataSend null, and
        // the call on it two lines below throws a NullPointerException.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        partida = (PartidaDirectaResult) getIntent().getExtras().getSerializable("PARTIDA");
        serviceScunac = requestDataSend.getServicesScunac();
        listViewAsientos.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        listViewAsientos.setLayoutManager(layoutManager);
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());
        lblDatosRegistrales.setText(requestDataSend.getServicesSelected().getName());
        iviBack.setOnClickListener(view -> finish());
        user = new PreferencesHelper().getUserSession(this);

        // Changing the radio choice restarts the list at page one and re-applies the checked flag
        // to every item through the helper for the loaded list kind.
        rgrRequestBy.setOnCheckedChangeListener((radioGroup, index) -> {
            switch (index){
                case R.id.rbLimpiarSeleccion:
                    allNoneSelected = 0;
                    break;
                case R.id.rbTodasPaginas:
                    allNoneSelected = 1;
                    break;
            }
            if(requestDataSend.isAreaPropiedadVehicular()) {
                isLoadingView = true;
                setAllNoneSelectedVeh();
            }else {
                isLoadingView = true;
                setAllNoneSelected();
            }
        });

        // optionCalcularSolicitar 1 means the button is in its "Calcular" step and 2 its
        // "Solicitar" step. Each press runs the branch for the current step.
        btnCalcularSolicitar.setOnClickListener(view -> {
           // The step moves to "Solicitar" before the price arrives. The calcularPago failure
           // callbacks move it back to 1.
           if(optionCalcularSolicitar == 1) {
               btnCalcularSolicitar.setText("Solicitar");
               optionCalcularSolicitar = 2;

               // The counts and fields are reset so that calculating again does not add to earlier
               // totals. The locals of the same names below hold the lists while they are built.
               cantPaginas = 0;
               cantPaginasExon = 0;
               this.nuAsieSelectSARP = "";
               this.imPagiSIR = "";
               this.nuSecuSIR = "";
               String asientosSelect = "";
               String imPagiSIR = "";
               String nuSecuSIR = "";
               String nuAsieSelectSARP = "";
               String nroPartidaIcono = "";

               if(requestDataSend.isAreaPropiedadVehicular()) {
                   List<DetalleAsientoRpvRmc> detalleAsientosSelect;
                   // In "all" mode every loaded entry counts. Otherwise only checked items count,
                   // and a missing adapter (no list loaded) gives an empty selection, which leads
                   // to the "select entries" message.
                   if(allNoneSelected == 1) {
                       detalleAsientosSelect = listAsientosVeh;
                   }else {
                       detalleAsientosSelect = asientosVehAdapter != null ? asientosVehAdapter.getItemsChecked() : new ArrayList<>();
                   }
                   int pages = 0;
                   DetalleAsientoRpvRmc da;
                   nuSecuSIR = "";
                   imPagiSIR = "";
                   nuAsieSelectSARP = "";
                   for (int i = 0; i < detalleAsientosSelect.size(); i++) {
                       da = detalleAsientosSelect.get(i);
                       // The page count comes as text and is parsed here. A non-numeric value
                       // throws NumberFormatException.
                       pages = Integer.valueOf(da.getNumPagina());
                       // Builds a list with a trailing comma. For example, entries "5" then "7"
                       // give "5,7,", and the comma is removed later.
                       if(i == 0) {
                           nuAsieSelectSARP = da.getNsAsiento().concat(",");
                       }else{
                           nuAsieSelectSARP = nuAsieSelectSARP.concat(da.getNsAsiento()).concat(",");
                       }
                       // A flag of "0" counts the pages as chargeable and any other value as
                       // exempt. For example, entries of 2 pages (flag "0") and 3 pages (flag "1")
                       // give cantPaginas 2 and cantPaginasExon 3.
                       if(da.getFgExonPub1().equals("0")) {
                           cantPaginas += pages;
                       }else {
                           cantPaginasExon += pages;
                       }
                   }
               }else {
                   List<DetalleAsiento> detalleAsientosSelect;
                   if(allNoneSelected == 1) {
                       detalleAsientosSelect = listAsientos;
                   }else {
                       detalleAsientosSelect = asientosAdapter != null ? asientosAdapter.getItemsChecked() : new ArrayList<>();
                   }
                   int pages = 0;
                   DetalleAsiento da;
                   for (int i = 0; i < detalleAsientosSelect.size(); i++) {
                       da = detalleAsientosSelect.get(i);
                       pages = da.getNuPaginasCantidad();
                       // Record numbers starting with "P" are identified by getDetalle in
                       // nuAsieSelectSARP. Other numbers are identified by their page images and
                       // sequence in imPagiSIR and nuSecuSIR.
                       nroPartidaIcono = da.getNumeroPartida();
                       if(i == 0) {
                           if (!nroPartidaIcono.startsWith("P")) {
                               imPagiSIR = da.getPaginas().concat(",");
                               nuSecuSIR = da.getNuSecu().concat(",");
                           }else {
                              nuAsieSelectSARP = da.getDetalle().concat(",");
                           }
                       }else{
                           if (!nroPartidaIcono.startsWith("P")) {
                               imPagiSIR = imPagiSIR.concat(da.getPaginas()).concat(",");
                               nuSecuSIR = nuSecuSIR.concat(da.getNuSecu()).concat(",");
                           }else {
                               nuAsieSelectSARP = nuAsieSelectSARP.concat(da.getDetalle()).concat(",");
                           }
                       }
                       // Same split as the vehicle branch, using the flag on DetalleAsiento.
                       if(da.getFlagExonerado().equals("0")) {
                           cantPaginas += pages;
                       }else {
                           cantPaginasExon += pages;
                       }
                   }
               }

               // Runs only when at least one page was selected. It strips the trailing comma into
               // the fields, so "5,7," becomes "5,7". For general records the choice between the
               // two kinds of list follows the number of the last selected entry.
               if(cantPaginas > 0 || cantPaginasExon > 0) {
                   if(requestDataSend.isAreaPropiedadVehicular()) {
                       asientosSelect = nuAsieSelectSARP;
                       this.nuAsieSelectSARP = asientosSelect.substring(0, asientosSelect.length() - 1);
                   }else {
                       if (nroPartidaIcono.startsWith("P")) {
                           asientosSelect = nuAsieSelectSARP;
                           this.nuAsieSelectSARP = asientosSelect.substring(0, asientosSelect.length() - 1);
                       } else {
                           this.imPagiSIR = imPagiSIR.substring(0, imPagiSIR.length() - 1);
                           this.nuSecuSIR = nuSecuSIR.substring(0, nuSecuSIR.length() - 1);
                       }
                   }
                   // A price is requested only for chargeable pages, while paginasSolicitadas
                   // counts both kinds. For example, 2 chargeable and 3 exempt pages give 5
                   // requested pages and calcularPago(service, 2). With only exempt pages no price
                   // call is made.
                   if(cantPaginas > 0) {
                       paginasSolicitadas = cantPaginas + cantPaginasExon;
                       presenter.calcularPago(serviceScunac.getCoServ(), cantPaginas);
                   }else {
                       if(cantPaginasExon > 0) {
                           paginasSolicitadas = cantPaginasExon;
                       }
                   }
                   Toast.makeText(this, "Páginas solicitadas: "+paginasSolicitadas, Toast.LENGTH_SHORT).show();
               }else{
                   showMessageDialog(getString(R.string.ncl_message_seleccione_asientos));
               }
           }else {
               // The second press relies on the counts and lists stored by the first press and
               // does not read the adapter again.
               if(cantPaginas > 0 || cantPaginasExon > 0) {
                   // totalPageFicha sums the pages of the whole loaded list, whatever is selected.
                   // Entries of 2, 1 and 4 pages give 7. The vehicle branch also records the plate
                   // and the general branch the book code.
                   int totalPageFicha = 0;
                   if(requestDataSend.isAreaPropiedadVehicular()) {
                       requestDataSend.setPlaca(partida.getNumeroPlaca());
                       int pagesTemp = 0;
                       for (DetalleAsientoRpvRmc da: listAsientosVeh) {
                           pagesTemp = Integer.valueOf(da.getNumPagina());
                           totalPageFicha += pagesTemp;
                       }
                   }else {
                       requestDataSend.setCodLibro(partida.getCodLibro());
                       for (DetalleAsiento da:listAsientos) {
                           totalPageFicha += da.getNuPaginasCantidad();
                       }
                   }
                   // In "all" mode both entry lists are sent as the literal "TODAS" and the
                   // sequence list is left empty.
                   if(allNoneSelected == 1) {
                       nuAsieSelectSARP = "TODAS";
                       imPagiSIR = "TODAS";
                       nuSecuSIR = "";
                   }
                   requestDataSend = initRequest(requestDataSend, cantPaginas, cantPaginasExon, paginasSolicitadas, nuAsieSelectSARP,
                           imPagiSIR, nuSecuSIR, partida.getCodigoGla(), partida.getNumPartida(), montoPago, totalPageFicha);
                   // Chargeable pages go to the payment detail screen. Exempt-only requests first
                   // show a non-cancelable confirmation, and accepting it (code INDEX_DIALOG_OK)
                   // runs procesarExonerados.
                   if(cantPaginas > 0) {
                       requestDataSend.setExonerado(false);
                       procesarPagos();
                   }else {
                       if(cantPaginasExon > 0) {
                           requestDataSend.setExonerado(true);
                           dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),"Estimado usuario, se va proceder a generar una solicitud de certificado literal de los asientos exonerados seleccionados, el cual no tiene costo.", this, INDEX_DIALOG_OK, true, true);
                           dialog.setCancelable(false);
                           dialog.show();
                       }
                   }
               }else{
                   showMessageDialog(getString(R.string.ncl_message_seleccione_asientos));
                   btnCalcularSolicitar.setText("Calcular");
                   optionCalcularSolicitar = 1;
               }
           }
        });
    }

    /**
     * Fills the header from the record, hides the optional rows whose value is an empty string,
     * and then starts the fetch for the entry list that fits the record's area.
     */
    private void loadData() {
        String pubRegSigla = partida.getRegPubSiglas();
        String oficinaRegistral = partida.getNombreOfic();
        String nroPartida = partida.getNumPartida();
        String ficha = partida.getFichaId();
        String tomo = partida.getTomoId();
        String folio = partida.getFojaId();
        String oficRegId = partida.getCodOficina();
        String codZona = partida.getCodZona();
        String areaRegId = partida.getCodArea();
        String libroDescripcion = partida.getLibroDescripcion();
        String direccionPredio = partida.getDireccionPredio();
        String placa = partida.getNumeroPlaca();
        String estadoVeh = partida.getBaja();
        String area = "";

        // Maps the four known area codes to labels. Any other code leaves the label empty.
        if (areaRegId.equals("21000"))
            area = "INMUEBLE";
        else if (areaRegId.equals("22000"))
            area = "JURÍDICA";
        else if (areaRegId.equals("23000"))
            area = "NATURAL";
        else if (areaRegId.equals("24000"))
            area = "BIENES MUEBLES";

        textOficinaRegistral.setText(oficinaRegistral);
        textPartida.setText(nroPartida);
        if (ficha.equals("")) {
            groupFicha.setVisibility(View.GONE);
        }else {
            textFicha.setText(ficha);
        }
        if (tomo.equals("")) {
            groupTomo.setVisibility(View.GONE);
        }else {
            textTomo.setText(tomo);
        }
        if (folio.equals("")) {
            groupFolio.setVisibility(View.GONE);
        }else {
            textFolio.setText(folio);
        }
        if (direccionPredio.equals("")) {
            groupDireccion.setVisibility(View.GONE);
        }else {
            textDireccion.setText(direccionPredio);
        }
        textAreaRegistral.setText(area);
        if (libroDescripcion.equals("")) {
            groupRegistroDe.setVisibility(View.GONE);
        }else {
            textRegistroDe.setText(libroDescripcion);
        }

        // Vehicle records show the registry acronym, plate and vehicle state, and hide the
        // registry area row.
        if (requestDataSend.isAreaPropiedadVehicular()){
            groupRegistroPublico.setVisibility(View.VISIBLE);
            textRegistroPublico.setText(pubRegSigla);
            groupPlaca.setVisibility(View.VISIBLE);
            textPlaca.setText(placa);
            groupEstadoVehiculo.setVisibility(View.VISIBLE);
            textEstadoVehiculo.setText(estadoVeh);
            groupAreaRegistral.setVisibility(View.GONE);

            // Service "37" with registry type "008" uses the RMC listing, which takes no plate.
            // Other vehicle services pass the plate trimmed of spaces.
            if(serviceScunac.getCoServ().equals("37") && serviceScunac.getCoTipoRgst().equals("008")) {
                presenter.getListAsientosRMC(codZona, oficRegId, nroPartida);
            }else {
                presenter.getListAsientosVeh(codZona, oficRegId, nroPartida, placa.trim());
            }
        }else {
            // General records pass the book code, ficha, tomo, folio, GLA code, service code and
            // registry type along with the zone, office and number.
            presenter.getListAsientos(codZona, oficRegId, partida.getCodLibro(), nroPartida, ficha, tomo, folio, partida.getCodigoGla(), serviceScunac.getCoServ(), serviceScunac.getCoTipoRgst());
        }
    }

    /**
     * A null message is ignored. Index -1 matches no case in onAcceptDialog, so accepting only
     * dismisses the dialog.
     */
    private void showMessageDialog(String message) {
        if(message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
            dialog.show();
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

    /**
     * The list is stored whole, and the adapter starts empty and is told the total count. Items
     * reach it only through addItemsAsiento, one chunk of ten at a time.
     */
    @Override
    public void getListAsientosSuccess(Object result) {
        listAsientos = (List<DetalleAsiento>) result;
        int count = listAsientos.size();

        if(count == 0) {
            emptyTextAsientos.setVisibility(View.VISIBLE);
            listViewAsientos.setVisibility(View.GONE);
        }else {
            emptyTextAsientos.setVisibility(View.GONE);
            listViewAsientos.setVisibility(View.VISIBLE);

            asientosAdapter = new CertificadoLiteralAsientosAdapter(new ArrayList<>(), count);
            listViewAsientos.setAdapter(asientosAdapter);
            // Ceiling division of the count by the page size. 23 items give 2.3, truncated to 2,
            // and the remainder gives 3 pages. 20 items give exactly 2.
            int page = 10;
            float result1 = (float) count/page;
            int rounded = (int) result1;

            if (result1 - rounded > 0) {
                totalPage = rounded + 1;
            }else {
                totalPage = rounded;
            }

            addItemsAsiento();
            // On scroll the listener moves to the next page and appends that chunk. It asks
            // isLastPage and isLoading to know when to stop or wait.
            listViewAsientos.addOnScrollListener(new PaginationListener(layoutManager) {
                @Override
                protected void loadMoreItems() {
                    isLoading = true;
                    isLoadingView = true;
                    currentPage++;
                    addItemsAsiento();
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });

            // dinamic height listAsientos
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            double margin = height * 0.09;
            int newHeight = (int) (height - (toolbar.getHeight() + lblDatosRegistrales.getHeight() + groupDatosPartida.getHeight()
                    + rgrRequestBy.getHeight() + textListaAsientos.getHeight() + groupContentMenuBottom.getHeight()) - margin);
            scrollListaAsientos.getLayoutParams().height = newHeight;
            System.out.println(String.format("\nheight: %d\ntoolbar: %d\nlblDatosRegistrales: %d\ngroupDatosPartida: %d\nrgrRequestBy: %d\ntextListaAsientos: %d\ngroupContentMenuBottom: %d\nlistAsientos: %d ", height, toolbar.getHeight(), lblDatosRegistrales.getHeight(), groupDatosPartida.getHeight(), rgrRequestBy.getHeight(), textListaAsientos.getHeight(), groupContentMenuBottom.getHeight(), newHeight));
        }
    }

    @Override
    public void getListAsientosError(String message) {
        showMessageDialog(message);
    }

    /**
     * An Unauthorized code shows a non-cancelable session-expired dialog with code 321, which logs
     * the user out when accepted. Other codes show the server message.
     */
    @Override
    public void getListAsientosServerError(String message, int code) {
        if(code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(message.toString());
        }
    }

    /**
     * The vehicle counterpart of getListAsientosSuccess, with the same paging, ceiling page count
     * and container sizing over DetalleAsientoRpvRmc items.
     */
    @Override
    public void getListAsientosVehSuccess(Object result) {
        listAsientosVeh = (List<DetalleAsientoRpvRmc>) result;
        int count = listAsientosVeh.size();

        if(count == 0) {
            emptyTextAsientos.setVisibility(View.VISIBLE);
            listViewAsientos.setVisibility(View.GONE);
        }else {
            emptyTextAsientos.setVisibility(View.GONE);
            listViewAsientos.setVisibility(View.VISIBLE);

            asientosVehAdapter = new CertificadoLiteralAsientosVehAdapter(new ArrayList<>(), count);
            listViewAsientos.setAdapter(asientosVehAdapter);
            int page = 10;
            float result1 = (float) count/page;
            int rounded = (int) result1;

            if (result1 - rounded > 0) {
                totalPage = rounded + 1;
            }else {
                totalPage = rounded;
            }

            addItemsAsientoVeh();
            listViewAsientos.addOnScrollListener(new PaginationListener(layoutManager) {
                @Override
                protected void loadMoreItems() {
                    isLoading = true;
                    isLoadingView = true;
                    currentPage++;
                    addItemsAsientoVeh();
                }

                @Override
                public boolean isLastPage() {
                    return isLastPage;
                }

                @Override
                public boolean isLoading() {
                    return isLoading;
                }
            });
            // dinamic height listAsientos
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
            int width = metrics.widthPixels;
            int height = metrics.heightPixels;
            double margin = height * 0.09;
            int newHeight = (int) ((height - (toolbar.getHeight() + lblDatosRegistrales.getHeight() + groupDatosPartida.getHeight()
                    + rgrRequestBy.getHeight() + textListaAsientos.getHeight() + groupContentMenuBottom.getHeight()) - margin));
            scrollListaAsientos.getLayoutParams().height = newHeight;
            System.out.println(String.format("\nheight: %d\ntoolbar: %d\nlblDatosRegistrales: %d\ngroupDatosPartida: %d\nrgrRequestBy: %d\ntextListaAsientos: %d\ngroupContentMenuBottom: %d\nlistAsientos: %d ", height, toolbar.getHeight(), lblDatosRegistrales.getHeight(), groupDatosPartida.getHeight(), rgrRequestBy.getHeight(), textListaAsientos.getHeight(), groupContentMenuBottom.getHeight(), newHeight));
        }
    }

    @Override
    public void getListAsientosVehError(String message) {
        showMessageDialog(message);
    }

    @Override
    public void getListAsientosVehServerError(String message, int code) {
        if(code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(message.toString());
        }
    }

    /**
     * The result is the amount as text. Null or "ERROR" returns the button to "Calcular".
     * Otherwise the amount is shown with two decimals ("12.5" becomes "12.50"). montoPago gets the
     * integer parse of the same text only when chargeable pages exist, and initRequest later
     * stores it as the service price.
     */
    @Override
    public void calcularPagoSuccess(Object result) {
        String montoCalculado = (String) result;
        montoPago = 0;
        if(montoCalculado != null && !montoCalculado.equals("ERROR")) {
            textMontoApagar.setText(String.format("%.02f", Float.valueOf(montoCalculado.trim())));
            if(cantPaginas > 0) {
                montoPago = Integer.valueOf(montoCalculado.trim());
            }
        }else{
            btnCalcularSolicitar.setText("Calcular");
            optionCalcularSolicitar = 1;
        }
    }

    @Override
    public void calcularPagoError(String message) {
        // A failed price call returns the button to "Calcular" so the user can calculate again.
        showMessageDialog(message);
        btnCalcularSolicitar.setText("Calcular");
        optionCalcularSolicitar = 1;
    }

    @Override
    public void calcularPagoServerError(String message, int code) {
        btnCalcularSolicitar.setText("Calcular");
        optionCalcularSolicitar = 1;
        if(code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(message.toString());
        }
    }

    @Override
    public void onAcceptDialog(int index) {
        switch (index) {
            case 321:
                SessionHelper.logOut(this);
                dialog.dismiss();
                break;
            case INDEX_DIALOG_OK:
                procesarExonerados();
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }

    @Override
    public void onCancelDialog(int index) {
        dialog.dismiss();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void saveRequestSuccess(Object data) {
        SaveResquest saveResquest = (SaveResquest) data;
        if(saveResquest != null) {
            if(saveResquest.getSolicitudId() != 0) {
                requestDataSend.setSolicitudIdT(String.valueOf(saveResquest.getSolicitudId()));
                requestDataSend.setDateT(saveResquest.getTsCrea());
                requestDataSend.setCodLibroOpc(saveResquest.getCodLibroOpc());

                VisanetResult visanetResult = new VisanetResult();
                visanetResult.setIdUser(user.getIdUser());
                visanetResult.setConcepto("");
                visanetResult.setTransId(requestDataSend.getSolicitudIdT());
                visanetResult.setCodAccion("000");
                visanetResult.setCodTienda("EXONERADO");

                requestDataSend.setVisanetResult(visanetResult);

                requestDataSend.setTransactionIdT("");
                requestDataSend.setClientT(user.getNames()+" "+user.getLastName()+" "+user.getMotherLastName());
                requestDataSend.setAmountT("0");
                requestDataSend.setDateT(saveResquest.getTsCrea());
                requestDataSend.setNumberOrderT("");
                requestDataSend.setNumberCardT("");
                requestDataSend.setStateOperationT("");
                requestDataSend.setTypeMoney("Soles");

                // The device IP from Jalvavel.getIPAddress(true) is sent with the payment
                // registration.
                String IPAdress = Jalvavel.getIPAddress(true);
                presenter.payRequest(requestDataSend.getSolicitudIdT(), "0", IPAdress, requestDataSend, visanetResult);
            }else{
                Toast.makeText(this, getString(R.string.message_error_create_request), Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, getString(R.string.message_error_create_request), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void saveRequestError(Object data) {
        Toast.makeText(this, getString(R.string.message_error_create_request), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void saveRequestServerError(Object data, int code) {
        Toast.makeText(this, getString(R.string.message_error_create_request), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void payRequestSuccess(Object data) {
        PayResquest payResquest = (PayResquest) data;
        if(payResquest != null && payResquest.getSolicitudId() != 0) {
            requestDataSend.setNumeroPublicidad(payResquest.getNumeroPublicidad());
            requestDataSend.setNumeroRecibo(payResquest.getNumeroRecibo());
            requestDataSend.setCodVerificacion(payResquest.getCodVerificacion());
        }

        requestDataSend.setStateProcess(true);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        nextData(ResultRequestActivity.class, bundle, true);
    }

    @Override
    public void payRequestError(Object data) {
        requestDataSend.setStateProcess(false);
        requestDataSend.setPaymentRecorded(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        nextData(ResultRequestActivity.class, bundle, true);
    }

    @Override
    public void payRequestServerError(Object data, int code) {
        requestDataSend.setStateProcess(false);
        requestDataSend.setPaymentRecorded(false);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        nextData(ResultRequestActivity.class, bundle, true);
    }

    /**
     * After a one-second delay, appends items from index (currentPage-1)*10 up to but not
     * including currentPage*10, stopping at the list end. Page 3 of 23 items walks indices 20 to
     * 29 and adds 3 items. The loading footer left by the previous chunk is removed except on page
     * one, a new footer is added while pages remain, and otherwise isLastPage is set. A progress
     * toast shows on every page but the last.
     */
    private void addItemsAsiento() {
        final List<DetalleAsiento> items = new ArrayList<>();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isLoadingView == true) {
                    DetalleAsiento d;
                    int size = listAsientos.size();
                    int iFrom = (currentPage - 1) * 10;
                    int iTo = currentPage * 10;
                    for (int i = iFrom; i < iTo; i++) {
                        if(i >= size) break;
                        d = listAsientos.get(i);
                        items.add(d);
                    }
                    if (currentPage != 1) asientosAdapter.removeLoading();
                    asientosAdapter.setAllNoneSelected(allNoneSelected);
                    asientosAdapter.addItems(items);

                    if (currentPage < totalPage) {
                        asientosAdapter.addLoading();
                    } else {
                        isLastPage = true;
                    }
                    isLoading = false;
                    listViewAsientos.setFocusable(true);
                    listViewAsientos.setFocusableInTouchMode(true);
                    listViewAsientos.requestFocus();
                    if(currentPage != totalPage) {
                        Toast.makeText(CertificadoLiteralAsientosActivity.this, getString(R.string.ncl_vista_cargado, currentPage, totalPage), Toast.LENGTH_LONG).show();
                    }
                    isLoadingView = false;
                }
            }
        }, 1000);
    }

    /**
     * Vehicle counterpart of addItemsAsiento, with the same one-second delay, ten-item window,
     * footer handling and isLoadingView gate over listAsientosVeh and its adapter.
     */
    private void addItemsAsientoVeh() {
        final List<DetalleAsientoRpvRmc> items = new ArrayList<>();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(isLoadingView == true) {
                    DetalleAsientoRpvRmc d;
                    int size = listAsientosVeh.size();
                    int iFrom = (currentPage - 1) * 10;
                    int iTo = currentPage * 10;
                    for (int i = iFrom; i < iTo; i++) {
                        if(i >= size) break;
                        d = listAsientosVeh.get(i);
                        items.add(d);
                    }
                    if (currentPage != 1) asientosVehAdapter.removeLoading();
                    asientosVehAdapter.setAllNoneSelected(allNoneSelected);
                    asientosVehAdapter.addItems(items);

                    if (currentPage < totalPage) {
                        asientosVehAdapter.addLoading();
                    } else {
                        isLastPage = true;
                    }
                    isLoading = false;
                    listViewAsientos.setFocusable(true);
                    listViewAsientos.setFocusableInTouchMode(true);
                    listViewAsientos.requestFocus();
                    if(currentPage != totalPage) {
                        Toast.makeText(CertificadoLiteralAsientosActivity.this, getString(R.string.ncl_vista_cargado, currentPage, totalPage), Toast.LENGTH_LONG).show();
                    }
                    isLoadingView = false;
                }
            }
        }, 1000);
    }

    /**
     * Resets paging before the null check, so it still runs when no list has loaded. With an
     * adapter present, it empties the adapter, sets every item's checked flag to match the radio
     * choice, reloads page one, and resets the amount and button to the "Calcular" step.
     */
    private void setAllNoneSelected() {
        currentPage = 1;
        isLastPage = false;
        if (asientosAdapter == null) return;
        asientosAdapter.clear();
        for (int i = 0; i < listAsientos.size(); i++) {
            listAsientos.get(i).setChecked(allNoneSelected == 1);
        }
        addItemsAsiento();
        textMontoApagar.setText("0.00");
        btnCalcularSolicitar.setText("Calcular");
        optionCalcularSolicitar = 1;
    }

    /**
     * Vehicle counterpart of setAllNoneSelected, applied to listAsientosVeh and its adapter.
     */
    private void setAllNoneSelectedVeh() {
        currentPage = 1;
        isLastPage = false;
        if (asientosVehAdapter == null) return;
        asientosVehAdapter.clear();
        for (int i = 0; i < listAsientosVeh.size(); i++) {
            listAsientosVeh.get(i).setChecked(allNoneSelected == 1);
        }
        addItemsAsientoVeh();
        textMontoApagar.setText("0.00");
        btnCalcularSolicitar.setText("Calcular");
        optionCalcularSolicitar = 1;
    }

    /**
     * Writes the page counts, entry lists and total page count into the given request and returns
     * that same object. The GLA code and record number are read from partida, and the amount is
     * stored as the selected service's price.
     */
    private RequestDataSend initRequest(RequestDataSend requestDataSend, int nupaginass, int nupaginasExon, int nupaginasSolicitadas, String nuAsieSelectSARP, String imPagiSIR, String nuSecuSIR, String codigoGla, String numberPartida, int monto, int totalPaginasPartidaFicha) {
        requestDataSend.setCantPaginas(nupaginass);
        requestDataSend.setCantPaginasExon(nupaginasExon);
        requestDataSend.setPaginasSolicitadas(nupaginasSolicitadas);
        requestDataSend.setTotalPaginasPartidaFicha(totalPaginasPartidaFicha);
        requestDataSend.setNuAsieSelectSARP(nuAsieSelectSARP);
        requestDataSend.setImPagiSIR(imPagiSIR);
        requestDataSend.setNuSecuSIR(nuSecuSIR);
        requestDataSend.setCodigoGla(partida.getCodigoGla());
        requestDataSend.setNumberPartida(partida.getNumPartida());
        requestDataSend.getServicesSelected().setPreOfic(monto);
        return requestDataSend;
    }

    /**
     * Opens the payment detail screen with the request prepared by initRequest.
     */
    private void procesarPagos() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        nextData(DetailResquestActivity.class, bundle, true);
    }

    /**
     * Collects the office, record and user data from the request and the session user, then calls
     * presenter.saveRequest. Its result arrives in saveRequestSuccess or one of the saveRequest
     * error callbacks.
     */
    private void procesarExonerados() {
        String certificateId = String.valueOf(requestDataSend.getServicesSelected().getCertificateId());
        String pubRegId = requestDataSend.getRegisterOfficeSelected().getRegPubId();
        String oficRegId = requestDataSend.getRegisterOfficeSelected().getOficRegId();
        String regPubOficId = "";

        // The combined registry-office id is the two ids joined together, and it stays empty when
        // either id is null.
        if( pubRegId != null && oficRegId != null ) {
            regPubOficId = pubRegId+oficRegId;
        }

        String areaRegId = requestDataSend.getServicesSelected().getAreaRegId();
        String libroId = requestDataSend.getCodLibro();
        long refNumPart = 0l;

        // refNumPart stays 0 when the request's value is an empty string. Otherwise it is parsed
        // as a long, which throws NumberFormatException on non-numeric text.
        if(requestDataSend.getRefNumPart().equals("") == false) {
            refNumPart = Long.valueOf(requestDataSend.getRefNumPart());
        }

        String refNumPar = requestDataSend.getNumberPartida();
        String refNumFi = requestDataSend.getNumberFicha();
        String refNumTom = requestDataSend.getNumberTomo();
        String refNumFo = requestDataSend.getNumberFolio();
        String placa = requestDataSend.getPlaca();

        String importePoder = requestDataSend.getCargoApoderado();
        String apePat = user.getLastName();
        String apeMat = user.getMotherLastName();
        String nombres = user.getNames();
        String tipoDoc = user.getTypeDocument();
        String nroDoc = user.getNumberDocument();
        String email = user.getEmail() != null ? user.getEmail() : "";
        String apePatSR = requestDataSend.getLastName();
        String apeMatSR = requestDataSend.getMotherLastName();
        String nombresSR = requestDataSend.getNames();
        String apellidoPaternoRL = requestDataSend.getLastNameVP();
        String apellidoMaternoRL = requestDataSend.getMotherLastNameVP();
        String nombresRL = requestDataSend.getNameVP();
        String razonSocialRL = requestDataSend.getSocialReasonVP();
        String additionalData = requestDataSend.getAdditionalData();
        String poderante = requestDataSend.getPoderante();
        String apoderado = requestDataSend.getApoderado();
        String numeroPartidaMP = requestDataSend.getNumeroPartidaMP();
        String numeroAsientoMP = requestDataSend.getNumeroAsientoMP();
        // Coordinates and area are sent as zero for this request type.
        double latitud = 0.0;
        double longitud = 0.0;
        double area = 0.0;

        String IPAdress = Jalvavel.getIPAddress(true);
        int nupaginass = requestDataSend.getCantPaginas();
        int nupaginasExon = requestDataSend.getCantPaginasExon();
        int nupaginasSolicitadas = requestDataSend.getPaginasSolicitadas();
        String nuAsieSelectSARP = requestDataSend.getNuAsieSelectSARP();
        String imPagiSIR = requestDataSend.getImPagiSIR();
        String nuSecuSIR = requestDataSend.getNuSecuSIR();

        // The argument order must match the presenter's saveRequest signature: the many empty
        // strings and the "N"/"V" flags fill fixed positions, and the page counts, entry lists and
        // IP address come last.
        presenter.saveRequest(certificateId, areaRegId, libroId, regPubOficId, refNumPart, 0l, refNumPar, refNumFi, refNumTom, refNumFo, placa,
                "", "", "", importePoder, "N", apePat, apeMat, nombres, "", tipoDoc, nroDoc, email, "N", apePatSR,
                apeMatSR, nombresSR, "", "", "", regPubOficId, "V", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "", "", apellidoPaternoRL,
                apellidoMaternoRL, nombresRL, razonSocialRL, additionalData, poderante, apoderado, latitud, longitud, area, numeroPartidaMP, numeroAsientoMP,
                nupaginass, nupaginasExon, nupaginasSolicitadas, nuAsieSelectSARP, imPagiSIR, nuSecuSIR, IPAdress);
    }

}
