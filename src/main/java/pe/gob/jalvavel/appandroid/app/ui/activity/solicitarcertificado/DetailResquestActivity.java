/*
 * Collects who requests a certificate and how it is delivered, validates the form, saves the
 * request through the presenter and then pays for it by card. The RequestDataSend extra sets the
 * service and the amount. The presenter's success callbacks fill the document, office and place
 * spinners. saveRequest sends every field, saveRequestSuccess asks for payment keys,
 * getVisaKeysSuccess starts the card payment, and onActivityResult records an approved payment
 * before showResult opens the receipt. One RequestDataSend object gathers the ids and receipt data
 * at each step and is passed on whole.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.domain.model.NewUser;
import com.domain.model.PayResquest;
import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.SaveResquest;
import com.domain.model.Services;
import com.domain.model.TypeDocument;
import com.domain.model.Ubigeo;
import com.domain.model.VisaKeys;
import com.domain.model.VisanetResult;
import com.projects.osp.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.visanet.com.pe.visanetlib.VisaNet;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.DetailResquestPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.ResultRequestActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.VisaNetPayment;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Checkout of a certificate request (REQUEST_DATA_SEND from the certificate forms, the literal
 * copy's seats and a legal person's literal copy): who asks for it, how it is delivered (pick-up at an office, or sent to an address with
 * its recipient), the terms, then the request is saved and paid by card. The payment's outcome,
 * accepted or refused, is shown by ResultRequestActivity.
 */
