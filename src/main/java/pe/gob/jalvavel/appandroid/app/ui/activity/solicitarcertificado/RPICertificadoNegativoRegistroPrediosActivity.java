/*
 * Android screen that gathers a requester's data (registry office, natural or legal person,
 * document type, identity fields), checks it and forwards it to DetailResquestActivity inside the
 * serialized RequestDataSend it received. On creation the presenter is asked for the office list
 * and the document type list, and its results come back through the view callbacks below. For DNI
 * and CE documents the number is checked remotely, and the success callbacks fill the name fields.
 * The shared field typeValidation decides whether a successful check moves on to the next screen
 * or only shows a toast. Any Unauthorized server reply opens a non-cancelable dialog with option
 * 321, and accepting it logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.RegisterOffice;
import com.domain.model.RequestDataSend;
import com.domain.model.TypeDocument;
import com.domain.model.ValidateCE;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.RPICertificadoPositivoRegistroPrediosPresenter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.CustomSpinnerArrayAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

/**
 * Acts as the presenter's view, which receives every load and validation result, and as the
 * listener for the custom dialog's accept and cancel buttons.
 */
public class RPICertificadoNegativoRegistroPrediosActivity  extends BaseToolbarActivity
		implements RPICertificadoPositivoRegistroPrediosPresenter.RPICertificadoRegistralInmobiliarioOnView, CustomDialogJebus.OnDialogJebusListener {

	@BindView(R.id.rlaLoading)
	View rlaLoading;

	@BindView(R.id.iviBack)
	ImageView iviBack;

	@BindView(R.id.tviTitleToolbar)
	TextView tviTitleToolbar;

	@BindView(R.id.spnRegisterOffice)
	Spinner spnRegisterOffice;

	@BindView(R.id.rgrTypePerson)
	RadioGroup rgrTypePerson;

	@BindView(R.id.llaContentNatural)
	View llaContentNatural;

	@BindView(R.id.eteNumber)
	EditText eteNumber;

	@BindView(R.id.eteLastName)
	EditText eteLastName;

	@BindView(R.id.eteMotherLastName)
	EditText eteMotherLastName;

	@BindView(R.id.eteNames)
	EditText eteNames;

	@BindView(R.id.spnTypeDocument)
	Spinner spnTypeDocument;

	@BindView(R.id.llaContentJuridica)
	View llaContentJuridica;

	@BindView(R.id.eteNumberDocumentJurica)
	EditText eteNumberDocumentJurica;

	@BindView(R.id.eteSocialReason)
	EditText eteSocialReason;

	@BindView(R.id.tviRequest)
	TextView tviRequest;

	@BindView(R.id.txtMessageNatural)
	View txtMessageNatural;

	/**
	 * Holds only the most recently created dialog, and both dialog callbacks dismiss this
	 * reference, so each new dialog replaces the previous one here.
	 */
	private Dialog dialog;

	private RPICertificadoPositivoRegistroPrediosPresenter presenter;

	/**
	 * Replaced by the presenter's list with a placeholder inserted at index 0, so spinner
	 * positions index this list directly.
	 */
	private List<RegisterOffice> registerOfficeList = new ArrayList<>();

	private List<TypeDocument> typeDocumentList = new ArrayList<>();

	/**
	 * Taken from the filtered list that matches the current typePerson, and stays null until the
	 * document spinner first reports a selection.
	 */
	private TypeDocument typeDocumentSelected;

	/**
	 * Null while the placeholder is chosen, and the request button refuses to continue in that
	 * state.
	 */
	private RegisterOffice registerOfficeSelect;

    private RequestDataSend requestDataSend;

    /**
     * Trimmed snapshot written by validateFieldNatural and later copied into requestDataSend.
     */
    private String number;

    private String lastName;

    private String motherLastName;

    private String names;

    /**
     * Trimmed snapshots written by validateFieldJurica for the legal-person path.
     */
    private String numberDocumentJuridica;

    private String socialReason;

    /**
     * 1 means natural person and 0 means legal person. Starting at 1 makes the first document list
     * bound to the spinner the natural-person one.
     */
    private int typePerson = 1;

    private CustomDialogJebus customDialogJebus;

	/**
	 * -1 marks a check started from the Enter key, so success only shows a toast. 0 marks a check
	 * started from the request button, so success continues to the next screen.
	 */
	private int typeValidation = -1;

	/**
	 * Both are filtered from the same server list, so entries marked "A" appear in both lists.
	 */
	private List<TypeDocument> typeDocumentNaturalList = new ArrayList<>();
	private List<TypeDocument> typeDocumentJuridicaList = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rpicertificado_positivo_registro_predios);
		// Binding has to follow setContentView so the annotated views exist when they are looked
		// up.
		ButterKnife.bind(this);

        initUI();
		// Runs after initUI because the presenter it calls is created there.
		loadData();
	}


	private void initUI() {

        initStatusBarTranslucent();

        presenter = new RPICertificadoPositivoRegistroPrediosPresenter(this);

        customDialogJebus = new CustomDialogJebus(this);

		Bundle bundleExtras = getIntent().getExtras();

        // The caller must pass a RequestDataSend under this key. This same object is filled in and
        // forwarded, so data set by earlier screens is kept.
        requestDataSend = (RequestDataSend) bundleExtras.getSerializable("REQUEST_DATA_SEND");

		tviTitleToolbar.setText(requestDataSend.getServicesSelected().getName());

		iviBack.setOnClickListener(v -> finish());

		// A radio change first records typePerson, because the document spinner listener reads it
		// to pick the right list, and then swaps the visible section.
		rgrTypePerson.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rbuJuridica:
                    typePerson = 0;
                    break;
                case R.id.rbuNatural:
                    typePerson = 1;
                    break;
            }

			selectTypePerson(typePerson);
		});

		spnTypeDocument.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {

                // The position refers to whichever filtered list was last given to the spinner,
                // and that list follows typePerson.
                switch (typePerson) {
                    case 0:
						typeDocumentSelected = typeDocumentJuridicaList.get(position);
                        break;
                    case 1:
						typeDocumentSelected = typeDocumentNaturalList.get(position);
                        break;
                }

				// A new document type invalidates any earlier check, so the mode is reset and the
				// looked-up names are cleared.
				typeValidation = -1;

				eteNumber.setText("");
				eteLastName.setText("");
				eteMotherLastName.setText("");
				eteNames.setText("");

				// For DNI and CE the name fields are locked because a remote check fills them. DNI
				// accepts up to 8 numeric characters and CE up to 20 text characters. Any other
				// type unlocks the names for manual entry.
				switch (typeDocumentSelected.getName().toUpperCase()) {
					case "DNI":
						eteLastName.setEnabled(false);
						eteMotherLastName.setEnabled(false);
						eteNames.setEnabled(false);

						eteNumber.setFilters(new InputFilter[]{
								new InputFilter.LengthFilter(8)
						});
						eteNumber.setInputType(InputType.TYPE_CLASS_NUMBER);
						break;
					case "CE":
						eteLastName.setEnabled(false);
						eteMotherLastName.setEnabled(false);
						eteNames.setEnabled(false);

						eteNumber.setFilters(new InputFilter[]{
								new InputFilter.LengthFilter(20)
						});
						eteNumber.setInputType(InputType.TYPE_CLASS_TEXT);
						break;
					default:
						eteLastName.setEnabled(true);
						eteMotherLastName.setEnabled(true);
						eteNames.setEnabled(true);

						eteNumber.setFilters(new InputFilter[]{
								new InputFilter.LengthFilter(20)
						});
						eteNumberDocumentJurica.setFilters(new InputFilter[]{
								new InputFilter.LengthFilter(20)
						});
						eteNumber.setInputType(InputType.TYPE_CLASS_TEXT);
						eteNumberDocumentJurica.setInputType(InputType.TYPE_CLASS_TEXT);
						break;
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {

			}
		});

		// The office list shown here carries the placeholder at index 0, which
		// registerOfficeListSuccess inserts.
		spnRegisterOffice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {		
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
				// Position 0 is the "select" placeholder inserted in registerOfficeListSuccess.
				// Picking it again clears the previously chosen office.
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
		
		// Pressing Enter on the number field starts a lookup without leaving the screen. Other
		// keys and key-up events return false, so normal typing still works.
		eteNumber.setOnKeyListener((view, keyCode, keyEvent) -> {

			if (keyEvent.getAction() == KeyEvent.ACTION_DOWN)
				switch (keyCode) {
					case KeyEvent.KEYCODE_ENTER:
						// The lookup runs only when a number is present and a document type has
						// been chosen. Enter is consumed either way, and types other than DNI and
						// CE trigger nothing.
						if (!eteNumber.getText().toString().trim().isEmpty() && typeDocumentSelected != null) {
							typeValidation = -1;
							switch (typeDocumentSelected.getName().toUpperCase()) {
								case "DNI":
									presenter.validateDNI(eteNumber.getText().toString());
									break;
								case "CE":
									presenter.validateCE(eteNumber.getText().toString(), null, null);
									break;
								default:

									break;
							}
						}

						return true;
				}


			return false;
		});
		
		// Office first, then fields by person type. A legal person moves on directly, while a
		// natural person with a DNI or CE goes through a remote check whose callback moves on.
		tviRequest.setOnClickListener(v -> {
            String msgValidate = "";
            Bundle bundle;

			// This check runs before the person-type branch, so it applies to both kinds of
			// requester.
			if (registerOfficeSelect == null) {
				showMessageDialog(getString(R.string.message_select_registry_office));
				return;
			}

            switch (typePerson) {
                case 0://Jurica
					// Legal-person data is not checked remotely, so it moves on as soon as the
					// number and company name are non-empty.
					msgValidate = validateFieldJurica();

					if (msgValidate != null) {
						dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), msgValidate, getContext(), -1, true, false);
						dialog.show();
						return;
					}

					requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
					requestDataSend.setTypePerson(typePerson);
					requestDataSend.setTypeDocumentSelected(typeDocumentSelected);

					requestDataSend.setSocialReason(socialReason);
					requestDataSend.setNumberDocument(numberDocumentJuridica);

					bundle = new Bundle();
					bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
					nextData(DetailResquestActivity.class, bundle, true);
					break;
                case 1://Natural
					// The type must be known before the request is filled, because the later
					// branches switch on its name.
					if (typeDocumentSelected == null) {
						showMessageDialog(getString(R.string.message_select_type_document));
						return;
					}
					requestDataSend.setRegisterOfficeSelected(registerOfficeSelect);
					requestDataSend.setTypePerson(typePerson);
					requestDataSend.setTypeDocumentSelected(typeDocumentSelected);

					// Besides returning a message, this call refreshes number and the name fields,
					// which is why setNumberDocument can use number right after it.
					msgValidate = validateFieldNatural();

					requestDataSend.setNumberDocument(number);

					// Example: a DNI is entered but the locked name fields are still empty, so a
					// message comes back and the number is not empty. The request then calls
					// validateDNI with typeValidation 0, and validateDNISuccess fills the names
					// and continues. For other types the message is shown instead.
					if (msgValidate != null) {
						if (eteNumber.getText().toString().trim().isEmpty()) {
							dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), msgValidate, getContext(), -1, true, false);
							dialog.show();
							return;
						}
						if (!eteNumber.getText().toString().trim().isEmpty()) {
							switch (typeDocumentSelected.getName().toUpperCase()) {
								case "DNI":
									typeValidation = 0;
									presenter.validateDNI(eteNumber.getText().toString());
									break;
								case "CE":
									typeValidation = 0;
									presenter.validateCE(eteNumber.getText().toString(), null, null);
									break;
								default:
									showMessageDialog(msgValidate);
									break;
							}
						}
						return;
					}

					// Even with every field filled, DNI and CE are checked again, and only other
					// document types continue at once.
					requestDataSend.setLastName(lastName);
					requestDataSend.setMotherLastName(motherLastName);
					requestDataSend.setNames(names);
					switch (typeDocumentSelected.getName().toUpperCase()) {
						case "DNI":
							typeValidation = 0;
							presenter.validateDNI(eteNumber.getText().toString());
							break;
						case "CE":
							typeValidation = 0;
							presenter.validateCE(eteNumber.getText().toString(), null, null);
							break;
						default:
							bundle = new Bundle();
							bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
							nextData(DetailResquestActivity.class, bundle, true);

							break;
					}
					break;
            }
		});
	}

	/**
	 * The section for the chosen person type is shown and its fields are cleared. The spinner then
	 * gets an adapter over the matching filtered list, so its positions match what onItemSelected
	 * indexes.
	 */
	private void selectTypePerson(int typePerson) {
		ArrayAdapter arrayAdapterTypeDocument = null;
        switch (typePerson) {
            case 0:
				txtMessageNatural.setVisibility(View.GONE);
				llaContentNatural.setVisibility(View.GONE);
				llaContentJuridica.setVisibility(View.VISIBLE);
				eteNumberDocumentJurica.setText("");
				eteSocialReason.setText("");
				arrayAdapterTypeDocument = new ArrayAdapter<>(
						this,
						R.layout.row_spinner_item,
						typeDocumentJuridicaList
				);
                break;
            case 1:
				txtMessageNatural.setVisibility(View.VISIBLE);
				llaContentNatural.setVisibility(View.VISIBLE);
				llaContentJuridica.setVisibility(View.GONE);
				eteNumber.setText("");
				eteLastName.setText("");
				eteMotherLastName.setText("");
				eteNames.setText("");
				arrayAdapterTypeDocument = new ArrayAdapter<>(
						this,
						R.layout.row_spinner_item,
						typeDocumentNaturalList
				);
                break;
        }

		spnTypeDocument.setAdapter(arrayAdapterTypeDocument);
	}

	/**
	 * The trimmed values are stored in fields as a side effect. The method returns the message for
	 * the first empty field, or null when all four are filled. The three name checks share one
	 * message.
	 */
	private String validateFieldNatural() {
		number = eteNumber.getText().toString().trim();
		lastName = eteLastName.getText().toString().trim();
		motherLastName = eteMotherLastName.getText().toString().trim();

        names = eteNames.getText().toString().trim();

		if (number.isEmpty())
			return getString(R.string.message_enter_number_document);

        if (lastName.isEmpty())
			return getString(R.string.message_enter_names_last_name);

		if (motherLastName.isEmpty())
			return getString(R.string.message_enter_names_last_name);

        if (names.isEmpty())
			return getString(R.string.message_enter_names_last_name);

		return null;
	}

	/**
	 * Same approach for the legal-person inputs: trimmed values go into fields, and the first
	 * missing value's message is returned, or null.
	 */
	private String validateFieldJurica() {

		numberDocumentJuridica = eteNumberDocumentJurica.getText().toString().trim();

        socialReason = eteSocialReason.getText().toString().trim();

        if (numberDocumentJuridica.isEmpty())
			return getString(R.string.message_enter_number_document);

        if (socialReason.isEmpty())
			return getString(R.string.message_enter_social_reason);

		return null;
	}

	/**
	 * Both requests are only started here, and their results arrive later through the success and
	 * error callbacks below.
	 */
	private void loadData() {
		presenter.getListRegisterOffice();
		presenter.getListTypeDocument();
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
	public void registerOfficeListSuccess(Object o) {
        // The received list is changed in place: a placeholder goes in at index 0. Example: 3
        // offices become 4 entries, and spinner position 2 selects the second office.
        registerOfficeList = (List<RegisterOffice>) o;
        registerOfficeList.add(0, new RegisterOffice(getString(R.string.seleccione)));

        CustomSpinnerArrayAdapter customSpinnerArrayAdapter = new CustomSpinnerArrayAdapter(this, registerOfficeList);
        spnRegisterOffice.setAdapter(customSpinnerArrayAdapter);
    }

	@Override
	public void registerOfficeListError(Object o) {
		showMessageDialog(o.toString());
	}

	@Override
	public void registerOfficeListServerError(Object o, int code) {
		// Option 321 is the code that onAcceptDialog treats as a logout, and the dialog cannot be
		// cancelled, so the user has to accept it.
		if (code == CodeResponseService.Unauthorized.getCode()) {
			dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
					getString(R.string.message_session_expired), getContext(), 321, true, false);
			dialog.setCancelable(false);
			dialog.show();
		} else {
			showMessageDialog(o.toString());
		}
	}

	@Override
	public void typeDocumentListSuccess(Object o) {
        // The full list is split by person type, and only the list for the current typePerson is
        // bound now. selectTypePerson binds the other one later.
        List<TypeDocument> typeDocumentListDummy = (List<TypeDocument>) o;

		typeDocumentNaturalList = getTypePersonListNatural(typeDocumentListDummy);

		typeDocumentJuridicaList = getTypePersonListJuridica(typeDocumentListDummy);

		ArrayAdapter arrayAdapterTypeDocument = null;

        switch (typePerson) {
            case 0:
				arrayAdapterTypeDocument = new ArrayAdapter<>(
				        this,
                        R.layout.row_spinner_item,
						typeDocumentJuridicaList
                );
                break;
            case 1:
				arrayAdapterTypeDocument = new ArrayAdapter<>(
				        this,
                        R.layout.row_spinner_item,
						typeDocumentNaturalList
                );
                break;
        }

		spnTypeDocument.setAdapter(arrayAdapterTypeDocument);
	}

	/**
	 * Keeps entries whose person marker is N or A, ignoring case, in their original order.
	 * Example: DNI(N), RUC(J), PAS(A) gives natural [DNI, PAS] and legal [RUC, PAS].
	 */
	private List<TypeDocument> getTypePersonListNatural(List<TypeDocument> typeDocumentList) {
		List<TypeDocument> typeDocumentListReturn = new ArrayList<>();
		for (TypeDocument td: typeDocumentList) {
			if (td.getTipoPer().toUpperCase().equals("N") || td.getTipoPer().toUpperCase().equals("A")) {
				typeDocumentListReturn.add(td);
			}
		}
		return typeDocumentListReturn;
	}

	/**
	 * Same filter for legal persons, keeping entries marked J or A.
	 */
	private List<TypeDocument> getTypePersonListJuridica(List<TypeDocument> typeDocumentList) {
		List<TypeDocument> typeDocumentListReturn = new ArrayList<>();
		for (TypeDocument td: typeDocumentList) {
			if (td.getTipoPer().toUpperCase().equals("J") || td.getTipoPer().toUpperCase().equals("A")) {
				typeDocumentListReturn.add(td);
			}
		}
		return typeDocumentListReturn;
	}

	@Override
	public void typeDocumentListError(Object o) {
		showMessageDialog(o.toString());
	}

	@Override
	public void typeDocumentListServerError(Object o, int code) {
		if (code == CodeResponseService.Unauthorized.getCode()) {
			dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
					getString(R.string.message_session_expired), getContext(), 321, true, false);
			dialog.setCancelable(false);
			dialog.show();
		} else {
			showMessageDialog(o.toString());
		}
	}

	@Override
	public void validateDNISuccess(Object o) {
        // Index 0 holds the response code and "0000" means a match. Indices 1, 2 and 3 then hold
        // the last name, mother's last name and names, so a matching reply must have at least four
        // entries.
        List<String> dataDNI = (List<String>) o;
        if (dataDNI.size() > 0 && dataDNI.get(0).equals("0000")) {
            eteNames.setText(dataDNI.get(3));
            eteLastName.setText(dataDNI.get(1));
            eteMotherLastName.setText(dataDNI.get(2));

			// The document number copied here is the one last captured by validateFieldNatural.
			requestDataSend.setNumberDocument(number);

			requestDataSend.setLastName(eteLastName.getText().toString());
			requestDataSend.setMotherLastName	(eteMotherLastName.getText().toString());
			requestDataSend.setNames(eteNames.getText().toString());

			// Only a check started from the request button moves on, and an Enter-key check just
			// confirms with a toast.
			if (typeValidation == 0) {
				Bundle bundle = new Bundle();
				bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
				nextData(DetailResquestActivity.class, bundle, true);
			} else {
				Toast.makeText(getContext(), getString(R.string.message_dni_ok), Toast.LENGTH_SHORT).show();
			}

        } else {
            // When no match is found, the names are cleared so stale data from an earlier lookup
            // cannot be submitted.
            Toast.makeText(getContext(), getString(R.string.message_dni_error), Toast.LENGTH_SHORT).show();
            eteNumber.setFocusable(true);
            eteNames.setText("");
            eteLastName.setText("");
            eteMotherLastName.setText("");
        }
	}

	@Override
	public void validateDNIError(Object o) {
		// A failed call also clears the name fields, leaving the form in the same state as a
		// no-match reply.
		showMessageDialog(o.toString());
		eteNumber.setFocusable(true);
		eteNames.setText("");
		eteLastName.setText("");
		eteMotherLastName.setText("");
	}

	@Override
	public void validateDNIServerError(Object o, int code) {
		if (code == CodeResponseService.Unauthorized.getCode()) {
			dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
					getString(R.string.message_session_expired), getContext(), 321, true, false);
			dialog.setCancelable(false);
			dialog.show();
		} else {
			showMessageDialog(o.toString());
		}
	}

	@Override
	public void validateCESuccess(Object o) {
		// A null result is silently ignored. Otherwise "0000" in the response code means a match,
		// and the holder's names are then copied into the fields and the request.
		ValidateCE validateCE = (ValidateCE) o;
		if (validateCE != null) {
			if (validateCE.getResponseCode().equals("0000")) {
				eteNames.setText(validateCE.getNames());
				eteLastName.setText(validateCE.getLastName());
				eteMotherLastName.setText(validateCE.getMotherLastName());

				requestDataSend.setLastName(eteLastName.getText().toString());
				requestDataSend.setMotherLastName	(eteMotherLastName.getText().toString());
				requestDataSend.setNames(eteNames.getText().toString());

				// As with DNI, the request-button path continues, and an Enter-key check only
				// shows a toast.
				if (typeValidation == 0) {
					Bundle bundle = new Bundle();
					bundle.putSerializable("REQUEST_DATA_SEND", requestDataSend);
					nextData(DetailResquestActivity.class, bundle, true);
				} else {
					Toast.makeText(getContext(), getString(R.string.message_ce_ok), Toast.LENGTH_SHORT).show();
				}


			} else {
				Toast.makeText(getContext(), getString(R.string.message_ce_error), Toast.LENGTH_SHORT).show();
				eteNumber.setFocusable(true);
				eteNames.setText("");
				eteLastName.setText("");
				eteMotherLastName.setText("");
			}
		}
	}

	@Override
	public void validateCEError(Object o) {
		showMessageDialog(o.toString());
		eteNumber.setFocusable(true);
		eteNames.setText("");
		eteLastName.setText("");
		eteMotherLastName.setText("");
	}

	@Override
	public void validateCEServerError(Object o, int code) {
		if (code == CodeResponseService.Unauthorized.getCode()) {
			dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name),
					getString(R.string.message_session_expired), getContext(), 321, true, false);
			dialog.setCancelable(false);
			dialog.show();
		} else {
			showMessageDialog(o.toString());
		}
	}

	@Override
	public void onAcceptDialog(int option) {
		// Code 321 comes only from the Unauthorized dialogs and ends the session before
		// dismissing. Every other code just dismisses the current dialog.
		switch (option) {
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
	public void onCancelDialog(int option) {
		dialog.dismiss();
	}

	private void showMessageDialog(String messageDialog) {
		// A null message shows nothing. Otherwise a plain dialog with option -1 is used, so
		// accepting it only dismisses it.
		if (messageDialog != null) {
			dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), messageDialog, getContext(), -1, true, false);
			dialog.show();
		}
	}

	@Override
	public Context getContext() {
		// The activity itself serves as the Context for the dialogs and toasts in this class.
		return this;
	}


}
