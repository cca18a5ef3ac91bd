/*
 * Collects a registry office, a search type (partida number or matrícula) and a number, checks
 * them, and stores them in the RequestDataSend passed in the launching intent. It then asks the
 * presenter to validate the record. The presenter answers through the view callbacks: a state-0
 * validation or a non-null partida number forwards the filled request to DetailResquestActivity,
 * and errors show a message dialog. An unauthorized server code shows a non-cancelable
 * session-expired dialog, whose id 321 makes onAcceptDialog log out. The spinner listeners write
 * registerOfficeSelect and typeRequestPor, and the request button reads them.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.ValidatePartida;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RBMCertificadoRegistrarVehicularPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class RBMCertificadoCargasGravamenesEmbarcacionesPesquerasActivity extends BaseToolbarActivity implements
    RBMCertificadoRegistrarVehicularPresenter.RBMCertificadoRegistrarVehicularOnView,
    CustomDialogJebus.OnDialogJebusListener {
  private static final String ID_PARTIDA_SELECT_DEFAULT = "21000";

  @BindView(R.id.iviBack)
  View iviBack;

  @BindView(R.id.tviRequest)
  View tviRequest;

  @BindView(R.id.rlaLoading)
  View rlaLoading;

  @BindView(R.id.spnRegisterOffice)
  Spinner spnRegisterOffice;

  @BindView(R.id.spnRequestBy)
  Spinner spnRequestBy;

  @BindView(R.id.edtNumero)
  EditText edtNumero;

  @BindView(R.id.edtEmbarcacion)
  EditText edtEmbarcacion;

  @BindView(R.id.tviTitleToolbar)
  TextView tviTitleToolbar;

  private RBMCertificadoRegistrarVehicularPresenter presenter;
  private RequestDataSend requestDataSend;
  private CustomDialogJebus customDialogJebus;
  /**
   * Holds the most recently created dialog; onAcceptDialog and onCancelDialog dismiss whichever
   * one this field points to at that moment.
   */
  private Dialog dialog;

  private List<RegisterOffice> registerOfficeList = new ArrayList<>();
  private List<String> selectOptionList = new ArrayList<>();
  /**
   * Stays null until an office at a spinner position above 0 is chosen; the request button stops
   * with a message while it is null.
   */
  private RegisterOffice registerOfficeSelect;
  /**
   * -1 means no search type chosen yet. The spinner listener sets 1 for partida or 6 for
   * matrícula, and both switches in the request button handle only these two values.
   */
  private int typeRequestPor = -1;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rbmcertificado_cargas_gravamenes_embarcaciones_pesqueras);
    ButterKnife.bind(this);

    initUI();
    loadData();
  }

  private void initUI() {
    initStatusBarTranslucent();

    presenter = new RBMCertificadoRegistrarVehicularPresenter(this);
    customDialogJebus = new CustomDialogJebus(this);
    // The launching intent must carry a RequestDataSend under REQUEST_DATA_SEND; this same object
    // is filled in by the button and forwarded on success.
    requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");

    tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

    iviBack.setOnClickListener(v -> finish());
    tviRequest.setOnClickListener(v -> {
      // Checks run in order: office first, then search type, then the number. The first one
      // missing shows its message and stops the request.
      if (registerOfficeSelect == null) {
        showMessageDialog(getString(R.string.message_select_registry_office));
        return;
      }

      if (typeRequestPor == -1) {
        showMessageDialog(getString(R.string.message_select_option));
        return;
      }

      switch (typeRequestPor) {
        case 1:
          String numberPartida = edtNumero.getText().toString();
          if (numberPartida.equals("")) {
            showMessageDialog(getString(R.string.message_enter_number_item));
            return;
          }
          // Left-pads the partida to eight digits, e.g. "1234" becomes "00001234". The length
          // filter limits entry to eight characters.
          requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(numberPartida)));
          break;

        case 6:
          String numberMatriculas = edtNumero.getText().toString();
          if (numberMatriculas.equals("")) {
            showMessageDialog(getString(R.string.message_number_matricula));
            return;
          }
          // The matrícula is uppercased in the request and written back to the field, so the field
          // shows the value that is sent.
          requestDataSend.setMatricula(numberMatriculas.toUpperCase());
          edtNumero.setText(numberMatriculas.toUpperCase());
          break;
      }

      requestDataSend.setRequestBy(typeRequestPor);
      requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
      requestDataSend.setNameEmbarcacion(edtEmbarcacion.getText().toString());

      switch (typeRequestPor) {
        case 1:
          // Partida search uses flag "P" with the padded number. The group-book code comes from
          // the selected service, and the two ids come from the chosen office.
          presenter.validatePartidaCGEP(String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()), requestDataSend.getNumberPartida(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(), "P");
          break;

        case 6:
          // Matrícula search uses flag "M". validatePartidaSuccess later fills the partida number
          // from the response for this type.
          presenter.validatePartidaCGEP(String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()), requestDataSend.getMatricula(), requestDataSend.getRegisterOfficeSelected().getRegPubId(), requestDataSend.getRegisterOfficeSelected().getOficRegId(), "M");
          // Clears any reference number for a matrícula search; a state-0 result in
          // validatePartidaSuccess sets it again.
          requestDataSend.setRefNumPart("");
          break;
      }
    });

    spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the "seleccione" placeholder added in registerOfficeListSuccess. Choosing
        // it again clears the previously selected office.
        if (position != 0) {
          registerOfficeSelect = registerOfficeList.get(position);
        } else {
          registerOfficeSelect = null;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });

    spnRequestBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is ignored, so typeRequestPor keeps its earlier value. Position 1 selects
        // partida search, and every other position selects matrícula.
        if (position != 0) {
          if (position == 1) {
            typeRequestPor = 1;
            edtNumero.setHint(getString(R.string.ingrese_number_partida));
            edtNumero.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtNumero.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            // Each switch empties the field, so text typed for the other mode does not carry over
            // into a different input type and length limit.
            edtNumero.setText("");
          } else {
            typeRequestPor = 6;
            edtNumero.setHint(getString(R.string.ingrese_numero_matricula));
            // Plain text input with the visible-password variation, limited to 15 characters.
            edtNumero.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            edtNumero.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
            edtNumero.setText("");
          }
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }

  private void loadData() {
    // The office list comes back through registerOfficeListSuccess or one of the two error
    // callbacks.
    presenter.getListRegisterOffice();

    // Option positions from this resource array are mapped to search types by the spnRequestBy
    // listener.
    selectOptionList = Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPorRBMAeronaves));
    CustomSpinnerArrayAdapter selectOptionArrayAdapter = new CustomSpinnerArrayAdapter(this, selectOptionList);
    spnRequestBy.setAdapter(selectOptionArrayAdapter);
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
  public void registerOfficeListSuccess(Object object) {
    registerOfficeList = (List<RegisterOffice>) object;
    // Inserting the placeholder at index 0 shifts every office down by one, so a spinner position
    // equals its list index in the office listener.
    registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
    CustomSpinnerArrayAdapter registerOfficeArrayAdapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
    spnRegisterOffice.setAdapter(registerOfficeArrayAdapter);
  }

  @Override
  public void registerOfficeListError(Object object) {
    showMessageDialog(object.toString());
  }

  @Override
  public void registerOfficeListServerError(Object object, int code) {
    // An unauthorized code gets the session-expired dialog with id 321; any other code shows the
    // server message.
    if (code == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(
          getString(R.string.app_name),
          getString(R.string.message_session_expired),
          this,
          321,
          true,
          false
      );
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(object.toString());
    }
  }

  @Override
  public void validatePartidaSuccess(Object object) {
    ValidatePartida validatePartida = (ValidatePartida) object;

    // State 0 means the record is valid. The reference number is stored, and for matrícula
    // searches the partida number is also taken from the response before moving on to the detail
    // screen.
    if (validatePartida.getState() == 0) {
      requestDataSend.setRefNumPart(String.valueOf(validatePartida.getRefNumPart()));

      if (typeRequestPor == 6) {
        requestDataSend.setNumberPartida(String.valueOf(validatePartida.getNumPartida()));
      }

      Bundle bundle = new Bundle();
      bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
      nextData(DetailResquestActivity.class, bundle, true);
    } else {
      // When the response carries no message, a generic validation-failed text is shown instead.
      if (validatePartida.getMjs() == null) {
        showMessageDialog(getString(R.string.message_validate_partida_fail));
      } else {
        showMessageDialog(validatePartida.getMjs());
      }
    }
  }

  @Override
  public void validatePartidaError(Object object) {
    showMessageDialog(object.toString());
  }

  @Override
  public void validatePartidaServerError(Object object, int code) {
    if (code == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(
          getString(R.string.app_name),
          getString(R.string.message_session_expired),
          getContext(),
          321,
          true,
          false
      );
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(object.toString());
    }
  }

  @Override
  public void getNumberPartidaRegistrySuccess(Object object) {
    String numberPartida = (String) object;
    // A null result shows the failure message. Otherwise the number is padded to eight digits, as
    // in the button handler, and the request moves on.
    if (numberPartida != null) {
      requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(numberPartida)));
      Bundle bundle = new Bundle();
      bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
      nextData(DetailResquestActivity.class, bundle, true);
    } else {
      showMessageDialog(getString(R.string.message_validate_partida_fail));
    }
  }

  @Override
  public void getNumberPartidaRegistryError(Object object) {
    // Shows the generic failure text rather than the error object's content.
    showMessageDialog(getString(R.string.message_validate_partida_fail));
  }

  @Override
  public void getNumberPartidaRegistryServerError(Object object, int code) {
    if (code == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(
          getString(R.string.app_name),
          getString(R.string.message_session_expired),
          getContext(),
          321,
          true,
          false
      );
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(object.toString());
    }
  }

  @Override
  public void onAcceptDialog(int dialogId) {
    switch (dialogId) {
      // Id 321 is the session-expired dialog: the user is logged out and then the dialog is
      // dismissed.
      case 321:
        SessionHelper.logOut(this);
        dialog.dismiss();
        break;

      default:
        dialog.dismiss();
        break;
    }
  }

  @Override
  public void onCancelDialog(int dialogId) {
    dialog.dismiss();
  }

  private void showMessageDialog(String message) {
    // A null message shows nothing. Id -1 falls to the default branch of onAcceptDialog, which
    // only dismisses the dialog.
    if (message != null) {
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, this, -1, true, false);
      dialog.show();
    }
  }

  @Override
  public Context getContext() {
    return this;
  }
}
