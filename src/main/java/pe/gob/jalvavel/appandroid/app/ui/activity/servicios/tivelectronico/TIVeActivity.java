/*
 * Collects the search criteria for a TIVe lookup and opens ListSearchTIVeActivity, either to run
 * that search or to show the history. On creation it binds the views, wires two radio buttons that
 * act as a pair, and asks the presenter for the register office list, which reaches the spinner
 * through getListRegisterOfficeSuccess. The search button turns the selected office and the four
 * trimmed text fields into an IxmeRixResult, requires that none of them is empty, and passes it
 * on. Errors from the list screen come back through onActivityResult and appear in a dialog, and
 * an unauthorized presenter error leads to a logout dialog.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.TIVePresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.OficinaRegistralListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.model.OficinaRegistral;
import pe.gob.jalvavel.appandroid.model.IxmeRixResult;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class TIVeActivity extends JalvavelActivity implements TIVePresenter.TIVeOnView,
        CustomDialogJebus.OnDialogJebusListener {
    private String TAG = "TIVeActivity - ";
    /**
     * Request code 1 for the list screen, which onActivityResult checks before showing any
     * returned error.
     */
    private final int LAUNCH_TIVE_LIST_ACTIVITY = 1;

    //Views
    @BindView(R.id.tive_radiobtn_titulo)
    RadioButton radiobtn_titulo;
    @BindView(R.id.tive_radiobtn_publicidad)
    RadioButton radiobtn_publicidad;
    @BindView(R.id.tive_spn_oficina)
    Spinner spn_oficina;
    @BindView(R.id.tive_til_anno_titulo)
    TextInputLayout til_anno_titulo;
    @BindView(R.id.tive_tiet_anno_titulo)
    TextInputEditText tiet_anno_titulo;
    @BindView(R.id.tive_til_num_titulo)
    TextInputLayout til_num_titulo;
    @BindView(R.id.tive_tiet_num_titulo)
    TextInputEditText tiet_num_titulo;
    @BindView(R.id.tive_tiet_num_placa)
    TextInputEditText tiet_num_placa;
    @BindView(R.id.tive_tiet_cod_verific)
    TextInputEditText tiet_cod_verific;
    @BindView(R.id.tive_btn_search)
    Button btn_search;
    @BindView(R.id.tive_btn_history)
    Button btn_history;

    //Presenter
    private TIVePresenter tivePresenter;

    //Objects
    private List<OficinaRegistral> oficinasRegistral = new ArrayList<>();

    //DialogConfirmation
    private CustomDialogJebus customDialogJebus;
    /**
     * Holds the most recently created dialog, which the dialog listener callbacks dismiss.
     */
    private Dialog dialog;

    //---------------------Methods Override -----------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tive);
        Log.d(TAG, "Tive Activity - onCreate");

        // initView must run first so that tivePresenter exists when onLoad calls it.
        initView();
        onLoad();
    }

    //------------------------Methods----------------------------------

    private void initView() {
        ButterKnife.bind(this);
        tivePresenter = new TIVePresenter(this);
        customDialogJebus = new CustomDialogJebus(this);

        // Each button mirrors the other. When titulo is checked, publicidad.setChecked(false)
        // fires the publicidad listener with b=false, which calls titulo.setChecked(true). Titulo
        // is already checked, so no further event fires and the chain stops.
        radiobtn_titulo.setOnCheckedChangeListener((compoundButton, b) -> {
            radiobtn_publicidad.setChecked(!b);
            // Only the side that becomes checked switches the hints and clears all four fields, so
            // every mode switch starts from an empty form.
            if (b) {
                til_num_titulo.setHint(getString(R.string.num_titulo_tive));
                til_anno_titulo.setHint(getString(R.string.anno_titulo_tive));
                tiet_anno_titulo.setText("");
                tiet_num_titulo.setText("");
                tiet_num_placa.setText("");
                tiet_cod_verific.setText("");
            }
        });

        radiobtn_publicidad.setOnCheckedChangeListener((compoundButton, b) -> {
            radiobtn_titulo.setChecked(!b);
            if (b) {
                // In publicity mode the same two inputs take the num_publicidad_tive and
                // anno_publicidad_tive hints.
                til_num_titulo.setHint(getString(R.string.num_publicidad_tive));
                til_anno_titulo.setHint(getString(R.string.anno_publicidad_tive));
                tiet_anno_titulo.setText("");
                tiet_num_titulo.setText("");
                tiet_num_placa.setText("");
                tiet_cod_verific.setText("");
            }
        });

        btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is selected until getListRegisterOfficeSuccess fills the spinner, and
                // until then the tap is ignored.
                OficinaRegistral oficinaRegistral = (OficinaRegistral) spn_oficina.getSelectedItem();
                if (oficinaRegistral == null) {
                    return;
                }

                IxmeRixResult ixmeRixResult = new IxmeRixResult();
                // RegPubId becomes the zone code and OficRegId the office code, and the office
                // name is carried along as well.
                ixmeRixResult.setCodZona(oficinaRegistral.RegPubId);
                ixmeRixResult.setCodOficina(oficinaRegistral.OficRegId);
                ixmeRixResult.setOficinaRegistral(oficinaRegistral.Nombre);
                // Trimming makes a field holding only spaces count as empty in isValidForm.
                ixmeRixResult.setAnnoTitulo(tiet_anno_titulo.getText().toString().trim());
                ixmeRixResult.setNumeroTitulo(tiet_num_titulo.getText().toString().trim());
                ixmeRixResult.setPlaca(tiet_num_placa.getText().toString().trim());
                ixmeRixResult.setCodigoVerific(tiet_cod_verific.getText().toString().trim());

                // Any state in which titulo is not checked produces "P".
                if(radiobtn_titulo.isChecked()){
                    ixmeRixResult.setTipo("T");
                }else{ixmeRixResult.setTipo("P");}

                // An invalid form does nothing at all: no message is shown and no screen opens.
                if(isValidForm(ixmeRixResult)){
                    Intent intentSearch = new Intent(TIVeActivity.this, ListSearchTIVeActivity.class);
                    intentSearch.putExtra("list", "search");
                    // The object travels as a Serializable extra, and ListSearchTIVeActivity reads
                    // it back with getSerializable.
                    intentSearch.putExtra("search", ixmeRixResult);
                    startActivityForResult(intentSearch, LAUNCH_TIVE_LIST_ACTIVITY);
                }
            }
        });

        btn_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intentHistory = new Intent(TIVeActivity.this, ListSearchTIVeActivity.class);
                intentHistory.putExtra("list", "history");
                // The literal 1 equals LAUNCH_TIVE_LIST_ACTIVITY, so history errors such as an
                // empty list reach the same onActivityResult branch. No "search" extra is sent
                // here.
                startActivityForResult(intentHistory, 1);
            }
        });
    }

    private void onLoad() {
        // Until this list arrives the spinner has no selection, and search taps are ignored.
        tivePresenter.getRegisterOfficeList();
    }

    private Boolean isValidForm(IxmeRixResult ixmeRixResult){
        // All four fields are checked, and any single empty one gives false. For example, a year
        // and number that are filled but an empty plate give false. The getters are non-null
        // because they were set from trimmed text.
        Boolean isValid = true;
        if(ixmeRixResult.getAnnoTitulo().equals("")){isValid = false;}
        if(ixmeRixResult.getNumeroTitulo().equals("")){isValid = false;}
        if(ixmeRixResult.getPlaca().equals("")){isValid = false;}
        if(ixmeRixResult.getCodigoVerific().equals("")){isValid = false;}
        return isValid;
    }

    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        // The conversion fills oficinasRegistral, and that list then backs the spinner adapter.
        castListRegisterOfficeToOficinaRegistral((List<RegisterOffice>) data);
        OficinaRegistralListAdapter oficinaRegistralListAdapter =
                new OficinaRegistralListAdapter(this, oficinasRegistral);
        spn_oficina.setAdapter(oficinaRegistralListAdapter);
    }

    private void castListRegisterOfficeToOficinaRegistral(List<RegisterOffice> registerOffices) {
        // Entries are appended without clearing oficinasRegistral, so each call adds to what
        // earlier calls stored.
        for (RegisterOffice registerOffice : registerOffices) {
            OficinaRegistral oficinaRegistral = new OficinaRegistral();
            oficinaRegistral.Nombre = registerOffice.getName();
            oficinaRegistral.OficRegId = registerOffice.getOficRegId();
            oficinaRegistral.RegPubId = registerOffice.getRegPubId();
            oficinasRegistral.add(oficinaRegistral);
        }
    }

    @Override
    public void getListRegisterOfficeError(Object error) {
        showMessageDialog(error.toString());
    }

    @Override
    public void getListRegisterOfficeServerError(Object error, int code) {
        // Unauthorized opens the non-cancelable dialog with id 321, and accepting it logs out.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.message_session_expired), getContext(), 321,
                    true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(error.toString());
        }
    }

    @Override
    public void onAcceptDialog(int dialogId) {
        // Only id 321 logs out; other ids just close the dialog.
        if (dialogId != 321) {
            dialog.dismiss();
        } else {
            SessionHelper.logOut(this);
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int dialogId) {
        dialog.dismiss();
    }

    private void showMessageDialog(String message) {
        // A null message shows no dialog.
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message,
                    getContext(), -1, true, false);
            dialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A dialog appears only for request code 1 with RESULT_OK and non-null data. Leaving the
        // list screen with back returns RESULT_CANCELED, so nothing is shown.
        if(requestCode == LAUNCH_TIVE_LIST_ACTIVITY){
            if(resultCode == RESULT_OK){
                if(data != null){
                    Log.d(TAG, "onActivityResult => Error: "+data.getStringExtra("error"));
                    dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), data.getStringExtra("error"),
                            getContext(), -1, true, false);
                    dialog.show();
                }
            }
        }
    }

    @Override
    public Context getContext() {
        // The activity is the context used for the dialogs and for the presenter view.
        return this;
    }

    @Override
    public String getActivityTitle() {
        return "Identificación Vehicular";
    }
}
