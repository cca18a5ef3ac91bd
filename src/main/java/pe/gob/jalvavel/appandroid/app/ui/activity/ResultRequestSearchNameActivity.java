/*
 * Shows the payment receipt for a search by name, using the request object and registry area
 * passed in the "REQUEST_DATA_SEND" and "AREA_REGISTRAL" extras. loadData picks the accepted or
 * rejected title from the request's process state, then fills the receipt fields. If the request
 * is missing, or its ownership list is null, the data link is hidden, the request number shows "-"
 * and an error dialog that cannot be cancelled opens. The data link sends the same two extras on
 * to ResultRequestDataSearchNameActivity, and back goes to ServiciosActivity through
 * nextDataClearActivity. Both dialog callbacks dismiss the single shared dialog field.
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

public class ResultRequestSearchNameActivity extends BaseToolbarActivity
        implements CustomDialogJebus.OnDialogJebusListener{

    @BindView(R.id.tviService)
    TextView tviService;

    @BindView(R.id.tviMoney)
    TextView tviMoney;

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

    @BindView(R.id.iviBack)
    View iviBack;

    @BindView(R.id.tviData)
    View tviData;

    @BindView(R.id.tviTitleMessage)
    TextView tviTitleMessage;

    @BindView(R.id.textTitleToolbar)
    TextView textTitleToolbar;

    private RequestDataSend requestDataSend;
    private AreaRegistry areaRegistrySelect;
    private CustomDialogJebus customDialogJebus;
    /**
     * Set only on the error paths of loadData; the dialog callbacks dismiss whatever it holds.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_serach_name);
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        // The dialog helper must exist before loadData, which may create an error dialog.
        customDialogJebus = new CustomDialogJebus(this);
        iviBack.setOnClickListener(view -> nextDataClearActivity(ServiciosActivity.class, null, true));
        // The lambda reads requestDataSend and areaRegistrySelect when it is clicked, so it
        // forwards the values that loadData set after this listener was added.
        tviData.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            bundle.putSerializable("AREA_REGISTRAL", areaRegistrySelect);
            nextData(ResultRequestDataSearchNameActivity.class, bundle, true);
        });
    }

    private void loadData() {
        if(getIntent().getExtras() != null) {
            requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
            areaRegistrySelect = (AreaRegistry) getIntent().getExtras().getSerializable("AREA_REGISTRAL");
            if(requestDataSend != null) {
                // A false state also turns the message red and hides the data link, so a rejected
                // payment offers no search results.
                if (requestDataSend.isStateProcess()) {
                    textTitleToolbar.setText(getString(R.string.pago_aceptado));
                    tviTitleMessage.setText(getString(R.string.su_pago_procesado_exito));
                } else {
                    textTitleToolbar.setText(getString(R.string.pago_rechazado));
                    tviTitleMessage.setText(getString(R.string.su_pago_procesado_incorrecto));
                    tviTitleMessage.setTextColor(Color.RED);
                    tviData.setVisibility(View.GONE);
                }
                tviService.setText("Busqueda de datos por Nombre");
                // areaRegistrySelect is used without a null check, so a non-null request must come
                // with an area.
                tviDescription.setText("Busqueda por Nombre - " + areaRegistrySelect.getGrupoLibroArea());
                tviHalfPayment.setText("App Jalvavel");
                tviDate.setText(requestDataSend.getDateT());
                // The amount gets a currency prefix, e.g. "25.00" shows as "S/ 25.00".
                tviAmountPayment.setText("S/ " + requestDataSend.getAmountT());
                tviSocialReason.setText(requestDataSend.getClientT());
                tviTypePayment.setText("Tarjeta de Cr\u00e9dito");
                tviNumberCard.setText(requestDataSend.getNumberCardT());
                tviResultOperation.setText(requestDataSend.getStateOperationT());
                tviMoney.setText(requestDataSend.getTypeMoney());
                // A non-null list, even an empty one, counts as a result and shows the request id;
                // a null list takes the same error path as a missing request.
                if(requestDataSend.getTitularidadList() != null) {
                    tviNumberRequest.setText(requestDataSend.getSolicitudIdT());
                } else {
                    tviData.setVisibility(View.GONE);
                    tviNumberRequest.setText("-");
                    // Code -1 has no special case here; both callbacks below dismiss the dialog
                    // whatever the code.
                    dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                            getString(R.string.message_error_service_transaction),
                            this, -1, true, false);
                    // Not cancellable, so only the dialog's own buttons, through the callbacks
                    // below, can close it.
                    dialog.setCancelable(false);
                    dialog.show();
                }
            } else {
                // This is the same error handling as the null-list case above, for a request extra
                // that is absent.
                tviData.setVisibility(View.GONE);
                tviNumberRequest.setText("-");
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                        getString(R.string.message_error_service_transaction),
                        this, -1, true, false);
                dialog.setCancelable(false);
                dialog.show();
            }
        }
    }

    @Override
    public void onAcceptDialog(int code) {
        // dialog is set only on an error path, which is the only place a dialog is created for
        // this listener.
        dialog.dismiss();
    }

    @Override
    public void onCancelDialog(int code) {
        dialog.dismiss();
    }
}
