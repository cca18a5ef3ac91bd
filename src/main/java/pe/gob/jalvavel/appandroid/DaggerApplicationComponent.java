/*
 * Links the app's components into one tree that Hilt's runtime walks. The path runs from Builder,
 * which needs an ApplicationContextModule before build(), to the AppComponent; from there the
 * activity component ActivityC keeps the retained component and gives out FragmentC instances,
 * each of which keeps its ActivityC. View models are found in two steps that must agree:
 * viewModelKeys tells Hilt which classes it may build, and ViewModelC hands over the providers.
 * Both read the same buildViewModelFactories map. The view-level components carry nothing, so
 * their builders drop the view they are given.
 */
package pe.gob.jalvavel.appandroid;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import app.camera.ActivityComponent;
import app.camera.AppComponent;
import app.camera.ViewModelFactoryBase;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.Preconditions;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The Hilt components, written by hand in place of the code Hilt's annotation processor generates
 * (this build runs none): builder() gives the singleton component (app.camera.AppComponent, which
 * holds the repositories), whose retained component (app.camera.ActivityComponent) builds the
 * activity, fragment, view and view model components below. Hilt's runtime (ActivityComponentManager,
 * FragmentComponentManager, ViewComponentManager, DefaultViewModelFactories) finds them through the
 * entry point interfaces they implement. View models come from ViewModelFactories' map.
 *
 * Adding a screen: its Hilt_ base casts generatedComponent() to its injector interface
 * (*_GeneratedInjector, *Injector, *Component...) and calls inject<Screen>(). Write that interface
 * in the package the Hilt_ class names, with the method as called and a default empty body (the
 * screens have no injected members), and add the interface to the implements list below, one line
 * each: an activity's to ActivityC, a fragment's to FragmentC.
 */
public final class DaggerApplicationComponent {
    /**
     * The class only holds static members and nested types, so it is never instantiated.
     */
    private DaggerApplicationComponent() {
    }

    /**
     * Each call returns a new Builder; builders share no state.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Stays null until applicationContextModule(...) is called; build() rejects that case.
         */
        private ApplicationContextModule applicationContextModule;

