/*
 * Shows the outcome of a card payment for a request by filling a receipt from a RequestDataSend
 * passed in the intent extras. loadData reads the extras under fixed keys, copies the payment
 * fields into the bound text views, and picks accepted or rejected titles from isStateProcess. A
 * rejected payment, or a missing request object, also raises a non-cancelable error dialog. The
 * back button opens ServiciosActivity through nextDataClearActivity.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.AreaRegistry;
import com.domain.model.RequestDataSend;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.ServiciosActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class ResultLiquidacionActivity extends BaseToolbarActivity implements CustomDialogJebus.OnDialogJebusListener{


    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.textTitleToolbar)
    TextView textTitleToolbar;
    @BindView(R.id.tviResultOperation)
    TextView tviResultOperation;
    @BindView(R.id.tviTitleMessage)
    TextView tviTitleMessage;
    @BindView(R.id.tviService)
    TextView tviService;
    @BindView(R.id.tviDescription)
    TextView tviDescription;
    @BindView(R.id.tviHalfPayment)
    TextView tviHalfPayment;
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
    @BindView(R.id.tviNumberRequest)
    TextView tviNumberRequest;
    @BindView(R.id.tviMoney)
    TextView tviMoney;
    /**
     * Shared by the error dialogs in loadData; both dialog callbacks dismiss it.
     */
    private Dialog dialog;
    private CustomDialogJebus customDialogJebus;
    private RequestDataSend requestDataSend;

    private AreaRegistry areaRegistrySelect;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_liquidacion);
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI(){
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        iviBack.setOnClickListener(p-> nextDataClearActivity(ServiciosActivity.class,null,true));
    }

    private void loadData(){
        // With no extras at all, nothing is filled and no dialog shows, so the layout's default
        // texts remain.
        if (getIntent().getExtras() != null){
            // The keys must match those used by the sender; a stored value of another class makes
            // the cast throw ClassCastException.
            requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
            areaRegistrySelect = (AreaRegistry) getIntent().getExtras().getSerializable("AREA_REGISTRAL");
            if (requestDataSend != null){
                tviService.setText(getString(R.string.liquidacion_solicitud));
                tviDescription.setText(getString(R.string.liquidacion_solicitud));
                // The payment channel and payment type texts are fixed literals, not read from
                // requestDataSend.
                tviHalfPayment.setText("App Jalvavel");
                tviDate.setText(requestDataSend.getDateT());
                tviAmountPayment.setText(requestDataSend.getAmountT());
                tviSocialReason.setText(requestDataSend.getClientT());
                tviTypePayment.setText("Tarjeta de Crédito");
                tviNumberCard.setText(requestDataSend.getNumberCardT());
                tviResultOperation.setText(requestDataSend.getStateOperationT());
                tviMoney.setText(requestDataSend.getTypeMoney());
                // Accepted payments leave tviNumberRequest as the layout set it. Rejected ones
                // replace it with "-" and color the title red.
                if (requestDataSend.isStateProcess()){
                    textTitleToolbar.setText(getString(R.string.pago_aceptado));
                    tviTitleMessage.setText(getString(R.string.su_pago_procesado_exito));
                }else {
                    textTitleToolbar.setText(getString(R.string.pago_rechazado));
                    tviTitleMessage.setText(getString(R.string.su_pago_procesado_incorrecto));
                    tviTitleMessage.setTextColor(Color.RED);
                    tviNumberRequest.setText("-");
                    // The dialog uses index -1 and is non-cancelable, so back or an outside touch
                    // does not close it. Either button dismisses it and leaves the user on this
                    // screen.
                    dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_error_liquidacion_request), this, -1, true, false);
                    dialog.setCancelable(false);
                    dialog.show();
                }
            }else {
                // A null request object shows the same error dialog as a rejected payment, but the
                // titles are left unset.
                tviNumberRequest.setText("-");
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_error_liquidacion_request), this, -1, true, false);
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    @Override
    public void onAcceptDialog(int index) {
        dialog.dismiss();
    }

    @Override
    public void onCancelDialog(int index) {
        dialog.dismiss();
    }
}
