/*
 * Turns one View.OnClickListener type into the handler for many unrelated buttons. The int kind
 * picks a branch in onClick, and first and second carry the two objects that branch casts to and
 * works on, usually a fragment and its view binding, or a callback and its item. Most branches
 * read form fields, then either call the fragment's view model or launch a coroutine in its
 * viewModelScope, so the click returns before that work ends. The payment branch builds one
 * PaymentItem and routes it by legal record code and certificate id. The only state shared between
 * instances is the static weak reference to the last swapped Partida.
 */
package app.ui.listeners;

import kotlin.collections.CollectionsKt;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;

import app.ui.binding.AlertaAccountDetailBinding;
import app.ui.binding.StatusInformationBinding;


import app.payments.certificate.SaveOrganoProcessJob;
import app.payments.certificate.SavePersonaJuridicaJob;
import app.payments.certificate.SaveProcessUnionCoroutine;
import app.payments.certificate.SaveProcessValroTroCoroutine;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

import norbefen.PartidaCuradorValidation;
import norbefen.PartidaTomoValidation;

import app.ui.edittext.EditTextUtilsKt;

import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.GrantorItem;

import app.input.ViewUtils;

import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.payment.model.PaymentItem;
import app.payment.model.PersonType;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoPaymentBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargosBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoConservadorBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaOrganoDirectivoBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPersonaJuridicaBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoVigenciaPoderPjBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentContactInfoBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding;
import pe.gob.jalvavel.appandroid.core.custom.ui.requeststatus.group.StatusInformationGroup;
import pe.gob.jalvavel.appandroid.core.custom.ui.requeststatus.status.StatusInformation;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.BuscarPartidaItemResponse;
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse;
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.PartidaItemResponse;
import pe.gob.jalvavel.appandroid.data.certificate.request.SaveProcessRequest;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarCriRequest;
import pe.gob.jalvavel.appandroid.data.certificate.request.ValidarPartidaCargadaDesgravamenRequest;
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;
import pe.gob.jalvavel.appandroid.ui.common.DatePickerFragment;
import pe.gob.jalvavel.appandroid.ui.contact.ContactInfoFragment;
import pe.gob.jalvavel.appandroid.ui.office.detail.DetailOfficeSearchFragment;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentFragment;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.utils.PaymentDataItem;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import app.certificate.legalperson.SubmitRequestTaskKt;

import app.payment.Partida;



import app.certificate.vigencia.SolicitarCertificadoCoroutineKt;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Each instance serves one button. kind chooses the branch, and first and second must have the
 * types that branch casts to. A wrong type throws ClassCastException when the button is clicked,
 * not when the listener is built. Kinds 0 to 11 have their own branches; any other value, negative
 * ones included, runs the date-picker branch.
 */
public final class ClickDispatcher implements View.OnClickListener
{
    /**
     * Branch selector read on every click. It never changes after construction, so one instance
     * always runs the same branch.
     */
    public final int kind;
    /**
     * First captured object; its type depends on kind. It is a StatusInformationBinding for 0, a
     * Function1 for 2 and 3, and a binding or fragment for the rest. A null value is caught by the
     * checkNotNullParameter call at the top of the branch, which throws NullPointerException.
     */
    public final Object first;
    /**
     * Second captured object, paired with first. For the fragment branches it is the binding of
     * the same screen (or the fragment when first is the binding), and for kinds 2 and 3 it is the
     * item handed to the callback.
     */
    public final Object second;

    // The Partida whose reference and partida numbers have already been swapped.
    private static WeakReference<Partida> swappedPartida = new WeakReference<>(null);

