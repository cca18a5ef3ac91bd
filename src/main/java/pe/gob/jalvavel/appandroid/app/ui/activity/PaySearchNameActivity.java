/*
 * Collects the search criteria, takes payment, and then runs the ownership search across the zones
 * received from the previous screen. Views are bound by ButterKnife, and the area list is fetched
 * from the presenter to fill its spinner; choosing an area sets the price. Pay runs validateField,
 * then the key, authorization and onActivityResult steps shared with the other payment screens. An
 * approved payment calls consultTitularidad with the zone ids and the person's data, and each
 * later outcome opens the result screen with requestDataSend and the chosen area.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.domain.model.AreaRegistry;
import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.domain.model.SearchContent;
import com.domain.model.Titularidad;
import com.domain.model.VisaKeys;
import com.domain.model.VisanetResult;
import com.domain.model.ZoneRegistry;
import com.projects.osp.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lib.visanet.com.pe.visanetlib.VisaNet;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.PaySearchNamePresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.RegisterOfficeAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.VisaNetPayment;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Payment of a search by name in the zones chosen on SearchForNameActivity (SEARCH_CONTENT): the
 * registry area (which sets the price), a natural person's names or a legal person's name, the
 * terms, then the card payment. Once paid, the search runs and ResultRequestSearchNameActivity
 * shows the receipt; a refused payment shows it as refused.
 */
