/*
 * Drives one screen that lists register offices and registry books, checks a partida and fetches a
 * partida number, each through a REST-backed interactor. The constructor binds the view, builds
 * one interactor per repository and reads the stored user session. That session's key id and
 * session id then go first in every request. Each request method shows the view's loading state
 * and passes this presenter as the callback. Each of the twelve callback methods hides loading and
 * forwards its payload to the matching view method without changing it. No state links one request
 * to another, so the view alone decides in what order the requests are made.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.NumberPartidaRegistryCallback;
import com.domain.interactor.NumberPartidaRegistryInteractor;
import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.RegistryBookCallback;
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
 * Implements four callback interfaces, so one instance receives the replies to all four kinds of
 * request and routes each to its own group of view methods.
 */
public class RPNCertificadoVigenciaPoderPNPresenter extends Presenter<RPNCertificadoVigenciaPoderPNPresenter.RPJCertificadoVigenciaPoderPNOnView> implements RegisterOfficeCallback, RegistryBookCallback, ValidatePartidaCallback, NumberPartidaRegistryCallback {
    private RegisterOfficeInteractor registerOfficeInteractor;
    private RegistryBookInteractor regitryBookInteractor;
    private ValidatePartidaInteractor validatePartidaInteractor;
    private NumberPartidaRegistryInteractor numberPartidaRegistryInteractor;
    /**
     * Holds the user session read once in the constructor; its key id and session id lead every
     * request, so a session stored after construction is not seen by this presenter.
     */
    private NewUser newUser;

    public RPNCertificadoVigenciaPoderPNPresenter(RPJCertificadoVigenciaPoderPNOnView view) {
        super();
        // The view must be set first, because the session lookup at the end of the constructor
        // reaches the context through getView().
        this.setView(view);

        RegisterOfficeRestRepository registerOfficeRepository = new RegisterOfficeRestRepository();
        this.registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRepository);

        RegistryBookRestRepository registryBookRepository = new RegistryBookRestRepository();
        regitryBookInteractor = new RegistryBookInteractor(registryBookRepository);

        ValidatePartidaRestRepository validatePartidaRepository = new ValidatePartidaRestRepository();
        validatePartidaInteractor = new ValidatePartidaInteractor(validatePartidaRepository);

        NumberPartidaRegistryRestRepository numberPartidaRegistryRepository = new NumberPartidaRegistryRestRepository();
        numberPartidaRegistryInteractor = new NumberPartidaRegistryInteractor(numberPartidaRegistryRepository);

        // getContext() is called during construction, so the view must already be able to supply a
        // Context when it creates this presenter.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    /**
     * Fetches the register office list for the current session; the reply comes back through the
     * three getListRegisterOffice callbacks below.
     */
    public void getListRegisterOffice(){
        this.getView().showLoading();
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * legalRegistrationId is passed on unchanged, with no check here for null or empty values, and
     * the reply comes back through the RegistryBook callbacks.
     */
    public void getListRegistryBook(String legalRegistrationId){
        this.getView().showLoading();


        regitryBookInteractor.getRegistryBookList(newUser.getUserKeyId(), newUser.getUserSessionId(), legalRegistrationId, this);
    }

    /**
     * The four ids are Strings forwarded in the given order after the session ids, so swapping any
     * two still compiles; the reply comes back through the ValidatePartida callbacks.
     */
    public void validatePartida(String areaRegId, String numPartida, String regPubId, String oficRegId){
        this.getView().showLoading();

        validatePartidaInteractor.validatePartida(newUser.getUserKeyId(), newUser.getUserSessionId(), areaRegId, numPartida, regPubId, oficRegId, this);
    }

    /**
     * The argument order must match the interactor call exactly, because numero, zona, oficina and
     * regsitro are all Strings and a swap still compiles.
     */
    public void getNumberPartidaRegistry(int tipo, String numero, String zona, String oficina, String regsitro){
        this.getView().showLoading();

        numberPartidaRegistryInteractor.getNumberPartidaRegistry(newUser.getUserKeyId(), newUser.getUserSessionId(), tipo, numero, zona, oficina, regsitro, this);
    }

    //<editor-fold desc="RegisterOfficeCallback implementation">
    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        // Each callback undoes the showLoading of one request method by calling hideLoading before
        // the view hears the result. No count is kept, so with two requests in flight the first
        // reply already hides the indicator.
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
        // Server errors carry the response text and the status code, both forwarded as received,
        // and go to a different view method from the plain error message.
        this.getView().hideLoading();
        this.getView().registerOfficeListServerError(response, code);
    }
    //</editor-fold>

    //<editor-fold desc="RegistryBookCallback implementation">
    @Override
    public void getListRegistryBookSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().registryBookListSuccess(data);
    }

    @Override
    public void getListRegistryBookError(String message) {
        this.getView().hideLoading();
        this.getView().registryBookListError(message);
    }

    @Override
    public void getListRegistryBookServerError(String response, int code) {
        this.getView().hideLoading();
        this.getView().registryBookListServerError(response, code);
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

    //<editor-fold desc="NumberPartidaRegistryCallback implementation">
    @Override
    public void getNumberPartidaRegistrySuccess(Object data) {
        this.getView().hideLoading();
        this.getView().getNumberPartidaRegistrySuccess(data);
    }

    @Override
    public void getNumberPartidaRegistryError(String message) {
        this.getView().hideLoading();
        this.getView().getNumberPartidaRegistryError(message);
    }

    @Override
    public void getNumberPartidaRegistryServerError(String response, int code) {
        this.getView().hideLoading();
        this.getView().getNumberPartidaRegistryServerError(response, code);
    }
    //</editor-fold>

    public interface RPJCertificadoVigenciaPoderPNOnView extends Presenter.OnView {
        /**
         * Called once, by the constructor, to read the stored session.
         */
        Context getContext();
        void registerOfficeListSuccess(Object data);
        /**
         * Error payloads are declared as Object, though every callback in this presenter passes a
         * String message or response.
         */
        void registerOfficeListError(Object message);
        void registerOfficeListServerError(Object response, int code);
        void registryBookListSuccess(Object data);
        void registryBookListError(Object message);
        void registryBookListServerError(Object response, int code);
        void validatePartidaSuccess(Object data);
        void validatePartidaError(Object message);
        void validatePartidaServerError(Object response, int code);
        void getNumberPartidaRegistrySuccess(Object data);
        void getNumberPartidaRegistryError(Object message);
        void getNumberPartidaRegistryServerError(Object response, int code);
    }
}
