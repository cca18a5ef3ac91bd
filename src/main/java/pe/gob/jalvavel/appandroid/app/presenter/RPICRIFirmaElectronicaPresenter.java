/*
 * Turns the screen's three requests (register office list, CRI partida validation, partida number
 * lookup) into interactor calls and relays each answer back to the view. The constructor builds
 * one REST repository and interactor per request and reads the stored user session once. Every
 * request sends that session's key id and session id ahead of its own arguments and names this
 * presenter as the callback. Each request shows the loading indicator first, and each of its three
 * outcomes (success, error and server error) hides it before calling the matching view method.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.NumberPartidaRegistryCallback;
import com.domain.interactor.NumberPartidaRegistryInteractor;
import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.ValidatePartidaCallback;
import com.domain.interactor.ValidatePartidaInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.NumberPartidaRegistryRestRepository;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.repository.ValidatePartidaRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

public class RPICRIFirmaElectronicaPresenter
        extends Presenter<RPICRIFirmaElectronicaPresenter.CRIFirmaElectronicaPresenterOnView>
        implements RegisterOfficeCallback,
        ValidatePartidaCallback, NumberPartidaRegistryCallback {

    //INTERACTORS
    private RegisterOfficeInteractor registerOfficeInteractor;
    private ValidatePartidaInteractor validatePartidaInteractor;
    private NumberPartidaRegistryInteractor numberPartidaRegistryInteractor;

    //MODEL
    private NewUser newUser;

    /**
     * setView must run before the session lookup at the end, because that lookup reaches the
     * context through getView(). newUser is assigned only here, so a session stored after
     * construction is not picked up.
     */
    public RPICRIFirmaElectronicaPresenter(CRIFirmaElectronicaPresenterOnView view) {
        setView(view);
        RegisterOfficeRestRepository registerOfficeRestRepository = new RegisterOfficeRestRepository();
        registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRestRepository);
        ValidatePartidaRestRepository inscriptionRestRepository = new ValidatePartidaRestRepository();
        validatePartidaInteractor = new ValidatePartidaInteractor(inscriptionRestRepository);
        NumberPartidaRegistryRestRepository requestRestRepository = new NumberPartidaRegistryRestRepository();
        numberPartidaRegistryInteractor = new NumberPartidaRegistryInteractor(requestRestRepository);
        // Request methods dereference newUser with no check, so a session has to be stored before
        // this presenter is created.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    /**
     * REGISTER OFFICES
     */
    public void getListRegisterOffice() {
        // No counter backs showLoading here: with two requests in flight, the first callback to
        // arrive already calls hideLoading.
        this.getView().showLoading();
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(),
                newUser.getUserSessionId(), this);
    }

    /**
     * VALIDATE PARTIDA
     */
    public void validatePartida(String areaRegId, String numPartida, String regPubId,
                                String oficRegId, String tipoCRI, String codGrupo, int partidaFicha) {
        this.getView().showLoading();
        // Arguments go to validatePartidaCRI exactly as received; empty or null strings are not
        // filtered here and reach the interactor as given.
        validatePartidaInteractor.validatePartidaCRI(newUser.getUserKeyId(),
                newUser.getUserSessionId(), areaRegId, numPartida, regPubId, oficRegId, tipoCRI, codGrupo, partidaFicha, this);
    }

    /**
     * NUMBER PARTIDA REGISTRY
     */
    public void getNumberPartidaRegistry(int tipo, String numero, String zona, String oficina, String regsitro) {
        this.getView().showLoading();
        numberPartidaRegistryInteractor.getNumberPartidaRegistry(newUser.getUserKeyId(),
                newUser.getUserSessionId(), tipo, numero, zona, oficina, regsitro, this);
    }

    /**
     * REGISTER OFFICE
     */
    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        // Trace: getListRegisterOffice shows the indicator, the interactor later calls this
        // method, and the indicator is hidden before registerOfficeListSuccess receives the
        // untyped data.
        this.getView().hideLoading();
        this.getView().registerOfficeListSuccess(data);
    }

    @Override
    public void getListRegisterOfficeError(String errorMessage) {
        this.getView().hideLoading();
        this.getView().registerOfficeListError(errorMessage);
    }

    @Override
    public void getListRegisterOfficeServerError(String message, int resultCode) {
        // The resultCode is relayed untouched; the presenter never branches on it.
        this.getView().hideLoading();
        this.getView().registerOfficeListServerError(message, resultCode);
    }

    /**
     * VALIDATE PARTIDA
     */
    @Override
    public void validatePartidaSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().validatePartidaSuccess(data);
    }

    @Override
    public void validatePartidaError(String errorMessage) {
        this.getView().hideLoading();
        this.getView().validatePartidaError(errorMessage);
    }

    @Override
    public void validatePartidaServerError(String message, int resultCode) {
        this.getView().hideLoading();
        this.getView().validatePartidaServerError(message, resultCode);
    }

    /**
     * NUMBER PARTIDA REGISTRY
     */
    @Override
    public void getNumberPartidaRegistrySuccess(Object data) {
        this.getView().hideLoading();
        this.getView().getNumberPartidaRegistrySuccess(data);
    }

    @Override
    public void getNumberPartidaRegistryError(String errorMessage) {
        this.getView().hideLoading();
        this.getView().getNumberPartidaRegistryError(errorMessage);
    }

    @Override
    public void getNumberPartidaRegistryServerError(String message, int resultCode) {
        this.getView().hideLoading();
        this.getView().getNumberPartidaRegistryServerError(message, resultCode);
    }

    /**
     * Every result method takes Object, so the String messages passed by the callbacks arrive
     * widened and the view must cast or call toString to read them.
     */
    public interface CRIFirmaElectronicaPresenterOnView extends Presenter.OnView {

        /**
         * Called inside the presenter constructor, so it must already return a usable Context
         * while the presenter is being built.
         */
        Context getContext();

        void registerOfficeListSuccess(Object data);

        void registerOfficeListError(Object errorMessage);

        void registerOfficeListServerError(Object message, int resultCode);

        void validatePartidaSuccess(Object data);

        void validatePartidaError(Object errorMessage);

        void validatePartidaServerError(Object message, int resultCode);

        void getNumberPartidaRegistrySuccess(Object data);

        void getNumberPartidaRegistryError(Object errorMessage);

        void getNumberPartidaRegistryServerError(Object message, int resultCode);

    }
}