        /**
         * checkNotNull throws on null here, so a null module fails at the call that passes it
         * rather than later in build().
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        /**
         * Without a module this throws IllegalStateException naming ApplicationContextModule's
         * canonical class name; each successful call creates a distinct AppComponent instance.
         */
        public AppComponent build() {
            Preconditions.checkState(applicationContextModule != null, "%s must be set",
                    ApplicationContextModule.class.getCanonicalName());
            return new AppComponent(applicationContextModule);
        }
    }

    /** Which view model classes Hilt's factory builds: the keys of ViewModelFactories' map. */
    static Map<Class<?>, Boolean> viewModelKeys(ActivityComponent retained) {
        // Copies only the key names of the factory map, each marked TRUE; the providers are
        // dropped, because this map only answers which view model classes Hilt may create. Each
        // call builds the factory map again just to read its keys.
        Map<String, Boolean> keys = new HashMap<>();
        for (String name : retained.viewModelFactories().buildViewModelFactories().keySet()) {
            keys.put(name, Boolean.TRUE);
        }
        // The String keys are wrapped by LazyClassKeyMap so Hilt can query the result by Class.
        return LazyClassKeyMap.of(keys);
    }

    /**
     * Activity-level component: the runtime casts it to each interface in the list below, so every
     * activity injector and every Hilt entry point an activity needs must appear here.
     */
    public static final class ActivityC implements dagger.hilt.android.components.ActivityComponent,
            GeneratedComponent,
            DefaultViewModelFactories.ActivityEntryPoint,
            FragmentComponentManager.FragmentComponentBuilderEntryPoint,
            ViewComponentManager.ViewComponentBuilderEntryPoint,
            welcome.WelcomeActivity_GeneratedInjector,
            app.login.ActivityComponent,
            app.drawer.HomeComponentInjector,
            app.transactions.TransactionsReadyCallback,
            // alerta
            app.home.AlertaHomeActivity_GeneratedInjector,
            // account
            registerinjection.RegisterActivity_GeneratedInjector,
            app.recovery.RecoveryActivity_GeneratedInjector {
        /**
         * Shared with every FragmentC built from this ActivityC through its activityComponent
         * link; the view model keys and builder come from it.
         */
        public final ActivityComponent retained;
        public final Activity activity;

        public ActivityC(ActivityComponent retained, Activity activity) {
            this.retained = retained;
            this.activity = activity;
        }

        /**
         * Each call creates a new InternalFactoryFactory from the current view model keys and the
         * retained component's view model component builder, so the keys are recomputed on every
         * call.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                    viewModelKeys(retained), retained.viewModelComponentBuilder());
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // A new builder per call. build() uses the fragment last passed to fragment(), passes
            // null if none was set, and makes a new FragmentC on each call.
            return new FragmentComponentBuilder() {
                private Fragment fragment;

                @Override
                public FragmentComponentBuilder fragment(Fragment fragment) {
                    this.fragment = fragment;
                    return this;
                }

                @Override
                public FragmentC build() {
                    // ActivityC.this links the fragment component to this activity component,
                    // which is how FragmentC reaches the retained component.
                    return new FragmentC(ActivityC.this, fragment);
                }
            };
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // ViewC holds nothing, so the view passed in is ignored and each build() returns a new
            // empty ViewC.
            return new ViewComponentBuilder() {
                @Override
                public ViewComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewC build() {
                    return new ViewC();
                }
            };
        }
    }

    /**
     * Fragment-level component: the Hilt_ base classes cast it to their injector interface, so a
     * fragment whose interface is not listed here fails with a ClassCastException when it
     * attaches.
     */
    public static final class FragmentC implements FragmentComponent,
            GeneratedComponent,
            // part services
            app.searchplate.SearchPlateFragmentComponent,
            vehicleinformation.VehicleInformationFragmentInjector,
            mivedor.MiveDorFragmentInjector,
            searchbynameinjector.SearchByNameFragment_GeneratedInjector,
            zoneselectedinjector.ZoneSelectedFragment_GeneratedInjector,
            certificateinjector.CertificateResultFragment_GeneratedInjector,
            legalpersonsearchinjection.SearchByLegalPersonFragmentEntryPoint_GeneratedInjector,
            legalpersonresultinjection.LegalPersonResultFragmentEntryPoint_GeneratedInjector,
            searchtive.SearchTiveFragmentInjector,
            tivehistoryinjector.TiveHistoryFragment_GeneratedInjector,
            showdocument.ShowDocumentFragmentInjector,
            app.selrivan.ApplicationStatusFragment_GeneratedInjector,
            propertysearchinjection.PropertySearchFragmentEntryPoint_GeneratedInjector,
            propertylistinjection.PropertyListFragmentEntryPoint_GeneratedInjector,
            DefaultViewModelFactories.FragmentEntryPoint,
            ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
            app.payments.certificate.EventCallback,
            app.payment2.PaymentNavigator,
            paymentresult.KeySourceC,
            injection.SplashFragmentComponent,
            onboarding.OnBoardingInjector,
            app.login.LoginFragment_GeneratedInjector,
            app.transactions.history.TransactionHistoryCallback,
            transactionstatus.TransactionStatusInjector,
            pdfviewer.PdfViewerInjector,
            clarificationinjection.ClarificationRetrievalFragmentComponent,
            // alerta
            app.login.AlertaLoginFragment_GeneratedInjector,
            app.home.AlertaHomeFragment_GeneratedInjector,
            app.account.AlertaAccountDetailFragment_GeneratedInjector,
            validatecode.AlertaValidateCodeFragment_GeneratedInjector,
            restablecerpass.AlertaRestablecerPassFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.alerta.preregister.AlertaPreRegistroFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.alerta.register.AlertaRegistroFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.alerta.partidas.list.AlertaPartidaListFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.alerta.partidas.add.AlertaPartidaAddFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.alerta.partidas.detail.AlertaPartidaDetailFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.alerta.mandatos.detail.CymeLinDetailFragment_GeneratedInjector,
            // account
            sendinjection.RegisterSend_GeneratedInjector,
            verifyinjection.RegisterVerify_GeneratedInjector,
            createinjection.RegisterCreate_GeneratedInjector,
            confirminjection.RegisterConfirm_GeneratedInjector,
            app.recovery.send.RecoverySendCallback,
            app.recovery.verify.CountdownListener,
            recovery.confirm.RecoveryConfirmAction,
            // home
            contact.ContactInfoFragment_GeneratedInjector,
            contact.ContactSendFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.home.notifcaciones.NotificacionesFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.home.profile.ProfileFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.office.detail.DetailOfficeSearchFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.office.route.OfficeRouteFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.office.search.SearchsItemsFragment_GeneratedInjector,
            // part certificates
            app.ui.certificatefilter.CertificateFilterFragment_GeneratedInjector,
            app.ui.certificate.CertificateLiteralDepartmentFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.services.certificate.seatdetail.SeatDetailFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certificaterealestate.CertificateRealeStateFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.certifiedadvertising.CertifiedAdvertisingFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoFragment_GeneratedInjector,
            legalpersoninjection.CertifiedLegalPersonFragment_GeneratedInjector,
            persjurinjection.CertificadoVigenciaPoderPersJuridicaFragment_GeneratedInjector,
            pjinjection.CertificadoVigenciaPoderPJFragment_GeneratedInjector,
            app.certificate.CertificadoVigenciaOrganoDirectivoFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.certificateunion.PriroRixFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.pelmetec.CertifiedPelmeTecFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.norbefen.CertifiedNorbefenFragment_GeneratedInjector,
            pe.gob.jalvavel.appandroid.ui.services.certificate.naturalperson.validityofpower.CertifiedValidityOfpowerFragment_GeneratedInjector,
            vehicleregistrationinjection.CertifiedVehicleRegistrationFragment_GeneratedInjector,
            chargesinjection.SyneRioFragment_GeneratedInjector,
            boatsinjection.CertifiedBoatsFragment_GeneratedInjector,
            vehicleownershipinjection.CertifiedValroTroFragment_GeneratedInjector {
        // The parent link; the view model factory is taken from it.
        public final ActivityC activityComponent;
        public final Fragment fragment;

        public FragmentC(ActivityC activityComponent, Fragment fragment) {
            this.activityComponent = activityComponent;
            this.fragment = fragment;
        }

        // Delegates to the activity component, so a fragment and its activity use the same view
        // model keys and builder; a new factory is still made on each call.
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityComponent.getHiltInternalFactoryFactory();
        }

        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            // Like the view builder above, this one ignores the view and each build() returns a
            // new, empty ViewWithFragmentC.
            return new ViewWithFragmentComponentBuilder() {
                @Override
                public ViewWithFragmentComponentBuilder view(View view) {
                    return this;
                }

                @Override
                public ViewWithFragmentC build() {
                    return new ViewWithFragmentC();
                }
            };
        }
    }

    /**
     * Implements the view-level Hilt interfaces with no members and no bindings.
     */
    public static final class ViewC implements ViewComponent, GeneratedComponent {
    }

    /**
     * Implements the view-with-fragment Hilt interfaces; like ViewC, it has no members.
     */
    public static final class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    }

    /** What HiltViewModelFactory builds for each view model it creates: the map to build it from. */
    public static final class ViewModelC implements ViewModelComponent, GeneratedComponent,
            HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        /**
         * Its buildViewModelFactories map also feeds viewModelKeys, so the classes Hilt accepts
         * and the providers it receives come from the same source.
         */
        public final ViewModelFactoryBase factories;

        public ViewModelC(ViewModelFactoryBase factories) {
            this.factories = factories;
        }

        /**
         * Rebuilds the provider map on each call, with its String class-name keys wrapped so Hilt
         * can look them up by Class.
         */
        @Override
        public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
            return LazyClassKeyMap.of(factories.buildViewModelFactories());
        }

        /**
         * An empty, immutable map: no view model here is registered for assisted creation.
         */
        @Override
        public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
            return Collections.emptyMap();
        }
    }
}
