/*
 * Screen where the user picks a registry office and says how the property record is identified: by
 * partida number, by ficha number, or by register book with tomo and folio. On Request it pads
 * tomo and folio, checks the inputs in order, copies them into the shared RequestDataSend from the
 * intent, and then either validates the partida or asks the presenter to resolve the ficha or
 * tomo-folio into a partida. A successful answer sends the filled RequestDataSend on to
 * DetailResquestActivity. The presenter reports back through the view callbacks below;
 * session-expired errors open a non-cancelable dialog whose accept button logs out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.domain.model.RegistryBook;
import com.domain.model.RequestDataSend;
import com.domain.model.ValidatePartida;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RPICertificadoRegistralInmobiliarioPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Validation;

/**
 * Clase de interacción con el usuario para la recepción de información
 **/

public class RPICertificadoRegistralInmobiliarioActivity extends BaseToolbarActivity implements
    RPICertificadoRegistralInmobiliarioPresenter.RPICertificadoRegistralInmobiliarioOnView,
    CustomDialogJebus.OnDialogJebusListener {

  @BindView(R.id.rlaLoading)
  View rlaLoading;
  @BindView(R.id.llaContentNumber)
  View llaContentNumber;
  @BindView(R.id.llaContentTomoFolio)
  View llaContentTomoFolio;
  @BindView(R.id.spnRegisterOffice)
  Spinner spnRegisterOffice;
  @BindView(R.id.spnRegisterBook)
  Spinner spnRegisterBook;
  @BindView(R.id.spnRequestBy)
  Spinner spnRequestBy;
  @BindView(R.id.rgrRequestType)
  RadioGroup rgrRequestType;

  @BindView(R.id.eteNumber)
  TextView eteNumber;
  @BindView(R.id.iviBack)
  View iviBack;
  @BindView(R.id.tviRequest)
  View tviRequest;
  @BindView(R.id.tviTitleToolbar)
  TextView tviTitleToolbar;
  @BindView(R.id.eteTomo)
  EditText eteTomo;
  @BindView(R.id.eteFolio)
  EditText eteFolio;

  /**
   * Created in initUI with this activity as its view; every request result comes back through the
   * callbacks of this class.
   */
  private RPICertificadoRegistralInmobiliarioPresenter presenter;
  /**
   * Once loaded, both lists hold a "select" placeholder at index 0, so spinner positions and list
   * indexes match.
   */
  private List<RegisterOffice> registerOfficeList;
  private List<RegistryBook> registryBookList;
  private List<String> selectOptionList;
  /**
   * Null while the spinner shows its placeholder; Request refuses to continue while this is null.
   */
  private RegisterOffice registerOfficeSelect;
  private RegistryBook registerBookSelect;

  /**
   * How the record is identified: -1 nothing chosen yet, 1 partida number, 2 ficha number, 3
   * register book with tomo and folio. The request-by spinner and the radio group both write it,
   * and the last one changed wins.
   */
  private int typeRequestPor = -1;

  /**
   * Received from the intent and filled with the user's choices, then passed to the next screen.
   */
  private RequestDataSend requestDataSend;
  private CustomDialogJebus customDialogJebus;
  /**
   * Last dialog shown, whether a plain message or a session-expired dialog; the dialog callbacks
   * dismiss whichever one this holds.
   */
  private Dialog dialog;

  /**
   * Lists start empty rather than null; the presenter callbacks replace them with loaded data.
   */
  public RPICertificadoRegistralInmobiliarioActivity() {
    registerOfficeList = new ArrayList<>();
    registryBookList = new ArrayList<>();
    selectOptionList = new ArrayList<>();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rpi_certificado_registral_inmobiliario);
    // Binding has to come before initUI, which uses the bound views at once, and initUI has to
    // come before loadData, which uses the presenter it creates.
    ButterKnife.bind(this);
    initUI();
    loadData();
  }

  private void initUI() {
    initStatusBarTranslucent();

    presenter = new RPICertificadoRegistralInmobiliarioPresenter(this);
    customDialogJebus = new CustomDialogJebus(this);

    // The extra must be there; a missing extras bundle or entry makes the lines that follow fail.
    requestDataSend =
        (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");
    tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

    iviBack.setOnClickListener(view -> finish());

    // Validation stops at the first failing check and shows its message; nothing is sent unless
    // every check for the chosen mode passes.
    tviRequest.setOnClickListener(view ->
    {

      // Tomo and folio are padded before any check, so the padded text is what gets stored and
      // sent.
      if (eteFolio.length() > 0) {
        String folio = Validation.completeCeros(eteFolio.length()) + eteFolio.getText().toString();
        eteFolio.setText(folio);
      }

      if (eteTomo.length() > 0) {
        String tomo = Validation.completeCeros(eteTomo.length()) + eteTomo.getText().toString();
        eteTomo.setText(tomo);
      }

      if (registerOfficeSelect == null) {
        showMessageDialog(getString(R.string.message_select_registry_office));
        return;
      }

      if (typeRequestPor == -1) {
        showMessageDialog(getString(R.string.message_select_option));
        return;
      }

      // Copies the inputs for the chosen mode into requestDataSend; each mode checks only its own
      // fields.
      switch (typeRequestPor) {
        case 1:
          if (eteNumber.getText().toString().equals("")) {
            showMessageDialog(getString(R.string.message_enter_number_item));
            return;
          }
          // The partida number is zero-padded to at least eight digits, e.g. "1234" becomes
          // "00001234". Text that is not a number within int range is refused.
          String numberPartida;
          try {
            numberPartida = String.format("%08d", Integer.parseInt(eteNumber.getText().toString()));
          } catch (NumberFormatException e) {
            showMessageDialog(getString(R.string.message_enter_number_item));
            return;
          }
          requestDataSend.setNumberPartida(numberPartida);
          break;
        case 2:
          if (eteNumber.getText().toString().equals("")) {
            showMessageDialog(getString(R.string.message_enter_number_file));
            return;
          }
          requestDataSend.setNumberFicha(eteNumber.getText().toString());
          break;
        case 3:
          if (registerBookSelect == null) {
            showMessageDialog(getString(R.string.message_select_registry_book));
            return;
          }
          if (eteTomo.getText().toString().equals("")) {
            showMessageDialog(getString(R.string.message_enter_number_tomo));
            return;
          }

          if (eteFolio.getText().toString().equals("")) {
            showMessageDialog(getString(R.string.message_enter_number_folio));
            return;
          }
          requestDataSend.setRegisterBookSelected(registerBookSelect);
          requestDataSend.setNumberTomo(eteTomo.getText().toString());
          requestDataSend.setNumberFolio(eteFolio.getText().toString());
          break;
        default:
          break;
      }

      // Set only after validation passes, because the calls below read the office back from
      // requestDataSend.
      requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);

      // Mode 1 validates the partida directly, and success moves on in validatePartidaSuccess.
      // Modes 2 and 3 ask for the partida behind a ficha (lookup type 1) or behind tomo and folio
      // joined by a dash (lookup type 2); for example, tomo "0012" and folio "0034" are sent as
      // "0012-0034".
      switch (typeRequestPor) {
        case 1:
          presenter.validatePartida(requestDataSend.getLegalRegistrationSelected().getAreaRegId(),
              requestDataSend.getNumberPartida(),
              requestDataSend.getRegisterOfficeSelected().getRegPubId(),
              requestDataSend.getRegisterOfficeSelected().getOficRegId());
          break;
        case 2:
          presenter.getNumberPartidaRegistry(1, requestDataSend.getNumberFicha(),
              requestDataSend.getRegisterOfficeSelected().getRegPubId(),
              requestDataSend.getRegisterOfficeSelected().getOficRegId(),
              requestDataSend.getLegalRegistrationSelected().getAreaRegId());
          // Only the partida route fills refNumPart, from the validation answer, so the ficha and
          // tomo-folio routes reset it to empty.
          requestDataSend.setRefNumPart("");
          break;
        case 3:
          presenter.getNumberPartidaRegistry(2, requestDataSend.getNumberTomo() + "-" + requestDataSend.getNumberFolio(),
              requestDataSend.getRegisterOfficeSelected().getRegPubId(),
              requestDataSend.getRegisterOfficeSelected().getOficRegId(),
              requestDataSend.getLegalRegistrationSelected().getAreaRegId());
          requestDataSend.setRefNumPart("");
          break;
        default:
          break;
      }
    });

    spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 is the placeholder inserted at index 0 of the list, so spinner positions
        // match list indexes. Choosing the placeholder clears the previous office.
        if (position != 0) {
          registerOfficeSelect = registerOfficeList.get(position);
        } else {
          registerOfficeSelect = null;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    // Position 1 shows the number field, position 2 shows tomo and folio; the hidden inputs are
    // emptied so stale values are not sent. Position 0 leaves the mode and the visible inputs as
    // they were.
    spnRequestBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (position) {
          case 1:
            typeRequestPor = 1;
            llaContentNumber.setVisibility(View.VISIBLE);
            llaContentTomoFolio.setVisibility(View.GONE);
            eteFolio.setText("");
            eteTomo.setText("");
            break;
          case 2:
            // Position 2 maps to mode 3, not 2; mode 2 is set only through the radio group.
            typeRequestPor = 3;
            llaContentNumber.setVisibility(View.GONE);
            llaContentTomoFolio.setVisibility(View.VISIBLE);
            eteNumber.setText("");
            break;
          default:
            break;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    // Switches the single number field between partida (mode 1) and ficha (mode 2) and updates its
    // hint to match.
    rgrRequestType.setOnCheckedChangeListener((radioGroup, i) -> {
      if (R.id.rbuDeparture == i) {
        typeRequestPor = 1;
        eteNumber.setHint(getString(R.string.ingresa_numero_partida));
      } else {
        typeRequestPor = 2;
        eteNumber.setHint(getString(R.string.ingresa_numero_ficha));
      }
    });

    // Same placeholder rule as the office spinner: position 0 clears the book so that mode 3
    // refuses to continue.
    spnRegisterBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        if (position != 0) {
          registerBookSelect = registryBookList.get(position);
        } else {
          registerBookSelect = null;
        }
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });

    // Al perder el foco se completa el valor con ceros a la izquierda
    eteTomo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        // Only padding when focus leaves keeps the text from changing while the user is still
        // typing.
        if (!hasFocus) {
          if (eteTomo.length() > 0) {
            String newText = Validation.completeCeros(eteTomo.length()) + eteTomo.getText().toString();
            eteTomo.setText(newText);
          }
        }
      }
    });

    eteFolio.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
          if (eteFolio.length() > 0) {
            String newText = Validation.completeCeros(eteFolio.length()) + eteFolio.getText().toString();
            eteFolio.setText(newText);
          }
        }
      }
    });
  }

  /**
   * Office and book lists load asynchronously and fill their spinners in the success callbacks;
   * the request-by options come from a local string array and are set at once.
   */
  private void loadData() {
    presenter.getListRegisterOffice();
    presenter.getListRegistryBook(requestDataSend.getLegalRegistrationSelected().getAreaRegId());
    selectOptionList = Arrays.asList(getResources().getStringArray(R.array.arraySolicitarPor));
    CustomSpinnerArrayAdapter customSpinnerRequestByAdapter =
        new CustomSpinnerArrayAdapter(RPICertificadoRegistralInmobiliarioActivity.this, selectOptionList);
    spnRequestBy.setAdapter(customSpinnerRequestByAdapter);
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
  public void registerOfficeListSuccess(Object entity) {
    // The list received from the presenter is changed in place: the placeholder goes in at index
    // 0, moving every office up one position.
    registerOfficeList = (List<RegisterOffice>) entity;
    registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));
    CustomSpinnerArrayAdapter customSpinnerResgisterOfficeAdapter =
        new CustomSpinnerArrayAdapter(RPICertificadoRegistralInmobiliarioActivity.this, registerOfficeList);
    spnRegisterOffice.setAdapter(customSpinnerResgisterOfficeAdapter);
  }

  @Override
  public void registerOfficeListError(Object entity) {
    showMessageDialog(entity.toString());
  }

  @Override
  public void registerOfficeListServerError(Object entity, int typeMessage) {
    // An Unauthorized code opens the session-expired dialog with type 321, which onAcceptDialog
    // handles by logging out. Any other code just shows the entity's text.
    if (typeMessage == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
          getString(R.string.message_session_expired), this, 321, true, false);
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(entity.toString());
    }
  }

  @Override
  public void registryBookListSuccess(Object entity) {
    registryBookList = (List<RegistryBook>) entity;
    registryBookList.add(0, new RegistryBook(getString(R.string.seleccione_opcion)));
    CustomSpinnerArrayAdapter customSpinnerRegisterBookAdapter =
        new CustomSpinnerArrayAdapter(RPICertificadoRegistralInmobiliarioActivity.this, registryBookList);
    spnRegisterBook.setAdapter(customSpinnerRegisterBookAdapter);
  }

  @Override
  public void registryBookListError(Object entity) {
    showMessageDialog(entity.toString());
  }

  @Override
  public void registryBookListServerError(Object entity, int typeMessage) {
    if (typeMessage == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
          getString(R.string.message_session_expired), this, 321, true, false);
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(entity.toString());
    }
  }

  @Override
  public void validatePartidaSuccess(Object entity) {
    ValidatePartida partida = (ValidatePartida) entity;
    // State 0 means the partida exists; in that case the returned reference number is stored
    // before the request data is passed on.
    if (partida.getState() == 0) {
      //numero partida valido
      requestDataSend.setRefNumPart(String.valueOf(partida.getRefNumPart()));
      Bundle bundlePartida = new Bundle();
      bundlePartida.putSerializable("REQUEST_DATA_SEND", requestDataSend);
      nextData(DetailResquestActivity.class, bundlePartida, true);
    } else {
      //numero partida no valido
      if (partida.getMjs() == null) {
        showMessageDialog(getString(R.string.message_validate_partida_fail));
      } else {
        showMessageDialog(partida.getMjs());
      }
    }
  }

  @Override
  public void validatePartidaError(Object entity) {
    showMessageDialog(entity.toString());
  }

  @Override
  public void validatePartidaServerError(Object entity, int typeMessage) {
    if (typeMessage == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
          getString(R.string.message_session_expired), getContext(), 321, true,
          false);
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(entity.toString());
    }
  }

  @Override
  public Context getContext() {
    return RPICertificadoRegistralInmobiliarioActivity.this;
  }

  /**
   * Type 321 belongs to the session-expired dialog and logs out before dismissing; every other
   * dialog is just dismissed.
   */
  @Override
  public void onAcceptDialog(int type) {
    if (type != 321) {
      dialog.dismiss();
    } else {
      SessionHelper.logOut(RPICertificadoRegistralInmobiliarioActivity.this);
      dialog.dismiss();
    }
  }

  @Override
  public void onCancelDialog(int type) {
    dialog.dismiss();
  }

  /**
   * Null messages are ignored and no dialog is shown; type -1 means accepting only dismisses.
   */
  private void showMessageDialog(String message) {
    if (message != null) {
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message,
          RPICertificadoRegistralInmobiliarioActivity.this, -1, true, false);
      dialog.show();
    }
  }

  /**
   * Recibe el numero de partida obtenido a partir de la ficha o del tomo y folio
   **/

  @Override
  public void getNumberPartidaRegistrySuccess(Object entity) {
    // A found partida is padded to eight digits, e.g. "456" becomes "00000456", and passed on the
    // same way as a validated partida. A null answer means nothing matched the ficha or the tomo
    // and folio.
    String numberPartida = (String) entity;
    if (numberPartida != null) {
      requestDataSend
          .setNumberPartida(String.format("%08d", Integer.parseInt(numberPartida)));
      Bundle bundlePartida = new Bundle();
      bundlePartida.putSerializable("REQUEST_DATA_SEND", requestDataSend);
      nextData(DetailResquestActivity.class, bundlePartida, true);
    } else {
      showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
    }
  }

  @Override
  public void getNumberPartidaRegistryError(Object entity) {
    // The entity is ignored; any error on this lookup shows the same not-found message.
    showMessageDialog(getString(R.string.message_validate_search_tomo_folio_ficha));
  }

  @Override
  public void getNumberPartidaRegistryServerError(Object entity, int typeMessage) {
    if (typeMessage == CodeResponseService.Unauthorized.getCode()) {
      dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
          getString(R.string.message_session_expired), getContext(), 321, true,
          false);
      dialog.setCancelable(false);
      dialog.show();
    } else {
      showMessageDialog(entity.toString());
    }
  }
}
