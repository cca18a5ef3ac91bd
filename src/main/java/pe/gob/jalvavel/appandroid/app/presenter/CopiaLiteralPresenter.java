/*
 * Backs a literal-copy screen with four lookups: registry areas, registry offices, partida
 * validation, and a partida number search by type. Each public method shows loading and calls its
 * interactor with the stored session key and id, passing this presenter as the callback. Each of
 * the twelve callbacks hides loading and forwards to the view method for its operation. The
 * session is read once from preferences in the constructor, after setView.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.AreaRegistryCallback;
import com.domain.interactor.AreaRegistryInteractor;
import com.domain.interactor.NumberPartidaRegistryCallback;
import com.domain.interactor.NumberPartidaRegistryInteractor;
import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.SaveRequestInteractor;
import com.domain.interactor.ValidatePartidaCallback;
import com.domain.interactor.ValidatePartidaInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.AreaResgistryRestRepository;
import com.projects.osp.data.repository.NumberPartidaRegistryRestRepository;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.repository.SaveRequestRestRepository;
import com.projects.osp.data.repository.ValidatePartidaRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter para Copia Literal.
 */

public class CopiaLiteralPresenter extends Presenter<CopiaLiteralPresenter.CopiaLiteralOnView>
    implements RegisterOfficeCallback, ValidatePartidaCallback
        , NumberPartidaRegistryCallback, AreaRegistryCallback {

    /**
     * Each interactor gets its own repository instance built in the constructor.
     */
    private RegisterOfficeInteractor registerOfficeInteractor;
    private SaveRequestInteractor saveRequestInteractor;
    private ValidatePartidaInteractor validatePartidaInteractor;
    private AreaRegistryInteractor areaRegistryInteractor;
    private NumberPartidaRegistryInteractor numberPartidaRegistryInteractor;
    /**
     * Session snapshot read at construction. All four request methods take their key and session
     * id from it.
     */
    private NewUser newUser;


    /**
     * Screen contract with a success, error and server-error method for each of the four lookups.
     * The error methods take Object and receive the String messages passed on here.
     */
    public interface CopiaLiteralOnView extends OnView {
        Context getContext();

        void registerOfficeListSuccess(Object object);
        void registerOfficeListError(Object message);
        void registerOfficeListServerError(Object message, int code);

        void validatePartidaSuccess(Object object);
        void validatePartidaError(Object message);
        void validatePartidaServerError(Object message, int code);

        void getNumberPartidaRegistrySuccess(Object object);
        void getNumberPartidaRegistryError(Object message);
        void getNumberPartidaRegistryServerError(Object message, int code);

        void areaRegistryListSuccess(Object object);
        void areaRegistryListError(Object message);
        void areaRegistryListServerError(Object message, int code);
    }

    public CopiaLiteralPresenter(CopiaLiteralOnView v){
        // Has to come first: the session read at the end needs getView().getContext().
        setView(v);

        RegisterOfficeRestRepository registerOfficeRestRepository = new RegisterOfficeRestRepository();
        this.registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRestRepository);

        SaveRequestRestRepository saveRequestRestRepository = new SaveRequestRestRepository();
        this.saveRequestInteractor = new SaveRequestInteractor(saveRequestRestRepository);

        ValidatePartidaRestRepository validatePartidaRestRepository = new ValidatePartidaRestRepository();
        this.validatePartidaInteractor = new ValidatePartidaInteractor(validatePartidaRestRepository);

        AreaResgistryRestRepository areaResgistryRestRepository = new AreaResgistryRestRepository();
        this.areaRegistryInteractor = new AreaRegistryInteractor(areaResgistryRestRepository);

        NumberPartidaRegistryRestRepository numberPartidaRegistryRestRepository = new NumberPartidaRegistryRestRepository();
        this.numberPartidaRegistryInteractor = new NumberPartidaRegistryInteractor(numberPartidaRegistryRestRepository);

        PreferencesHelper preferencesHelper = new PreferencesHelper();
        this.newUser = preferencesHelper.getUserSession(getView().getContext());
    }

    //region >> AreaRegistryList
    public void areaRegistryList(){
        getView().showLoading();
        // Only the session credentials are sent. Results arrive in the getListAreaRegitry*
        // callbacks below.
        this.areaRegistryInteractor.getAreaRegistryist(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * The getListAreaRegitry* names come from AreaRegistryCallback, and here they map onto the
     * view's areaRegistryList* methods.
     */
    @Override
    public void getListAreaRegitrySuccess(Object object) {
        getView().hideLoading();
        getView().areaRegistryListSuccess(object);
    }

    @Override
    public void getListAreaRegitryError(String message) {
        getView().hideLoading();
        getView().areaRegistryListError(message);
    }

    @Override
    public void getListAreaRegitryServerError(String message, int code) {
        getView().hideLoading();
        getView().areaRegistryListServerError(message,code);
    }
    //endregion

    //region >> RegisterOfficeList
    public void getListRegisterOffice(){
        getView().showLoading();
        // Same office lookup as in CertificadoLiteralPresenter, with results returned through the
        // getListRegisterOffice* callbacks.
        this.registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * Hides loading, then passes the office list result to the view unchanged.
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
    public void getListRegisterOfficeServerError(String message, int code) {
        getView().hideLoading();
        getView().registerOfficeListServerError(message,code);
    }
    //endregion

    //region >> ValidatePartida
    public void validatePartida(String areaRegId, String numPartida, String regPubId, String oficRegId){
        // Sends area, partida number, public registry id and office id in that order.
        // CertificadoLiteralPresenter.validatePartida calls validatePartidaLiteral instead and
        // adds the device IP.
        getView().showLoading();
        this.validatePartidaInteractor.validatePartida(newUser.getUserKeyId(), newUser.getUserSessionId(), areaRegId, numPartida, regPubId, oficRegId, this);
    }

    @Override
    public void validatePartidaSuccess(Object object) {
        getView().hideLoading();
        getView().validatePartidaSuccess(object);
    }

    @Override
    public void validatePartidaError(String message) {
        getView().hideLoading();
        getView().validatePartidaError(message);
    }

    /**
     * Forwards the message and server code together to the view.
     */
    @Override
    public void validatePartidaServerError(String message, int code) {
        getView().hideLoading();
        getView().validatePartidaServerError(message,code);
    }
    //endregion

    //region >> GetNumberPartidaRegistry
    public void getNumberPartidaRegistry(int tipo, String numero, String zona, String oficina, String regsitro){
        getView().showLoading();
        // tipo is forwarded unchanged ahead of the same four identifiers that
        // validatePartida takes.
        this.numberPartidaRegistryInteractor.getNumberPartidaRegistry(newUser.getUserKeyId(), newUser.getUserSessionId(), tipo,  numero, zona, oficina, regsitro, this);
    }

    /**
     * Hides loading, then hands the partida number search result to the view as is.
     */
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

    /**
     * Last of the search outcomes. It clears loading before passing the message and code to the
     * view.
     */
    @Override
    public void getNumberPartidaRegistryServerError(String message, int code) {
        getView().hideLoading();
        getView().getNumberPartidaRegistryServerError(message,code);
    }
    //endregion
}
