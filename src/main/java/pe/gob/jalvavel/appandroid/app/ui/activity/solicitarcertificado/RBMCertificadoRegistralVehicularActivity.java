/*
 * Lets the user pick a registry office and whether to request by plate or by partida number, then
 * checks and normalises the typed number. onCreate builds the presenter and listeners, then
 * loadData asks the presenter for offices and fills the request-by spinner. The request button
 * validates the selections and calls presenter.validatePartidaCGV. The presenter answers through
 * the view callbacks here: on an accepted result the enriched RequestDataSend is forwarded to
 * DetailResquestActivity, otherwise a message dialog is shown. A 401-style Unauthorized code opens
 * a non-cancelable dialog tagged 321, whose accept logs the session out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Every dialog is stored in the single dialog field, so onAcceptDialog and onCancelDialog always
 * dismiss the most recently shown one.
 */
public class RBMCertificadoRegistralVehicularActivity  extends BaseToolbarActivity
    implements
    RBMCertificadoRegistrarVehicularPresenter.RBMCertificadoRegistrarVehicularOnView,
    CustomDialogJebus.OnDialogJebusListener {

  @BindView(R.id.iviBack)
  View iviBack;
  @BindView(R.id.tviTitleToolbar)
  TextView tviTitleToolbar;
  @BindView(R.id.tviRequest)
  View tviRequest;
  @BindView(R.id.edtNumero)
  TextView edtNumero;
  @BindView(R.id.rlaLoading)
  View rlaLoading;
  @BindView(R.id.spnRegisterOffice)
  Spinner spnRegisterOffice;
  @BindView(R.id.spnRequestBy)
  Spinner spnRequestBy;

  /**
   * Taken from the launching intent, filled in by the request button and by
   * validatePartidaSuccess, then passed on as the "REQUEST_DATA_SEND" extra.
   */
  private RequestDataSend requestDataSend;
  private RBMCertificadoRegistrarVehicularPresenter presenter;
  private CustomDialogJebus customDialogJebus;
  private Dialog dialog;
  /**
   * Null while the placeholder at spinner position 0 is selected; the request button refuses to
   * continue in that state.
   */
  private RegisterOffice registerOfficeSelect;
  /**
   * After registerOfficeListSuccess, index 0 holds a placeholder, so spinner positions index this
   * list directly.
   */
  private List<RegisterOffice> registerOfficeList = new ArrayList<>();
  /**
   * -1 until the user picks an option; then 4 means by plate and 1 means by partida number.
   */
  private int typeRequestPor = -1;
  private List<String> selectOptionList = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, and initUI must run before loadData because
    // loadData uses the presenter created in initUI.
    setContentView(R.layout.activity_rbmcertificado_registral_vehicular);
    ButterKnife.bind(this);
    initUI();
    loadData();
  }

  private void initUI() {
    initStatusBarTranslucent();
    presenter = new RBMCertificadoRegistrarVehicularPresenter(this);
    customDialogJebus = new CustomDialogJebus(this);
    // Expects the intent to carry a RequestDataSend under "REQUEST_DATA_SEND"; with no extras,
    // getExtras() returns null and this call throws.
    requestDataSend = (RequestDataSend) getIntent().getExtras()
        .getSerializable("REQUEST_DATA_SEND");
    tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

    iviBack.setOnClickListener(v -> finish());
    // Checks run in order: office chosen, option chosen, number valid. Each failure shows a
    // message and returns before anything is sent to the presenter.
    tviRequest.setOnClickListener(v -> {
      if (registerOfficeSelect == null) {
        showMessageDialog(getString(R.string.message_select_registry_office));
        return;
      }
      if(typeRequestPor == -1){
        showMessageDialog(getString(R.string.message_select_option));
        return;
      }

      // 1 = by partida number, 4 = by plate
      switch (typeRequestPor) {
        case 1:
          String numberPart = edtNumero.getText().toString();
          if (!numberPart.equals("")) {
            try {
              // Left-pads the partida number to eight digits, e.g. "123" becomes "00000123". Text
              // that is not a number, or does not fit in an int, ends up in the catch.
              numberPart = String.format("%08d", Integer.parseInt(numberPart));
            } catch (NumberFormatException e) {
              showMessageDialog(getString(R.string.message_enter_number_item));
              return;
            }
            requestDataSend.setNumberPartida(numberPart);
          } else {
            showMessageDialog(getString(R.string.message_enter_number_item));
            return;
          }
          break;
        case 4:
          // The plate is cleaned first and must then be 6 or 7 characters long. The cleaned value
          // is written back to the field so the user sees what was sent.
          String numberPlaca = Jalvavel.cleanPlaca(edtNumero.getText().toString());
          if (numberPlaca.equals("") || numberPlaca.length() > 7 || numberPlaca.length() < 6) {
            showMessageDialog(getString(R.string.message_enter_placa));
            return;
          }
          edtNumero.setText(numberPlaca);
          requestDataSend.setPlaca(numberPlaca);
          break;
      }
      // Stored with the office so the next screen receives the chosen mode and office.
      requestDataSend.setRequestBy(typeRequestPor);
      requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
      switch (typeRequestPor) {
        case 1:
          // Partida requests send the padded number with "P"; plate requests below send the plate
          // with "C". Both use the book-area code of the selected service and the ids of the
          // selected office.
          presenter.validatePartidaCGV(
              String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()),
              requestDataSend.getNumberPartida(),
              requestDataSend.getRegisterOfficeSelected().getRegPubId(),
              requestDataSend.getRegisterOfficeSelected().getOficRegId(),
              "P");
          break;
        case 4:
          presenter.validatePartidaCGV(
              String.valueOf(requestDataSend.getServicesSelected().getCodeGroupBookArea()),
              requestDataSend.getPlaca(),
              requestDataSend.getRegisterOfficeSelected().getRegPubId(),
              requestDataSend.getRegisterOfficeSelected().getOficRegId(),
              "C");
          // Clears any reference partida left in the request; validatePartidaSuccess fills it in
          // again when the plate is accepted.
          requestDataSend.setRefNumPart("");
          break;
      }
    });

    spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder, so it deselects the office rather than picking the list's
        // first element.
        if (position != 0) {
          registerOfficeSelect = (RegisterOffice) registerOfficeList.get(position);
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
        // Selecting the placeholder leaves typeRequestPor at its previous value. Position 1 means
        // by plate (4) and any later position means by partida (1), and the input hint changes to
        // match.
        if (position != 0) {
          if (position == 1) {
            typeRequestPor = 4;
            edtNumero.setHint(getString(R.string.nro_de_placa));
          } else {
            typeRequestPor = 1;
            edtNumero.setHint(getString(R.string.ingresa_numero_partida));
          }

        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {

      }
    });
  }


  private void loadData() {
    presenter.getListRegisterOffice();
    // The order of this string array must match the position mapping in the spnRequestBy listener.
    selectOptionList = Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPorRBM));
    CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this, selectOptionList);
    spnRequestBy.setAdapter(adapter);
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
  public void registerOfficeListSuccess(Object response) {
    registerOfficeList = (List<RegisterOffice>) response;
    // Puts a placeholder entry at index 0 so the spinner starts with a prompt and positions line
    // up with registerOfficeList.
    registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
    CustomSpinnerArrayAdapter adapter = new CustomSpinnerArrayAdapter(this,
        registerOfficeList);
    spnRegisterOffice.setAdapter(adapter);
  }

  @Override
  public void registerOfficeListError(Object object) {
    showMessageDialog(object.toString());
  }

  @Override
  public void registerOfficeListServerError(Object object, int code) {
    if (code == CodeResponseService.Unauthorized.getCode()) {
      // Code 321 tags the session-expired dialog. It is made non-cancelable, so the user must
      // accept it, and accepting logs out.
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired),
              this, 321, true, false);
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(object.toString());
    }
  }

  @Override
  public void validatePartidaSuccess(Object object) {
    ValidatePartida selected = (ValidatePartida) object;
    boolean continueSelect = true;
    // State 0 is the accepted case: the reference partida, book code and plate are copied from the
    // response. For plate requests the partida number also comes from the response. Any other
    // state shows the response's own message, or a generic one when it has none, and stays on this
    // screen.
    if (selected.getState() == 0) {
      requestDataSend.setRefNumPart(String.valueOf(selected.getRefNumPart()));
      requestDataSend.setCodLibro(selected.getCodigoLibro());
      requestDataSend.setPlaca(selected.getNumPlaca());
      switch (typeRequestPor) {
        case 1:
          break;
        case 4:
          requestDataSend.setNumberPartida(String.valueOf(selected.getNumPartida()));
          break;
      }
    } else if (selected.getMjs() == null) {
      continueSelect = false;
      showMessageDialog(getString(R.string.message_validate_partida_fail));
    } else {
      continueSelect = false;
      showMessageDialog(selected.getMjs());
    }
    if (continueSelect) {
      Bundle data = new Bundle();
      data.putSerializable("REQUEST_DATA_SEND", requestDataSend);
      nextData(DetailResquestActivity.class, data, true);
    }
  }

  @Override
  public void validatePartidaError(Object object) {
    showMessageDialog(object.toString());
  }

  @Override
  public void validatePartidaServerError(Object object, int code) {
    if (code == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired),
              getContext(), 321, true, false);
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(object.toString());
    }
  }

  @Override
  public void getNumberPartidaRegistrySuccess(Object object) {
    String numberPartida = (String) object;
    if (numberPartida != null) {
      requestDataSend.setNumberPartida(numberPartida);
      // The padded form replaces the raw value just set, e.g. "45" becomes "00000045".
      requestDataSend.setNumberPartida(String.format("%08d", Integer.parseInt(numberPartida)));

      Bundle data = new Bundle();
      data.putSerializable("REQUEST_DATA_SEND", requestDataSend);
      nextData(DetailResquestActivity.class, data, true);
    } else {
      showMessageDialog(getString(R.string.message_validate_partida_fail));
    }
  }

  @Override
  public void getNumberPartidaRegistryError(Object object) {
    // The error object is ignored; the user always sees the generic validation-failure message.
    showMessageDialog(getString(R.string.message_validate_partida_fail));
  }

  @Override
  public void getNumberPartidaRegistryServerError(Object object, int code) {
    if (code == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired),
              getContext(), 321, true, false);
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(object.toString());
    }
  }

  @Override
  public void onAcceptDialog(int code) {
    // 321 is the session-expired tag from the server-error callbacks: it logs out and then
    // dismisses. Every other code only dismisses.
    switch (code) {
      // session expired: log out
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
  public void onCancelDialog(int code) {
    dialog.dismiss();
  }


  /**
   * Null messages are skipped, so no empty dialog appears. Code -1 makes an accept fall into the
   * default branch of onAcceptDialog, and these dialogs stay cancelable.
   */
  private void showMessageDialog(String message) {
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
