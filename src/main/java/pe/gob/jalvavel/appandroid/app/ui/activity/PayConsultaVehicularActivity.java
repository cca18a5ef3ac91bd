/*
 * Takes a vehicle query from the intent, shows its plate and price, and runs the payment in steps.
 * First the terms must be ticked. Then the presenter fetches payment keys for a fresh transaction
 * number, VisaNetPayment opens the card authorization, and its outcome returns in
 * onActivityResult. An approved payment asks the presenter to issue the receipt. A refused
 * payment, or any issue outcome, fills requestDataSend and opens the result screen. Errors while
 * getting keys show a dialog instead, and an expired session logs out once that dialog is
 * accepted.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.domain.model.ConsultaVehicular;
import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.domain.model.VisaKeys;
import com.domain.model.VisanetResult;
import com.projects.osp.data.storage.PreferencesHelper;

import app.api.BackendUrl;
import lib.visanet.com.pe.visanetlib.VisaNet;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.PayConsultaVehicularPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.VisaNetPayment;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Payment of a vehicle's informative receipt (CONSULTA_VEHICULAR: plate, zone, office and price):
 * the terms, then the card payment. Once paid the registry issues the receipt, which
 * ResultRequestConsultaVehicularActivity offers to download; a refused payment shows there as
 * refused.
 */
public class PayConsultaVehicularActivity extends BaseToolbarActivity
        implements PayConsultaVehicularPresenter.PayConsultaVehicularOnView, CustomDialogJebus.OnDialogJebusListener {

    private View rlaLoading;
    private View rlaContentTerms;
    private WebView wviTerms;
    private CheckBox cbxTermsAndConditions;

    private PayConsultaVehicularPresenter presenter;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    private NewUser newUser;
    private ConsultaVehicular consultaVehicular;
    /**
     * Built once and filled step by step: the transaction number on pay, the payment data in
     * onActivityResult, and the receipt id after issue; showResult sends the whole object.
     */
    private final RequestDataSend requestDataSend = new RequestDataSend();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_consulta_vehicular);
        initUI();
    }

    private void initUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        presenter = new PayConsultaVehicularPresenter(this);
        newUser = new PreferencesHelper().getUserSession(this);
        // getExtras() and the CONSULTA_VEHICULAR extra must be present. The query is read before
        // the views because its plate and price fill them just below.
        consultaVehicular = (ConsultaVehicular) getIntent().getExtras().getSerializable("CONSULTA_VEHICULAR");

        rlaLoading = findViewById(R.id.rlaLoading);
        rlaContentTerms = findViewById(R.id.rlaContentTerms);
        wviTerms = findViewById(R.id.wviTerms);
        cbxTermsAndConditions = findViewById(R.id.cbxTermsAndConditions);
        ((TextView) findViewById(R.id.tviPlaca)).setText(consultaVehicular.getPlaca().toUpperCase());
        ((TextView) findViewById(R.id.tviAmount)).setText("S/ " + String.format("%.2f", consultaVehicular.getTariff()));

        findViewById(R.id.iviBack).setOnClickListener(view -> finish());
        findViewById(R.id.tviTermsAndConditions).setOnClickListener(view -> {
            wviTerms.loadUrl("https://www.jalvavel.gob.pe/politicas-privacidad.aspx");
            rlaContentTerms.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.iviClose).setOnClickListener(view -> rlaContentTerms.setVisibility(View.GONE));
        findViewById(R.id.tviPay).setOnClickListener(view -> {
            // Without the tick, only a message dialog is shown and no keys are requested.
            if (!cbxTermsAndConditions.isChecked()) {
                showMessageDialog(getString(R.string.message_accept_terms));
                return;
            }
            // Keeps the last nine digits of the clock in milliseconds so the number fits an int:
            // 1700123456789 % 1000000000 gives 123456789, which parseInt below accepts.
            requestDataSend.setSolicitudIdT(String.valueOf(System.currentTimeMillis() % 1000000000L));
            // The device's ANDROID_ID goes with the transaction number; the answer arrives in
            // getVisaKeysSuccess or in one of the two error callbacks.
            presenter.getVisaKeys(Integer.parseInt(requestDataSend.getSolicitudIdT()),
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        });
    }

    @Override
    public void getVisaKeysSuccess(Object keys) {
        // The amount charged is the query's tariff, the same value shown on screen and later sent
        // to generateBoleta.
        VisaNetPayment.authorize(this, (VisaKeys) keys, requestDataSend.getSolicitudIdT(), consultaVehicular.getTariff(),
                newUser);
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
        // Results of other requests are left to the superclass call above.
        if (requestCode != VisaNet.VISANET_AUTHORIZATION) {
            return;
        }
        // The result may be null; fillReceipt is then skipped, but plate, amount, date and client
        // are still set below before the approval check.
        VisanetResult result = VisaNetPayment.result(data, newUser, "Boleta Informativa");
        if (result != null) {
            VisaNetPayment.fillReceipt(requestDataSend, result);
        }
        requestDataSend.setPlacaConsultation(consultaVehicular.getPlaca());
        // String.valueOf of the double tariff, so 12.5 is stored as "12.5" with no currency prefix
        // and no fixed decimals.
        requestDataSend.setAmountT(String.valueOf(consultaVehicular.getTariff()));
        requestDataSend.setDateT(VisaNetPayment.receiptDate(result));
        requestDataSend.setClientT(newUser.getNames() + " " + newUser.getLastName() + " " + newUser.getMotherLastName());
        // Only an approved payment issues the receipt. The tariff goes as text, together with the
        // address from getIPAddress(true), zone, office, plate and the payment result.
        if (VisaNetPayment.isApproved(result)) {
            presenter.generateBoleta(String.valueOf(consultaVehicular.getTariff()), Jalvavel.getIPAddress(true),
                    consultaVehicular.getCodZona(), consultaVehicular.getCodOficina(), consultaVehicular.getPlaca(), result);
        } else {
            requestDataSend.setStateProcess(false);
            showResult();
        }
    }

    /**
     * The receipt is issued under the returned id, from which it is downloaded.
     */
    @Override
    public void generateBoletaSuccess(Object boleta) {
        // The id and the download address both come from boleta.toString(); the address appends
        // that id to the base path given to BackendUrl.of.
        requestDataSend.setTransactionIdT(boleta.toString());
        requestDataSend.setUrlDownloadPlacaPDF(
                BackendUrl.of("https://files.example/app/descargaBoletaInformativa/" + boleta));
        requestDataSend.setStateProcess(true);
        showResult();
    }

    @Override
    public void generateBoletaError(Object message) {
        // The card has already been charged at this point, yet a failed issue is reported as not
        // processed, and the message is not shown.
        requestDataSend.setStateProcess(false);
        showResult();
    }

    @Override
    public void generateBoletaServerError(Object message, int code) {
        requestDataSend.setStateProcess(false);
        showResult();
    }

    /**
     * Every outcome after the card step ends here, so the result screen reads REQUEST_DATA_SEND
     * whether the state is true or false.
     */
    private void showResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        nextData(ResultRequestConsultaVehicularActivity.class, bundle, false);
    }

    private void showServiceError(Object message, int code) {
        // An Unauthorized code opens a dialog that cannot be cancelled, tagged 321 so that
        // accepting it logs out. Other codes show the message if there is one; a null message
        // shows nothing.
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
        // 321 marks the session-expired dialog; any other code only dismisses. The dialog field
        // holds the one most recently created by showServiceError or showMessageDialog.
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
