/*
 * Lets the user pick a legal registration and then a certificate type, and opens the form screen
 * that matches that pair. loadData() reads the TIPO_CERTIFICADO extra and asks the presenter for
 * the registration list and the full services list. The presenter answers through the success and
 * error callbacks, which fill the lists and spinners and stop the refresh indicator. Picking a
 * registration filters the services into the second spinner. The request button checks both
 * choices, stores them in requestDataSend, and selectTypeRequest() routes on the registration's
 * area id and the certificate id. Unauthorized errors open a dialog with source 321, and accepting
 * it logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.LegalRegistration;
import com.domain.model.RequestDataSend;
import com.domain.model.Services;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RequestCertificatePresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral.CertificadoLiteralActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelBaseMenuBottomActivity;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class RequestCertificateActivity extends JalvavelBaseMenuBottomActivity implements RequestCertificatePresenter.RequestCertificateOnView, CustomDialogJebus.OnDialogJebusListener {

    /**
     * Unfiltered services from the presenter, replaced on each successful load; servicesFilterList
     * is rebuilt from it every time a registration is picked.
     */
    private List<Services> servicesList = new ArrayList<Services>();
    /**
     * Index 0 is always the prompt row, so spinner positions match list indexes directly.
     */
    private List<Services> servicesFilterList = new ArrayList<>();
    /**
     * Also carries a prompt row at index 0 once loaded, so spinner position n maps to
     * legalRegistrationList.get(n).
     */
    private List<LegalRegistration> legalRegistrationList = new ArrayList<LegalRegistration>();
    private CustomDialogJebus customDialogJebus;
    private RequestCertificatePresenter requestCertificatePresenter;
    private Dialog dialog;
    /**
     * Null while the prompt row is showing; the request button refuses to continue until both this
     * and servicesSelect are set.
     */
    private LegalRegistration legalRegistrationSelect;
    private Services servicesSelect;
    /**
     * A single instance reused for every request from this screen, filled with the current
     * selections just before navigating.
     */
    private RequestDataSend requestDataSend = new RequestDataSend();
    private int countService = 0;
    /**
     * "L" switches the screen to literal-certificate mode, which changes both the title and how
     * services are filtered.
     */
    private String  tipoCertificado="";

    @BindView(R.id.rlaLoading)
    View rlaLoading;

    @BindView(R.id.tviRequest)
    TextView tviRequest;

    @BindView(R.id.spnLegalRegistration)
    Spinner spnLegalRegistration;

    @BindView(R.id.spnTypeCertificate)
    Spinner spnTypeCertificate;

    @BindView(R.id.cboCopy)
    CheckBox cboCopy;

    @BindView(R.id.iviBack)
    View iviBack;

    @BindView(R.id.sreRefreshLayout)
    SwipeRefreshLayout sreRefreshLayout;

    @BindView(R.id.tviTypeCetificate)
    View tviTypeCetificate;

    @BindView(R.id.textTitle)
    TextView textTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_certificate);
        // Binding must come before initUI() because the listeners set there use the bound views.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI() because loadData() needs the presenter created there.
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        requestCertificatePresenter = new RequestCertificatePresenter(this);

        // The checks run in spinner order, so the user is told to pick a registration before being
        // told to pick a certificate type.
        tviRequest.setOnClickListener(v ->{

            if(legalRegistrationSelect == null){
                // Source -1 is an ordinary notice; onAcceptDialog() only dismisses it.
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_select_legal_registration), this, -1, true, false);
                dialog.show();
            }else {
                if(servicesSelect == null){
                    dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_select_Type_certificate), this, -1, true, false);
                    dialog.show();
                }else {
                    requestDataSend.setLegalRegistrationSelected(legalRegistrationSelect);
                    requestDataSend.setServicesSelected(servicesSelect);
                    selectTypeRequest();
                }
            }
        });

        iviBack.setOnClickListener(view -> {
            finish();
        });

        spnLegalRegistration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt row added in legalRegistrationListSuccess, so choosing
                // it clears the current selection. Spinners also report position 0 when a new
                // adapter is set.
                if(position == 0) {
                    legalRegistrationSelect = null;
                } else {
                    // A new registration changes which certificate types are offered, so the
                    // earlier type choice is discarded before the type spinner is rebuilt.
                    servicesSelect = null;
                    tviTypeCetificate.setVisibility(View.GONE);
                    legalRegistrationSelect = legalRegistrationList.get(position);

                   // In literal mode services are filtered by the registration's area id.
                   // Otherwise they are filtered by idType with two extra ids: idType 4 passes 7
                   // and 8, idType 6 passes 19 and 20, and any other idType passes itself twice.
                   if(tipoCertificado.equals("L")){
                        servicesFilterList = requestCertificatePresenter.getFilterServicesForAreaRegId(servicesList, legalRegistrationSelect.getAreaRegId());
                   }else{

                       if(legalRegistrationSelect.getIdType() == 4)  {
                           servicesFilterList = requestCertificatePresenter.getFilterServicesForId(servicesList, legalRegistrationSelect.getIdType(), 7,8);
                       }
                       else if (legalRegistrationSelect.getIdType() == 6)  {
                           servicesFilterList = requestCertificatePresenter.getFilterServicesForId(servicesList, legalRegistrationSelect.getIdType(), 19,20);
                       }
                       else {
                           servicesFilterList = requestCertificatePresenter.getFilterServicesForId(servicesList, legalRegistrationSelect.getIdType(), legalRegistrationSelect.getIdType(),legalRegistrationSelect.getIdType());

                       }
                   }
                    // The prompt is inserted into the list the presenter returned, which keeps the
                    // index-0 rule that the type spinner's listener depends on.
                    servicesFilterList.add(0, new Services(getString(R.string.seleccione_tipo_certificado)));
                    CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(RequestCertificateActivity.this, servicesFilterList);
                    spnTypeCertificate.setAdapter(adapter);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spnTypeCertificate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The prompt row clears servicesSelect, so it stays null until a real certificate
                // type is chosen.
                servicesSelect = position != 0 ? servicesFilterList.get(position) : null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Pull-to-refresh reloads both lists; each success and error callback stops the spinning
        // indicator.
        sreRefreshLayout.setOnRefreshListener(() -> {
            loadData();
        });
    }

    private void loadData() {
        countService = 0;
        // The activity must be started with this string extra, because getExtras() and the string
        // are both dereferenced without a null check.
        tipoCertificado = getIntent().getExtras().getString("TIPO_CERTIFICADO");
        // The two requests are independent and may complete in either order; each one stops the
        // refresh indicator through its own callback.
        requestCertificatePresenter.getLisLegalRegistration();
        requestCertificatePresenter.geTypoCertifiedList(tipoCertificado);
        if(tipoCertificado.equals("L")){
            textTitle.setText("Certificado Literal de Partida");
        }else{
            textTitle.setText("Publicidad Certificada");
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
    public void typoCertifiedListSuccess(Object result) {
        // Unchecked cast: the presenter is expected to deliver a List<Services> here.
        servicesList = (List<Services>)result;
        sreRefreshLayout.setRefreshing(false);
    }

    @Override
    public void typoCertifiedListError(Object message) {
        sreRefreshLayout.setRefreshing(false);
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message.toString(), this, -1, true, false);
        dialog.show();}

    @Override
    public void typoCertifiedListServerError(Object message, int typeError) {
        sreRefreshLayout.setRefreshing(false);
        // Only an Unauthorized code gets the session-expired dialog, tagged with source 321 and
        // made non-cancelable so the user has to accept it and be logged out.
        if (typeError == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message.toString(), this, -1, true, false);
            dialog.show();
        }
    }

    @Override
    public void legalRegistrationListSuccess(Object result) {
        // The list is used as returned and mutated by the add below, so it must be modifiable.
        legalRegistrationList = (List<LegalRegistration>)result;
        // The prompt row has id -1 and sits at index 0. The selection listener relies on this and
        // clears the selection at position 0.
        legalRegistrationList.add(0, new LegalRegistration("",getContext().getString(R.string.seleccione_registro_juridico),-1));
        // Both selections are cleared because the rebuilt registration spinner starts back at its
        // prompt row.
        legalRegistrationSelect = null;
        servicesSelect = null;
        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(RequestCertificateActivity.this, legalRegistrationList);
        spnLegalRegistration.setAdapter(adapter);
        sreRefreshLayout.setRefreshing(false);
    }

    private void selectTypeRequest() {
        Bundle data = new Bundle();
        // The target form screen receives the selections under the key REQUEST_DATA_SEND.
        data.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        requestDataSend.setCopyLiteral(false);
        // Group the registry area so the certificate id can be routed to its form
        int type = -1 ;
        switch (legalRegistrationSelect.getAreaRegId()) {
            case "21000":
                type = 0;
                break;

            case "22000":
                type = 1;
                break;

            case "23000":
                type = 2;
                break;

            case "24000":
                type = 3;
                break;
        }



        // A certificate id with no case in its area's switch also falls through silently, with no
        // navigation and no message, so a new service id needs a case added here.
        switch (type) {
            case 0:
                switch (servicesSelect.getCertificateId()) {
                    case 48:
                        nextData(RPICertificadoCargasGravamenesActivity.class, data, true);
                        break;

                    case 85:
                        nextData(RPICertificadoCargasGravamenesActivity.class, data, true);
                        break;

                    case 75:
                        nextData(RPICRIFirmaElectronicaActivity.class, data, true);
                        break;


                    // These four ids share one form, as do the other grouped case labels below.
                    case 60:
                    case 61:
                    case 92:
                    case 93:
                        nextData(RBMCertificadoPositivoPropiedadVehicularActivity.class, data, true);
                        break;

                    case 69:
                        nextData(CertificadoLiteralActivity.class, data, true);
                        break;
                }
                break;
            case 1:
                // Ids 4, 100 and 101 all open the same positive/negative form for legal persons.
                switch (servicesSelect.getCertificateId()) {
                    case 4:
                        nextData(RPJCertificadoPositivoNegativoPersonasJuridicasActivity.class, data, true);
                        break;

                    case 76:
                        nextData(RPJCertificadoVigenciaPoderPJActivity.class, data, true);
                        break;
                    case 52:
                    case 53:
                    case 84:
                    case 88:
                        nextData(RPJCertificadoVigenciaOrganoDirectivoActivity.class, data, true);
                        break;

                    case 100:
                    case 101:
                        nextData(RPJCertificadoPositivoNegativoPersonasJuridicasActivity.class, data, true);

                        break;

                    case 70:
                        nextData(CertificadoLiteralActivity.class, data, true);
                        break;
                }
                break;
            case 2:
                switch (servicesSelect.getCertificateId()) {

                    case 66:
                        nextData(RPNCertificadoPositivoUnionHechoActivity.class, data, true);
                        break;

                    case 91:
                        nextData(RPNCertificadoVigenciaPoderPNActivity.class, data, true);
                        break;

                    case 83:
                    case 89:

                        nextData(RPNCertificadoPositivoUnionHechoActivity.class, data, true);
                        break;

                    case 54:
                    case 55:
                    case 56:
                    case 57:
                    case 62:
                    case 63:
                    case 86:
                    case 102:
                    case 87:
                    case 103:
                    case 99:
                        nextData(RPNCertificadoPositivoUnionHechoActivity.class, data, true);
                        break;


                    case 50:
                        nextData(RPNCertificadoVigenciaPoderPNActivity.class, data, true);
                        break;

                    case 71:
                        nextData(CertificadoLiteralActivity.class, data, true);
                        break;

                    case 77:
                        nextData(RPNDesignacionApoyoActivity.class, data, true);
                        break;
                    case 78:
                        nextData(RPNNombramientoCuradorActivity.class, data, true);
                        break;

                }
                break;
            case 3:
                // Ids 45 and 98 open the same vehicle form, and 46 and 96 the same aircraft form.
                switch (servicesSelect.getCertificateId()) {
                    case 45:
                        nextData(RBMCertificadoRegistralVehicularActivity.class, data, true);
                        break;

                    case 98:
                        nextData(RBMCertificadoRegistralVehicularActivity.class, data, true);
                        break;

                    case 46:
                        nextData(RBMCertificadoCargasGravamenesAeronavesActivity.class, data, true);
                        break;

                    case 96:
                        nextData(RBMCertificadoCargasGravamenesAeronavesActivity.class, data, true);
                        break;

                    case 47:
                    case 97:
                        nextData(RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity.class, data, true);
                        break;

                    case 58:
                    case 59:
                    case 94:
                    case 95:
                        nextData(RBMCertificadoPositivoPropiedadVehicularActivity.class, data, true);
                        break;

                    case 72:
                        nextData(CertificadoLiteralActivity.class, data, true);
                        break;

                }
                break;
        }
    }

    @Override
    public void legalRegistrationListError(Object message) {
        sreRefreshLayout.setRefreshing(false);
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message.toString(), this, -1, true, false);
        dialog.show();
    }

    @Override
    public void legalRegistrationListServerError(Object message, int typeError) {
        sreRefreshLayout.setRefreshing(false);
        // Unauthorized failures here follow the same session-expired and logout path as
        // typoCertifiedListServerError().
        if (typeError == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message.toString(), this, -1, true, false);
            dialog.show();
        }
    }

    @Override
    public Context getContext() {
        // The presenter and the dialog strings use the activity itself as their Context.
        return this;
    }

    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public void OnAppVersion(String versionCode) {
    }

    @Override
    public void onAcceptDialog(int sourceDialog) {
        // 321 is the source given only to the session-expired dialogs, so accepting any other
        // dialog just closes it.
        if(sourceDialog == 321) {
            SessionHelper.logOut(this);
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int sourceDialog) {
        // Cancel never logs out, but the session-expired dialogs are non-cancelable.
        dialog.dismiss();
    }
}
