/*
 * Shows the payment receipt for a certificate request from the RequestDataSend passed in the
 * intent under "REQUEST_DATA_SEND", and lets the user retry recording the payment. onCreate binds
 * the views, wires navigation, then loadData fills every field and opens a retry dialog when the
 * payment is not recorded. Accepting that dialog calls ResultRequestPresenter.payRequest. The
 * presenter's callbacks either mark the request processed and refill the screen, or show the
 * rejected state and offer the retry dialog again. The single dialog field always holds the most
 * recently created dialog, and both dialog callbacks dismiss whatever it refers to.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RequestDataSend;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.ResultRequestPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.ServiciosActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class ResultRequestActivity extends BaseToolbarActivity implements CustomDialogJebus.OnDialogJebusListener, ResultRequestPresenter.ResultRequestOnView {

    @BindView(R.id.tviService)
    TextView tviService;
    @BindView(R.id.tviDescription)
    TextView tviDescription;
    @BindView(R.id.tviHalfPayment)
    TextView tviHalfPayment;
    @BindView(R.id.tviNumberRequest)
    TextView tviNumberRequest;
    @BindView(R.id.tviDate)
    TextView tviDate;
    @BindView(R.id.tviAmountPayment)
    TextView tviAmountPayment;
    @BindView(R.id.tviSocialReason)
    TextView tviSocialReason;
    @BindView(R.id.tviTypePayment)
    TextView tviTypePayment;
    @BindView(R.id.tviNumberCard)
    TextView tviNumberCard;
    @BindView(R.id.tviResultOperation)
    TextView tviResultOperation;
    @BindView(R.id.tviMoney)
    TextView tviMoney;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviFinish)
    View tviFinish;
    @BindView(R.id.textTitleToolbar)
    TextView textTitleToolbar;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.tviTitleMessage)
    TextView tviTitleMessage;
    @BindView(R.id.tviNumeroPublicidad)
    TextView tviNumeroPublicidad;
    @BindView(R.id.tviNumeroRecibo)
    TextView tviNumeroRecibo;
    @BindView(R.id.tviCodVerificacion)
    TextView tviCodVerificacion;
    @BindView(R.id.groupResultadoOperacion)
    View groupResultadoOperacion;
    @BindView(R.id.groupNumeroTarjeta)
    View groupNumeroTarjeta;

    /**
     * Read from the intent in loadData, flagged as processed by payRequestSuccess, and supplies
     * every value resent on retry.
     */
    private RequestDataSend requestDataSend;
    private CustomDialogJebus customDialogJebus;
    private ResultRequestPresenter resultRequestPresenter;

    /**
     * Holds only the latest dialog; each createCustomDialog call overwrites it, so earlier dialogs
     * are no longer reachable from here.
     */
    private Dialog dialog;
    /**
     * Stays "" unless loadData finds request data; the error callbacks reuse it as the retry
     * dialog's text.
     */
    private String messageError = "";
    /**
     * Dialog id that makes onAcceptDialog resend the payment instead of just closing the dialog.
     */
    private static final int INDEX_DIALOG_ERROR_SERVICE_PAY = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_request);
        // Binding has to come before initUI and loadData, which both use the bound fields.
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {

        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);

        // Back and Finish both make the same call to ServiciosActivity, so they lead to the same
        // place.
        iviBack.setOnClickListener((view -> {
            nextDataClearActivity(ServiciosActivity.class, null, true);
        }));

        tviFinish.setOnClickListener((view -> {
            nextDataClearActivity(ServiciosActivity.class, null, true);
        }));


    }

    /**
     * Also called again from payRequestSuccess, so each run rebuilds the presenter and
     * messageError and reapplies every text.
     */
    private void loadData() {
        if (getIntent().getExtras() != null) {

            requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");

            if (requestDataSend != null) {

                resultRequestPresenter = new ResultRequestPresenter(this);
                // For request id "123" this gives the error string, a line break, then "ID
                // Solicitud: 123".
                messageError = getString(R.string.message_error_service_error_pay) + "\nID Solicitud: " + requestDataSend.getSolicitudIdT();

                tviService.setText("Solicitud de Certificado");
                if (requestDataSend.getServicesSelected() != null) {
                    tviDescription.setText(requestDataSend.getServicesSelected().getName());
                } else {
                    tviDescription.setText("Busqueda Solicitud de Certificado");
                }
                tviHalfPayment.setText("App Jalvavel");
                tviDate.setText(requestDataSend.getDateT());
                if (requestDataSend.getAmountT() != null) {
                    // The amount string is parsed as a double and shown with two decimals, e.g.
                    // "25" becomes "S/ 25.00". When it is null, the view keeps its layout text.
                    tviAmountPayment.setText("S/ " + String.format("%.2f", Double.valueOf(requestDataSend.getAmountT())));
                }
                tviSocialReason.setText(requestDataSend.getClientT());

                // An exempt request shows "Exonerado" and hides the operation-result and card
                // groups; only non-exempt requests fill in the card number and operation state.
                if(requestDataSend.isExonerado()) {
                    tviTypePayment.setText("Exonerado");
                }else{
                    tviTypePayment.setText("Tarjeta de Cr\u00e9dito");
                }
                if(requestDataSend.isExonerado()){
                    groupResultadoOperacion.setVisibility(View.GONE);
                    groupNumeroTarjeta.setVisibility(View.GONE);
                }else{
                    tviNumberCard.setText(requestDataSend.getNumberCardT());
                    tviResultOperation.setText(requestDataSend.getStateOperationT());
                }

                tviMoney.setText(requestDataSend.getTypeMoney());

                // The four optional codes below show "-" when they are null or empty.
                if (requestDataSend.getSolicitudIdT() != null && !requestDataSend.getSolicitudIdT().equals("")) {
                    tviNumberRequest.setText(requestDataSend.getSolicitudIdT());
                } else {
                    tviNumberRequest.setText("-");
                }

                if (requestDataSend.getNumeroPublicidad() != null && !requestDataSend.getNumeroPublicidad().equals("")) {
                    tviNumeroPublicidad.setText(requestDataSend.getNumeroPublicidad());
                } else {
                    tviNumeroPublicidad.setText("-");
                }

                if (requestDataSend.getNumeroRecibo() != null && !requestDataSend.getNumeroRecibo().equals("")) {
                    tviNumeroRecibo.setText(requestDataSend.getNumeroRecibo());
                } else {
                    tviNumeroRecibo.setText("-");
                }

                if (requestDataSend.getCodVerificacion() != null && !requestDataSend.getCodVerificacion().equals("")) {
                    tviCodVerificacion.setText(requestDataSend.getCodVerificacion());
                } else {
                    tviCodVerificacion.setText("-");
                }

                // An unrecorded payment opens a dialog with id 1001 and a retry button, so
                // accepting it goes to the resend branch of onAcceptDialog.
                if (!requestDataSend.isPaymentRecorded()) {
                    dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageError, this, INDEX_DIALOG_ERROR_SERVICE_PAY, getString(R.string.reintentar));
                    dialog.show();
                }

                // The title and message follow stateProcess. Red text is only set on the rejected
                // path.
                if (requestDataSend.isStateProcess()) {
                    textTitleToolbar.setText(getString(R.string.pago_aceptado));
                    tviTitleMessage.setText(getString(R.string.su_pago_procesado_exito));
                } else {
                    textTitleToolbar.setText(getString(R.string.pago_rechazado));
                    tviTitleMessage.setText(getString(R.string.su_pago_procesado_incorrecto));
                    tviTitleMessage.setTextColor(Color.RED);
                }

            } else {
                // Without request data, nothing else is filled in. A non-cancelable dialog with id
                // -1 opens, and onAcceptDialog's default branch only dismisses it.
                tviNumberRequest.setText("-");
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_error_service_transaction), this, -1, true, false);
                dialog.setCancelable(false);
                dialog.show();
            }

        }
    }

    @Override
    public void onAcceptDialog(int dialogId) {
        // 321 identifies the session-close dialog
        if (dialogId == 321) {
            // The session is ended before the dialog is closed, and the method returns without
            // reaching the switch.
            SessionHelper.logOut(ResultRequestActivity.this);
            dialog.dismiss();
            return;
        } else {
            switch (dialogId) {
                case INDEX_DIALOG_ERROR_SERVICE_PAY:
                    dialog.dismiss();
                    // Retry gets an IP address from the presenter, then resends the request id,
                    // amount, IP, the whole request and its stored payment result.
                    String IPAddress = resultRequestPresenter.getIPAddress(true);
                    resultRequestPresenter.payRequest(requestDataSend.getSolicitudIdT(), requestDataSend.getAmountT(), IPAddress, requestDataSend, requestDataSend.getVisanetResult());
                    break;
                default:
                    dialog.dismiss();
            }
        }
    }

    @Override
    public void onCancelDialog(int dialogId) {
        dialog.dismiss();
    }

    @Override
    public void payRequestSuccess(Object response) {
        // Marks the request processed, then refills the screen so the title switches to accepted.
        this.requestDataSend.setStateProcess(true);
        loadData();
        // loadData may have shown a retry dialog again, so it is closed before the confirmation.
        dialog.dismiss();
        // Id -1 means accepting this confirmation only dismisses it.
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_error_service_error_ok), this, -1, true, false);
        dialog.show();
    }

    @Override
    public void payRequestError(Object response) {
        // Both error callbacks show the rejected state and offer the same retry dialog again, so
        // the user can retry any number of times.
        textTitleToolbar.setText(getString(R.string.pago_rechazado));
        tviTitleMessage.setText(getString(R.string.su_pago_procesado_incorrecto));
        tviTitleMessage.setTextColor(Color.RED);
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageError, this, INDEX_DIALOG_ERROR_SERVICE_PAY, getString(R.string.reintentar));
        dialog.show();
    }

    @Override
    public void payRequestServerError(Object response, int code) {
        textTitleToolbar.setText(getString(R.string.pago_rechazado));
        tviTitleMessage.setText(getString(R.string.su_pago_procesado_incorrecto));
        tviTitleMessage.setTextColor(Color.RED);
        dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageError, this, INDEX_DIALOG_ERROR_SERVICE_PAY, getString(R.string.reintentar));
        dialog.show();
    }

    @Override
    public void showLoading() {
        // The presenter calls this and hideLoading to show or hide the full-screen loading
        // overlay.
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public Context getContext() {
        // Gives the presenter the activity itself as its Context.
        return this;
    }
}