public class PaySearchNameActivity extends BaseToolbarActivity
        implements PaySearchNamePresenter.PaySearchNameOnView, CustomDialogJebus.OnDialogJebusListener {

    /** Positions of the person type spinner (R.array.arrayTipoPersona). */
    private static final int NATURAL = 1;
    /**
     * Position 0 of that spinner selects neither type and hides every name field.
     */
    private static final int JURIDICA = 2;

    /**
     * Package-private and not assigned here because ButterKnife.bind fills them from the layout by
     * id; they are null before that call.
     */
    RecyclerView rviZoneRegister;
    Spinner spnAreaRegistry;
    Spinner spnTypePerson;
    View rlaLoading;
    View iviBack;
    View tviPay;
    EditText eteNames;
    EditText eteLastName;
    EditText eteMotherLastName;
    EditText eteSocialReason;
    EditText eteDerechoMinero;
    EditText eteSociedadMinera;
    TextView tviAmount;
    TextView tviTermsAndConditions;
    View rlaContentTerms;
    View iviClose;
    WebView wviTerms;
    CheckBox cbxTermsAndConditions;

    private PaySearchNamePresenter presenter;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    private NewUser newUser;
    /**
     * Replaced in loadData by the list from SEARCH_CONTENT; the RegPubIds of its items are the
     * zones searched after payment.
     */
    private List<ZoneRegistry> zones = new ArrayList<>();
    /**
     * Index 0 holds a prompt string and the rest hold AreaRegistry items, so each spinner position
     * indexes this list directly.
     */
    private final List<Object> areas = new ArrayList<>();
    /**
     * Null while the prompt is selected. validateField refuses to pay in that case, which lets the
     * code after payment read this area's amount.
     */
    private AreaRegistry areaRegistrySelect;
    private final RequestDataSend requestDataSend = new RequestDataSend();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_search_name);
        // Must run before initUI, which sets adapters and listeners on the bound fields.
        ButterKnife.bind(this);
        initUI();
        // Runs after initUI because it uses the presenter created there.
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        presenter = new PaySearchNamePresenter(this);
        newUser = new PreferencesHelper().getUserSession(this);
        rviZoneRegister.setLayoutManager(new LinearLayoutManager(this));

        spnTypePerson.setAdapter(new CustomSpinnerArrayAdapter(this,
                new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.arrayTipoPersona)))));
        spnTypePerson.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A natural person shows the three name fields, a legal person shows only the
                // business name, and position 0 hides all four; the mining fields are never
                // toggled.
                int names = position == NATURAL ? View.VISIBLE : View.GONE;
                eteNames.setVisibility(names);
                eteLastName.setVisibility(names);
                eteMotherLastName.setVisibility(names);
                eteSocialReason.setVisibility(position == JURIDICA ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spnAreaRegistry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and shows S/ 0.00; position 2, for example, takes
                // areas.get(2), the second area, and shows its amount.
                areaRegistrySelect = position == 0 ? null : (AreaRegistry) areas.get(position);
                tviAmount.setText("S/ " + String.format("%.2f", areaRegistrySelect == null ? 0d : areaRegistrySelect.getMonto()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tviTermsAndConditions.setOnClickListener(view -> {
            wviTerms.loadUrl("https://www.jalvavel.gob.pe/politicas-privacidad.aspx");
            rlaContentTerms.setVisibility(View.VISIBLE);
        });
        iviClose.setOnClickListener(view -> rlaContentTerms.setVisibility(View.GONE));
        iviBack.setOnClickListener(view -> finish());

        tviPay.setOnClickListener(view -> {
            String error = validateField();
            if (error != null) {
                showMessageDialog(error);
            } else {
                // Keeps the last nine digits of the clock in milliseconds, so 1700123456789 gives
                // 123456789, which still fits the int that parseInt needs.
                requestDataSend.setSolicitudIdT(String.valueOf(System.currentTimeMillis() % 1000000000L));
                presenter.getVisaKeys(Integer.parseInt(requestDataSend.getSolicitudIdT()),
                        Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
            }
        });
    }

    private void loadData() {
        // getExtras() and SEARCH_CONTENT are required; the zone list comes from that extra and is
        // shown in the recycler view.
        SearchContent searchContent = (SearchContent) getIntent().getExtras().getSerializable("SEARCH_CONTENT");
        zones = searchContent.getRegisterOfficeList();
        rviZoneRegister.setAdapter(new RegisterOfficeAdapter(zones, this));
        // The area spinner stays without items until areaRegistryListSuccess fills it.
        presenter.areaRegistryList();
    }

    /**
     * Trimmed, so a field holding only spaces counts as empty.
     */
    private static String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private String validateField() {
        if (areaRegistrySelect == null) {
            return getString(R.string.message_select_area_registry);
        }
        int typePerson = spnTypePerson.getSelectedItemPosition();
        // The mother's last name is optional for a natural person, and a legal person needs only
        // the business name. The order of checks decides which message shows: area first, then
        // names, then terms.
        if (typePerson == 0 || (typePerson == NATURAL && (text(eteLastName).isEmpty() || text(eteNames).isEmpty()))
                || (typePerson == JURIDICA && text(eteSocialReason).isEmpty())) {
            return getString(R.string.message_enter_search_name);
        }
        if (!cbxTermsAndConditions.isChecked()) {
            return getString(R.string.message_accept_terms);
        }
        return null;
    }

    @Override
    public void areaRegistryListSuccess(Object result) {
        // Clearing first keeps the prompt at index 0 if the list is loaded again.
        areas.clear();
        areas.add(getString(R.string.seleccione));
        // Unchecked cast, so the presenter must deliver a List of AreaRegistry.
        areas.addAll((List<AreaRegistry>) result);
        spnAreaRegistry.setAdapter(new CustomSpinnerArrayAdapter(this, areas));
    }

    @Override
    public void areaRegistryListError(Object message) {
        showServiceError(message, 0);
    }

    @Override
    public void areaRegistryListServerError(Object message, int code) {
        showServiceError(message, code);
    }

    @Override
    public void getVisaKeysSuccess(Object keys) {
        VisaNetPayment.authorize(this, (VisaKeys) keys, requestDataSend.getSolicitudIdT(),
                areaRegistrySelect.getMonto(), newUser);
    }

    @Override
    public void getVisaKeysError(Object message) {
        showServiceError(message, 0);
    }

    @Override
    public void getVisaKeysServerError(Object message, int code) {
        showServiceError(message, code);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != VisaNet.VISANET_AUTHORIZATION) {
            return;
        }
        // The result may be null; fillReceipt is then skipped, but the remaining fields are still
        // set before the approval check.
        VisanetResult result = VisaNetPayment.result(data, newUser, "Busqueda por Nombre");
        if (result != null) {
            VisaNetPayment.fillReceipt(requestDataSend, result);
        }
        // Stored without currency, so 25 becomes "25.00".
        requestDataSend.setAmountT(String.format("%.2f", areaRegistrySelect.getMonto()));
        requestDataSend.setDateT(VisaNetPayment.receiptDate(result));
        boolean natural = spnTypePerson.getSelectedItemPosition() == NATURAL;
        // The client is the three names joined by spaces for a natural person, otherwise the
        // business name. All name fields are still stored below, whichever type was chosen.
        requestDataSend.setClientT(natural
                ? text(eteNames) + " " + text(eteLastName) + " " + text(eteMotherLastName) : text(eteSocialReason));
        requestDataSend.setTypePersonSFN(natural ? "N" : "J");
        requestDataSend.setNameSFN(text(eteNames));
        requestDataSend.setLastNameSFN(text(eteLastName));
        requestDataSend.setMotherLastNameSFN(text(eteMotherLastName));
        requestDataSend.setReasonSocialSFN(text(eteSocialReason));
        if (VisaNetPayment.isApproved(result)) {
            // One RegPubId for each zone from SEARCH_CONTENT, in the same order.
            List<String> codZonas = new ArrayList<>();
            for (ZoneRegistry zone : zones) {
                codZonas.add(zone.getRegPubId());
            }
            // A natural person sends last name, mother's last name and names with an empty
            // business name. A legal person sends null for the three names plus the business name.
            // The two mining fields are sent as typed, empty or not.
            presenter.consultTitularidad(codZonas, String.valueOf(areaRegistrySelect.getCodLibroArea()),
                    natural ? text(eteLastName) : null, natural ? text(eteMotherLastName) : null,
                    natural ? text(eteNames) : null, natural ? "" : text(eteSocialReason), natural ? "N" : "J",
                    Jalvavel.getIPAddress(true), text(eteDerechoMinero), text(eteSociedadMinera), result);
        } else {
            requestDataSend.setStateProcess(false);
            showResult();
        }
    }

    @Override
    public void consultTitularidadSuccess(Object titularidades) {
        // Unchecked cast; the list is stored as delivered, and the process is marked done.
        requestDataSend.setTitularidadList((List<Titularidad>) titularidades);
        requestDataSend.setStateProcess(true);
        showResult();
    }

    /**
     * Paid, but the search failed: the receipt says the transaction could not be completed.
     */
    @Override
    public void consultTitularidadError(Object message) {
        // The list is set to null so that no earlier result is carried over; stateProcess is not
        // changed here.
        requestDataSend.setTitularidadList(null);
        showResult();
    }

    @Override
    public void consultTitularidadServerError(Object message, int code) {
        requestDataSend.setTitularidadList(null);
        showResult();
    }

    private void showResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        // The chosen area goes along under AREA_REGISTRAL, next to the request data.
        bundle.putSerializable("AREA_REGISTRAL", areaRegistrySelect);
        nextData(ResultRequestSearchNameActivity.class, bundle, false);
    }

    private void showServiceError(Object message, int code) {
        // An Unauthorized code opens a dialog that cannot be cancelled, tagged 321 for logout.
        // Otherwise a non-null message is shown, and a null one shows nothing.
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
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
        dialog.show();
    }

    @Override
    public void onAcceptDialog(int code) {
        // Accepting the session-expired dialog logs out. Each code dismisses the dialog held in
        // the field, which is the one last created here.
        if (code == 321) {
            SessionHelper.logOut(this);
        }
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
        return this;
    }
}
