/*
 * Drives a screen that lists register offices and registry books, validates a partida through the
 * curator form of the validation call and fetches a partida number. The constructor binds the
 * view, builds one interactor per repository and reads the stored user session. The key id and
 * session id of that session lead every request. Each request method shows loading and passes this
 * presenter as callback. Each of the twelve callbacks hides loading and forwards its payload to
 * the matching view method unchanged. No state ties the requests together, so the view chooses
 * their order, for example listing offices before asking for their registry books.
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
 * One instance receives the replies to all four request kinds, since it implements each of the
 * four callback interfaces.
 */
public class RPNNombramientoCuradorPresenter extends Presenter<RPNNombramientoCuradorPresenter.NombramientoCuradorOnView> implements RegisterOfficeCallback, RegistryBookCallback, ValidatePartidaCallback, NumberPartidaRegistryCallback {
    private RegisterOfficeInteractor registerOfficeInteractor;
    private RegistryBookInteractor regitryBookInteractor;
    private ValidatePartidaInteractor validatePartidaInteractor;
    private NumberPartidaRegistryInteractor numberPartidaRegistryInteractor;
    /**
     * Captured once at construction and reused by all four request methods; the field is never
     * reassigned afterwards.
     */
    private NewUser newUser;

    public RPNNombramientoCuradorPresenter(NombramientoCuradorOnView view) {
        super();
        // setView must run before the session lookup, which gets its Context through getView().
        this.setView(view);

        RegisterOfficeRestRepository registerOfficeRepository = new RegisterOfficeRestRepository();
        this.registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRepository);

        RegistryBookRestRepository registryBookRepository = new RegistryBookRestRepository();
        regitryBookInteractor = new RegistryBookInteractor(registryBookRepository);

        ValidatePartidaRestRepository validatePartidaRepository = new ValidatePartidaRestRepository();
        validatePartidaInteractor = new ValidatePartidaInteractor(validatePartidaRepository);

        NumberPartidaRegistryRestRepository numberPartidaRegistryRepository = new NumberPartidaRegistryRestRepository();
        this.numberPartidaRegistryInteractor = new NumberPartidaRegistryInteractor(numberPartidaRegistryRepository);

        // The view has to return a usable Context while it is still constructing this presenter.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }


    /**
     * The reply returns through the getListRegisterOffice callbacks, which also clear the loading
     * state.
     */
    public void getListRegisterOffice(){
        this.getView().showLoading();
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * legalRegistrationId goes to the interactor as received, after the session ids, with no check
     * for null or empty values here.
     */
    public void getListRegistryBook(String legalRegistrationId){
        this.getView().showLoading();

        regitryBookInteractor.getRegistryBookList(newUser.getUserKeyId(), newUser.getUserSessionId(), legalRegistrationId, this);
    }

    /**
     * This goes to validatePartidaCurador, not validatePartida. The order is areaRegId,
     * numPartida, regPubId, oficRegId, libroArea, then partidaFicha as an int. Because the five Strings share one type, a
     * reordering still compiles.
     */
    public void validatePartida(String areaRegId, String numPartida, String regPubId, String oficRegId, String libroArea, int partidaFicha){
        this.getView().showLoading();

        // The session ids are prepended; the other six values keep the caller's order, and the
        // reply comes back through the ValidatePartida callbacks.
        validatePartidaInteractor.validatePartidaCurador(newUser.getUserKeyId(), newUser.getUserSessionId(), areaRegId, numPartida, regPubId, oficRegId, libroArea, partidaFicha, this);
    }

    /**
     * tipo (1 ficha, 2 tomo-folio) is an int here and comes first; the other values are
     * Strings.
     */
    public void getNumberPartidaRegistry(int tipo, String numero, String zona, String oficina, String regsitro){
        this.getView().showLoading();

        // The session ids come first, then tipo, numero, zona, oficina and regsitro exactly as
        // received; none of them is checked here.
        numberPartidaRegistryInteractor.getNumberPartidaRegistry(newUser.getUserKeyId(), newUser.getUserSessionId(), tipo, numero, zona, oficina, regsitro, this);
    }

    //<editor-fold desc="RegisterOfficeCallback implementation">
    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        // Every callback hides loading before notifying the view. Each one balances a single
        // showLoading, and no count is kept, so with two requests pending the first reply hides
        // the indicator for both.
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
        // The raw response and the status code reach the view unchanged, through a method separate
        // from the plain error message.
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
        // Same pattern as the other server errors: response text and code pass straight through.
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
        // Forwards the server response and code for the partida number request; the view decides
        // what each code means.
        this.getView().getNumberPartidaRegistryServerError(response, code);
    }
    //</editor-fold>

    public interface NombramientoCuradorOnView extends Presenter.OnView {
        /**
         * Called only from the constructor, to read the stored user session.
         */
        Context getContext();
        void registerOfficeListSuccess(Object data);
        /**
         * Declared with Object parameters even though the callbacks pass Strings, which widen to
         * Object without conversion.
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
