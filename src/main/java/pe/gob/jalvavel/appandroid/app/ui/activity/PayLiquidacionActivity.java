/*
 * Pays the outstanding amount of a request passed in the intent. The amount is parsed once from
 * the request's liquidation field, and that same figure is used for the screen, the card
 * authorization and the record call. After the terms are ticked, payment keys are fetched with the
 * request id as the transaction number, VisaNetPayment runs the card authorization, and an
 * approved result is recorded through the presenter. Each outcome after the card step fills
 * requestDataSend and opens the result screen.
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

import com.domain.model.Liquidacion;
import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.domain.model.Solicitud;
import com.domain.model.VisaKeys;
import com.domain.model.VisanetResult;
import com.projects.osp.data.storage.PreferencesHelper;

import lib.visanet.com.pe.visanetlib.VisaNet;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.PayLiquidacionPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.VisaNetPayment;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

/**
 * Payment of the liquidation of a request (REQUEST, the request's status with the amount still to
 * pay): the terms, then the card payment, recorded by the registry. ResultLiquidacionActivity
 * shows the receipt, or the payment as refused.
 */
public class PayLiquidacionActivity extends BaseToolbarActivity
        implements PayLiquidacionPresenter.PayLiquidacionOnView, CustomDialogJebus.OnDialogJebusListener {

    private View rlaLoading;
    private View rlaContentTerms;
    private WebView wviTerms;
    private CheckBox cbxTermsAndConditions;

    private PayLiquidacionPresenter presenter;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    private NewUser newUser;
    private Solicitud solicitud;
    /**
     * Zero when the request carries no liquidation amount.
     */
    private double amount;
    private final RequestDataSend requestDataSend = new RequestDataSend();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_liquidacion);
        initUI();
    }

    private void initUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        presenter = new PayLiquidacionPresenter(this);
        newUser = new PreferencesHelper().getUserSession(this);
        solicitud = (Solicitud) getIntent().getExtras().getSerializable("REQUEST");
        // A null or empty amount gives 0; otherwise the text must parse as a double, so "125.5"
        // gives 125.5, shown as "S/ 125.50".
        amount = solicitud.getNsolMontliq() == null || solicitud.getNsolMontliq().isEmpty() ? 0d
                : Double.parseDouble(solicitud.getNsolMontliq());

        rlaLoading = findViewById(R.id.rlaLoading);
        rlaContentTerms = findViewById(R.id.rlaContentTerms);
        wviTerms = findViewById(R.id.wviTerms);
        cbxTermsAndConditions = findViewById(R.id.cbxTermsAndConditions);
        ((TextView) findViewById(R.id.tviNumberRequest)).setText(solicitud.getSolicitudId());
        ((TextView) findViewById(R.id.tviAmount)).setText("S/ " + String.format("%.2f", amount));

        findViewById(R.id.iviBack).setOnClickListener(view -> finish());
        findViewById(R.id.tviTermsAndConditions).setOnClickListener(view -> {
            wviTerms.loadUrl("https://www.jalvavel.gob.pe/politicas-privacidad.aspx");
            rlaContentTerms.setVisibility(View.VISIBLE);
        });
        findViewById(R.id.iviClose).setOnClickListener(view -> rlaContentTerms.setVisibility(View.GONE));
        findViewById(R.id.tviPay).setOnClickListener(view -> {
            if (!cbxTermsAndConditions.isChecked()) {
                showMessageDialog(getString(R.string.message_accept_terms));
                return;
            }
            // Unlike the other payment screens, the transaction number is the request id itself,
            // so it must be a decimal string within int range for parseInt below.
            requestDataSend.setSolicitudIdT(solicitud.getSolicitudId());
            presenter.getVisaKeys(Integer.parseInt(requestDataSend.getSolicitudIdT()),
                    Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));
        });
    }

    @Override
    public void getVisaKeysSuccess(Object keys) {
        // Charges the amount parsed in initUI, not a value re-read from the request.
        VisaNetPayment.authorize(this, (VisaKeys) keys, requestDataSend.getSolicitudIdT(), amount, newUser);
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
        // The payment description comes from a string resource. The result may be null, in which
        // case fillReceipt is skipped.
        VisanetResult result = VisaNetPayment.result(data, newUser, getString(R.string.liquidacion_solicitud));
        if (result != null) {
            VisaNetPayment.fillReceipt(requestDataSend, result);
        }
        // Stored already formatted with currency, so 40 becomes "S/ 40.00".
        requestDataSend.setAmountT("S/ " + String.format("%.2f", amount));
        // The date and client set here are provisional: a recorded liquidation replaces both with
        // the registry's values.
        requestDataSend.setDateT(VisaNetPayment.receiptDate(result));
        requestDataSend.setClientT(newUser.getNames() + " " + newUser.getLastName() + " " + newUser.getMotherLastName());
        if (VisaNetPayment.isApproved(result)) {
            // The amount is sent as String.valueOf(amount), so 40 goes as "40.0", together with
            // the request id and the payment result.
            presenter.liquidacionRequest(solicitud.getSolicitudId(), String.valueOf(amount), result);
        } else {
            requestDataSend.setStateProcess(false);
            showResult();
        }
    }

    /**
     * An empty request id in the answer means the registry did not record the payment.
     */
    @Override
    public void liquidacionRequestSuccess(Object liquidacion) {
        Liquidacion response = (Liquidacion) liquidacion;
        // The answer is cast without a type check, so the presenter must deliver a Liquidacion or
        // null; null counts as not recorded.
        boolean recorded = response != null && response.getSolicitudId() != null && !response.getSolicitudId().isEmpty();
        if (recorded) {
            requestDataSend.setDateT(response.getTsCrea());
            requestDataSend.setClientT(response.getSolicitante());
        }
        // When nothing was recorded, the date and client from onActivityResult stay in place.
        requestDataSend.setStateProcess(recorded);
        showResult();
    }

    @Override
    public void liquidacionRequestError(Object message) {
        // The card was charged, but the failed record is shown as not processed, and the message
        // is not displayed.
        requestDataSend.setStateProcess(false);
        showResult();
    }

    @Override
    public void liquidacionRequestServerError(Object message, int code) {
        requestDataSend.setStateProcess(false);
        showResult();
    }

    private void showResult() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
        nextData(ResultLiquidacionActivity.class, bundle, false);
    }

    private void showServiceError(Object message, int code) {
        // An Unauthorized code opens a dialog that cannot be cancelled, tagged 321 so that
        // accepting it logs out. Otherwise a non-null message is shown, and a null one shows
        // nothing.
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
        // Only the session-expired dialog logs out; each code dismisses the dialog held in the
        // field.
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