    /**
     * Stores the values without checking them. Mismatched types or nulls only show up when onClick
     * runs the matching branch.
     */
    public ClickDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The clicked view is never read; every input comes from first, second and what they reach.
     * Each branch ends in return, so no case runs into the next one.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // The casts come before the null checks. A wrong type therefore fails with
                // ClassCastException, while a null passes the cast and fails at the named check
                // just below.
                StatusInformationBinding statusBinding = (StatusInformationBinding) this.first;
                StatusInformation statusView = (StatusInformation) this.second;
                Intrinsics.checkNotNullParameter(statusBinding, "$this_apply");
                Intrinsics.checkNotNullParameter(statusView, "this$0");
                // userGroup is kept in a local because its visibility is read again, after both
                // toggle calls, to pick the button label.
                StatusInformationGroup userGroup = statusBinding.userGroup;
                Intrinsics.checkNotNullExpressionValue(userGroup, "userGroup");
                ViewUtils.toggle(userGroup);
                View destinationGroup = statusBinding.destinationGroup;
                Intrinsics.checkNotNullExpressionValue(destinationGroup, "destinationGroup");
                // The destination group is always hidden (GONE), whatever state the other
                // groups end in.
                destinationGroup.setVisibility(View.GONE);
                StatusInformationGroup paymentGroup = statusBinding.paymentGroup;
                Intrinsics.checkNotNullExpressionValue(paymentGroup, "paymentGroup");
                // paymentGroup goes through the same toggle call as userGroup, but only
                // userGroup's resulting visibility decides the label.
                ViewUtils.toggle(paymentGroup);
                // The label is chosen after the visibility calls above, so it reflects the state
                // they leave. It reads hide_detail while userGroup is visible and see_detail
                // otherwise.
                String string = userGroup.getVisibility() == View.VISIBLE ? statusView.getContext().getString(R.string.hide_detail) : statusView.getContext().getString(R.string.see_detail);
                Intrinsics.checkNotNullExpressionValue(string, "if (userGroup.isVisible)\u2026ring(R.string.see_detail)");
                statusBinding.btnSeeDetail.setText(string);
                return;
            }

            case 1: {
                // Switches the account screen from read mode to edit mode and preloads every
                // editable control from the stored login response.
                AlertaAccountDetailFragment accountFragment = (AlertaAccountDetailFragment) this.first;
                AlertaAccountDetailBinding accountBinding = (AlertaAccountDetailBinding) this.second;
                Intrinsics.checkNotNullParameter(accountFragment, "this$0");
                Intrinsics.checkNotNullParameter(accountBinding, "$this_with");
                // The login response held by the view model is the single source for every value
                // written below: operator, document type, phone, names, e-mail and document
                // number.
                LoginResponse it = accountFragment.getViewModel().getLoginResponse();
                // The controls are reached through accountFragment.getBinding(), while the Cancel
                // label is set on accountBinding, the second captured value.
                AlertaAccountDetailBinding binding = accountFragment.getBinding();
                View checkSendsms = binding.checkSendsms;
                Intrinsics.checkNotNullExpressionValue(checkSendsms, "checkSendsms");
                // Switches the account screen into edit mode. The controls are enabled, the
                // read-only flag is cleared, the edit layouts are shown and the read layouts
                // are hidden.
                checkSendsms.setEnabled(true);
                TextInputLayout tilOperadorTelefonico = binding.tilOperadorTelefonico;
                Intrinsics.checkNotNullExpressionValue(tilOperadorTelefonico, "tilOperadorTelefonico");
                tilOperadorTelefonico.setEnabled(true);
                EditText etNroCelular = binding.etNroCelular;
                Intrinsics.checkNotNullExpressionValue(etNroCelular, "etNroCelular");
                EditTextUtilsKt.enableEditing(etNroCelular);
                accountFragment.getViewModel().getReadOnly().setValue(Boolean.FALSE);
                binding.layoutSaveActions.setVisibility(View.VISIBLE);
                binding.layoutEditHeader.setVisibility(View.VISIBLE);
                binding.layoutEditFooter.setVisibility(View.VISIBLE);
                binding.layoutReadHeader.setVisibility(View.GONE);
                binding.layoutReadActions.setVisibility(View.GONE);
                // The operator list comes from the view model's observable holder. If it has not
                // been loaded yet, the value is null and the operator field keeps whatever it
                // showed before.
                List<ItemSpinner> operators = accountFragment.getViewModel().getOperators().getValue();
                if (operators != null) {
                    ItemSpinner itemSpinner = null;
                    // Linear search for the first entry whose id equals the account's operator id.
                    // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so
                    // an id of a different boxed type never matches. Later duplicates are ignored
                    // because the loop breaks on the first hit.
                    Iterator iterator = operators.iterator();
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        if (Intrinsics.areEqual(((ItemSpinner) next).getId(), it.getOperatorId())) {
                            itemSpinner = (ItemSpinner) next;
                            break;
                        }
                    }
                    if (itemSpinner != null) {
                        String valorPantalla = itemSpinner.getName();
                        MaterialAutoCompleteTextView materialAutoCompleteTextView = binding.actvOperadorTelefonico;
                        // With false as the second argument the text is set without filtering, so
                        // setting it from code does not pop up the suggestion list.
                        materialAutoCompleteTextView.setText(valorPantalla, false);
                        // The visible name, the view tag and the selectedOperator value are all
                        // set from the same item, so the field and the view model agree on the
                        // selection. No match leaves all three untouched.
                        materialAutoCompleteTextView.setTag(itemSpinner.getId());
                        accountFragment.getViewModel().getSelectedOperator().setValue(itemSpinner);
                    }
                }
                // Same lookup for the document type, matched on the login response's document
                // type. A null list or no match leaves the field and selectedDocumentType as they
                // were.
                List<ItemSpinner> documentTypes = accountFragment.getViewModel().getDocumentTypes().getValue();
                if (documentTypes != null) {
                    ItemSpinner itemSpinner2 = null;
                    Iterator iterator2 = documentTypes.iterator();
                    while (iterator2.hasNext()) {
                        Object next2 = iterator2.next();
                        if (Intrinsics.areEqual(((ItemSpinner) next2).getId(), it.getDocumentType())) {
                            itemSpinner2 = (ItemSpinner) next2;
                            break;
                        }
                    }
                    if (itemSpinner2 != null) {
                        String valorPantalla2 = itemSpinner2.getName();
                        MaterialAutoCompleteTextView materialAutoCompleteTextView2 = binding.actvTipoDocumento;
                        materialAutoCompleteTextView2.setText(valorPantalla2, false);
                        materialAutoCompleteTextView2.setTag(itemSpinner2.getId());
                        accountFragment.getViewModel().getSelectedDocumentType().setValue(itemSpinner2);
                    }
                }
                // The plain text fields are filled after the selectors. etNroCelular is the same
                // view that was enabled for editing above.
                etNroCelular.setText(it.getCellphoneNumber());
                binding.etNombres.setText(it.getFirstName());
                binding.etApellidoPaterno.setText(it.getPaternalLastName());
                binding.etApellidoMaterno.setText(it.getMateLastName());
                binding.etCorreo.setText(it.getEmail());
                binding.etNroDocumento.setText(it.getDocumentNumber());
                // The edit button's text changes to a fixed Spanish label rather than a string
                // resource.
                accountBinding.btnEdit.setText("Cancelar");
                return;
            }

            // Forwards the captured search result to the add callback; this listener keeps no
            // state of its own.
            case 2: {
                Function1 function1 = (Function1) this.first;
                BuscarPartidaItemResponse item = (BuscarPartidaItemResponse) this.second;
                Intrinsics.checkNotNullParameter(function1, "$addFunction");
                Intrinsics.checkNotNullParameter(item, "$item");
                // The callback's return value is ignored; whatever the item triggers happens
                // inside the function.
                function1.invoke(item);
                return;
            }

            // Same pattern as kind 2, but the captured function opens the detail of a partida
            // item.
            case 3: {
                Function1 function12 = (Function1) this.first;
                PartidaItemResponse item2 = (PartidaItemResponse) this.second;
                Intrinsics.checkNotNullParameter(function12, "$openDetailFunction");
                Intrinsics.checkNotNullParameter(item2, "$item");
                function12.invoke(item2);
                return;
            }

            case 4: {
                // Opens the contact link in whatever app handles ACTION_VIEW for that URI.
                FragmentContactInfoBinding contactBinding = (FragmentContactInfoBinding) this.first;
                ContactInfoFragment contactFragment = (ContactInfoFragment) this.second;
                Intrinsics.checkNotNullParameter(contactBinding, "$this_with");
                Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // The URI comes from the tvLink view's tag, not from its displayed text. A null
                // tag makes toString() throw NullPointerException. If no app can handle the URI,
                // startActivity throws ActivityNotFoundException.
                intent.setData(Uri.parse(contactBinding.tvLink.getTag().toString()));
                contactFragment.startActivity(intent);
                return;
            }

            case 5: {
                // Shares an office as plain text through the system share sheet.
                ListOfficeResultItem _info = (ListOfficeResultItem) this.first;
                DetailOfficeSearchFragment officeFragment = (DetailOfficeSearchFragment) this.second;
                Intrinsics.checkNotNullParameter(_info, "$_info");
                Intrinsics.checkNotNullParameter(officeFragment, "this$0");
                // Locale.ROOT makes the upper-casing independent of the device language, so locale
                // rules such as the Turkish dotted i do not change the office name.
                String recordOfficeName = _info.getOffice().toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(recordOfficeName, "this as java.lang.String).toUpperCase(Locale.ROOT)");
                // Builds three lines: NAME - type, the address, and a maps link whose daddr is
                // lat,lon. For office "lima", type "Sede" and coordinates -12.05 and -77.04, the
                // first line reads "LIMA - Sede" and the link ends in daddr=-12.05,-77.04. Null
                // values appear as the text null.
                String message4 = recordOfficeName + " - " + _info.getType() + "\nDirecci\u00f3n: " + _info.getAddress() + "\nhttp://maps.google.com/maps?daddr=" + _info.getLat() + "," + _info.getLon();
                // ACTION_SEND with text/plain lets the user pick any app that accepts shared text;
                // the message goes in EXTRA_TEXT.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                shareIntent.putExtra("android.intent.extra.TEXT", message4);
                officeFragment.startActivity(shareIntent);
                return;
            }

            case 6: {
                // Builds the payment request from the form and sends it down one of many
                // certificate routes. The route is chosen first by the legal record code and then
                // by the certificate id.
                FragmentCertificadoPaymentBinding paymentBinding = (FragmentCertificadoPaymentBinding) this.first;
                CertificatePaymentFragment fragment = (CertificatePaymentFragment) this.second;
                Intrinsics.checkNotNullParameter(paymentBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The checked radio button decides which name fields are read. rb_person fills the
                // three person-name strings from their fields; rb_legal fills only nameJuridica,
                // from the same etNames field. With neither checked, all four stay empty.
                RadioGroup rgDocumentType = paymentBinding.radioGroup;
                String lastName = rgDocumentType.getCheckedRadioButtonId() == R.id.rb_person ? String.valueOf(paymentBinding.etFirstLastname.getText()) : "";
                String secondLastName = rgDocumentType.getCheckedRadioButtonId() == R.id.rb_person ? String.valueOf(paymentBinding.etSecondLastname.getText()) : "";
                AppCompatEditText etName = paymentBinding.etNames;
                String name = rgDocumentType.getCheckedRadioButtonId() == R.id.rb_person ? String.valueOf(etName.getText()) : "";
                String nameJuridica = rgDocumentType.getCheckedRadioButtonId() == R.id.rb_legal ? String.valueOf(etName.getText()) : "";
                // contactEmail is read from the etDocumentNumber field. It is passed both into
                // PaymentItem and into the SaveProcessRequest built by routes 84 and 88.
                String contactEmail = String.valueOf(paymentBinding.etDocumentNumber.getText());
                CertificatePaymentViewModel paymentViewModel = fragment.getViewModel();
                // The fragment's amount is turned into text with String.valueOf. The same
                // rendering is used again for the PaymentItem below, so both see identical text.
                String amount = String.valueOf(fragment.amount);
                paymentViewModel.getClass();
                Intrinsics.checkNotNullParameter(amount, "ammount");
                // The repository builds a PaymentItem for the amount; only its email field is
                // kept, below.
                PaymentItem generatedItem = paymentViewModel.getPaymentRepository().buildPerson(amount);
                // An empty person name is replaced by the legal name. For rb_legal that supplies
                // the company name. For rb_person with a blank name, nameJuridica is empty too, so
                // name stays empty.
                if (name.length() == 0) {
                    name = nameJuridica;
                }
                // The e-mail is taken from the item the builder returned for this amount.
                String numSolicitud = generatedItem.email;
                // Only rb_person counts as a natural person; rb_legal and no selection both give
                // PERSON_LEGAL.
                PersonType personType = rgDocumentType.getCheckedRadioButtonId() == R.id.rb_person ? PersonType.PERSON_NATURAL : PersonType.PERSON_LEGAL;
                // dataRequest is built once, before routing, so every route below sends the same
                // names, amount, contact value and person type. numSolicitud takes the position
                // after the second last name.
                PaymentItem dataRequest = new PaymentItem(name, lastName, secondLastName, numSolicitud, String.valueOf(fragment.amount), contactEmail, personType);
                // A missing legal record or id skips the four groups and goes straight to the
                // literal-certificate path at the end of the branch.
                LegalRecord legalRecord = fragment.legalRecord;
                String code = legalRecord != null ? legalRecord.getId() : null;
                if (code != null) {
                    // The registry code of the legal record chooses the group; the certificate type chooses the route.
                    switch (code) {
                        // Each of the four groups ends in return. A record in a known group
                        // therefore never reaches the literal-certificate path, even when its
                        // certificate id matches no route and nothing is sent.
                        case "21000": {
                            CertificateType currentType = fragment.certificateType;
                            // A missing certificate type gives a null id, and the group then
                            // returns without sending anything.
                            String certificateId = currentType != null ? currentType.getCertificateId() : null;
                            if (certificateId != null) {
                                switch (certificateId) {
                                    case "60":
                                    case "61":
                                    case "92":
                                    case "93":
                                        if (fragment.certificateType != null) {
                                            // The Log.e calls in the routes only write tags and
                                            // values to logcat; no route reads anything back from
                                            // them.
                                            Log.e("rutaZero", "");
                                            PaymentDataItem itemPagoAlerta = fragment.paymentDataItem;
                                            Log.e("tpoPersona", String.valueOf(itemPagoAlerta != null ? itemPagoAlerta.birthDate : null));
                                            PaymentDataItem itemPagoAlerta2 = fragment.paymentDataItem;
                                            // typeDocumentPoN is written to the fragment, so it
                                            // outlives this click; it is read back as the last
                                            // argument of the call below. String.valueOf turns a
                                            // missing payment item or observation into the
                                            // four-letter text null rather than a null reference.
                                            fragment.typeDocumentPoN = String.valueOf(itemPagoAlerta2 != null ? itemPagoAlerta2.observation : null);
                                            Log.e("typeDocument", fragment.typeDocumentPoN);
                                            CertificatePaymentViewModel viewModel3 = fragment.getViewModel();
                                            PaymentDataItem itemPagoAlerta3 = fragment.paymentDataItem;
                                            // Arguments are filled by position: tipoDoc from
                                            // getLastname2, paterno from getLastname, materno from
                                            // getName and nombre from documentType. Keep this
                                            // order in step with the parameters of
                                            // savePrediosPositivosNegativos. All of them are
                                            // String, so a swap would not be caught by the types.
                                            String tipoDoc = String.valueOf(itemPagoAlerta3 != null ? itemPagoAlerta3.getLastname2() : null);
                                            PaymentDataItem itemPagoAlerta4 = fragment.paymentDataItem;
                                            String paterno = String.valueOf(itemPagoAlerta4 != null ? itemPagoAlerta4.getLastname() : null);
                                            PaymentDataItem itemPagoAlerta5 = fragment.paymentDataItem;
                                            String materno = String.valueOf(itemPagoAlerta5 != null ? itemPagoAlerta5.getName() : null);
                                            PaymentDataItem itemPagoAlerta6 = fragment.paymentDataItem;
                                            String nombre = String.valueOf(itemPagoAlerta6 != null ? itemPagoAlerta6.documentType : null);
                                            LegalRecord legalRecord2 = fragment.legalRecord;
                                            CertificateType certificateType3 = fragment.certificateType;
                                            RegistrationOffice oficioSelect = fragment.registrationOffice;
                                            PaymentDataItem itemPagoAlerta7 = fragment.paymentDataItem;
                                            // Unlike the 22000 route, this route also passes the
                                            // birth date, again through String.valueOf.
                                            String fechaNaci = String.valueOf(itemPagoAlerta7 != null ? itemPagoAlerta7.birthDate : null);
                                            String str4 = fragment.defaultDocumentTypeCode;
                                            PaymentDataItem itemPagoAlerta8 = fragment.paymentDataItem;
                                            viewModel3.savePrediosPositivosNegativos(dataRequest, tipoDoc, paterno, materno, nombre, legalRecord2, certificateType3, oficioSelect, fechaNaci, str4, String.valueOf(itemPagoAlerta8 != null ? itemPagoAlerta8.documentNumber : null), String.valueOf(fragment.typeDocumentPoN));
                                        }
                                        break;
                                    case "44":
                                    case "74":
                                    case "75":
                                        if (fragment.certificateType != null) {
                                            Log.e("rutaOne", "");
                                            // Swap the reference number and the partida number before validating.
                                            PaymentDataItem itemPagoPartidaEstado = fragment.paymentDataItem;
                                            Partida partidaTemp;
                                            // partidaShared is the Partida object itself. It is
                                            // compared by identity with the weakly held last
                                            // swapped one, and the swap is skipped only when both
                                            // are the same object. A null Partida always enters
                                            // the block, where both writes are skipped because
                                            // their null checks fail.
                                            Partida partidaShared = itemPagoPartidaEstado != null ? itemPagoPartidaEstado.paymentInfo : null;
                                            if (partidaShared == null || swappedPartida.get() != partidaShared) {
                                            // Worked case: refNumber "R1" and partidaNumber "P9".
                                            // copiaRefNumber keeps "R1", refNumber becomes "P9",
                                            // then partidaNumber becomes "R1". The copy must be
                                            // taken first, since refNumber is overwritten before
                                            // partidaNumber is set. A null number turns into the
                                            // text null after the swap.
                                            String refNumber = itemPagoPartidaEstado != null && (partidaTemp = itemPagoPartidaEstado.paymentInfo) != null ? partidaTemp.refNumber : null;
                                            String copiaRefNumber = String.valueOf(refNumber);
                                            PaymentDataItem itemPagoPartidaEstado2 = fragment.paymentDataItem;
                                            Partida partidaTemp2 = itemPagoPartidaEstado2 != null ? itemPagoPartidaEstado2.paymentInfo : null;
                                            // The swap writes into the Partida held by
                                            // fragment.paymentDataItem itself, so it lasts beyond
                                            // this click. A later click on this route finds the
                                            // same Partida already swapped and leaves it as is.
                                            if (partidaTemp2 != null) {
                                                Partida partidaNumberSource;
                                                String partidaNumber = itemPagoPartidaEstado2 != null && (partidaNumberSource = itemPagoPartidaEstado2.paymentInfo) != null ? partidaNumberSource.partidaNumber : null;
                                                partidaTemp2.refNumber = String.valueOf(partidaNumber);
                                            }
                                            PaymentDataItem itemPagoPartidaEstado3 = fragment.paymentDataItem;
                                            Partida partidaTemp3 = itemPagoPartidaEstado3 != null ? itemPagoPartidaEstado3.paymentInfo : null;
                                            if (partidaTemp3 != null) {
                                                partidaTemp3.partidaNumber = copiaRefNumber;
                                            }
                                            // The field is static, so this record is shared by
                                            // every listener instance. A different Partida object,
                                            // even one with equal numbers, is swapped again.
                                            // Because the reference is weak, it does not keep the
                                            // Partida alive; once the Partida is collected, get()
                                            // returns null, which matches no live Partida.
                                            swappedPartida = new WeakReference<>(partidaShared);
                                            }
                                            CertificatePaymentViewModel viewModel2 = fragment.getViewModel();
                                            PaymentDataItem itemPagoPartidaEstado5 = fragment.paymentDataItem;
                                            Partida partidaTemp5 = itemPagoPartidaEstado5 != null ? itemPagoPartidaEstado5.paymentInfo : null;
                                            // checkNotNull throws NullPointerException when the
                                            // payment item or its Partida is missing, after the
                                            // swap block has already run. The same holds for
                                            // criRequest below.
                                            Intrinsics.checkNotNull(partidaTemp5);
                                            CertificateType certificateType2 = fragment.certificateType;
                                            PaymentDataItem itemPagoPartidaEstado6 = fragment.paymentDataItem;
                                            ValidarCriRequest request = itemPagoPartidaEstado6 != null ? itemPagoPartidaEstado6.criRequest : null;
                                            Intrinsics.checkNotNull(request);
                                            String str2 = fragment.pendingStatus;
                                            PaymentDataItem itemPagoPartidaEstado7 = fragment.paymentDataItem;
                                            String valueOf3 = String.valueOf(itemPagoPartidaEstado7 != null ? itemPagoPartidaEstado7.address : null);
                                            PaymentDataItem itemPagoPartidaEstado8 = fragment.paymentDataItem;
                                            // validateAndSaveSolicitud receives the swapped
                                            // Partida: its refNumber holds the former partida
                                            // number and its partidaNumber the former reference.
                                            viewModel2.validateAndSaveSolicitud(partidaTemp5, dataRequest, certificateType2, request, str2, valueOf3, String.valueOf(itemPagoPartidaEstado8 != null ? itemPagoPartidaEstado8.district : null), fragment.defaultDocumentTypeCode);
                                        }
                                        break;
                                    case "85":
                                        if (fragment.certificateType != null) {
                                            Log.e("rutaA", "");
                                            CertificatePaymentViewModel viewModel10 = fragment.getViewModel();
                                            PaymentDataItem itemPagoPartidaEstado19 = fragment.paymentDataItem;
                                            // Route 85 hands the whole payment item and its
                                            // Partida to savePaymentRequest. Both must be present,
                                            // or checkNotNull throws before the call.
                                            Intrinsics.checkNotNull(itemPagoPartidaEstado19);
                                            PaymentDataItem itemPagoPartidaEstado20 = fragment.paymentDataItem;
                                            Partida partidaTemp6 = itemPagoPartidaEstado20 != null ? itemPagoPartidaEstado20.paymentInfo : null;
                                            Intrinsics.checkNotNull(partidaTemp6);
                                            viewModel10.savePaymentRequest(itemPagoPartidaEstado19, partidaTemp6, dataRequest, fragment.certificateType, fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            return;
                        }
                        case "22000": {
                            CertificateType currentType = fragment.certificateType;
                            String certificateId = currentType != null ? currentType.getCertificateId() : null;
                            if (certificateId != null) {
                                switch (certificateId) {
                                    case "4":
                                    case "100":
                                    case "101":
                                    case "104":
                                        if (fragment.certificateType != null) {
                                            Log.e("rutaA+", "");
                                            PaymentDataItem itemPagoAlerta = fragment.paymentDataItem;
                                            // typeDocumentPoN is refreshed from the observation
                                            // field here as well, so a value left on the fragment
                                            // by an earlier click is overwritten.
                                            fragment.typeDocumentPoN = String.valueOf(itemPagoAlerta != null ? itemPagoAlerta.observation : null);
                                            CertificatePaymentViewModel viewModel3 = fragment.getViewModel();
                                            PaymentDataItem itemPagoAlerta2 = fragment.paymentDataItem;
                                            // This route maps the names in a different order from
                                            // the 21000 route: tipoDoc from documentType, paterno
                                            // from getLastname, materno from getLastname2 and
                                            // nombre from getName. No birth date is passed.
                                            String tipoDoc = String.valueOf(itemPagoAlerta2 != null ? itemPagoAlerta2.documentType : null);
                                            PaymentDataItem itemPagoAlerta3 = fragment.paymentDataItem;
                                            String paterno = String.valueOf(itemPagoAlerta3 != null ? itemPagoAlerta3.getLastname() : null);
                                            PaymentDataItem itemPagoAlerta4 = fragment.paymentDataItem;
                                            String materno = String.valueOf(itemPagoAlerta4 != null ? itemPagoAlerta4.getLastname2() : null);
                                            PaymentDataItem itemPagoAlerta5 = fragment.paymentDataItem;
                                            String nombre = String.valueOf(itemPagoAlerta5 != null ? itemPagoAlerta5.getName() : null);
                                            LegalRecord legalRecord2 = fragment.legalRecord;
                                            CertificateType certificateType3 = fragment.certificateType;
                                            RegistrationOffice oficioSelect = fragment.registrationOffice;
                                            String str4 = fragment.defaultDocumentTypeCode;
                                            PaymentDataItem itemPagoAlerta6 = fragment.paymentDataItem;
                                            viewModel3.saveSolicitudCertificate(dataRequest, tipoDoc, paterno, materno, nombre, legalRecord2, certificateType3, oficioSelect, str4, String.valueOf(itemPagoAlerta6 != null ? itemPagoAlerta6.documentNumber : null), String.valueOf(fragment.typeDocumentPoN));
                                        }
                                        break;
                                    case "76":
                                        if (fragment.certificateType != null) {
                                            Log.e("ruta0", "");
                                            CertificatePaymentViewModel viewModel9 = fragment.getViewModel();
                                            PaymentDataItem itemPagoUnion2 = fragment.paymentDataItem;
                                            Intrinsics.checkNotNull(itemPagoUnion2);
                                            PaymentDataItem itemPagoUnion3 = fragment.paymentDataItem;
                                            Partida partidaUnion = itemPagoUnion3 != null ? itemPagoUnion3.paymentInfo : null;
                                            Intrinsics.checkNotNull(partidaUnion);
                                            // Route 76 mirrors route 85 but calls
                                            // savePaymentRequestCharges; the same two non-null
                                            // checks apply.
                                            viewModel9.savePaymentRequestCharges(itemPagoUnion2, partidaUnion, dataRequest, fragment.certificateType, fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                                        }
                                        break;
                                    case "84": {
                                        // Routes 84 and 88 build the SaveProcessRequest right here
                                        // instead of calling a view-model method, then launch a
                                        // job in the view model's scope. They skip the
                                        // certificateType null check the other routes use, but
                                        // certificateType is the source of the id that selected
                                        // this case.
                                        Log.e("ruta2", "");
                                        CertificatePaymentViewModel viewModel7 = fragment.getViewModel();
                                        PaymentDataItem itemPagoPartidaEstado13 = fragment.paymentDataItem;
                                        Intrinsics.checkNotNull(itemPagoPartidaEstado13);
                                        PaymentDataItem itemPagoPartidaEstado14 = fragment.paymentDataItem;
                                        Partida partidaOtros = itemPagoPartidaEstado14 != null ? itemPagoPartidaEstado14.paymentInfo : null;
                                        Intrinsics.checkNotNull(partidaOtros);
                                        CertificateType certificateType8 = fragment.certificateType;
                                        String str20 = fragment.pendingStatus;
                                        String str21 = fragment.defaultDocumentTypeCode;
                                        viewModel7.getClass();
                                        // Both checks throw NullPointerException if pendingStatus
                                        // or defaultDocumentTypeCode is null, before loading is
                                        // switched on.
                                        Intrinsics.checkNotNullParameter(str20, "typePerson");
                                        Intrinsics.checkNotNullParameter(str21, "documentType");
                                        // Loading is set to true before the job is launched;
                                        // nothing in this branch sets it back.
                                        viewModel7.getLoading().setValue(Boolean.TRUE);
                                        String certTypeId = certificateType8 != null ? certificateType8.getCertificateId() : null;
                                        // A null certificate id or pre-office becomes an empty
                                        // string; book and the office parts stay nullable.
                                        String certificateTypes = certTypeId == null ? "" : certTypeId;
                                        ValidarPartidaCargadaDesgravamenRequest partidaCargadaDesgravamenRequest = itemPagoPartidaEstado13.partidaRequest;
                                        String book = partidaCargadaDesgravamenRequest != null ? partidaCargadaDesgravamenRequest.getAreaRegId() : null;
                                        String typePeople = "N";
                                        String book2 = partidaOtros.bookCode;
                                        // office2 joins the registry id and the office id as text,
                                        // so "01" and "05" give "0105". A missing request or id
                                        // makes the concatenation write null, for example
                                        // "nullnull".
                                        String office2 = (partidaCargadaDesgravamenRequest != null ? partidaCargadaDesgravamenRequest.getRegPubId() : null) + (partidaCargadaDesgravamenRequest != null ? partidaCargadaDesgravamenRequest.getOficRegId() : null);
                                        String copyNumRegistral = partidaOtros.partidaNumber;
                                        String copyFolio = partidaOtros.sheetNumber;
                                        // typePeople is "N" for a natural person and "J"
                                        // otherwise.
                                        if (personType != PersonType.PERSON_NATURAL) {
                                            typePeople = "J";
                                        }
                                        // Only one of surnameNames and juridicas carries the name;
                                        // the other is empty, according to the person type.
                                        String surnameNames = personType == PersonType.PERSON_NATURAL ? name : "";
                                        String juridicas = personType == PersonType.PERSON_LEGAL ? name : "";
                                        String idUsuario = viewModel7.getPreferences().getUserId();
                                        String phone = itemPagoPartidaEstado13.phone;
                                        String offices = certificateType8 != null ? certificateType8.getPreOffice() : null;
                                        String office3 = offices == null ? "" : offices;
                                        // The constructor takes 23 positional String values. The
                                        // empty strings and the closing literal fill slots this
                                        // route does not take from the form. Reordering any of
                                        // them changes what is sent, since every slot has the same
                                        // type.
                                        SaveProcessRequest oBj = new SaveProcessRequest(certificateTypes, book, book2, office2, copyNumRegistral, copyFolio, "", typePeople, lastName, secondLastName, surnameNames, juridicas, str21, contactEmail, idUsuario, phone, office3, "", "", "", "", "", "APPSNRPANDRO");
                                        // After construction, several fields are overwritten from
                                        // the payment item: the partida reference from refNumber,
                                        // volume from department, folio from province, the vp
                                        // person type from birthDate, company name from
                                        // documentNumber, position from notes and additional data
                                        // from occupation. The three vp name fields are cleared.
                                        oBj.setPartidaReference(partidaOtros.refNumber);
                                        oBj.setVolume(itemPagoPartidaEstado13.department);
                                        oBj.setFolio(itemPagoPartidaEstado13.province);
                                        oBj.setVpPersonType(itemPagoPartidaEstado13.birthDate);
                                        oBj.setVpPaternalSurname("");
                                        oBj.setVpMaternalSurname("");
                                        oBj.setVpFirstName("");
                                        oBj.setVpCompanyName(itemPagoPartidaEstado13.documentNumber);
                                        oBj.setAttorneyPosition(itemPagoPartidaEstado13.notes);
                                        oBj.setAdditionalData(itemPagoPartidaEstado13.occupation);
                                        // BuildersKt.launch with EmptyCoroutineContext and
                                        // CoroutineStart.DEFAULT is the Java form of
                                        // viewModelScope.launch. The job is cancelled if the view
                                        // model is cleared, and onClick returns before it
                                        // finishes.
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel7), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveOrganoProcessJob(viewModel7, oBj, dataRequest).invoke(continuation));
                                        break;
                                    }
                                    case "88": {
                                        // Same steps as route 84, but with SavePersonaJuridicaJob.
                                        // The type starts as "J" and becomes "N" for a natural
                                        // person. Since personType here is one of those two
                                        // values, this gives the same result as route 84.
                                        Log.e("ruta1", "");
                                        CertificatePaymentViewModel viewModel11 = fragment.getViewModel();
                                        PaymentDataItem itemPagoPJ = fragment.paymentDataItem;
                                        Intrinsics.checkNotNull(itemPagoPJ);
                                        PaymentDataItem itemPagoPJ2 = fragment.paymentDataItem;
                                        Partida partidaPJ = itemPagoPJ2 != null ? itemPagoPJ2.paymentInfo : null;
                                        Intrinsics.checkNotNull(partidaPJ);
                                        CertificateType certificateType10 = fragment.certificateType;
                                        String str26 = fragment.defaultDocumentTypeCode;
                                        viewModel11.getClass();
                                        // Unlike route 84, only defaultDocumentTypeCode is
                                        // null-checked here, and pendingStatus is not read.
                                        Intrinsics.checkNotNullParameter(str26, "documentType");
                                        viewModel11.getLoading().setValue(Boolean.TRUE);
                                        String certificateTypes2 = certificateType10 != null ? certificateType10.getCertificateId() : null;
                                        String certificateTypes3 = certificateTypes2 == null ? "" : certificateTypes2;
                                        ValidarPartidaCargadaDesgravamenRequest partidaCargadaDesgravamenRequest2 = itemPagoPJ.partidaRequest;
                                        String typePeople2 = "J";
                                        String book3 = partidaCargadaDesgravamenRequest2 != null ? partidaCargadaDesgravamenRequest2.getAreaRegId() : null;
                                        String book4 = partidaPJ.bookCode;
                                        String office4 = (partidaCargadaDesgravamenRequest2 != null ? partidaCargadaDesgravamenRequest2.getRegPubId() : null) + (partidaCargadaDesgravamenRequest2 != null ? partidaCargadaDesgravamenRequest2.getOficRegId() : null);
                                        String copyNumRegistral2 = partidaPJ.partidaNumber;
                                        String copyFolio2 = partidaPJ.sheetNumber;
                                        if (personType == PersonType.PERSON_NATURAL) {
                                            typePeople2 = "N";
                                        }
                                        String surnameNames2 = personType == PersonType.PERSON_NATURAL ? name : "";
                                        String juridicas2 = personType == PersonType.PERSON_LEGAL ? name : "";
                                        String idUsuario2 = viewModel11.getPreferences().getUserId();
                                        String phone2 = itemPagoPJ.phone;
                                        String offices2 = certificateType10 != null ? certificateType10.getPreOffice() : null;
                                        String office5 = offices2 == null ? "" : offices2;
                                        SaveProcessRequest oBj2 = new SaveProcessRequest(certificateTypes3, book3, book4, office4, copyNumRegistral2, copyFolio2, "", typePeople2, lastName, secondLastName, surnameNames2, juridicas2, str26, contactEmail, idUsuario2, phone2, office5, "", "", "", "", "", "APPSNRPANDRO");
                                        oBj2.setPartidaReference(partidaPJ.refNumber);
                                        oBj2.setVolume(itemPagoPJ.department);
                                        oBj2.setFolio(itemPagoPJ.province);
                                        oBj2.setVpPersonType(itemPagoPJ.birthDate);
                                        oBj2.setVpPaternalSurname("");
                                        oBj2.setVpMaternalSurname("");
                                        oBj2.setVpFirstName("");
                                        oBj2.setVpCompanyName(itemPagoPJ.documentNumber);
                                        oBj2.setAttorneyPosition(itemPagoPJ.notes);
                                        oBj2.setAdditionalData(itemPagoPJ.occupation);
                                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel11), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SavePersonaJuridicaJob(viewModel11, oBj2, dataRequest).invoke(continuation));
                                        break;
                                    }
                                    default:
                                        break;
                                }
                            }
                            return;
                        }
                        case "23000": {
                            CertificateType currentType = fragment.certificateType;
                            String certificateId = currentType != null ? currentType.getCertificateId() : null;
                            if (certificateId != null) {
                                switch (certificateId) {
                                    case "77":
                                        if (fragment.certificateType != null) {
                                            // Route 77 passes the phone in the seventh position
                                            // and leaves the two following slots empty. A missing
                                            // phone makes checkNotNull throw before the call.
                                            Log.e("ruta4", "");
                                            CertificatePaymentViewModel viewModel4 = fragment.getViewModel();
                                            PaymentDataItem itemPago = fragment.paymentDataItem;
                                            Partida partida = itemPago != null ? itemPago.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida);
                                            LegalRecord legalRecord3 = fragment.legalRecord;
                                            CertificateType certificateType5 = fragment.certificateType;
                                            RegistrationOffice oficioDefault = fragment.registrationOffice;
                                            PaymentDataItem itemPago2 = fragment.paymentDataItem;
                                            String fechaNaci2 = String.valueOf(itemPago2 != null ? itemPago2.birthDate : null);
                                            PaymentDataItem itemPago3 = fragment.paymentDataItem;
                                            String telefono = itemPago3 != null ? itemPago3.phone : null;
                                            Intrinsics.checkNotNull(telefono);
                                            viewModel4.saveProcessPartida(partida, dataRequest, legalRecord3, certificateType5, oficioDefault, fechaNaci2, telefono, "", "", fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                                        }
                                        break;
                                    case "78":
                                        if (fragment.certificateType != null) {
                                            // Route 78 calls saveProcessCertificate with the phone
                                            // and the fragment's two data items. String.valueOf
                                            // turns a null data item into the text null.
                                            Log.e("rutaB", "");
                                            PaymentDataItem itemPago = fragment.paymentDataItem;
                                            Partida partida = itemPago != null ? itemPago.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida);
                                            Log.e("numPartida", partida.partidaNumber);
                                            CertificatePaymentViewModel viewModel4 = fragment.getViewModel();
                                            PaymentDataItem itemPago2 = fragment.paymentDataItem;
                                            Partida partida2 = itemPago2 != null ? itemPago2.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida2);
                                            LegalRecord legalRecord3 = fragment.legalRecord;
                                            CertificateType certificateType5 = fragment.certificateType;
                                            RegistrationOffice oficioDefault = fragment.registrationOffice;
                                            PaymentDataItem itemPago3 = fragment.paymentDataItem;
                                            String fechaNaci2 = String.valueOf(itemPago3 != null ? itemPago3.birthDate : null);
                                            PaymentDataItem itemPago4 = fragment.paymentDataItem;
                                            String telefono1 = itemPago4 != null ? itemPago4.phone : null;
                                            Intrinsics.checkNotNull(telefono1);
                                            viewModel4.saveProcessCertificate(partida2, dataRequest, legalRecord3, certificateType5, oficioDefault, fechaNaci2, telefono1, String.valueOf(fragment.getDataItemOther()), String.valueOf(fragment.getDataItemName()), fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                                        }
                                        break;
                                    case "50":
                                    case "91":
                                        if (fragment.certificateType != null) {
                                            // Routes 50 and 91 make the same call as route 78. The
                                            // partida and reference numbers are logged after the
                                            // call, reading the Partida again from
                                            // paymentDataItem.
                                            Log.e("rutaC", "");
                                            PaymentDataItem itemPago = fragment.paymentDataItem;
                                            Partida partida3 = itemPago != null ? itemPago.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida3);
                                            Log.e("numPartida", partida3.partidaNumber);
                                            CertificatePaymentViewModel viewModel5 = fragment.getViewModel();
                                            PaymentDataItem itemPago2 = fragment.paymentDataItem;
                                            Partida partida4 = itemPago2 != null ? itemPago2.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida4);
                                            LegalRecord legalRecord4 = fragment.legalRecord;
                                            CertificateType certificateType6 = fragment.certificateType;
                                            RegistrationOffice oficioDefault2 = fragment.registrationOffice;
                                            PaymentDataItem itemPago3 = fragment.paymentDataItem;
                                            String fechaNaci3 = String.valueOf(itemPago3 != null ? itemPago3.birthDate : null);
                                            PaymentDataItem itemPago4 = fragment.paymentDataItem;
                                            String telefono2 = itemPago4 != null ? itemPago4.phone : null;
                                            Intrinsics.checkNotNull(telefono2);
                                            viewModel5.saveProcessCertificate(partida4, dataRequest, legalRecord4, certificateType6, oficioDefault2, fechaNaci3, telefono2, String.valueOf(fragment.getDataItemOther()), String.valueOf(fragment.getDataItemName()), fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                                            PaymentDataItem itemPagoAlerta9 = fragment.paymentDataItem;
                                            Intrinsics.checkNotNull(itemPagoAlerta9);
                                            Partida partidaCPF = itemPagoAlerta9.paymentInfo;
                                            Log.e("CPF-Partida", String.valueOf(partidaCPF != null ? partidaCPF.partidaNumber : null));
                                            PaymentDataItem itemPagoAlerta10 = fragment.paymentDataItem;
                                            Intrinsics.checkNotNull(itemPagoAlerta10);
                                            Partida partidaCPF2 = itemPagoAlerta10.paymentInfo;
                                            Log.e("CPF-refPartida", String.valueOf(partidaCPF2 != null ? partidaCPF2.refNumber : null));
                                        }
                                        break;
                                    case "56":
                                    case "57":
                                    case "62":
                                    case "63":
                                    case "66":
                                    case "83":
                                    case "86":
                                    case "87":
                                    case "89":
                                    case "99":
                                    case "102":
                                    case "103":
                                        if (fragment.certificateType != null) {
                                            // This route reads the same name fields as the 21000
                                            // route, in the same order, and launches
                                            // SaveProcessUnionCoroutine. It passes the fixed type
                                            // "N" where routes 58, 59, 94 and 95 pass
                                            // pendingStatus.
                                            Log.e("ruta3", "");
                                            CertificatePaymentViewModel viewModel8 = fragment.getViewModel();
                                            PaymentDataItem itemPagoPartidaEstado14 = fragment.paymentDataItem;
                                            String codTipoDoc2 = String.valueOf(itemPagoPartidaEstado14 != null ? itemPagoPartidaEstado14.getLastname2() : null);
                                            PaymentDataItem itemPagoPartidaEstado15 = fragment.paymentDataItem;
                                            String paterno2 = String.valueOf(itemPagoPartidaEstado15 != null ? itemPagoPartidaEstado15.getLastname() : null);
                                            PaymentDataItem itemPagoPartidaEstado16 = fragment.paymentDataItem;
                                            String materno2 = String.valueOf(itemPagoPartidaEstado16 != null ? itemPagoPartidaEstado16.getName() : null);
                                            PaymentDataItem itemPagoPartidaEstado17 = fragment.paymentDataItem;
                                            String nombre2 = String.valueOf(itemPagoPartidaEstado17 != null ? itemPagoPartidaEstado17.documentType : null);
                                            LegalRecord legalRecord6 = fragment.legalRecord;
                                            CertificateType certificateType9 = fragment.certificateType;
                                            RegistrationOffice oficioDefault4 = fragment.registrationOffice;
                                            String str23 = fragment.defaultDocumentTypeCode;
                                            PaymentDataItem itemPagoPartidaEstado18 = fragment.paymentDataItem;
                                            String nroDo2 = String.valueOf(itemPagoPartidaEstado18 != null ? itemPagoPartidaEstado18.documentNumber : null);
                                            String str24 = String.valueOf(fragment.typeDocumentPoN);
                                            viewModel8.getClass();
                                            // Only defaultDocumentTypeCode is null-checked; the
                                            // other values are already non-null through
                                            // String.valueOf or are passed as they are.
                                            Intrinsics.checkNotNullParameter(str23, "documentType");
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel8), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveProcessUnionCoroutine(viewModel8, dataRequest, codTipoDoc2, paterno2, materno2, nombre2, legalRecord6, certificateType9, oficioDefault4, "N", str23, nroDo2, str24).invoke(continuation));
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            return;
                        }
                        case "24000": {
                            CertificateType currentType = fragment.certificateType;
                            String certificateId = currentType != null ? currentType.getCertificateId() : null;
                            if (certificateId != null) {
                                switch (certificateId) {
                                    case "47":
                                    case "97":
                                        if (fragment.certificateType != null) {
                                            Log.e("rutaG", "");
                                            // The routes in this group that call
                                            // saveProcessPartida differ in where the code goes: 47
                                            // and 97 put it in the ninth argument, 46 and 96 in
                                            // the eighth, and 45 and 98 nowhere.
                                            PaymentDataItem itemPagoPartidaPJ = fragment.paymentDataItem;
                                            Partida partida9 = itemPagoPartidaPJ != null ? itemPagoPartidaPJ.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida9);
                                            Log.e("numPartida", partida9.partidaNumber);
                                            PaymentDataItem itemPagoPartidaPJ7 = fragment.paymentDataItem;
                                            // paymentDataItem itself is checked here. A missing
                                            // item would already have failed the Partida check
                                            // above.
                                            Intrinsics.checkNotNull(itemPagoPartidaPJ7);
                                            Log.e("nomEmbar en CPF", String.valueOf(itemPagoPartidaPJ7.code));
                                            CertificatePaymentViewModel viewModel13 = fragment.getViewModel();
                                            PaymentDataItem itemPagoPartidaPJ8 = fragment.paymentDataItem;
                                            Partida partida10 = itemPagoPartidaPJ8 != null ? itemPagoPartidaPJ8.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida10);
                                            LegalRecord legalRecord9 = fragment.legalRecord;
                                            CertificateType certificateType14 = fragment.certificateType;
                                            RegistrationOffice oficioDefault8 = fragment.registrationOffice;
                                            PaymentDataItem itemPagoPartidaEstado21 = fragment.paymentDataItem;
                                            String fechaNaci6 = String.valueOf(itemPagoPartidaEstado21 != null ? itemPagoPartidaEstado21.birthDate : null);
                                            PaymentDataItem itemPagoPartidaPJ9 = fragment.paymentDataItem;
                                            Intrinsics.checkNotNull(itemPagoPartidaPJ9);
                                            // Vessel routes put the typed code in the ninth argument
                                            // and leave the phone and detail positions empty.
                                            // checkNotNull above throws if the payment item is
                                            // missing.
                                            viewModel13.saveProcessPartida(partida10, dataRequest, legalRecord9, certificateType14, oficioDefault8, fechaNaci6, "", "", String.valueOf(itemPagoPartidaPJ9.code), fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                                        }
                                        break;
                                    case "46":
                                    case "96":
                                        if (fragment.certificateType != null) {
                                            Log.e("rutaF", "");
                                            PaymentDataItem itemPagoPartidaPJ = fragment.paymentDataItem;
                                            Partida partida7 = itemPagoPartidaPJ != null ? itemPagoPartidaPJ.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida7);
                                            Log.e("numPartida", partida7.partidaNumber);
                                            CertificatePaymentViewModel viewModel12 = fragment.getViewModel();
                                            PaymentDataItem itemPagoPartidaPJ2 = fragment.paymentDataItem;
                                            Partida partida8 = itemPagoPartidaPJ2 != null ? itemPagoPartidaPJ2.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida8);
                                            LegalRecord legalRecord8 = fragment.legalRecord;
                                            CertificateType certificateType13 = fragment.certificateType;
                                            RegistrationOffice oficioDefault7 = fragment.registrationOffice;
                                            PaymentDataItem itemPagoPartidaPJ4 = fragment.paymentDataItem;
                                            String fechaNaci5 = String.valueOf(itemPagoPartidaPJ4 != null ? itemPagoPartidaPJ4.birthDate : null);
                                            PaymentDataItem itemPagoPartidaPJ5 = fragment.paymentDataItem;
                                            // This read of the code uses a null-safe access inside
                                            // String.valueOf, so a missing item gives the text
                                            // null instead of throwing.
                                            viewModel12.saveProcessPartida(partida8, dataRequest, legalRecord8, certificateType13, oficioDefault7, fechaNaci5, "", String.valueOf(itemPagoPartidaPJ5 != null ? itemPagoPartidaPJ5.code : null), "", fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                                        }
                                        break;
                                    case "45":
                                    case "98":
                                        if (fragment.certificateType != null) {
                                            Log.e("rutaE", "");
                                            PaymentDataItem itemPagoPartidaPJ = fragment.paymentDataItem;
                                            Partida partidaPJ = itemPagoPartidaPJ != null ? itemPagoPartidaPJ.paymentInfo : null;
                                            Intrinsics.checkNotNull(partidaPJ);
                                            Log.e("numPartida", partidaPJ.partidaNumber);
                                            PaymentDataItem itemPagoPartidaPJ2 = fragment.paymentDataItem;
                                            Partida partida5 = itemPagoPartidaPJ2 != null ? itemPagoPartidaPJ2.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida5);
                                            // Route 45/98 logs the plate number but passes neither
                                            // a phone nor a code; only the birth date is taken
                                            // from the payment item.
                                            Log.e("numPlaca", partida5.plateNumber);
                                            CertificatePaymentViewModel viewModel11 = fragment.getViewModel();
                                            PaymentDataItem itemPagoPartidaPJ3 = fragment.paymentDataItem;
                                            Partida partida6 = itemPagoPartidaPJ3 != null ? itemPagoPartidaPJ3.paymentInfo : null;
                                            Intrinsics.checkNotNull(partida6);
                                            LegalRecord legalRecord7 = fragment.legalRecord;
                                            CertificateType certificateType12 = fragment.certificateType;
                                            RegistrationOffice oficioDefault6 = fragment.registrationOffice;
                                            PaymentDataItem itemPagoPartidaPJ4 = fragment.paymentDataItem;
                                            viewModel11.saveProcessPartida(partida6, dataRequest, legalRecord7, certificateType12, oficioDefault6, String.valueOf(itemPagoPartidaPJ4 != null ? itemPagoPartidaPJ4.birthDate : null), "", "", "", fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                                        }
                                        break;
                                    case "58":
                                    case "59":
                                    case "94":
                                    case "95":
                                        if (fragment.certificateType != null) {
                                            Log.e("rutaD", "");
                                            CertificatePaymentViewModel viewModel6 = fragment.getViewModel();
                                            PaymentDataItem itemPagoPartidaEstado8 = fragment.paymentDataItem;
                                            // Uses the same name mapping as the union route, but
                                            // SaveProcessValroTroCoroutine receives pendingStatus.
                                            // Both pendingStatus and defaultDocumentTypeCode are
                                            // null-checked first.
                                            String codTipoDoc = String.valueOf(itemPagoPartidaEstado8 != null ? itemPagoPartidaEstado8.getLastname2() : null);
                                            PaymentDataItem itemPagoPartidaEstado9 = fragment.paymentDataItem;
                                            String copiaPaterno = String.valueOf(itemPagoPartidaEstado9 != null ? itemPagoPartidaEstado9.getLastname() : null);
                                            PaymentDataItem itemPagoPartidaEstado10 = fragment.paymentDataItem;
                                            String copiaMaterno = String.valueOf(itemPagoPartidaEstado10 != null ? itemPagoPartidaEstado10.getName() : null);
                                            PaymentDataItem itemPagoPartidaEstado11 = fragment.paymentDataItem;
                                            String copiaNombre = String.valueOf(itemPagoPartidaEstado11 != null ? itemPagoPartidaEstado11.documentType : null);
                                            LegalRecord legalRecord5 = fragment.legalRecord;
                                            CertificateType certificateType7 = fragment.certificateType;
                                            RegistrationOffice oficioDefault3 = fragment.registrationOffice;
                                            String str16 = fragment.pendingStatus;
                                            String str17 = fragment.defaultDocumentTypeCode;
                                            PaymentDataItem itemPagoPartidaEstado12 = fragment.paymentDataItem;
                                            String nroDo = String.valueOf(itemPagoPartidaEstado12 != null ? itemPagoPartidaEstado12.documentNumber : null);
                                            String str19 = String.valueOf(fragment.typeDocumentPoN);
                                            viewModel6.getClass();
                                            Intrinsics.checkNotNullParameter(str16, "typePerson");
                                            Intrinsics.checkNotNullParameter(str17, "documentType");
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel6), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new SaveProcessValroTroCoroutine(viewModel6, dataRequest, codTipoDoc, copiaPaterno, copiaMaterno, copiaNombre, legalRecord5, certificateType7, oficioDefault3, str16, str17, nroDo, str19).invoke(continuation));
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                            return;
                        }
                        // An unknown code breaks out of the group switch, so it falls through to
                        // the literal-certificate path below.
                        default:
                            break;
                    }
                }
                // Reached only when the legal record, its id or a matching group is absent.
                // Without a literal certificate, nothing is sent and the click ends without any
                // visible result.
                LiteralCertificate literalCertificate = fragment.getLiteralCertificate();
                if (literalCertificate != null) {
                    Log.e("RutaCertificadoLiteral", "");
                    CertificatePaymentViewModel viewModel = fragment.getViewModel();
                    // The terms checkbox state is passed in rather than checked here, and the page
                    // counts are passed as text.
                    boolean isChecked2 = paymentBinding.checkBoxTerms.isChecked();
                    CertificateType certificateType = fragment.certificateType;
                    String certificateId = certificateType != null ? certificateType.getCertificateId() : null;
                    viewModel.validateAndCreate(dataRequest, isChecked2, certificateId == null ? "" : certificateId, literalCertificate, String.valueOf(fragment.pageCount), String.valueOf(fragment.exemptPageCount), String.valueOf(fragment.requestedPages), fragment.registrationOffice, fragment.pendingStatus, fragment.defaultDocumentTypeCode);
                }
                return;
            }

            case 7: {
                CertificadoVigenciaOrganoDirectivoFragment organoFragment = (CertificadoVigenciaOrganoDirectivoFragment) this.first;
                FragmentCertificadoVigenciaOrganoDirectivoBinding organoBinding = (FragmentCertificadoVigenciaOrganoDirectivoBinding) this.second;
                Intrinsics.checkNotNullParameter(organoFragment, "this$0");
                Intrinsics.checkNotNullParameter(organoBinding, "$this_with");
                // Hides the keyboard first, then adds the typed asiento to the adapter's list.
                ViewUtils.hideKeyboard(organoFragment);
                CertificadoVigenciaOrganoDirectivoFragment.AsientoAdapter adapter = organoFragment.adapter;
                // adapter is a lateinit property. If it has not been set, this call throws
                // UninitializedPropertyAccessException naming adapterAsientos, and the throw after
                // it is never reached.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                    throw null;
                }
                EditText etAsiento = organoBinding.etNroAsiento;
                // The text is taken as typed, without trimming, so "5" and " 5" are different
                // entries.
                String asiento = etAsiento.getText().toString();
                Intrinsics.checkNotNullParameter(asiento, "item");
                List<String> items = adapter.items;
                // Duplicates are skipped through List.contains, which uses equals; an empty field
                // is added once like any other text. notifyDataSetChanged redraws the whole list
                // rather than a single row.
                if (!items.contains(asiento)) {
                    items.add(asiento);
                    adapter.notifyDataSetChanged();
                }
                CertificadoVigenciaOrganoDirectivoFragment.AsientoAdapter adapter2 = organoFragment.adapter;
                if (adapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                    throw null;
                }
                // asiento is in the list at this point, whether just added or already present. The
                // list is therefore not empty and the list view is made visible.
                int visibility = !adapter2.items.isEmpty() ? View.VISIBLE : View.GONE;
                organoBinding.rvAsientos.setVisibility(visibility);
                // The input is cleared after the add, so the next entry starts empty; on a
                // duplicate it is cleared too.
                etAsiento.getText().clear();
                return;
            }

            case 8: {
                CertificadoVigenciaPoderPJFragment poderPjFragment = (CertificadoVigenciaPoderPJFragment) this.first;
                FragmentCertificadoVigenciaPoderPjBinding poderPjBinding = (FragmentCertificadoVigenciaPoderPjBinding) this.second;
                Intrinsics.checkNotNullParameter(poderPjFragment, "this$0");
                Intrinsics.checkNotNullParameter(poderPjBinding, "$this_with");
                ViewUtils.hideKeyboard(poderPjFragment);
                // Gathers the power-of-attorney form and submits it with the certificate type and
                // the partida number.
                CertificadoVigenciaPoderPJViewModel viewModel14 = poderPjFragment.getViewModel();
                CertificateType certificateType15 = poderPjFragment.certificateType;
                // For a special type, the number is tomo and folio joined by a hyphen, so tomo 12
                // and folio 345 give "12-345". Otherwise the number field is used as typed.
                String numero = poderPjFragment.getViewModel().isSpecialType() ? poderPjBinding.etTomo.getText() + "-" + poderPjBinding.etFolio.getText() : poderPjBinding.etNumero.getText().toString();
                String folio = poderPjBinding.etFolio.getText().toString();
                String tomo = poderPjBinding.etTomo.getText().toString();
                // The adapter is read the same way as in kind 7: if it is unset, the call throws
                // UninitializedPropertyAccessException.
                CertificadoVigenciaPoderPJFragment.PowerListAdapter powerAdapter = poderPjFragment.adapter;
                if (powerAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapterAsientos");
                    throw null;
                }
                CollectionsKt.joinToString(powerAdapter.getItems(), ",", "", "", -1, "...", null);
                String razonSocial = poderPjBinding.etRazonSocial.getText().toString();
                String cargoApoderado = poderPjBinding.etCargoOApoderado.getText().toString();
                viewModel14.getClass();
                // These checks throw NullPointerException if any collected value, including the
                // fragment's personType, is null.
                Intrinsics.checkNotNullParameter(numero, "numero");
                Intrinsics.checkNotNullParameter(folio, "folio");
                Intrinsics.checkNotNullParameter(tomo, "tomo");
                Intrinsics.checkNotNullParameter(poderPjFragment.personType, "typePerson");
                Intrinsics.checkNotNullParameter(razonSocial, "etRazonSocial");
                Intrinsics.checkNotNullParameter(cargoApoderado, "cargoApoderado");
                // The request runs in the view model's scope (submitRequestTask launches it there).
                SubmitRequestTaskKt.submitRequestTask(viewModel14, certificateType15, numero);
                return;
            }

            case 9: {
                CertificadoVigenciaPoderPersJuridicaFragment persJuridicaFragment = (CertificadoVigenciaPoderPersJuridicaFragment) this.first;
                FragmentCertificadoVigenciaPoderPersonaJuridicaBinding persJuridicaBinding = (FragmentCertificadoVigenciaPoderPersonaJuridicaBinding) this.second;
                Intrinsics.checkNotNullParameter(persJuridicaFragment, "this$0");
                Intrinsics.checkNotNullParameter(persJuridicaBinding, "$this_with");
                ViewUtils.hideKeyboard(persJuridicaFragment);
                CertificadoVigenciaPoderPersJuridicaViewModel viewModel15 = persJuridicaFragment.getViewModel();
                CertificateType certificateType16 = persJuridicaFragment.certificateType;
                // Same tomo-folio rule as kind 8: for a special type the number is tomo-folio,
                // otherwise the number field's text.
                String numaut = persJuridicaFragment.getViewModel().isSpecialType() ? persJuridicaBinding.etTomo.getText() + "-" + persJuridicaBinding.etFolio.getText() : persJuridicaBinding.etNumero.getText().toString();
                viewModel15.getClass();
                Intrinsics.checkNotNullParameter(numaut, "numero");
                // The request runs as a coroutine in the view model's scope; onClick returns as
                // soon as it is launched.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel15), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> SolicitarCertificadoCoroutineKt.solicitarCertificadoCoroutine(viewModel15, certificateType16, numaut, continuation));
                return;
            }

            case 10: {
                CertifiedNorbefenFragment norbefenFragment = (CertifiedNorbefenFragment) this.first;
                FragmentCertificadoConservadorBinding norbefenBinding = (FragmentCertificadoConservadorBinding) this.second;
                Intrinsics.checkNotNullParameter(norbefenFragment, "this$0");
                Intrinsics.checkNotNullParameter(norbefenBinding, "$this_with");
                ViewUtils.hideKeyboard(norbefenFragment);
                // The number field and the three grantor fields are read as text, and a missing
                // EditText inside a layout gives the text null. cargo comes from the names field,
                // nombre from the first last name and apellidos from the second last name.
                String nroPartida = String.valueOf(norbefenBinding.etNumero.getText());
                EditText editText0 = norbefenBinding.tilNamesNorbefen.getEditText();
                String cargo = String.valueOf(editText0 != null ? editText0.getText() : null);
                EditText editText = norbefenBinding.tilFirstLastnameNorbefen.getEditText();
                String nombre = String.valueOf(editText != null ? editText.getText() : null);
                EditText editText2 = norbefenBinding.tilSecondLastnameNorbefen.getEditText();
                String apellidos = String.valueOf(editText2 != null ? editText2.getText() : null);
                // The grantor is stored before the type checks. It is therefore kept even when no
                // certificate type or request tag exists and no validation starts.
                norbefenFragment.setSelectedGrantor(new GrantorItem(3, 1, cargo, nombre, apellidos, ""));
                if (norbefenFragment.certificateType != null) {
                    // The request tag chooses the lookup. A null tag, like a null certificate
                    // type, ends the click with nothing launched.
                    Object requestTypeTemp = norbefenBinding.etRequest.getTag();
                    if (requestTypeTemp != null) {
                        // Intrinsics.areEqual compares the tag with the boxed Integer 2 through
                        // equals, so only an Integer tag of 2 takes the tomo-folio path. Any other
                        // tag goes to the seat-number path, where the cast throws
                        // ClassCastException unless the tag is an Integer.
                        boolean isTomoFolio = Intrinsics.areEqual(requestTypeTemp, 2);
                        CertifiedNorbefenViewModel norbefenViewModel = norbefenFragment.getViewModel();
                        LegalRecord record = norbefenFragment.legalRecord;
                        CertificateType type = norbefenFragment.certificateType;
                        RegistrationOffice office = norbefenFragment.registrationOffice;
                        if (isTomoFolio) {
                            // requestType is stored on the fragment before the launch: 2 here, and
                            // the tag value in the other path.
                            norbefenFragment.requestType = 2;
                            // The partida is looked up by folio and tomo, with the number field.
                            String folioText = String.valueOf(norbefenBinding.etFolio.getText());
                            String tomoText = String.valueOf(norbefenBinding.etTomo.getText());
                            BuildersKt.launch(ViewModelKt.getViewModelScope(norbefenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, continuation) -> new PartidaTomoValidation(norbefenViewModel, folioText, record, type, office, nroPartida, tomoText).invoke(continuation));
                        } else {
                            Integer num = (Integer) requestTypeTemp;
                            norbefenFragment.requestType = num;
                            // The curator's partida is checked by the seat number, with the number
                            // field.
                            String seatNumber = String.valueOf(norbefenBinding.etNroAsiento.getText());
                            // Both paths launch in the view model's scope and return at once. The
                            // record, type and office were copied into locals before either
                            // launch.
                            BuildersKt.launch(ViewModelKt.getViewModelScope(norbefenViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                    (scope, continuation) -> new PartidaCuradorValidation(norbefenViewModel, seatNumber, record, type, office, nroPartida).invoke(continuation));
                        }
                    }
                }
                return;
            }

            case 11: {
                FragmentCertificadoCargosBinding cargosBinding = (FragmentCertificadoCargosBinding) this.first;
                TalriVoFragment talrivoFragment = (TalriVoFragment) this.second;
                Intrinsics.checkNotNullParameter(cargosBinding, "$this_with");
                Intrinsics.checkNotNullParameter(talrivoFragment, "this$0");
                EditText etNroPartida = cargosBinding.etNumero;
                // Focus is cleared from the number field before the keyboard is hidden.
                etNroPartida.clearFocus();
                ViewUtils.hideKeyboard(talrivoFragment);
                TalriVoViewModel viewModel16 = talrivoFragment.getViewModel();
                CertificateType certificateType17 = talrivoFragment.certificateType;
                // The three fields are read in the order number, folio, tomo, but
                // solicitarCertificado receives them as number, tomo, folio.
                String nroPartida3 = etNroPartida.getText().toString();
                String folio3 = cargosBinding.etFolio.getText().toString();
                String tomo3 = cargosBinding.etTomo.getText().toString();
                viewModel16.getClass();
                Intrinsics.checkNotNullParameter(nroPartida3, "nroPartida");
                Intrinsics.checkNotNullParameter(folio3, "folio");
                Intrinsics.checkNotNullParameter(tomo3, "tomo");
                // Launched in the view model's scope, so onClick returns right away and the
                // request is cancelled along with the view model.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel16), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> app.talrivo.SolicitarCertificadoCoroutineKt.solicitarCertificado(viewModel16, certificateType17, nroPartida3, tomo3, folio3, continuation));
                return;
            }

            default: {
                PropertySearchFragment propertySearchFragment = (PropertySearchFragment) this.first;
                FragmentPropertySearchBinding propertySearchBinding = (FragmentPropertySearchBinding) this.second;
                Intrinsics.checkNotNullParameter(propertySearchFragment, "this$0");
                Intrinsics.checkNotNullParameter(propertySearchBinding, "$this_apply");
                // A missing EditText gives the text null. That splits into a single part and
                // leaves the calendar unchanged.
                EditText editText3 = propertySearchBinding.tilIssueDate.getEditText();
                String valor = String.valueOf(editText3 != null ? editText3.getText() : null);
                // Calendar.getInstance starts at the current date and time in the default time
                // zone and locale. It is changed only when the text has at least three parts.
                Calendar calendar = Calendar.getInstance();
                // The date text is expected as day-month-year.
                List fecha = StringsKt.split(valor, new String[]{"-"}, false, 0);
                // Fewer than three parts leaves today's date; more than three uses the first
                // three. A non-numeric part, such as one with spaces, makes Integer.parseInt throw
                // NumberFormatException.
                if (fecha.size() >= 3) {
                    // Calendar months count from 0, so the typed month is lowered by one; a middle
                    // part of 3 sets MONTH to 2.
                    calendar.set(Calendar.MONTH, Integer.parseInt((String) fecha.get(1)) - 1);
                    // Calendar is lenient by default, so out-of-range parts roll over instead of
                    // failing. Day 32 moves into the next month, and a month part of 13 becomes
                    // MONTH 12, which resolves to January of the next year.
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt((String) fecha.get(0)));
                    calendar.set(Calendar.YEAR, Integer.parseInt((String) fecha.get(2)));
                }
                // The picker gets the fragment and the preset calendar and is shown through the
                // activity's fragment manager, tagged with the fragment's own tag. requireActivity
                // throws IllegalStateException if the fragment is not attached.
                new DatePickerFragment(propertySearchFragment, calendar).show(propertySearchFragment.requireActivity().getSupportFragmentManager(), propertySearchFragment.getTag());
                return;
            }
        }
    }
}
