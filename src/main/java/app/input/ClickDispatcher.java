/*
 * Turns a single Android click callback into one of ten screen actions: kind picks the branch and
 * target is the object that branch acts on. One listener type can then close a snackbar, confirm a
 * dialog, save profile edits, go back, filter offices, open a certificate form, or open a
 * transaction clarification screen. The profile branch reads the form fields, builds a
 * ProfileInformation and starts the update in the view model's coroutine scope. The certificate
 * branch first checks the fragment's type, then its legal record id, then the certificate id, and
 * each match navigates with the same two bundle entries. Anything it does not match falls back to
 * the fragment's pending message.
 */
package app.input;

import android.view.View;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;


import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import profile.editprofile.UpdateUserInformationViewCoroutineKt;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.databinding.FragmentEditProfileBinding;
import pe.gob.jalvavel.appandroid.core.model.CertificateType;
import pe.gob.jalvavel.appandroid.core.model.LegalRecord;
import pe.gob.jalvavel.appandroid.core.model.ProfileInformation;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaCancelAccountDialog;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinRemoverDialog;
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog;
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileFragment;
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileViewModel;
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterFragment;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonFragment;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate.SearchPlateFragment;
import pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusFragment;

/**
 * Holds no state besides the two constructor values, so each view that needs a different action
 * gets its own instance.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Branch selector read on every click. Cases 0 to 9 are explicit, and any other value,
     * negative ones included, runs the transaction-status branch.
     */
    public final int kind;
    /**
     * Object the chosen branch casts to its own type. A mismatch with kind only shows up on click,
     * as a ClassCastException from that cast.
     */
    public final Object target;

    /**
     * Stores both values as given, with no check that target suits kind.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each branch casts target, does its work and returns, so exactly one action runs per click.
     */
    @Override
    public final void onClick(View v) {
        // Cases are self-contained blocks. Their local variables share names such as dialog,
        // fragment and DEFAULT_INDEX but never leak between branches.
        switch (kind) {
            case 0: { // Snackbar
                // The snackbar is held through its BaseTransientBottomBar supertype, which
                // declares dismiss().
                final BaseTransientBottomBar snackbar = (Snackbar) this.target;
                snackbar.dismiss();
                return;
            }
            case 1: { // AlertaCancelAccountDialog
                // The accept callback runs only when one is set. This branch leaves dismissal to
                // the callback or the dialog itself, unlike the AlertaCommonDialog case.
                final AlertaCancelAccountDialog dialog = (AlertaCancelAccountDialog) this.target;
                int DEFAULT_INDEX = AlertaCancelAccountDialog.DEFAULT_INDEX;
                Function0<Unit> onAcceptClick = dialog.onAcceptClick;
                if (onAcceptClick != null) {
                    onAcceptClick.invoke();
                }
                return;
            }
            case 2: { // CymeLinRemoverDialog
                // Same shape as the cancel-account case: run onAcceptClick when it is non-null,
                // nothing else.
                final CymeLinRemoverDialog dialog = (CymeLinRemoverDialog) this.target;
                int DEFAULT_INDEX = CymeLinRemoverDialog.DEFAULT_INDEX;
                Function0<Unit> onAcceptClick = dialog.onAcceptClick;
                if (onAcceptClick != null) {
                    onAcceptClick.invoke();
                }
                return;
            }
            case 3: { // AlertaCommonDialog
                final AlertaCommonDialog dialog = (AlertaCommonDialog) this.target;
                int DEFAULT_CODE = AlertaCommonDialog.DEFAULT_CODE;
                Function0<Unit> onConfirm = dialog.getOnConfirm();
                // The confirm action is optional. The dialog is dismissed whether or not one is set.
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                // Dismissal comes after the callback, so the callback still runs while the dialog
                // is showing.
                dialog.dismiss();
                return;
            }
            case 4: { // EditProfileFragment
                final EditProfileFragment fragment = (EditProfileFragment) this.target;
                // The binding supplies every field read below, and the view model receives the
                // request, so both must still be live when the click arrives.
                FragmentEditProfileBinding bind = fragment.getBinding();
                EditProfileViewModel viewModel = (EditProfileViewModel) fragment.getViewModel();

                // Null tags become empty strings, so ProfileInformation never gets a null gender
                // or document type.
                Object genderTag = bind.tvGender.getTag();
                String gender;
                if (genderTag != null) {
                    String available = genderTag.toString();
                    gender = available != null ? available : "";
                } else {
                    String x = "";
                    gender = x;
                }


                Object documentTypeTag = bind.tvDNIType.getTag();
                String documentType;
                if (documentTypeTag != null) {
                    String available = documentTypeTag.toString();
                    documentType = available != null ? available : "";
                } else {
                    String x = "";
                    documentType = x;
                }

                // String.valueOf on an Editable copies its text. A null Editable would become the
                // literal text "null" instead of an empty string.
                final String documentNumber = String.valueOf(bind.etDNI.getText());
                final String names = String.valueOf(bind.etNames.getText());
                final String firstLastname = String.valueOf(bind.etFirstLastname.getText());
                final String secondLastname = String.valueOf(bind.etSecondLastname.getText());
                // Birthday text is expected as day/month/year and is reformatted below before it
                // is sent.
                final String inp = String.valueOf(bind.etBirthday.getText());

                // Starts empty so an unparsable or blank date still yields a non-null birthdate.
                String birthdate = "";
                try {
                    // Example: "05/03/1990" parses to 5 March 1990 and is written back as
                    // "1990-03-05". Input such as "5/3/1990" or "" fails the two-digit pattern, so
                    // the catch leaves birthdate as "".
                    LocalDate date = LocalDate.parse(inp, DateTimeFormatter.ofPattern("dd/MM/yyyy"));
                    DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
                    birthdate = date.format(formatter);
                } catch (Exception e) {
                }

                // Phone text is passed as typed, with no formatting or checks here.
                final String mobilePhone = String.valueOf(bind.etMobilePhone.getText());

                // All eight arguments are Strings, so a swapped pair still compiles. The order
                // must follow the constructor: gender, document type, document number, names, first
                // and second last names, birthdate, mobile phone.
                final ProfileInformation information = new ProfileInformation(gender,
                        documentType, documentNumber, names, firstLastname, secondLastname, birthdate, mobilePhone);

                // The loading flag is set before the launch, so anything observing it sees true
                // before the update coroutine can report back.
                viewModel.getLoading().setValue(Boolean.TRUE);
                // The coroutine is tied to the view model's scope, so it is cancelled when that
                // view model is cleared. The lambda forwards the continuation so the suspend
                // update runs inside this launch.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> UpdateUserInformationViewCoroutineKt.updateUserInformationViewCoroutine(viewModel, information, continuation));
                return;
            }
            case 5: { // HomeActivity
                // Goes back one destination on the activity's navigation controller.
                final HomeActivity activity = (HomeActivity) this.target;
                int DEFAULT_CODE = HomeActivity.DEFAULT_CODE;
                NavController navController = activity.navController;
                // A null controller never reaches popBackStack(). If
                // throwUninitializedPropertyAccessException returns, throw null raises a
                // NullPointerException.
                if (navController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("navController");
                    throw null;
                }
                // popBackStack returns whether anything was popped, and the result is ignored
                // here, so a click with nothing to pop does nothing.
                navController.popBackStack();
                return;
            }
            case 6: { // OfficeSearchFragment
                final OfficeSearchFragment fragment = (OfficeSearchFragment) this.target;
                // The same filter label is used for both calls, so the highlighted button and the
                // applied filter stay in step.
                fragment.highlightFilterButton("Zona Registral");
                fragment.filterByType("Zona Registral");
                return;
            }
            case 7: { // CertificateFilterFragment
                // Routing takes three steps: the fragment's type, then the legal record id, then
                // the certificate id. Each matched route navigates with the same two bundle
                // entries.
                final CertificateFilterFragment fragment = (CertificateFilterFragment) this.target;
                int DEFAULT_VALUE = CertificateFilterFragment.DEFAULT_VALUE;
                // type must be set before this click. An unset value throws
                // UninitializedPropertyAccessException instead of being treated as a mismatch.
                String str = fragment.type;
                if (str == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("type");
                    throw null;
                }
                // Type "L" goes to the literal department screen whatever the legal record or
                // certificate is, so those checks only apply to other types.
                if (Intrinsics.areEqual(str, "L")) {
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Pair[] pairs = new Pair[]{
                            new Pair<>("certificate", fragment.certificateType),
                            new Pair<>("legalRecord", fragment.legalRecord)};
                    // bundleOf stores the certificate type and legal record under the keys the
                    // destination reads, and the null navigation options mean default transitions.
                    navController.navigate(R.id.action_certificateFilterFragment_to_certificateLiteralDepartmentFragment,
                            BundleKt.bundleOf(pairs), null);
                    return;
                }
                String record;
                // A missing legal record leaves record null, which skips the id switch and ends at
                // the pending message at the bottom.
                LegalRecord legalRecord = fragment.legalRecord;
                if (legalRecord != null) {
                    String c = legalRecord.getId();
                    record = c;
                } else {
                    record = null;
                }
                if (record != null) {
                    // Only four record ids have routes. Any other id takes the default branch and
                    // shows the pending message.
                    switch (record) {
                        case "21000": {
                            // A missing certificate type or id skips the inner switch and reaches
                            // the pending message.
                            String id = null;
                            CertificateType type = fragment.certificateType;
                            if (type != null) {
                                String str2 = type.getCertificateId();
                                id = str2;
                            } else {
                                id = null;
                            }
                            if (id != null) {
                                // certificate ids are matched through their string hash codes
                                switch (id.hashCode()) {
                                    // These case labels are the hash codes of the ids checked
                                    // below. For example, "60" hashes to 54*31+48 = 1722, and "93"
                                    // to 57*31+51 = 1818.
                                    case 1722:
                                    case 1723:
                                    case 1817:
                                    case 1818: {
                                        // A hash match alone does not prove the id, since
                                        // different strings can share a hash code. The equals
                                        // check confirms it, and break falls through to the
                                        // pending message.
                                        if (!id.equals("60") && !id.equals("61") &&
                                                !id.equals("92") && !id.equals("93"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)
                                        };
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certifiedAdvertisingFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // "85" hashes to 56*31+53 = 1789. Only that exact id opens
                                    // this screen.
                                    case 1789: {
                                        if (!id.equals("85"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_talriVoFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // "44", "74" and "75" hash to 1664, 1757 and 1758. All three
                                    // share one destination.
                                    case 1664:
                                    case 1757:
                                    case 1758: {
                                        if (!id.equals("44") && !id.equals("74") && !id.equals("75"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certificateRealeStateFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                }
                            }
                            // Reached when the id is null or matches no route under record 21000.
                            fragment.showPendingMessage();
                            return;
                        }
                        // This record uses a plain string switch instead of hash codes. It gives
                        // the same exact-match result with no separate equals check.
                        case "22000": {
                            String id = null;
                            CertificateType type = fragment.certificateType;
                            if (type != null) {
                                String str2 = type.getCertificateId();
                                id = str2;
                            } else {
                                id = null;
                            }
                            if (id != null) {
                                switch (id) {
                                    // Four ids share the legal-person certificate screen.
                                    case "4":
                                    case "100":
                                    case "101":
                                    case "104":
                                    {
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certifiedLegalPersonFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // "76" and "84" below open similarly named but different
                                    // destinations, so each keeps its own case.
                                    case "76": {
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certificadoVigenciaPoderPersJuridicaFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    case "84": {
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificatefilterfragment_to_certificadovigenciapoderpjfragmentt,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // Last route for record 22000. Any other id falls out of the
                                    // switch to the pending message.
                                    case "88": {
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificatefilterfragment_to_certificadovigenciaorganodirectivofragment, BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                }
                            }
                            // Reached when the id is null or is not one of the seven ids listed
                            // for record 22000.
                            fragment.showPendingMessage();
                            return;
                        }
                        case "23000": {
                            String id = null;
                            CertificateType type = fragment.certificateType;
                            if (type != null) {
                                String str2 = type.getCertificateId();
                                id = str2;
                            } else {
                                id = null;
                            }
                            if (id != null) {
                                switch (id.hashCode()) {
                                    // Ids "56" and "57" (hashes 1697 and 1698) open the same
                                    // screen as "83" and several groups below. The routes are
                                    // split by hash code, not by destination.
                                    case 1697:
                                    case 1698: {
                                        if (!id.equals("56") && !id.equals("57"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_priroRixFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // "77" and "78" have neighbouring hashes, 1760 and 1761, but
                                    // lead to different screens, so each has its own case.
                                    case 1760: {
                                        if (!id.equals("77"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certifiedPelmeTecFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    case 1761: {
                                        if (!id.equals("78"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certifiedNorbefenFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // "83" hashes to 56*31+51 = 1787 and shares the destination of
                                    // the "56"/"57" case.
                                    case 1787: {
                                        if (!id.equals("83"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_priroRixFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // Two-digit and three-digit ids are mixed here. "102" hashes
                                    // to 49*961+48*31+50 = 48627, far from the two-digit range
                                    // near 1700.
                                    case 1790:
                                    case 1791:
                                    case 48627:
                                    case 48628: {
                                        if (!id.equals("86") && !id.equals("87") &&
                                                !id.equals("102") && !id.equals("103"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_priroRixFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }

                                    // The trailing notes give the id behind each hash label, and
                                    // the equals checks below list the same five ids.
                                    case 1725: //63
                                    case 1724: //62
                                    case 1728: //66
                                    case 1793: //89
                                    case 1824: //99
                                    {
                                        // These five ids also go to the destination shared by most
                                        // record-23000 routes.
                                        if (!id.equals("89") && !id.equals("99") &&
                                                !id.equals("63") && !id.equals("62") && !id.equals("66"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_priroRixFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }

                                    // "50" and "91" hash to 1691 and 1816 and go to the
                                    // validity-of-power screen.
                                    case 1691:
                                    case 1816: {
                                        if (!id.equals("50") && !id.equals("91"))
                                            break;

                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certifiedValidityOfpowerFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                }
                            }
                            // Reached when the id is null or matches none of the record-23000
                            // groups.
                            fragment.showPendingMessage();
                            return;
                        }
                        case "24000": {
                            String id = null;
                            CertificateType type = fragment.certificateType;
                            if (type != null) {
                                String str2 = type.getCertificateId();
                                id = str2;
                            } else {
                                id = null;
                            }
                            if (id != null) {
                                switch (id.hashCode()) {
                                    // Under record 24000 each screen takes a pair of ids, such as
                                    // "45" and "98" here (hashes 1665 and 1823).
                                    case 1665:
                                    case 1823: {
                                        if (!id.equals("45") && !id.equals("98"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certifiedVehicleRegistrationFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // "46" and "96" hash to 1666 and 1821. The pairs here are set
                                    // by these hashes, not by numeric order.
                                    case 1666:
                                    case 1821: {
                                        if (!id.equals("46") && !id.equals("96"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_syneRioFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // "47" and "97" hash to 1667 and 1822.
                                    case 1667:
                                    case 1822: {
                                        if (!id.equals("47") && !id.equals("97"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certifiedBoatsFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                    // Four ids share this screen: "58", "59", "94" and "95".
                                    case 1699:
                                    case 1700:
                                    case 1819:
                                    case 1820: {
                                        if (!id.equals("58") && !id.equals("59") &&
                                                !id.equals("94") && !id.equals("95"))
                                            break;
                                        NavController navController = NavHostFragment.findNavController(fragment);
                                        Pair[] pairs = new Pair[]{
                                                new Pair<>("certificate", fragment.certificateType),
                                                new Pair<>("legalRecord", fragment.legalRecord)};
                                        navController.navigate(R.id.action_certificateFilterFragment_to_certifiedValroTroFragment,
                                                BundleKt.bundleOf(pairs), null);
                                        return;
                                    }
                                }
                            }
                            // Reached when the id is null or is not one of the ten ids listed for
                            // record 24000.
                            fragment.showPendingMessage();
                            return;
                        }
                        // A legal record id outside the four listed values shows the pending
                        // message.
                        default: {
                            fragment.showPendingMessage();
                            return;
                        }
                    }
                }
                // Reached only when the legal record or its id is null.
                fragment.showPendingMessage();
                return;
            }
            case 8: { // SearchByLegalPersonFragment
                // The legal-person search and plate search branches both hand their fragment to
                // ViewUtils.handleClick.
                final SearchByLegalPersonFragment fragment = (SearchByLegalPersonFragment) this.target;
                ViewUtils.handleClick(fragment);
                return;
            }
            case 9: { // SearchPlateFragment
                final SearchPlateFragment fragment = (SearchPlateFragment) this.target;
                int DEFAULT_INDEX = SearchPlateFragment.DEFAULT_INDEX;
                ViewUtils.handleClick(fragment);
                return;
            }
            // Catches every kind not listed above, so target must be a TransactionStatusFragment
            // for any such value.
            default: { // TransactionStatusFragment
                final TransactionStatusFragment fragment = (TransactionStatusFragment) this.target;
                int DEFAULT_VALUE = TransactionStatusFragment.DEFAULT_VALUE;
                NavController navController = NavHostFragment.findNavController(fragment);
                // The transaction id goes with the fixed type "SUB", which the clarification
                // screen receives under the key "type".
                Pair[] pairs = new Pair[]{
                        new Pair<>("transId", fragment.transId),
                        new Pair<>("type", "SUB")
                };
                navController.navigate(R.id.action_transactionStatusFragment_to_certificateClarificationFragment,
                        BundleKt.bundleOf(pairs), null);
                return;
            }
        }
    }
}
