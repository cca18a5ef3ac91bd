/*
 * Acts as one View.OnClickListener for several screens: the int kind chosen at construction picks
 * the click behaviour and fixes what target and payload must hold. Kinds 0 through 6 each have
 * their own case, and every other value falls to the default case, which treats target as a
 * ServiceListAdapter. Form cases null-check their fragment and binding, read text from the bound
 * layout, and then launch a coroutine in the view model's scope, open a date picker or start an
 * external link. Adapter cases pass the clicked item to the adapter's optional onItemClick
 * function.
 */
package alerta;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;


import app.certificate.adapter.LiteralCertificateAdapter;

import java.util.Calendar;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.LiteralCertificate;
import pe.gob.jalvavel.appandroid.core.model.RegistrationOffice;
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse;
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaRegistroBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentCertificadoCargasBuquesBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentContactInfoBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentRecoverySendBinding;
import pe.gob.jalvavel.appandroid.databinding.FragmentRegisterCreateBinding;
import pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroFragment;
import pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroViewModel;
import pe.gob.jalvavel.appandroid.ui.common.DatePickerFragment;
import pe.gob.jalvavel.appandroid.ui.contact.ContactInfoFragment;
import pe.gob.jalvavel.appandroid.ui.recovery.send.RecoverySendFragment;
import pe.gob.jalvavel.appandroid.ui.recovery.send.RecoverySendViewModel;
import pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsViewModel;

import app.recovery.send.SendRecoveryCoroutine;

import pe.RegisterAlertaContinuationKt;

import app.service.ServiceItem;

import app.service.list.ServiceListAdapter;

