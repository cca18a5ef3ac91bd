/*
 * Builds the table that turns a view model's fully qualified class name into a provider able to
 * construct that view model with its dependencies. The constructor makes 68
 * IndexedViewModelProvider objects, each holding the same AppComponent and a fixed index from 0 to
 * 67, and keeps them in fields. buildViewModelFactories then puts each provider into a map under a
 * class-name string. When a caller looks up a name and calls get() on the provider it finds, a
 * switch on that provider's index builds a fresh view model, pulling repositories, preferences and
 * other objects from the AppComponent's own providers. The AppComponent reference is the only
 * state the providers share.
 */
package app.camera;

import androidx.lifecycle.ViewModel;

import app.input.SingleLiveEvent;

import dagger.internal.MapBuilder;

import java.util.Map;

import javax.inject.Provider;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.home.AlertaHomeFragmentViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.home.AlertaHomeViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.detail.AlertaPartidaDetailViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.partidas.list.AlertaPartidaListViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassViewModel;
import pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeViewModel;
import pe.gob.jalvavel.appandroid.ui.contact.ContactSendViewModel;
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileViewModel;
import pe.gob.jalvavel.appandroid.ui.home.HomeViewModel;
import pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesViewModel;
import pe.gob.jalvavel.appandroid.ui.home.profile.ProfileViewModel;
import pe.gob.jalvavel.appandroid.ui.login.LoginViewModel;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchViewModel;
import pe.gob.jalvavel.appandroid.ui.office.route.OfficeRouteViewModel;
import pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel;
import pe.gob.jalvavel.appandroid.ui.recovery.confirm.RecoveryConfirmViewModel;
import pe.gob.jalvavel.appandroid.ui.recovery.send.RecoverySendViewModel;
import pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyViewModel;
import pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmViewModel;
import pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateViewModel;
import pe.gob.jalvavel.appandroid.ui.register.send.RegisterSendViewModel;
import pe.gob.jalvavel.appandroid.ui.register.verify.RegisterVerifyViewModel;
import pe.gob.jalvavel.appandroid.ui.services.applicationstatus.ApplicationStatusViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingViewModel;
import pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel;
import pe.gob.jalvavel.appandroid.ui.services.property.propertylist.PropertyListViewModel;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchViewModel;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.result.LegalPersonSearchResultViewModel;
import pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonViewModel;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.certificate.CertificateResultViewModel;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedViewModel;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.SearchByNameViewModel;
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryViewModel;
import pe.gob.jalvavel.appandroid.ui.services.tive.result.ShowDocumentViewModel;
import pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveViewModel;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationViewModel;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel;
import pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate.SearchPlateViewModel;
import pe.gob.jalvavel.appandroid.ui.transactions.clarification.CertificateClarificationViewModel;
import pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryViewModel;
import pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel;
import pe.gob.jalvavel.appandroid.ui.transactions.pdfviewer.PdfViewerViewModel;
import pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusViewModel;
import pe.gob.jalvavel.appandroid.ui.welcome.onboarding.OnBoardingViewModel;
import pe.gob.jalvavel.appandroid.ui.welcome.splash.SplashViewModel;

