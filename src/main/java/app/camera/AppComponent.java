/*
 * Creates one instance of each repository and shared holder on first use, and keeps it for the
 * life of this component. The constructor stores the Application taken from
 * ApplicationContextModule. Every provider reads preferencesManager, so one UserPreferences is
 * built and shared. Most repositories get their service from ApiClient.create; the Alerta
 * repository instead gets its own Retrofit instance for BuildConfig.urlRestAlertaService plus the
 * IO dispatcher. retainedComponentBuilder starts the chain down to ActivityComponent and below.
 */
package app.camera;

import android.app.Application;

import alerta.remote.AlertaApi;
import alerta.remote.PartidaRepository;

import app.api.ApiClient;
import data.ContactRepository;
import data.ContactService;
import app.di.DataSource;
import app.di.Dependencies;
import app.di.JalvavelApplication_GeneratedInjector;
import app.di2.MapsApi;
import app.di2.ServiceContext;
import app.dispatch.DispatchSettings;
import app.dispatch.DispatcherConfig;
import app.person.PaymentApi;
import app.person.PersonFactory;
import app.core.di.DependencyHolder;
import app.core.di.LoginService;
import app.data.remote.ProfileRepository;
import app.data.remote.ProfileService;
import app.preferences.UserPreferences;
import app.registration.remote.RegisterRepository;
import app.payment.CertificateApi;
import app.payment.CertificateRemoteRepository;
import app.registration.remote.RegistrationService;
import app.state.StateHolder;
import app.state3.RemoteSource;
import app.state3.ServiceBundle;
import app.transaction.AppDependencies;
import app.transaction.TransactionApi;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import app.vehicle.remote.DispatcherHolder;
import app.vehicle.remote.VehicleApi;
import search.SearchApi;
import kotlinx.coroutines.Dispatchers;

import pe.gob.jalvavel.appandroid.BuildConfig;

/**
 * The application's singleton component, written by hand in place of the one Hilt's processor
 * generates (this build runs no annotation processor). DaggerApplicationComponent builds it for
 * Hilt_JalvavelApplication; the activity, fragment and view model components hang below it.
 *
 * It holds the singletons that ViewModelFactories reads. Each repository is one line: a field named
 * as ViewModelFactories reads it, built once from the network client (ApiClient) and the
 * preferences, like mapsRepository below.
 */
public final class AppComponent implements GeneratedComponent, JalvavelApplication_GeneratedInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {
    // Set once in the constructor; not final, so that the providers' lambdas below may read it.
    public Application application;

    /**
     * Field initialisers run before the constructor body, but these lambdas run only on the first
     * get(), by which time application has been set. A get() made during construction would pass a
     * null application.
     */
    public final Provider<UserPreferences> preferencesManager = single(() -> new UserPreferences(this.application));
    /**
     * StateHolder receives the same UserPreferences instance as every repository below.
     */
    public final Provider<StateHolder> stateHolder = single(() -> new StateHolder(preferencesManager.get()));
    public final Provider<DispatcherConfig> dispatcherConfig = single(() -> new DispatcherConfig(ApiClient.create(DispatchSettings.class), preferencesManager.get()));
    /**
     * The field name, not the type, pairs a repository with its reader: app.di.Dependencies is
     * served as tiveRepository.
     */
    public final Provider<Dependencies> tiveRepository = single(() -> new Dependencies(ApiClient.create(DataSource.class), preferencesManager.get()));
    public final Provider<ServiceContext> mapsRepository = single(() -> new ServiceContext(ApiClient.create(MapsApi.class), preferencesManager.get()));
    public final Provider<ContactRepository> homeRepository = single(() -> new ContactRepository(ApiClient.create(ContactService.class), preferencesManager.get()));
    public final Provider<ServiceBundle> propertyRepository = single(() -> new ServiceBundle(ApiClient.create(RemoteSource.class), preferencesManager.get()));
    /**
     * search.Dependencies is written fully qualified because the simple name Dependencies is
     * already imported from app.di.
     */
    public final Provider<search.Dependencies> searchRepository = single(() -> new search.Dependencies(ApiClient.create(SearchApi.class), preferencesManager.get()));
    public final Provider<DispatcherHolder> vehicleRepository = single(() -> new DispatcherHolder(ApiClient.create(VehicleApi.class), preferencesManager.get()));
    public final Provider<PersonFactory> paymentRepository = single(() -> new PersonFactory(ApiClient.create(PaymentApi.class), preferencesManager.get()));
    public final Provider<DependencyHolder> loginRepository = single(() -> new DependencyHolder(ApiClient.create(LoginService.class), preferencesManager.get()));
    public final Provider<ProfileRepository> profileRepository = single(() -> new ProfileRepository(ApiClient.create(ProfileService.class), preferencesManager.get()));
    /**
     * Unlike the other repositories, AppDependencies also receives the Application as a third
     * argument.
     */
    public final Provider<AppDependencies> transactionRepository = single(() -> new AppDependencies(ApiClient.create(TransactionApi.class), preferencesManager.get(), this.application));
    /**
     * This is the only repository not built through ApiClient.create. ApiClient.retrofit is given
     * the Alerta base URL, so AlertaApi's relative paths resolve against it. Dispatchers.getIO()
     * is Java's form of Dispatchers.IO and becomes PartidaRepository.dispatcher.
     */
    public final Provider<PartidaRepository> alertaRepository = single(() -> new PartidaRepository(ApiClient.retrofit(BuildConfig.urlRestAlertaService).create(AlertaApi.class), preferencesManager.get(), Dispatchers.getIO()));
    public final Provider<RegisterRepository> userRegistrationRepository = single(() -> new RegisterRepository(ApiClient.create(RegistrationService.class), preferencesManager.get()));
    public final Provider<CertificateRemoteRepository> certificateRepository = single(() -> new CertificateRemoteRepository(ApiClient.create(CertificateApi.class), preferencesManager.get()));

    /**
     * The Application is read from the module once here; the providers above captured only this
     * and read the field later.
     */
    public AppComponent(ApplicationContextModule applicationContextModule) {
        this.application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
    }

    /** A provider that builds its value on the first get() and then keeps it. */
    private static <T> Provider<T> single(Provider<T> provider) {
        // DoubleCheck.provider guards creation with double-checked locking, so concurrent first
        // calls still create a single instance.
        return DoubleCheck.provider(provider);
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call answers a new builder, and each build() creates a new ActivityComponent over
        // this same AppComponent.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                // The holder is ignored; the builder answers itself unchanged.
                return this;
            }

            @Override
            public ActivityComponent build() {
                return new ActivityComponent(AppComponent.this);
            }
        };
    }
}
