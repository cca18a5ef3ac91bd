/*
 * Lets the user pick a registry office and enter a company name for a positive/negative
 * certificate request, then passes the request on to the detail screen. onCreate binds the views
 * and wires the listeners in iniUI. loadData then reads the RequestDataSend passed in under
 * "REQUEST_DATA_SEND" and asks the presenter for offices. The presenter answers through
 * registerOfficeListSuccess, which fills the spinner, or through the error callbacks. The request
 * button checks the chosen office and person type, writes them into the same RequestDataSend and
 * forwards it. Every dialog goes through the shared dialog field, which the accept and cancel
 * callbacks dismiss.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RPJCertificadoPositivoNegativoPersonasJuridicasPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class RPJCertificadoPositivoNegativoPersonasJuridicasActivity extends BaseToolbarActivity implements CustomDialogJebus.OnDialogJebusListener, RPJCertificadoPositivoNegativoPersonasJuridicasPresenter.RPJCertificadoPositivoNegativoPersonasJuridicasPresenterOnView {

    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.spnRegisterOffice)
    Spinner spnRegisterOffice;
    @BindView(R.id.tviTitleToolbar)
    TextView tviTitleToolbar;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviRequest)
    View tviRequest;
    @BindView(R.id.groupContentNatural)
    View groupContentNatural;
    @BindView(R.id.rbNatural)
    RadioButton rbNatural;
    @BindView(R.id.rbJuridica)
    RadioButton rbJuridica;
    @BindView(R.id.edtRazonSocial)
    EditText edtRazonSocial;
    @BindView(R.id.edtApellidoPaterno)
    EditText edtApellidoPaterno;
    @BindView(R.id.edtApellidoMaterno)
    EditText edtApellidoMaterno;
    @BindView(R.id.edtNombres)
    EditText edtNombres;

    @BindView(R.id.rgrTypePerson)
    RadioGroup rgrTypePerson;

    private RPJCertificadoPositivoNegativoPersonasJuridicasPresenter presenter;
    /**
     * Holds the offices from the presenter with a placeholder inserted at index 0, so a spinner
     * position is also the index into this list.
     */
    private List<RegisterOffice> registerOfficeList = new ArrayList<>();
    /**
     * Null until a real office is picked; the request button refuses to continue while it is null.
     */
    private RegisterOffice registerOfficeSelect;
    private RequestDataSend requestDataSend;
    private CustomDialogJebus customDialogJebus;
    /**
     * The dialog most recently created; onAcceptDialog and onCancelDialog dismiss whichever dialog
     * is stored here.
     */
    private Dialog dialog;
    /**
     * 0 means legal entity and 1 means natural person; the default 0 matches the Juridica button
     * that iniUI checks at its end.
     */
    private int typePerson = 0;
    /**
     * These three are filled only by validateField, from the natural-person inputs.
     */
    private String names;
    private String lastName;
    private String motherLastName;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_rpjcertificado_positivo_negativo_personas_juridicas);
        // Binding must come before iniUI, which uses the bound views. iniUI must run before
        // loadData because it creates the presenter that loadData calls.
        ButterKnife.bind(this);
        iniUI();
        loadData();

    }

    private void iniUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        presenter = new RPJCertificadoPositivoNegativoPersonasJuridicasPresenter(this);
        iviBack.setOnClickListener(view -> finish());
        spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder and is never stored. Choosing it again clears any
                // earlier office.
                if (position != 0) {
                    // Example: if the server returns three offices, the list holds four entries,
                    // and position 2 picks the second returned office.
                    registerOfficeSelect = registerOfficeList.get(position);
                } else {
                    registerOfficeSelect = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // An office is required before anything else. For a legal entity the trimmed company name
        // must not be blank. A natural person only gets a not-available dialog, and nothing is
        // sent.
        tviRequest.setOnClickListener(view -> {
            if (registerOfficeSelect == null) {
                showMessageDialog(getString(R.string.message_select_registry_office));
                return;
            }
            switch (typePerson) {
                case 0:
                    String socialReason = edtRazonSocial.getText().toString().trim();
                    if (socialReason.equals("")) {
                        showMessageDialog(getString(R.string.message_enter_number_social_reason));
                        return;
                    } else {
                        requestDataSend.setSocialReason(socialReason);
                    }
                    break;
                case 1:
                    dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_nodisponible_persona_natural), getContext(), -1, true, false);
                    dialog.show();
                    return;
            }

            // Type and office are written into the object received through the intent, which goes
            // on under the same key it arrived with.
            requestDataSend.setTypePerson(typePerson);
            requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
            Bundle bundle = new Bundle();
            bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
            nextData(DetailResquestActivity.class, bundle, true);
        });
        // Maps the checked radio id to typePerson and refreshes the visible inputs; any other id
        // leaves typePerson unchanged but still refreshes.
        rgrTypePerson.setOnCheckedChangeListener((radioGroup, position) -> {
            switch (position) {
                case R.id.rbNatural:
                    typePerson = 1;
                    break;
                case R.id.rbJuridica:
                    typePerson = 0;
                    break;
            }
            selectTypePerson(typePerson);
        });
        // When this changes the checked state, the listener above puts the form into legal-entity
        // mode.
        rbJuridica.setChecked(true);
    }

    private void loadData() {
        // The caller must pass a RequestDataSend under "REQUEST_DATA_SEND" with a selected
        // service, whose name becomes the toolbar title.
        requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
        tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());
        presenter.getListRegisterOffice();
    }

    /**
     * Trims the three natural-person inputs into their fields. It returns the same prompt for
     * whichever one is blank first, or null when all three have text.
     */
    private String validateField() {
        lastName = edtApellidoPaterno.getText().toString().trim();
        motherLastName = edtApellidoMaterno.getText().toString().trim();
        names = edtNombres.getText().toString().trim();
        if (lastName.isEmpty()) {
            return getString(R.string.message_enter_names_last_name);
        } else if (motherLastName.isEmpty()) {
            return getString(R.string.message_enter_names_last_name);
        } else if (names.isEmpty()) {
            return getString(R.string.message_enter_names_last_name);
        }
        return null;
    }

    /**
     * Shows the inputs for the chosen type and empties the ones just shown, so text typed before
     * switching types is dropped.
     */
    private void selectTypePerson(int typePerson) {
        switch (typePerson) {
            case 0:
                groupContentNatural.setVisibility(View.GONE);
                edtRazonSocial.setVisibility(View.VISIBLE);
                edtRazonSocial.setText("");
                break;
            case 1:
                groupContentNatural.setVisibility(View.VISIBLE);
                edtRazonSocial.setVisibility(View.GONE);
                edtApellidoPaterno.setText("");
                edtApellidoMaterno.setText("");
                edtNombres.setText("");
                break;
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
    public void registerOfficeListSuccess(Object result) {
        // The result is cast to a list of offices and the placeholder goes into that same list, so
        // index 0 is never a real office.
        registerOfficeList = (List<RegisterOffice>) result;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
        CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(adapter);
    }

    @Override
    public void registerOfficeListError(Object errorMessage) {
        showMessageDialog(errorMessage.toString());
    }

    @Override
    public void registerOfficeListServerError(Object errorMessage, int statusCode) {

        // Unauthorized opens a non-cancelable dialog with id 321, whose accept leads to logout in
        // onAcceptDialog; any other status shows the server message.
        if (statusCode == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(errorMessage.toString());
        }

    }

    private void showMessageDialog(String message) {
        // A null message shows nothing and leaves the stored dialog as it was.
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, RPJCertificadoPositivoNegativoPersonasJuridicasActivity.this, -1, true, false);
            dialog.show();
        }
    }

    @Override
    public void onAcceptDialog(int dialogId) {
        // Only id 321, the expired-session dialog, logs the user out before dismissing; other ids
        // just dismiss.
        if (dialogId != 321) {
            dialog.dismiss();

        } else {
            SessionHelper.logOut(RPJCertificadoPositivoNegativoPersonasJuridicasActivity.this);
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int dialogId) {
        dialog.dismiss();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
