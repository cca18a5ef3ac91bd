/*
 * Drives the paid search by name in three server steps, each with its own interactor: the list of
 * registry areas, the card store keys, and the ownership query paid with a VisanetResult. All
 * three requests add the key id and session id of the session read in the constructor, and the
 * query also adds that session's user id. The presenter is the callback for all three interactors.
 * It forwards each outcome to the view under the view's own method names, hiding the loading
 * indicator first.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.AreaRegistryCallback;
import com.domain.interactor.AreaRegistryInteractor;
import com.domain.interactor.ConsultTitularidadCallback;
import com.domain.interactor.ConsultTitularidadInteractor;
import com.domain.interactor.VisaKeysCallback;
import com.domain.interactor.VisaKeysInteractor;
import com.domain.model.NewUser;
import com.domain.model.VisanetResult;
import com.projects.osp.data.repository.AreaResgistryRestRepository;
import com.projects.osp.data.repository.ConsultTitularidadRestRepository;
import com.projects.osp.data.repository.VisaKeysRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

import java.util.List;

/**
 * Presenter of the paid search by name: the registry areas (each with its price), the store's card
 * keys, then the paid search of who owns what in the chosen zones.
 */
public class PaySearchNamePresenter extends Presenter<PaySearchNamePresenter.PaySearchNameOnView>
        implements AreaRegistryCallback, VisaKeysCallback, ConsultTitularidadCallback {

    private final AreaRegistryInteractor areaRegistryInteractor;
    private final VisaKeysInteractor visaKeysInteractor;
    private final ConsultTitularidadInteractor consultTitularidadInteractor;
    private final NewUser newUser;

    public interface PaySearchNameOnView extends OnView {
        Context getContext();

        void areaRegistryListSuccess(Object areas);
        void areaRegistryListError(Object message);
        void areaRegistryListServerError(Object message, int code);

        void getVisaKeysSuccess(Object keys);
        void getVisaKeysError(Object message);
        void getVisaKeysServerError(Object message, int code);

        void consultTitularidadSuccess(Object titularidades);
        void consultTitularidadError(Object message);
        void consultTitularidadServerError(Object message, int code);
    }

    public PaySearchNamePresenter(PaySearchNameOnView view) {
        // Set first, since the session read below gets its context through getView().
        setView(view);
        areaRegistryInteractor = new AreaRegistryInteractor(new AreaResgistryRestRepository());
        visaKeysInteractor = new VisaKeysInteractor(new VisaKeysRestRepository());
        consultTitularidadInteractor = new ConsultTitularidadInteractor(new ConsultTitularidadRestRepository());
        // Read once; areaRegistryList, getVisaKeys and consultTitularidad all reuse it.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void areaRegistryList() {
        getView().showLoading();
        // The interactor method is spelled getAreaRegistryist. Its answer arrives in the
        // getListAreaRegitry callbacks below, which map to the view's areaRegistryList methods.
        areaRegistryInteractor.getAreaRegistryist(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    public void getVisaKeys(int instancia, String deviceId) {
        getView().showLoading();
        // instancia and deviceId pass through unchanged to getKeysVisa.
        visaKeysInteractor.getKeysVisa(newUser.getUserKeyId(), newUser.getUserSessionId(), instancia, deviceId, this);
    }

    /**
     * tipoPersona "N" searches a natural person by names, "J" a legal person by its name.
     */
    public void consultTitularidad(List<String> codZonas, String areaRegistral, String apPaterno, String apMaterno,
                                   String nombres, String razonSocial, String tipoPersona, String ip,
                                   String derechoMinero, String sociedadMinera, VisanetResult visanetResult) {
        getView().showLoading();
        // The user id is taken from the stored session and placed after tipoPersona, among the
        // caller's fields, so the argument order must follow the interactor's signature exactly.
        // Every other value, including the codZonas list, passes through as given, with no check
        // for an empty list here.
        consultTitularidadInteractor.consultTitularidad(newUser.getUserKeyId(), newUser.getUserSessionId(), codZonas,
                areaRegistral, apPaterno, apMaterno, nombres, razonSocial, tipoPersona, newUser.getIdUser(), ip,
                derechoMinero, sociedadMinera, visanetResult, this);
    }

    @Override
    public void getListAreaRegitrySuccess(Object transactionEntity) {
        getView().hideLoading();
        getView().areaRegistryListSuccess(transactionEntity);
    }

    @Override
    public void getListAreaRegitryError(String error) {
        getView().hideLoading();
        getView().areaRegistryListError(error);
    }

    @Override
    public void getListAreaRegitryServerError(String error, int code) {
        getView().hideLoading();
        getView().areaRegistryListServerError(error, code);
    }

    @Override
    public void getVisaKeysSuccess(Object obj) {
        getView().hideLoading();
        getView().getVisaKeysSuccess(obj);
    }

    @Override
    public void getVisaKeysError(String error) {
        getView().hideLoading();
        getView().getVisaKeysError(error);
    }

    @Override
    public void getVisaKeysServerError(String message, int codError) {
        getView().hideLoading();
        getView().getVisaKeysServerError(message, codError);
    }

    @Override
    public void consultTitularidadSuccess(Object transactionEntity) {
        getView().hideLoading();
        // The result is forwarded as an Object without inspection; the view casts it.
        getView().consultTitularidadSuccess(transactionEntity);
    }

    @Override
    public void consultTitularidadError(String error) {
        getView().hideLoading();
        getView().consultTitularidadError(error);
    }

    @Override
    public void consultTitularidadServerError(String error, int code) {
        getView().hideLoading();
        getView().consultTitularidadServerError(error, code);
    }
}
