/*
 * Fetches two lists under the session read once at construction: the registries, and the services
 * of one certificate kind. Each request shows the loading indicator, and each callback hides it
 * before passing the outcome to the view. The view can then narrow the service list with the two
 * filter methods, which make no request and touch no presenter state. One keeps services of a
 * given registry area; the other keeps those in any of three book groups.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.LegalRegistrationCallback;
import com.domain.interactor.LegalRegistrationInteractor;
import com.domain.interactor.ServiceCallback;
import com.domain.interactor.ServiceInteractor;
import com.domain.model.NewUser;
import com.domain.model.Services;
import com.projects.osp.data.repository.LegalRegistrationRestRepository;
import com.projects.osp.data.repository.ServiceRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter of the certificate request start: loads the registries and the certificates of the
 * chosen kind (L literal, C certified), and filters the certificates a registry offers.
 */
public class RequestCertificatePresenter extends Presenter<RequestCertificatePresenter.RequestCertificateOnView>
        implements LegalRegistrationCallback, ServiceCallback {

    private final LegalRegistrationInteractor legalRegistrationInteractor;
    private final ServiceInteractor serviceInteractor;
    private final NewUser newUser;

    public interface RequestCertificateOnView extends OnView {
        Context getContext();

        void typoCertifiedListSuccess(Object result);
        void typoCertifiedListError(Object message);
        void typoCertifiedListServerError(Object message, int typeError);

        void legalRegistrationListSuccess(Object result);
        void legalRegistrationListError(Object message);
        void legalRegistrationListServerError(Object message, int typeError);
    }

    public RequestCertificatePresenter(RequestCertificateOnView view) {
        setView(view);
        legalRegistrationInteractor = new LegalRegistrationInteractor(new LegalRegistrationRestRepository());
        serviceInteractor = new ServiceInteractor(new ServiceRestRepository());
        // Must follow setView, because the context is taken from the view.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getLisLegalRegistration() {
        getView().showLoading();
        legalRegistrationInteractor.getLegalRegistrationList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    public void geTypoCertifiedList(String tipoCertificado) {
        getView().showLoading();
        // The answer returns through getListService*, which reaches the view as
        // typoCertifiedList*.
        serviceInteractor.getServiceList(newUser.getUserKeyId(), newUser.getUserSessionId(), tipoCertificado, this);
    }

    /**
     * The certificates of a registry area (literal certificates).
     */
    public List<Services> getFilterServicesForAreaRegId(List<Services> services, String areaRegId) {
        // A new list is built on each call; the input list is only read, and its order is kept.
        List<Services> filtered = new ArrayList<>();
        for (Services service : services) {
            // areaRegId must not be null, since equals is called on it; a service whose area id is
            // null simply does not match. The comparison is exact, so "05" and "5" differ.
            if (areaRegId.equals(service.getAreaRegId())) {
                filtered.add(service);
            }
        }
        return filtered;
    }

    /**
     * The certificates whose book group is one of the three given (certified publicity).
     */
    public List<Services> getFilterServicesForId(List<Services> services, int idType, int first, int second) {
        // An empty input list gives an empty result.
        List<Services> filtered = new ArrayList<>();
        for (Services service : services) {
            int group = service.getCodeGroupBookArea();
            // For services in groups [4, 7, 9, 7] and arguments (7, 9, 9), the result holds the
            // services of groups 7, 9 and 7, in that order. Passing the same value twice does no
            // harm.
            if (group == idType || group == first || group == second) {
                filtered.add(service);
            }
        }
        return filtered;
    }

    @Override
    public void getListLegalRegistrationSuccess(Object transactionEntity) {
        getView().hideLoading();
        getView().legalRegistrationListSuccess(transactionEntity);
    }

    @Override
    public void getListLegalRegistrationError(String error) {
        getView().hideLoading();
        getView().legalRegistrationListError(error);
    }

    @Override
    public void getListLegalRegistrationServerError(String error, int code) {
        getView().hideLoading();
        getView().legalRegistrationListServerError(error, code);
    }

    /**
     * Service lists reach the view as typoCertifiedList*, and registry lists as
     * legalRegistrationList*.
     */
    @Override
    public void getListServiceSuccess(Object data) {
        getView().hideLoading();
        getView().typoCertifiedListSuccess(data);
    }

    @Override
    public void getListServiceError(String message) {
        getView().hideLoading();
        getView().typoCertifiedListError(message);
    }

    @Override
    public void getListServiceServerError(String error, int codigo) {
        getView().hideLoading();
        getView().typoCertifiedListServerError(error, codigo);
    }
}