public class DetailResquestActivity extends BaseToolbarActivity
        implements DetailResquestPresenter.DetailResquestOnView, CustomDialogJebus.OnDialogJebusListener {

    /** Positions of the delivery spinner (R.array.arrayTipoEnvio). */
    private static final int SEND_OFFICE = 1;
    private static final int SEND_HOME = 2;

    View rlaLoading;
    View iviBack;
    TextView tviAmountPay;
    TextView tviRequest;
    View llaContentPay;
    Spinner spnTypeDocument;
    RadioGroup rgrTypePerson;
    EditText eteLastName;
    EditText eteMotherLastName;
    EditText eteNames;
    EditText eteNumberDocument;
    EditText eteNumber;
    RadioButton rbuNatural;
    RadioButton rbuJuridica;
    View llaContentNatural;
    View llaContentJuridica;
    EditText eteSocialReason;
    TextView tviDetailBuy;
    CheckBox cbxTermsAndConditions;
    View incTypeDataSend;
    View incDataSendDomicilio;
    View incDataVentanilla;
    View incDataDestinatario;
    Spinner spnOfficeRegistry;
    Spinner spnTypeSend;
    Spinner spnTypeVia;
    Spinner spnTypeZone;
    Spinner spnDepartment;
    Spinner spnProvincia;
    Spinner spnTypeDocumentD;
    RadioGroup rgrTypePersonD;
    EditText eteLastNameD;
    EditText eteMotherLastNameD;
    EditText eteNamesD;
    EditText eteNumberDocumentD;
    RadioButton rbuNaturalD;
    RadioButton rbuJuridicaD;
    View llaContentNaturalD;
    View llaContentJuridicaD;
    EditText eteSocialReasonD;
    EditText eteNameVia;
    EditText eteNumberVia;
    EditText eteZone;
    EditText eteReferencia;
    EditText eteCodePostal;
    EditText eteDistrict;
    WebView wviTerms;
    View rlaContentTerms;
    View iviClose;
    View tviTermsAndConditions;

    private DetailResquestPresenter presenter;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    private NewUser newUser;
    private RequestDataSend requestDataSend;
    /**
     * The request's price, set once in loadData and reused for the displayed total, the saved
     * request, the receipt and the card charge.
     */
    private double amount;

    private List<TypeDocument> typeDocumentList = new ArrayList<>();
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    private List<Ubigeo> ubigeoList = new ArrayList<>();
    /**
     * Spinner items: position 0 holds a placeholder String and every later position holds a Place.
     * That is why these lists hold Object, and why a position must be above 0 before its item is
     * cast to Ubigeo.
     */
    private final List<Object> departments = new ArrayList<>();
    private final List<Object> provinces = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_resquest);
        ButterKnife.bind(this);
        // initUI must run first, because it creates the presenter, reads the session user and
        // attaches the listeners that loadData relies on.
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        presenter = new DetailResquestPresenter(this);
        newUser = new PreferencesHelper().getUserSession(this);

        iviBack.setOnClickListener(view -> finish());
        // Switching between natural and legal person shows one block of fields and hides the
        // other; the recipient's group does the same for its own blocks.
        rgrTypePerson.setOnCheckedChangeListener((group, checkedId) ->
                showPersonType(checkedId == R.id.rbuNatural, llaContentNatural, llaContentJuridica));
        rgrTypePersonD.setOnCheckedChangeListener((group, checkedId) ->
                showPersonType(checkedId == R.id.rbuNaturalD, llaContentNaturalD, llaContentJuridicaD));

        setArray(spnTypeSend, R.array.arrayTipoEnvio);
        setArray(spnTypeVia, R.array.arrayTipoVia);
        setArray(spnTypeZone, R.array.arrayTipoZona);
        // Delivery position 1 shows the office picker, 2 shows the address and recipient blocks,
        // and any other position, such as 0, hides all three.
        spnTypeSend.setOnItemSelectedListener(new SelectionListener(position -> {
            incDataVentanilla.setVisibility(position == SEND_OFFICE ? View.VISIBLE : View.GONE);
            incDataSendDomicilio.setVisibility(position == SEND_HOME ? View.VISIBLE : View.GONE);
            incDataDestinatario.setVisibility(position == SEND_HOME ? View.VISIBLE : View.GONE);
        }));
        // Each department choice rebuilds the province spinner for that department.
        spnDepartment.setOnItemSelectedListener(new SelectionListener(this::showProvinces));

        tviTermsAndConditions.setOnClickListener(view -> {
            wviTerms.loadUrl("https://www.jalvavel.gob.pe/politicas-privacidad.aspx");
            rlaContentTerms.setVisibility(View.VISIBLE);
        });
        iviClose.setOnClickListener(view -> rlaContentTerms.setVisibility(View.GONE));

        // The request is saved only when validateField finds nothing missing; otherwise its
        // message is shown and nothing is sent.
        tviRequest.setOnClickListener(view -> {
            String error = validateField();
            if (error != null) {
                showMessageDialog(error);
            } else {
                saveRequest();
            }
        });
    }

    private void loadData() {
        // The service, the amount and every reference value sent later come from this extra.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        if (requestDataSend.isCopyLiteral()) {
            // A legal person's literal copy (CopiaLiteralActivity): its price is the registry area's.
            Services copy = new Services(getString(R.string.copia_literal_persona_juridica));
            copy.setAreaRegId(requestDataSend.getLegalRegistrationSelected().getAreaRegId());
            requestDataSend.setServicesSelected(copy);
            requestDataSend.setCodLibro(requestDataSend.getCodeBookAreaCL());
        }
        Services service = requestDataSend.getServicesSelected();
        // A literal copy is priced by its own amount and any other service by its office price;
        // for example, an amount of 12.5 is shown as "S/ 12.50".
        amount = requestDataSend.isCopyLiteral() ? requestDataSend.getAmountCL() : service.getPreOfic();
        tviDetailBuy.setText(service.getName());
        tviAmountPay.setText("S/ " + String.format("%.2f", amount));

        eteNames.setText(newUser.getNames());
        eteLastName.setText(newUser.getLastName());
        eteMotherLastName.setText(newUser.getMotherLastName());
        eteNumberDocument.setText(newUser.getNumberDocument());
        // These checks also decide which person blocks are shown, through the group listeners
        // attached in initUI.
        rbuNatural.setChecked(true);
        rbuNaturalD.setChecked(true);

        // The document, office and place spinners stay empty until the matching success callbacks
        // below fill them.
        presenter.loadLists();
    }

    private static void showPersonType(boolean natural, View naturalContent, View juridicaContent) {
        naturalContent.setVisibility(natural ? View.VISIBLE : View.GONE);
        juridicaContent.setVisibility(natural ? View.GONE : View.VISIBLE);
    }

    private void setArray(Spinner spinner, int arrayId) {
        spinner.setAdapter(new CustomSpinnerArrayAdapter(this, new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)))));
    }

    /**
     * Trims the text, so a field that holds only spaces counts as empty in validateField.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * The message of the first missing datum, or null when the request can be sent.
     */
    private String validateField() {
        boolean natural = rbuNatural.isChecked();
        // A natural person needs a document type, a document number, the paternal surname and the
        // names; the maternal surname is optional.
        if (natural && (spnTypeDocument.getSelectedItem() == null || text(eteNumberDocument).isEmpty()
                || text(eteLastName).isEmpty() || text(eteNames).isEmpty())) {
            return getString(R.string.message_enter_requester);
        }
        // A legal person needs its business name and its number.
        if (!natural && (text(eteSocialReason).isEmpty() || text(eteNumber).isEmpty())) {
            return getString(R.string.message_enter_requester);
        }
        int send = spnTypeSend.getSelectedItemPosition();
        // Position 0 of the delivery spinner, and of the office spinner with its inserted
        // placeholder, means nothing was chosen.
        if (send == 0 || (send == SEND_OFFICE && spnOfficeRegistry.getSelectedItemPosition() == 0)) {
            return getString(R.string.message_select_send);
        }
        // Home delivery needs a department, province, district, street name and street number. It
        // also needs the recipient's names and paternal surname or, for a legal recipient, the
        // business name. Postal code, zone and reference are optional.
        if (send == SEND_HOME && (spnDepartment.getSelectedItemPosition() == 0 || spnProvincia.getSelectedItemPosition() == 0
                || text(eteDistrict).isEmpty() || text(eteNameVia).isEmpty() || text(eteNumberVia).isEmpty()
                || (rbuNaturalD.isChecked() ? text(eteNamesD).isEmpty() || text(eteLastNameD).isEmpty()
                : text(eteSocialReasonD).isEmpty()))) {
            return getString(R.string.message_enter_address);
        }
        // The checks run in this order, so the user sees one message at a time, starting with the
        // earliest missing item.
        if (!cbxTermsAndConditions.isChecked()) {
            return getString(R.string.message_accept_terms);
        }
        return null;
    }

    private static String personType(int typePerson) {
        // Maps the person type code: 1 gives "N", 0 gives "J", and any other value, for example 2,
        // gives an empty string.
        return typePerson == 1 ? "N" : typePerson == 0 ? "J" : "";
    }

    private static String selectedId(Spinner spinner) {
        Object item = spinner.getSelectedItem();
        // Returns an empty string when nothing is selected or the selected item is not a
        // TypeDocument.
        return item instanceof TypeDocument ? ((TypeDocument) item).getTipoDocId() : "";
    }

    private static String officeId(RegisterOffice office) {
        // Joins the registry id and the office id into one string, so "A" and "B" give "AB"; if
        // either id is null, or there is no office, the result is an empty string.
        return office == null || office.getRegPubId() == null || office.getOficRegId() == null ? ""
                : office.getRegPubId() + office.getOficRegId();
    }

    private static long number(String value) {
        // Null or empty text becomes 0; any other text must be a whole number, or Long.parseLong
        // throws NumberFormatException.
        return value == null || value.isEmpty() ? 0L : Long.parseLong(value);
    }

    private void saveRequest() {
        Services service = requestDataSend.getServicesSelected();
        boolean natural = rbuNatural.isChecked();
        boolean home = spnTypeSend.getSelectedItemPosition() == SEND_HOME;
        boolean naturalD = rbuNaturalD.isChecked();
        TypeDocument typeDocumentPN = requestDataSend.getTypeDocumentSelected();
        // Only office pickup has a destination office; home delivery sends an empty one.
        String destino = home ? "" : officeId((RegisterOffice) spnOfficeRegistry.getSelectedItem());
        // Several seats are joined with commas, so seats 3 and 5 give "3,5"; with no seats in the
        // list, the single seat number is used.
        String asiento = requestDataSend.getSeatList().isEmpty() ? requestDataSend.getNumberSeat()
                : TextUtils.join(",", requestDataSend.getSeatList());
        // The arguments are positional and must stay in the presenter's order. Requester fields
        // are filled for the chosen person type and left blank for the other. Recipient and
        // address fields stay blank unless the delivery is to a home. The department and province
        // casts rely on validateField having required positions above 0.
        presenter.saveRequest(String.valueOf(service.getCertificateId()), service.getAreaRegId(),
                requestDataSend.getCodLibro(), officeId(requestDataSend.getRegisterOfficeSelected()),
                number(requestDataSend.getRefNumPart()), number(requestDataSend.getRefNumPartMP()),
                requestDataSend.getNumberPartida(), requestDataSend.getNumberFicha(), requestDataSend.getNumberTomo(),
                requestDataSend.getNumberFolio(), requestDataSend.getPlaca(), requestDataSend.getMatricula(),
                requestDataSend.getNameEmbarcacion(), requestDataSend.getExpediente(), requestDataSend.getCargoApoderado(),
                natural ? "N" : "J", natural ? text(eteLastName) : "", natural ? text(eteMotherLastName) : "",
                natural ? text(eteNames) : "", natural ? "" : text(eteSocialReason),
                natural ? selectedId(spnTypeDocument) : "05", natural ? text(eteNumberDocument) : text(eteNumber),
                newUser.getEmail(), personType(requestDataSend.getTypePerson()), requestDataSend.getLastName(),
                requestDataSend.getMotherLastName(), requestDataSend.getNames(), requestDataSend.getSocialReason(),
                typeDocumentPN == null ? "" : typeDocumentPN.getTipoDocId(), requestDataSend.getNumberDocument(),
                destino, home ? "D" : "V",
                home ? (naturalD ? "N" : "J") : "", home && naturalD ? text(eteLastNameD) : "",
                home && naturalD ? text(eteMotherLastNameD) : "", home && naturalD ? text(eteNamesD) : "",
                home && !naturalD ? text(eteSocialReasonD) : "", home ? text(eteNumberDocumentD) : "",
                home ? selectedId(spnTypeDocumentD) : "",
                home ? ((Ubigeo) departments.get(spnDepartment.getSelectedItemPosition())).getDptoId() : "",
                home ? ((Ubigeo) provinces.get(spnProvincia.getSelectedItemPosition())).getProvId() : "",
                home ? text(eteDistrict) : "", home ? text(eteCodePostal) : "",
                home ? spnTypeVia.getSelectedItem().toString() : "", home ? text(eteNameVia) : "",
                home ? text(eteNumberVia) : "", home ? spnTypeZone.getSelectedItem().toString() : "",
                home ? text(eteZone) : "", home ? text(eteReferencia) : "", asiento,
                requestDataSend.getDenominacion(), personType(requestDataSend.getTypePersonVP()),
                requestDataSend.getLastNameVP(), requestDataSend.getMotherLastNameVP(), requestDataSend.getNameVP(),
                requestDataSend.getSocialReasonVP(), requestDataSend.getAdditionalData(), requestDataSend.getPoderante(),
                requestDataSend.getApoderado(), amount, 0d, amount, requestDataSend.getNumeroPartidaMP(),
                requestDataSend.getNumeroAsientoMP(), requestDataSend.getCantPaginas(), requestDataSend.getCantPaginasExon(),
                requestDataSend.getPaginasSolicitadas(), requestDataSend.getNuAsieSelectSARP(),
                requestDataSend.getImPagiSIR(), requestDataSend.getNuSecuSIR(), Jalvavel.getIPAddress(true));
    }

    @Override
    public void typeDocumentListSuccess(Object documents) {
        // Both document spinners share this list, which has no placeholder, so a type is selected
        // whenever the list is not empty.
        typeDocumentList = (List<TypeDocument>) documents;
        spnTypeDocument.setAdapter(new ArrayAdapter<>(this, R.layout.row_spinner_item, typeDocumentList));
        spnTypeDocumentD.setAdapter(new ArrayAdapter<>(this, R.layout.row_spinner_item, typeDocumentList));
    }

    @Override
    public void registerOfficeListSuccess(Object offices) {
        // Copies the list before inserting the placeholder at position 0, so the received list is
        // left unchanged.
        registerOfficeList = new ArrayList<>((List<RegisterOffice>) offices);
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        spnOfficeRegistry.setAdapter(new CustomSpinnerArrayAdapter(this, registerOfficeList));
    }

    /**
     * The departments of the places, each once, in the order received.
     */
    @Override
    public void ubigeoListSuccess(Object ubigeos) {
        ubigeoList = (List<Ubigeo>) ubigeos;
        departments.clear();
        departments.add(getString(R.string.seleccione));
        List<String> seen = new ArrayList<>();
        for (Ubigeo ubigeo : ubigeoList) {
            // Keeps the first entry for each department id; entries with department ids A, A and B
            // give the placeholder, then A, then B.
            if (!seen.contains(ubigeo.getDptoId())) {
                seen.add(ubigeo.getDptoId());
                departments.add(new Place(ubigeo, ubigeo.getNomDpto()));
            }
        }
        spnDepartment.setAdapter(new CustomSpinnerArrayAdapter(this, departments));
        // Starts the province spinner with only its placeholder until a department is chosen.
        showProvinces(0);
    }

    private void showProvinces(int departmentPosition) {
        provinces.clear();
        provinces.add(getString(R.string.seleccione));
        // Position 0 is the placeholder String and belongs to no department, so only the
        // placeholder is listed.
        if (departmentPosition > 0) {
            String dptoId = ((Ubigeo) departments.get(departmentPosition)).getDptoId();
            List<String> seen = new ArrayList<>();
            for (Ubigeo ubigeo : ubigeoList) {
                // Keeps each province id of the chosen department once: with entries (A,1), (A,1),
                // (A,2) and (B,1) and department A, the list becomes the placeholder, 1 and 2.
                if (dptoId.equals(ubigeo.getDptoId()) && !seen.contains(ubigeo.getProvId())) {
                    seen.add(ubigeo.getProvId());
                    provinces.add(new Place(ubigeo, ubigeo.getNomProv()));
                }
            }
        }
        spnProvincia.setAdapter(new CustomSpinnerArrayAdapter(this, provinces));
    }

    @Override
    public void listError(Object message, int code) {
        showServiceError(message, code);
    }

    /**
     * The request is saved: its card payment starts with the store's keys.
     */
    @Override
    public void saveRequestSuccess(Object saved) {
        SaveResquest saveResquest = (SaveResquest) saved;
        // A missing answer or an id of 0 counts as a failed save, and no payment is started.
        if (saveResquest == null || saveResquest.getSolicitudId() == 0) {
            showMessageDialog(getString(R.string.message_error_create_request));
            return;
        }
        // These values stay on requestDataSend for the payment and for the receipt screen.
        requestDataSend.setSolicitudIdT(String.valueOf(saveResquest.getSolicitudId()));
        requestDataSend.setDateT(saveResquest.getTsCrea());
        requestDataSend.setCodLibroOpc(saveResquest.getCodLibroOpc());
        requestDataSend.setAmountT(String.valueOf(amount));
        // The client name is the full name for a natural person and the business name otherwise.
        requestDataSend.setClientT(rbuNatural.isChecked()
                ? text(eteNames) + " " + text(eteLastName) + " " + text(eteMotherLastName) : text(eteSocialReason));
        // The keys are asked for with this request's id and the device's ANDROID_ID.
        presenter.getVisaKeys(saveResquest.getSolicitudId(),
                Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
    }

    @Override
    public void saveRequestError(Object message, int code) {
        showServiceError(message == null ? getString(R.string.message_error_create_request) : message, code);
    }

    @Override
    public void getVisaKeysSuccess(Object keys) {
        // The card payment's answer comes back through onActivityResult.
        VisaNetPayment.authorize(this, (VisaKeys) keys, requestDataSend.getSolicitudIdT(), amount, newUser);
    }

    @Override
    public void getVisaKeysError(Object message, int code) {
        showServiceError(message, code);
    }

    /**
     * The card payment's answer: an authorized payment is recorded on the request; a refused one
     * goes to the receipt as refused.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Answers to other request codes are left to the superclass.
        if (requestCode != VisaNet.VISANET_AUTHORIZATION) {
            return;
        }
        VisanetResult result = VisaNetPayment.result(data, newUser, requestDataSend.getServicesSelected().getName());
        // Receipt data is copied only when a result could be read.
        if (result != null) {
            VisaNetPayment.fillReceipt(requestDataSend, result);
        }
        if (VisaNetPayment.isApproved(result)) {
            // Only an approved payment is recorded with the registry; the receipt opens once that
            // call answers.
            presenter.payRequest(requestDataSend.getSolicitudIdT(), requestDataSend.getAmountT(),
                    Jalvavel.getIPAddress(true), requestDataSend, result);
        } else {
            requestDataSend.setStateProcess(false);
            showResult();
        }
    }

    @Override
    public void payRequestSuccess(Object paid) {
        PayResquest payResquest = (PayResquest) paid;
        if (payResquest != null && payResquest.getSolicitudId() != 0) {
            requestDataSend.setNumeroPublicidad(payResquest.getNumeroPublicidad());
            requestDataSend.setNumeroRecibo(payResquest.getNumeroRecibo());
            requestDataSend.setCodVerificacion(payResquest.getCodVerificacion());
        }
        // The state is set to success even when the answer is null or carries id 0; in that case
        // the receipt numbers keep their previous values.
        requestDataSend.setStateProcess(true);
        showResult();
    }

    /**
     * The card was charged but the registry did not record it: the receipt offers to send it again.
     */
    @Override
    public void payRequestError(Object message, int code) {
        requestDataSend.setStateProcess(false);
        requestDataSend.setPaymentRecorded(false);
        showResult();
    }

    private void showResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        // The whole request object travels on under the same key it arrived with.
        nextData(ResultRequestActivity.class, bundle, false);
    }

    private void showServiceError(Object message, int code) {
        // An expired session gets a dialog that cannot be cancelled; its code 321 makes
        // onAcceptDialog log the user out.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else if (message != null) {
            showMessageDialog(message.toString());
        }
    }

    private void showMessageDialog(String message) {
        // Code -1 marks a plain message, so accepting it only closes the dialog.
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
        dialog.show();
    }

    @Override
    public void onAcceptDialog(int code) {
        if (code == 321) {
            SessionHelper.logOut(this);
        }
        // dialog holds the most recently created dialog, and that is the one closed here.
        dialog.dismiss();
    }

    @Override
    public void onCancelDialog(int code) {
        dialog.dismiss();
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
    public Context getContext() {
        // Gives the presenter this activity as its Context.
        return this;
    }

    /**
     * A department or province in a spinner: the place it was read from, shown by its name.
     */
    private static final class Place extends Ubigeo {
        private final String name;

        Place(Ubigeo ubigeo, String name) {
            // Copies only the department and province ids; the display name is kept apart for
            // toString.
            setDptoId(ubigeo.getDptoId());
            setProvId(ubigeo.getProvId());
            this.name = name;
        }

        @Override
        public String toString() {
            // Returns only the department or province name, so a list built from toString shows
            // that name.
            return name;
        }
    }

    /**
     * Reacts to the chosen position of a spinner.
     */
    private static final class SelectionListener implements AdapterView.OnItemSelectedListener {
        private final java.util.function.IntConsumer onSelected;

        SelectionListener(java.util.function.IntConsumer onSelected) {
            this.onSelected = onSelected;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            // Passes on only the position; the view and the id are ignored.
            onSelected.accept(position);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    }
}