/**
 * Maps each view model class name to a provider that builds it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewModelFactories extends ViewModelFactoryBase {
    // Each field holds one provider whose index is fixed in the constructor and never changes. The
    // fields use the raw IndexedViewModelProvider type, which the class-level rawtypes suppression
    // allows, so they can be stored as Provider<ViewModel> map values without a cast. Fields are
    // declared in index order, 0 through 67, which makes it easy to check each field against its
    // switch case and its map key. Java itself does not depend on this order.
    public final IndexedViewModelProvider alertaAccountDetailProvider;
    public final IndexedViewModelProvider alertaHomeFragmentProvider;
    public final IndexedViewModelProvider alertaHomeProvider;
    public final IndexedViewModelProvider alertaLoginProvider;
    public final IndexedViewModelProvider cymeLinAddProvider;
    public final IndexedViewModelProvider cymeLinDetailProvider;
    public final IndexedViewModelProvider cymeLinListProvider;
    public final IndexedViewModelProvider alertaPartidaAddProvider;
    public final IndexedViewModelProvider alertaPartidaDetailProvider;
    public final IndexedViewModelProvider alertaPartidaListProvider;
    public final IndexedViewModelProvider alertaRegistroProvider;
    public final IndexedViewModelProvider alertaRestablecerPassProvider;
    public final IndexedViewModelProvider alertaValidateCodeProvider;
    // Index 13: its case resolves the transaction repository but calls the view model constructor
    // with no arguments.
    public final IndexedViewModelProvider applicationStatusProvider;
    public final IndexedViewModelProvider certificadoVigenciaOrganoDirectivoProvider;
    public final IndexedViewModelProvider certificadoVigenciaPoderPJProvider;
    public final IndexedViewModelProvider certificadoVigenciaPoderPersJuridicaProvider;
    // Index 17 lies within the block of certificate-repository cases (14 to 17), although its name
    // does not follow the neighbouring field names.
    public final IndexedViewModelProvider talriVoProvider;
    public final IndexedViewModelProvider certificateClarificationProvider;
    public final IndexedViewModelProvider certificateFilterProvider;
    public final IndexedViewModelProvider certificateLiteralDepartmentProvider;
    public final IndexedViewModelProvider certificatePaymentProvider;
    public final IndexedViewModelProvider certificateRealeStateProvider;
    public final IndexedViewModelProvider certificateResultProvider;
    public final IndexedViewModelProvider certifiedAdvertisingProvider;
    public final IndexedViewModelProvider certifiedBoatsProvider;
    public final IndexedViewModelProvider syneRioProvider;
    public final IndexedViewModelProvider certifiedNorbefenProvider;
    public final IndexedViewModelProvider certifiedLegalPersonProvider;
    public final IndexedViewModelProvider certifiedPelmeTecProvider;
    public final IndexedViewModelProvider priroRixProvider;
    public final IndexedViewModelProvider certifiedValidityOfPowerProvider;
    public final IndexedViewModelProvider certifiedValroTroProvider;
    public final IndexedViewModelProvider certifiedVehicleRegistrationProvider;
    public final IndexedViewModelProvider contactSendProvider;
    public final IndexedViewModelProvider editProfileProvider;
    public final IndexedViewModelProvider homeProvider;
    public final IndexedViewModelProvider legalPersonSearchResultProvider;
    public final IndexedViewModelProvider loginProvider;
    public final IndexedViewModelProvider notificacionesProvider;
    public final IndexedViewModelProvider officeRouteProvider;
    public final IndexedViewModelProvider officeSearchProvider;
    public final IndexedViewModelProvider onBoardingProvider;
    public final IndexedViewModelProvider paymentProvider;
    public final IndexedViewModelProvider pdfViewerProvider;
    public final IndexedViewModelProvider profileProvider;
    public final IndexedViewModelProvider propertyListProvider;
    public final IndexedViewModelProvider propertySearchProvider;
    public final IndexedViewModelProvider recoveryConfirmProvider;
    public final IndexedViewModelProvider recoverySendProvider;
    public final IndexedViewModelProvider recoveryVerifyProvider;
    public final IndexedViewModelProvider registerConfirmProvider;
    public final IndexedViewModelProvider registerCreateProvider;
    public final IndexedViewModelProvider registerSendProvider;
    public final IndexedViewModelProvider registerVerifyProvider;
    public final IndexedViewModelProvider searchByLegalPersonProvider;
    public final IndexedViewModelProvider searchByNameProvider;
    public final IndexedViewModelProvider searchPlateProvider;
    public final IndexedViewModelProvider searchTiveProvider;
    public final IndexedViewModelProvider seatDetailProvider;
    public final IndexedViewModelProvider showDocumentProvider;
    public final IndexedViewModelProvider splashProvider;
    public final IndexedViewModelProvider tiveHistoryProvider;
    public final IndexedViewModelProvider transactionHistoryProvider;
    public final IndexedViewModelProvider transactionStatusProvider;
    public final IndexedViewModelProvider vehicleInformationProvider;
    public final IndexedViewModelProvider miveDorProvider;
    // Index 67, the highest valid index. Any index above it falls to the default branch of get().
    public final IndexedViewModelProvider zoneSelectedProvider;

    // A single Provider class serves every view model type, so one switch replaces 68 separate
    // provider classes. The index chooses which constructor runs, and T is only the type the
    // caller expects. Because the cast to T in each case is unchecked, a provider given the wrong
    // index returns an object of a different class. That mismatch is not caught here, and the
    // caller sees a ClassCastException only when it uses the result as the expected type.
    public static final class IndexedViewModelProvider<T> implements Provider<T> {
        /**
         * The same AppComponent is passed to every provider the outer constructor creates. All
         * dependencies a case needs are read from its provider fields at the moment get() runs,
         * not when this object is built.
         */
        public final AppComponent component;
        /**
         * Must lie in 0..67 to hit a case. Nothing here or in the constructor checks the range.
         */
        public final int index;

        /**
         * Stores both values as they are, with no validation. A null component or an out-of-range
         * index is only noticed when get() runs: the first gives a NullPointerException on the
         * first field access, and the second gives the AssertionError from the default branch.
         */
        public IndexedViewModelProvider(AppComponent appComponent, int index) {
            this.component = appComponent;
            this.index = index;
        }

        /**
         * Every non-default case uses new, so each call returns a separate view model instance and
         * nothing is cached in this class. Arguments are evaluated left to right, as Java
         * requires. If one dependency provider throws, the ones after it are not called and no
         * view model is built. Whether two calls receive the same repository object depends only
         * on how the component's provider for it behaves.
         */
        @Override
        public final T get() {
            // Reads the field once into a local that every case below uses. The local shadows the
            // field of the same name.
            AppComponent component = this.component;
            // Each case number must equal the index the outer constructor assigns to the matching
            // field. For example, alertaLoginProvider is built with 3, so case 3 must construct
            // AlertaLoginViewModel.
            switch (this.index) {
                // Worked example: a lookup of the AlertaAccountDetailViewModel key returns
                // alertaAccountDetailProvider, whose index is 0. Its get() lands here and passes
                // the alerta repository first and the preferences manager second, which must match
                // the order of the view model constructor's parameters.
                case 0: {
                    return (T) new AlertaAccountDetailViewModel(
                        component.alertaRepository.get(), component.preferencesManager.get());
                }
                // Cases 1 and 2 take only the preferences manager, and no repository.
                case 1: {
                    return (T) new AlertaHomeFragmentViewModel(component.preferencesManager.get());
                }
                case 2: {
                    return (T) new AlertaHomeViewModel(component.preferencesManager.get());
                }
                // Same two dependencies and order as case 0: alerta repository, then preferences
                // manager.
                case 3: {
                    return (T) new AlertaLoginViewModel(
                        component.alertaRepository.get(), component.preferencesManager.get());
                }
                // Cases 4 to 6 take only the alerta repository. Cases 8 to 12 take the same single
                // argument.
                case 4: {
                    return (T) new CymeLinAddViewModel(component.alertaRepository.get());
                }
                case 5: {
                    return (T) new CymeLinDetailViewModel(component.alertaRepository.get());
                }
                case 6: {
                    return (T) new CymeLinListViewModel(component.alertaRepository.get());
                }
                // The only alerta case that also takes the certificate repository, passed second.
                case 7: {
                    return (T) new AlertaPartidaAddViewModel(
                        component.alertaRepository.get(), component.certificateRepository.get());
                }
                case 8: {
                    return (T) new AlertaPartidaDetailViewModel(component.alertaRepository.get());
                }
                case 9: {
                    return (T) new AlertaPartidaListViewModel(component.alertaRepository.get());
                }
                case 10: {
                    return (T) new AlertaRegistroViewModel(component.alertaRepository.get());
                }
                case 11: {
                    return (T) new AlertaRestablecerPassViewModel(component.alertaRepository.get());
                }
                case 12: {
                    return (T) new AlertaValidateCodeViewModel(component.alertaRepository.get());
                }
                // Unlike every other case, this one keeps the built model in a local before
                // returning it.
                case 13: {
                    // the repository is resolved, but the view model does not keep it
                    component.transactionRepository.get();
                    // Built with no constructor arguments, so none of the objects resolved in this
                    // case reaches the returned model.
                    ApplicationStatusViewModel model = new ApplicationStatusViewModel();
                    new SingleLiveEvent<>();
                    new SingleLiveEvent<>();
                    return (T) model;
                }
                // Cases 14 to 17 each take the certificate repository alone.
                case 14: {
                    return (T) new CertificadoVigenciaOrganoDirectivoViewModel(
                        component.certificateRepository.get());
                }
                case 15: {
                    return (T) new CertificadoVigenciaPoderPJViewModel(
                        component.certificateRepository.get());
                }
                case 16: {
                    return (T) new CertificadoVigenciaPoderPersJuridicaViewModel(
                        component.certificateRepository.get());
                }
                case 17: {
                    return (T) new TalriVoViewModel(component.certificateRepository.get());
                }
                // Takes the transaction repository, not the certificate repository used by its
                // neighbours. Cases 13, 44, 63 and 64 also read it.
                case 18: {
                    return (T) new CertificateClarificationViewModel(component.transactionRepository.get());
                }
                case 19: {
                    return (T) new CertificateFilterViewModel(component.certificateRepository.get());
                }
                case 20: {
                    return (T) new CertificateLiteralDepartmentViewModel(component.certificateRepository.get());
                }
                // Three dependencies in order: certificate repository, payment repository,
                // preferences manager. Reordering them here without changing the constructor would
                // fail to compile only if their types differ.
                case 21: {
                    return (T) new CertificatePaymentViewModel(component.certificateRepository.get(), component.paymentRepository.get(), component.preferencesManager.get());
                }
                // Certificate repository, then preferences manager.
                case 22: {
                    return (T) new CertificateRealeStateViewModel(component.certificateRepository.get(), component.preferencesManager.get());
                }
                // The search repository is read only by cases 23, 37, 55, 56 and 67.
                case 23: {
                    return (T) new CertificateResultViewModel(component.searchRepository.get());
                }
                // Cases 24, 28, 30 and 32 share this pattern: certificate repository first, user
                // registration repository second.
                case 24: {
                    return (T) new CertifiedAdvertisingViewModel(component.certificateRepository.get(), component.userRegistrationRepository.get());
                }
                case 25: {
                    return (T) new CertifiedBoatsViewModel(component.certificateRepository.get());
                }
                case 26: {
                    return (T) new SyneRioViewModel(component.certificateRepository.get());
                }
                case 27: {
                    return (T) new CertifiedNorbefenViewModel(component.certificateRepository.get());
                }
                case 28: {
                    return (T) new CertifiedLegalPersonViewModel(component.certificateRepository.get(), component.userRegistrationRepository.get());
                }
                case 29: {
                    return (T) new CertifiedPelmeTecViewModel(component.certificateRepository.get());
                }
                case 30: {
                    return (T) new PriroRixViewModel(component.certificateRepository.get(), component.userRegistrationRepository.get());
                }
                case 31: {
                    return (T) new CertifiedValidityOfpowerViewModel(component.certificateRepository.get());
                }
                case 32: {
                    return (T) new CertifiedValroTroViewModel(component.certificateRepository.get(), component.userRegistrationRepository.get());
                }
                // Three arguments: certificate, payment and user registration repositories, in
                // that order.
                case 33: {
                    return (T) new CertifiedVehicleRegistrationViewModel(component.certificateRepository.get(), component.paymentRepository.get(), component.userRegistrationRepository.get());
                }
                case 34: {
                    return (T) new ContactSendViewModel(component.homeRepository.get());
                }
                case 35: {
                    return (T) new EditProfileViewModel(component.profileRepository.get());
                }
                // Worked example: the HomeViewModel key maps to homeProvider, which has index 36.
                // Calling get() lands here and builds the model from the login repository and the
                // preferences manager.
                case 36: {
                    return (T) new HomeViewModel(component.loginRepository.get(), component.preferencesManager.get());
                }
                case 37: {
                    return (T) new LegalPersonSearchResultViewModel(component.searchRepository.get());
                }
                case 38: {
                    return (T) new LoginViewModel(component.loginRepository.get(), component.profileRepository.get());
                }
                // The only case that reads dispatcherConfig. It is passed before the preferences
                // manager.
                case 39: {
                    return (T) new NotificacionesViewModel(component.dispatcherConfig.get(), component.preferencesManager.get());
                }
                case 40: {
                    return (T) new OfficeRouteViewModel(component.mapsRepository.get());
                }
                case 41: {
                    return (T) new OfficeSearchViewModel(component.mapsRepository.get());
                }
                // stateHolder is read by cases 42, 43, 61, 66 and 67. Whether they share one
                // holder depends on how that component provider is bound.
                case 42: {
                    return (T) new OnBoardingViewModel(component.stateHolder.get());
                }
                case 43: {
                    return (T) new PaymentViewModel(component.paymentRepository.get(), component.stateHolder.get());
                }
                case 44: {
                    return (T) new PdfViewerViewModel(component.transactionRepository.get());
                }
                case 45: {
                    return (T) new ProfileViewModel(component.profileRepository.get());
                }
                case 46: {
                    return (T) new PropertyListViewModel(component.propertyRepository.get());
                }
                // Index 47 takes the user registration repository rather than the property
                // repository used by case 46.
                case 47: {
                    return (T) new PropertySearchViewModel(component.userRegistrationRepository.get());
                }
                // Cases 48 to 50 take only the login repository, and cases 51 to 54 only the user
                // registration repository.
                case 48: {
                    return (T) new RecoveryConfirmViewModel(component.loginRepository.get());
                }
                case 49: {
                    return (T) new RecoverySendViewModel(component.loginRepository.get());
                }
                case 50: {
                    return (T) new RecoveryVerifyViewModel(component.loginRepository.get());
                }
                case 51: {
                    return (T) new RegisterConfirmViewModel(component.userRegistrationRepository.get());
                }
                case 52: {
                    return (T) new RegisterCreateViewModel(component.userRegistrationRepository.get());
                }
                case 53: {
                    return (T) new RegisterSendViewModel(component.userRegistrationRepository.get());
                }
                case 54: {
                    return (T) new RegisterVerifyViewModel(component.userRegistrationRepository.get());
                }
                // Certificate repository first, search repository second.
                case 55: {
                    return (T) new SearchByLegalPersonViewModel(component.certificateRepository.get(), component.searchRepository.get());
                }
                case 56: {
                    return (T) new SearchByNameViewModel(component.searchRepository.get());
                }
                // Cases 57 and 58 both pair the certificate repository with one other repository,
                // in opposite positions. Case 57 passes the certificate repository first, and case
                // 58 passes it second after the tive repository.
                case 57: {
                    return (T) new SearchPlateViewModel(component.certificateRepository.get(), component.vehicleRepository.get());
                }
                case 58: {
                    return (T) new SearchTiveViewModel(component.tiveRepository.get(), component.certificateRepository.get());
                }
                case 59: {
                    return (T) new SeatDetailViewModel(component.certificateRepository.get());
                }
                // No dependencies, so this case touches nothing on the component.
                case 60: {
                    return (T) new ShowDocumentViewModel();
                }
                // The login repository comes second here, after the state holder. In case 36 it
                // comes first.
                case 61: {
                    return (T) new SplashViewModel(component.stateHolder.get(), component.loginRepository.get());
                }
                case 62: {
                    return (T) new TiveHistoryViewModel(component.tiveRepository.get());
                }
                case 63: {
                    return (T) new TransactionHistoryViewModel(component.transactionRepository.get());
                }
                case 64: {
                    return (T) new TransactionStatusViewModel(component.transactionRepository.get(), component.preferencesManager.get());
                }
                case 65: {
                    return (T) new VehicleInformationViewModel(component.vehicleRepository.get());
                }
                // Vehicle repository, payment repository, then state holder.
                case 66: {
                    return (T) new MiveDorViewModel(component.vehicleRepository.get(), component.paymentRepository.get(), component.stateHolder.get());
                }
                // The last valid index. Search repository, payment repository and state holder are
                // passed in that order.
                case 67: {
                    return (T) new ZoneSelectedViewModel(component.searchRepository.get(), component.paymentRepository.get(), component.stateHolder.get());
                }
                // Reached for any index outside 0..67, including negatives. The error carries the
                // bad index as its detail message. Because this class's constructor accepts any
                // int, this branch is the only check.
                default: {
                    throw new AssertionError(this.index);
                }
            }
        }
    }

    // Creates all 68 providers up front, each with the same appComponent and its own index.
    // activityComponent is not read in this constructor. Swapping two indices here still compiles,
    // but the map key for one class would then build the other class, and the error would show up
    // only at the caller's cast.
    public ViewModelFactories(AppComponent appComponent, ActivityComponent activityComponent) {
        // Worked example: index 0 ties this field to case 0, AlertaAccountDetailViewModel, and the
        // field is stored under that class's name in buildViewModelFactories.
        this.alertaAccountDetailProvider = new IndexedViewModelProvider(appComponent, 0);
        this.alertaHomeFragmentProvider = new IndexedViewModelProvider(appComponent, 1);
        this.alertaHomeProvider = new IndexedViewModelProvider(appComponent, 2);
        this.alertaLoginProvider = new IndexedViewModelProvider(appComponent, 3);
        this.cymeLinAddProvider = new IndexedViewModelProvider(appComponent, 4);
        this.cymeLinDetailProvider = new IndexedViewModelProvider(appComponent, 5);
        this.cymeLinListProvider = new IndexedViewModelProvider(appComponent, 6);
        this.alertaPartidaAddProvider = new IndexedViewModelProvider(appComponent, 7);
        this.alertaPartidaDetailProvider = new IndexedViewModelProvider(appComponent, 8);
        this.alertaPartidaListProvider = new IndexedViewModelProvider(appComponent, 9);
        this.alertaRegistroProvider = new IndexedViewModelProvider(appComponent, 10);
        this.alertaRestablecerPassProvider = new IndexedViewModelProvider(appComponent, 11);
        this.alertaValidateCodeProvider = new IndexedViewModelProvider(appComponent, 12);
        // Index 13, whose case builds ApplicationStatusViewModel without arguments.
        this.applicationStatusProvider = new IndexedViewModelProvider(appComponent, 13);
        this.certificadoVigenciaOrganoDirectivoProvider = new IndexedViewModelProvider(appComponent, 14);
        this.certificadoVigenciaPoderPJProvider = new IndexedViewModelProvider(appComponent, 15);
        this.certificadoVigenciaPoderPersJuridicaProvider = new IndexedViewModelProvider(appComponent, 16);
        this.talriVoProvider = new IndexedViewModelProvider(appComponent, 17);
        this.certificateClarificationProvider = new IndexedViewModelProvider(appComponent, 18);
        this.certificateFilterProvider = new IndexedViewModelProvider(appComponent, 19);
        this.certificateLiteralDepartmentProvider = new IndexedViewModelProvider(appComponent, 20);
        this.certificatePaymentProvider = new IndexedViewModelProvider(appComponent, 21);
        this.certificateRealeStateProvider = new IndexedViewModelProvider(appComponent, 22);
        this.certificateResultProvider = new IndexedViewModelProvider(appComponent, 23);
        this.certifiedAdvertisingProvider = new IndexedViewModelProvider(appComponent, 24);
        this.certifiedBoatsProvider = new IndexedViewModelProvider(appComponent, 25);
        this.syneRioProvider = new IndexedViewModelProvider(appComponent, 26);
        this.certifiedNorbefenProvider = new IndexedViewModelProvider(appComponent, 27);
        this.certifiedLegalPersonProvider = new IndexedViewModelProvider(appComponent, 28);
        this.certifiedPelmeTecProvider = new IndexedViewModelProvider(appComponent, 29);
        this.priroRixProvider = new IndexedViewModelProvider(appComponent, 30);
        this.certifiedValidityOfPowerProvider = new IndexedViewModelProvider(appComponent, 31);
        this.certifiedValroTroProvider = new IndexedViewModelProvider(appComponent, 32);
        this.certifiedVehicleRegistrationProvider = new IndexedViewModelProvider(appComponent, 33);
        this.contactSendProvider = new IndexedViewModelProvider(appComponent, 34);
        this.editProfileProvider = new IndexedViewModelProvider(appComponent, 35);
        this.homeProvider = new IndexedViewModelProvider(appComponent, 36);
        this.legalPersonSearchResultProvider = new IndexedViewModelProvider(appComponent, 37);
        this.loginProvider = new IndexedViewModelProvider(appComponent, 38);
        this.notificacionesProvider = new IndexedViewModelProvider(appComponent, 39);
        this.officeRouteProvider = new IndexedViewModelProvider(appComponent, 40);
        this.officeSearchProvider = new IndexedViewModelProvider(appComponent, 41);
        this.onBoardingProvider = new IndexedViewModelProvider(appComponent, 42);
        this.paymentProvider = new IndexedViewModelProvider(appComponent, 43);
        this.pdfViewerProvider = new IndexedViewModelProvider(appComponent, 44);
        this.profileProvider = new IndexedViewModelProvider(appComponent, 45);
        this.propertyListProvider = new IndexedViewModelProvider(appComponent, 46);
        this.propertySearchProvider = new IndexedViewModelProvider(appComponent, 47);
        this.recoveryConfirmProvider = new IndexedViewModelProvider(appComponent, 48);
        this.recoverySendProvider = new IndexedViewModelProvider(appComponent, 49);
        this.recoveryVerifyProvider = new IndexedViewModelProvider(appComponent, 50);
        this.registerConfirmProvider = new IndexedViewModelProvider(appComponent, 51);
        this.registerCreateProvider = new IndexedViewModelProvider(appComponent, 52);
        this.registerSendProvider = new IndexedViewModelProvider(appComponent, 53);
        this.registerVerifyProvider = new IndexedViewModelProvider(appComponent, 54);
        this.searchByLegalPersonProvider = new IndexedViewModelProvider(appComponent, 55);
        this.searchByNameProvider = new IndexedViewModelProvider(appComponent, 56);
        this.searchPlateProvider = new IndexedViewModelProvider(appComponent, 57);
        this.searchTiveProvider = new IndexedViewModelProvider(appComponent, 58);
        this.seatDetailProvider = new IndexedViewModelProvider(appComponent, 59);
        this.showDocumentProvider = new IndexedViewModelProvider(appComponent, 60);
        this.splashProvider = new IndexedViewModelProvider(appComponent, 61);
        this.tiveHistoryProvider = new IndexedViewModelProvider(appComponent, 62);
        this.transactionHistoryProvider = new IndexedViewModelProvider(appComponent, 63);
        this.transactionStatusProvider = new IndexedViewModelProvider(appComponent, 64);
        this.vehicleInformationProvider = new IndexedViewModelProvider(appComponent, 65);
        this.miveDorProvider = new IndexedViewModelProvider(appComponent, 66);
        // Index 67 is the last one, so indices 0..67 give exactly 68 providers, matching the 68
        // fields and the 68 map entries.
        this.zoneSelectedProvider = new IndexedViewModelProvider(appComponent, 67);
    }

    // Builds a new map on each call, but the values are the same provider instances held in the
    // fields, so maps from two calls share providers. Each provider still makes a new view model
    // on each get().
    @Override
    public final Map<String, Provider<ViewModel>> buildViewModelFactories() {
        // Presized for the 68 entries put below. Adding a view model means adding a field, a
        // constructor line, a switch case and a put here, and raising this count.
        MapBuilder<String, Provider<ViewModel>> builder = MapBuilder.newMapBuilder(68);
        // Keys are plain strings that must equal the view model's fully qualified class name. If a
        // class moves to another package or is renamed, this string does not follow, and a lookup
        // by the new name finds no entry. All 68 keys here are distinct.
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel", this.alertaAccountDetailProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.home.AlertaHomeFragmentViewModel", this.alertaHomeFragmentProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.home.AlertaHomeViewModel", this.alertaHomeProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.login.AlertaLoginViewModel", this.alertaLoginProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddViewModel", this.cymeLinAddProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailViewModel", this.cymeLinDetailProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListViewModel", this.cymeLinListProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddViewModel", this.alertaPartidaAddProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.partidas.detail.AlertaPartidaDetailViewModel", this.alertaPartidaDetailProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.partidas.list.AlertaPartidaListViewModel", this.alertaPartidaListProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroViewModel", this.alertaRegistroProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.restablecerpass.AlertaRestablecerPassViewModel", this.alertaRestablecerPassProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.alerta.validatecode.AlertaValidateCodeViewModel", this.alertaValidateCodeProvider);
        // Key for index 13. It maps to applicationStatusProvider, whose case returns an
        // ApplicationStatusViewModel built without arguments.
        builder.put("pe.gob.jalvavel.appandroid.ui.services.applicationstatus.ApplicationStatusViewModel", this.applicationStatusProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel", this.certificadoVigenciaOrganoDirectivoProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel", this.certificadoVigenciaPoderPJProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaViewModel", this.certificadoVigenciaPoderPersJuridicaProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel", this.talriVoProvider);
        // This class sits under the transactions package, not services, and its key must keep that
        // path to match.
        builder.put("pe.gob.jalvavel.appandroid.ui.transactions.clarification.CertificateClarificationViewModel", this.certificateClarificationProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.certificatefilter.CertificateFilterViewModel", this.certificateFilterProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.certificatedeparture.CertificateLiteralDepartmentViewModel", this.certificateLiteralDepartmentProvider);
        // Under the payments package, not services. Its provider is index 21, the three-dependency
        // case.
        builder.put("pe.gob.jalvavel.appandroid.ui.payments.certificatepayment.CertificatePaymentViewModel", this.certificatePaymentProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateViewModel", this.certificateRealeStateProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.searchbyname.certificate.CertificateResultViewModel", this.certificateResultProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingViewModel", this.certifiedAdvertisingProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.property.boats.CertifiedBoatsViewModel", this.certifiedBoatsProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.property.charges.SyneRioViewModel", this.syneRioProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenViewModel", this.certifiedNorbefenProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certifiedlegalperson.CertifiedLegalPersonViewModel", this.certifiedLegalPersonProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecViewModel", this.certifiedPelmeTecProvider);
        // The key's package segment differs from the class's simple name. The full import path
        // must be copied as it stands.
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixViewModel", this.priroRixProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerViewModel", this.certifiedValidityOfPowerProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.property.valrotro.CertifiedValroTroViewModel", this.certifiedValroTroProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.property.vehicleregistration.CertifiedVehicleRegistrationViewModel", this.certifiedVehicleRegistrationProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.contact.ContactSendViewModel", this.contactSendProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileViewModel", this.editProfileProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.home.HomeViewModel", this.homeProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.result.LegalPersonSearchResultViewModel", this.legalPersonSearchResultProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.login.LoginViewModel", this.loginProvider);
        // The package segment is spelled notifcaciones, and the key must keep that exact spelling
        // to match the class.
        builder.put("pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesViewModel", this.notificacionesProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.office.route.OfficeRouteViewModel", this.officeRouteProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.office.OfficeSearchViewModel", this.officeSearchProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.welcome.onboarding.OnBoardingViewModel", this.onBoardingProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel", this.paymentProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.transactions.pdfviewer.PdfViewerViewModel", this.pdfViewerProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.home.profile.ProfileViewModel", this.profileProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.property.propertylist.PropertyListViewModel", this.propertyListProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchViewModel", this.propertySearchProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.recovery.confirm.RecoveryConfirmViewModel", this.recoveryConfirmProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.recovery.send.RecoverySendViewModel", this.recoverySendProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.recovery.verify.RecoveryVerifyViewModel", this.recoveryVerifyProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmViewModel", this.registerConfirmProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateViewModel", this.registerCreateProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.register.send.RegisterSendViewModel", this.registerSendProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.register.verify.RegisterVerifyViewModel", this.registerVerifyProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.searchbylegalperson.search.SearchByLegalPersonViewModel", this.searchByLegalPersonProvider);
        // SearchByNameViewModel lives in the zoneselection package. Its key maps to index 56.
        builder.put("pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselection.SearchByNameViewModel", this.searchByNameProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.vehicle.searchplate.SearchPlateViewModel", this.searchPlateProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.tive.search.SearchTiveViewModel", this.searchTiveProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailViewModel", this.seatDetailProvider);
        // Maps to index 60, the one case with no dependencies.
        builder.put("pe.gob.jalvavel.appandroid.ui.services.tive.result.ShowDocumentViewModel", this.showDocumentProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.welcome.splash.SplashViewModel", this.splashProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryViewModel", this.tiveHistoryProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.transactions.history.TransactionHistoryViewModel", this.transactionHistoryProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.transactions.status.TransactionStatusViewModel", this.transactionStatusProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.vehicle.information.VehicleInformationViewModel", this.vehicleInformationProvider);
        builder.put("pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel", this.miveDorProvider);
        // Last entry, for index 67. It completes the 68 puts that match the presized count.
        builder.put("pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedViewModel", this.zoneSelectedProvider);
        // Returns the assembled map to the caller of this override. Lookups by any name not listed
        // above find no provider here.
        return builder.build();
    }
}
