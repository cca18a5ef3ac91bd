/*
 * Drives a screen that lists register offices and validates a partida through the apoyo form of
 * the validation call. The constructor binds the view, builds its interactors and reads the stored
 * user session once. The key id and session id of that session then lead each request. Each
 * request shows the view's loading state and passes this presenter as the callback. Each of the
 * six callbacks hides loading and forwards its payload unchanged to the matching view method.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.NumberPartidaRegistryInteractor;
import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.RegistryBookInteractor;
import com.domain.interactor.ValidatePartidaCallback;
import com.domain.interactor.ValidatePartidaInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.NumberPartidaRegistryRestRepository;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.repository.RegistryBookRestRepository;
import com.projects.osp.data.repository.ValidatePartidaRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Implements only the register office and partida validation callbacks, so replies to just those
 * two kinds of request can be routed back to the view.
 */
public class RPNDesignacionApoyoPresenter extends Presenter<RPNDesignacionApoyoPresenter.DesignacionApoyoOnView> implements RegisterOfficeCallback, ValidatePartidaCallback {
    private RegisterOfficeInteractor registerOfficeInteractor;
    private RegistryBookInteractor regitryBookInteractor;
    private ValidatePartidaInteractor validatePartidaInteractor;
    private NumberPartidaRegistryInteractor numberPartidaRegistryInteractor;
    /**
     * Session read once in the constructor; both request methods send its key id and session id,
     * so a later change to the stored session is not picked up.
     */
    private NewUser newUser;

    public RPNDesignacionApoyoPresenter(DesignacionApoyoOnView view) {
        super();
        // The view is set before anything else because the last step of the constructor reads the
        // context through getView().
        this.setView(view);

        RegisterOfficeRestRepository registerOfficeRepository = new RegisterOfficeRestRepository();
        this.registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRepository);

        RegistryBookRestRepository registryBookRepository = new RegistryBookRestRepository();
        regitryBookInteractor = new RegistryBookInteractor(registryBookRepository);

        ValidatePartidaRestRepository validatePartidaRepository = new ValidatePartidaRestRepository();
        validatePartidaInteractor = new ValidatePartidaInteractor(validatePartidaRepository);

        NumberPartidaRegistryRestRepository numberPartidaRegistryRepository = new NumberPartidaRegistryRestRepository();
        numberPartidaRegistryInteractor = new NumberPartidaRegistryInteractor(numberPartidaRegistryRepository);

        // Needs getContext() to work while the view is still creating this presenter.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }


    /**
     * The reply arrives through the three getListRegisterOffice callbacks; loading stays shown
     * until one of them runs.
     */
    public void getListRegisterOffice(){
        this.getView().showLoading();
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * The order is areaRegId, numPartida, numPartidaMP, regPubId, oficRegId, libroArea, and it is
     * forwarded as is to validatePartidaApoyo. libroArea is a String here, and the curator
     * presenter takes an int partidaFicha after it.
     */
    public void validatePartida(String areaRegId, String numPartida, String numPartidaMP, String regPubId, String oficRegId, String libroArea){
        this.getView().showLoading();

        validatePartidaInteractor.validatePartidaApoyo(newUser.getUserKeyId(), newUser.getUserSessionId(), areaRegId, numPartida, numPartidaMP, regPubId, oficRegId, libroArea, this);
    }

    //<editor-fold desc="RegisterOfficeCallback implementation">
    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        // hideLoading comes first in every callback, pairing with the showLoading of the request;
        // no count is kept, so overlapping requests share one indicator.
        this.getView().hideLoading();
        this.getView().registerOfficeListSuccess(data);
    }

    @Override
    public void getListRegisterOfficeError(String message) {
        this.getView().hideLoading();
        this.getView().registerOfficeListError(message);
    }

    @Override
    public void getListRegisterOfficeServerError(String response, int code) {
        // The raw response and the status code are passed through unchanged for the view to
        // interpret.
        this.getView().hideLoading();
        this.getView().registerOfficeListServerError(response, code);
    }

    //</editor-fold>

    //<editor-fold desc="ValidatePartidaCallback implementation">
    @Override
    public void validatePartidaSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().validatePartidaSuccess(data);
    }

    @Override
    public void validatePartidaError(String message) {
        this.getView().hideLoading();
        this.getView().validatePartidaError(message);
    }

    @Override
    public void validatePartidaServerError(String response, int code) {
        this.getView().hideLoading();
        this.getView().validatePartidaServerError(response, code);
    }
    //</editor-fold>

    public interface DesignacionApoyoOnView extends Presenter.OnView {
        /**
         * Used by the constructor alone, to look up the user session.
         */
        Context getContext();
        void registerOfficeListSuccess(Object data);
        /**
         * Declared as Object while the callbacks hand over Strings; a String is accepted as an
         * Object, so no conversion happens.
         */
        void registerOfficeListError(Object message);
        void registerOfficeListServerError(Object response, int code);
        void validatePartidaSuccess(Object data);
        void validatePartidaError(Object message);
        void validatePartidaServerError(Object response, int code);
    }
}
