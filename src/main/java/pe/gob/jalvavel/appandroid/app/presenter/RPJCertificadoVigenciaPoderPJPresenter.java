/*
 * Runs a form that lists register offices and registry books, fetches a partida number and
 * validates a partida, giving each of the four operations a dedicated REST-backed interactor.
 * Starting a request turns on the loading indicator, then passes the session's key id and session
 * id, the caller's values and this presenter as the callback. Whichever of the success, error or
 * server-error callbacks fires turns the indicator off and relays its data to the corresponding
 * view method. The session comes from PreferencesHelper using the view's Context during
 * construction.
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
 * Because the class implements every callback interface, the same instance receives replies for
 * all requests it issues.
 */
public class RPJCertificadoVigenciaPoderPJPresenter extends Presenter<RPJCertificadoVigenciaPoderPJPresenter.RPJCertificadoVigenciaPoderPJPresenterOnView> implements RegisterOfficeCallback, RegistryBookCallback, ValidatePartidaCallback, NumberPartidaRegistryCallback {

    /**
     * Each is constructed once over a new REST repository and reused for every request of its
     * kind.
     */
    private RegisterOfficeInteractor registerOfficeInteractor;
    private RegistryBookInteractor regitryBookInteractor;
    private ValidatePartidaInteractor validatePartidaInteractor;
    private NumberPartidaRegistryInteractor numberPartidaRegistryInteractor;

    /**
     * Fetched once at construction. Its ids are prepended to every request, so later session
     * changes do not reach this instance.
     */
    private NewUser newUser;

    public RPJCertificadoVigenciaPoderPJPresenter(RPJCertificadoVigenciaPoderPJPresenterOnView onView) {
        super();
        // Setting the view precedes the session read, which needs getView().getContext().
        setView(onView);
        RegisterOfficeRestRepository registerOfficeRestRepository = new RegisterOfficeRestRepository();
        registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRestRepository);
        RegistryBookRestRepository registryBookRestRepository = new RegistryBookRestRepository();
        regitryBookInteractor = new RegistryBookInteractor(registryBookRestRepository);
        ValidatePartidaRestRepository validatePartidaRestRepository = new ValidatePartidaRestRepository();
        validatePartidaInteractor = new ValidatePartidaInteractor(validatePartidaRestRepository);
        NumberPartidaRegistryRestRepository numberPartidaRegistryRestRepository = new NumberPartidaRegistryRestRepository();
        numberPartidaRegistryInteractor = new NumberPartidaRegistryInteractor(numberPartidaRegistryRestRepository);
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getListRegisterOffice() {
        getView().showLoading();
        // Passing this makes the reply land in one of the getListRegisterOffice callbacks below.
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * Every callback calls hideLoading before anything else, undoing the showLoading done at
     * request time on success and on failure alike.
     */
    @Override
    public void getListRegisterOfficeSuccess(Object object) {
        getView().hideLoading();
        getView().registerOfficeListSuccess(object);
    }

    @Override
    public void getListRegisterOfficeError(String message) {
        getView().hideLoading();
        getView().registerOfficeListError(message);
    }

    @Override
    public void getListRegisterOfficeServerError(String message, int statusCode) {
        getView().hideLoading();
        getView().registerOfficeListServerError(message, statusCode);
    }

    public void getListRegistryBook(String areaRegId) {
        getView().showLoading();
        // areaRegId follows the two session values unchanged.
        regitryBookInteractor.getRegistryBookList(newUser.getUserKeyId(), newUser.getUserSessionId(), areaRegId, this);
    }

    /**
     * Takes areaRegId first, while getNumberPartidaRegistry takes the area (regsitro)
     * last. Both pass them on in the order received.
     */
    public void validatePartida(String areaRegId, String numPartida, String regPubId, String oficRegId) {
        getView().showLoading();
        // After the session values, the four arguments go to the interactor in exactly the order
        // received.
        validatePartidaInteractor.validatePartida(newUser.getUserKeyId(), newUser.getUserSessionId(), areaRegId, numPartida, regPubId, oficRegId, this);
    }

    @Override
    public void getListRegistryBookSuccess(Object object) {
        getView().hideLoading();
        getView().registryBookListSuccess(object);
    }

    @Override
    public void getListRegistryBookError(String message) {
        getView().hideLoading();
        getView().registryBookListError(message);
    }

    @Override
    public void getListRegistryBookServerError(String message, int statusCode) {
        getView().hideLoading();
        getView().registryBookListServerError(message, statusCode);
    }

    @Override
    public void validatePartidaSuccess(Object object) {
        getView().hideLoading();
        getView().validatePartidaSuccess(object);
    }

    /**
     * The String message is given to a view method that takes Object.
     */
    @Override
    public void validatePartidaError(String message) {
        getView().hideLoading();
        getView().validatePartidaError(message);
    }

    /**
     * The message and status code are forwarded together, leaving their presentation to the view.
     */
    @Override
    public void validatePartidaServerError(String message, int statusCode) {
        getView().hideLoading();
        getView().validatePartidaServerError(message, statusCode);
    }

    /**
     * tipo is the only int argument. The other identifiers are passed as strings.
     */
    public void getNumberPartidaRegistry(int tipo, String
            numero, String zona, String oficina, String regsitro) {
        getView().showLoading();
        // tipo stays an int while numero, zona, oficina and regsitro pass through as strings, all
        // after the session values.
        numberPartidaRegistryInteractor.getNumberPartidaRegistry(newUser.getUserKeyId(), newUser.getUserSessionId(), tipo, numero, zona, oficina, regsitro, this);
    }

    @Override
    public void getNumberPartidaRegistrySuccess(Object object) {
        getView().hideLoading();
        getView().getNumberPartidaRegistrySuccess(object);
    }

    @Override
    public void getNumberPartidaRegistryError(String message) {
        getView().hideLoading();
        getView().getNumberPartidaRegistryError(message);
    }

    @Override
    public void getNumberPartidaRegistryServerError(String message, int statusCode) {
        getView().hideLoading();
        getView().getNumberPartidaRegistryServerError(message, statusCode);
    }

    /**
     * The screen must provide a Context for the session read and a handler for each outcome.
     * showLoading and hideLoading come from OnView.
     */
    public interface RPJCertificadoVigenciaPoderPJPresenterOnView extends OnView {
        Context getContext();

        void registerOfficeListSuccess(Object object);

        /**
         * Typed Object so the String messages from the error callbacks are accepted as they are.
         */
        void registerOfficeListError(Object object);

        void registerOfficeListServerError(Object message, int statusCode);

        void registryBookListSuccess(Object object);

        void registryBookListError(Object object);

        void registryBookListServerError(Object message, int statusCode);

        void validatePartidaSuccess(Object object);

        void validatePartidaError(Object object);

        void validatePartidaServerError(Object message, int statusCode);

        void getNumberPartidaRegistrySuccess(Object object);

        void getNumberPartidaRegistryError(Object object);

        void getNumberPartidaRegistryServerError(Object message, int statusCode);
    }
}