import app.services.ValidatePartidaCoroutine;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Selects the switch case in onClick; it must agree with the runtime types of target and
     * payload, or the casts there throw ClassCastException.
     */
    public final int kind;
    /**
     * Usually the fragment or adapter that owns the click, but in kind 0 it is the delete function
     * and in kind 2 it is the binding.
     */
    public final Object target;
    /**
     * The second object the chosen case needs, such as a binding or the clicked item; in kind 2 it
     * is the fragment.
     */
    public final Object payload;

    /**
     * No check is made here that kind matches the two objects, so a mismatch shows up only when
     * the view is clicked.
     */
    public ClickHandler2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object target = this.target;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                // Kind 0 passes the mandato item to the supplied delete function and does nothing
                // else.
                Function1 deleteFunction = (Function1) target;
                MandatoItemResponse item = (MandatoItemResponse) payload;
                Intrinsics.checkNotNullParameter(deleteFunction, "$deleteFuntion");
                Intrinsics.checkNotNullParameter(item, "$item");
                deleteFunction.invoke(item);
                return;
            }
            case 1: {
                AlertaRegistroFragment fragment = (AlertaRegistroFragment) target;
                FragmentAlertaRegistroBinding infoBinding = (FragmentAlertaRegistroBinding) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(infoBinding, "$this_with");
                AlertaRegistroViewModel viewModel = (AlertaRegistroViewModel) fragment.getViewModel();
                EditText editText = infoBinding.textInputEmail.getEditText();
                // If the layout has no EditText, String.valueOf turns the null into the
                // four-letter text "null", and that text is sent on as the email.
                String text = String.valueOf(editText != null ? editText.getText() : null);
                // The fragment's recovery flag goes to the registration call with the email, so
                // one form serves both flows.
                boolean accepted = fragment.isRecovery();
                // Dereferencing the view model throws NullPointerException here, before any
                // coroutine starts, if getViewModel returned null.
                viewModel.getClass();
                // The coroutine runs in the view model's scope, so it is tied to the view model's
                // lifetime rather than to the fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> RegisterAlertaContinuationKt.registrarAlertaSuspendRegistry(viewModel, text, accepted, continuation));
                return;
            }
            case 2: {
                // The order is reversed in this case: target is the binding and payload is the
                // fragment.
                FragmentContactInfoBinding infoBinding = (FragmentContactInfoBinding) target;
                Fragment fragment = (ContactInfoFragment) payload;
                int DEFAULT_INDEX = ContactInfoFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(infoBinding, "$this_with");
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent("android.intent.action.VIEW");
                // The link to open is kept in the link view's tag; a missing tag makes toString
                // throw NullPointerException before the intent starts.
                intent.setData(Uri.parse(infoBinding.linkView.getTag().toString()));
                fragment.startActivity(intent);
                return;
            }
            case 3: {
                RecoverySendFragment fragment = (RecoverySendFragment) target;
                FragmentRecoverySendBinding layerBinding = (FragmentRecoverySendBinding) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(layerBinding, "$this_with");
                RecoverySendViewModel viewModel = (RecoverySendViewModel) fragment.getViewModel();
                EditText editText = layerBinding.textInputEmail.getEditText();
                // As in kind 1, a missing EditText yields the text "null" as the recovery email.
                String text = String.valueOf(editText != null ? editText.getText() : null);
                viewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendRecoveryCoroutine(viewModel, text, null));
                return;
            }
            case 4: {
                RegisterCreateFragment fragment = (RegisterCreateFragment) target;
                FragmentRegisterCreateBinding formBinding = (FragmentRegisterCreateBinding) payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                // The date field's current text seeds the picker, so reopening it shows the date
                // chosen before.
                EditText editText = formBinding.textInputDate.getEditText();
                String text = String.valueOf(editText != null ? editText.getText() : null);
                Calendar calendar = Calendar.getInstance();
                // the date text is year-month-day
                List parts = StringsKt.split(text, new String[]{"-"}, false, 0);
                // With fewer than three parts, such as an empty field, the calendar keeps the
                // current moment; a non-numeric part makes parseInt throw NumberFormatException.
                if (parts.size() >= 3) {
                    // Calendar months are zero-based, so a month part of 7 is stored as 6.
                    calendar.set(Calendar.MONTH, Integer.parseInt((String) parts.get(1)) - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt((String) parts.get(2)));
                    calendar.set(Calendar.YEAR, Integer.parseInt((String) parts.get(0)));
                }
                // The picker gets the fragment together with the seeded calendar and is shown
                // under the fragment's own tag.
                new DatePickerFragment(fragment, calendar)
                        .show(fragment.requireActivity().getSupportFragmentManager(), fragment.getTag());
                return;
            }
            case 5: {
                LiteralCertificateAdapter adapter = (LiteralCertificateAdapter) target;
                LiteralCertificate certificate = (LiteralCertificate) payload;
                int DEFAULT_INDEX = LiteralCertificateAdapter.CertificateViewHolder.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(certificate, "$item");
                Function1 onItemClick = adapter.onItemClick;
                // With no listener registered the click is ignored.
                if (onItemClick != null) {
                    onItemClick.invoke(certificate);
                }
                return;
            }
            case 6: {
                CertifiedBoatsFragment fragment = (CertifiedBoatsFragment) target;
                FragmentCertificadoCargasBuquesBinding formBinding = (FragmentCertificadoCargasBuquesBinding) payload;
                int DEFAULT_INDEX = CertifiedBoatsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(formBinding, "$this_with");
                // The expediente field is read through the fragment's current binding rather than
                // through the binding in payload, and its text is only logged.
                EditText editText = ((FragmentCertificadoCargasBuquesBinding) fragment.getBinding()).tilExpediente.getEditText();
                Log.e("PruebasDemo", String.valueOf(editText != null ? editText.getText() : null));
                EditText valueEditText = ((FragmentCertificadoCargasBuquesBinding) fragment.getBinding()).tilNroPartida.getEditText();
                // The partida number to validate comes from this field; a missing EditText gives
                // the text "null".
                String text = String.valueOf(valueEditText != null ? valueEditText.getText() : null);
                // Validation starts only when a certificate type has been chosen and the request
                // field carries a tag; otherwise the click does nothing.
                if (fragment.certificateType != null) {
                    Object tag = formBinding.etRequest.getTag();
                    if (tag != null) {
                        // A tag equal to Integer 1 selects "M"; any other non-null tag, such as 2
                        // or a String, selects "P".
                        String searchType = Intrinsics.areEqual(tag, Integer.valueOf(1)) ? "M" : "P";
                        CertifiedBoatsViewModel viewModel = (CertifiedBoatsViewModel) fragment.getViewModel();
                        LegalRecord legalRecord = fragment.legalRecord;
                        CertificateType certificateType = fragment.certificateType;
                        RegistrationOffice registrationOffice = fragment.registrationOffice;
                        viewModel.getClass();
                        // The legal record, certificate type and office are read from the fragment
                        // at click time and passed to the validation coroutine with the typed
                        // number and search type.
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                (scope, continuation) -> ValidatePartidaCoroutine.INSTANCE.invoke(viewModel, text, searchType, legalRecord,
                                        certificateType, registrationOffice, (Continuation) continuation));
                    }
                }
                return;
            }
            default: {
                // Any kind not listed above ends here, so a new kind needs its own case, or its
                // objects will be cast to the service-list types.
                ServiceListAdapter adapter = (ServiceListAdapter) target;
                ServiceItem item = (ServiceItem) payload;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(item, "$this_with");
                Function1 onItemClick = adapter.onItemClick;
                if (onItemClick != null) {
                    // The listener receives the item's key, not the item itself.
                    onItemClick.invoke(item.key);
                }
                return;
            }
        }
    }
}
