/*
 * Serves a screen with four requests: the register office list, the registry book list for an
 * area, partida validation of the carga gravamen kind and partida number lookup. It forwards each
 * request to its interactor and relays the answer back to the view. The constructor wires one REST
 * repository into each interactor and reads the stored user session once. Every request prefixes
 * its own arguments with that session's key id and session id and passes this presenter as the
 * callback. A request shows the loading indicator before it starts, and whichever of its success,
 * error or server error callbacks fires hides the indicator before calling the matching view
 * method.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.NumberPartidaRegistryCallback;
import com.domain.interactor.NumberPartidaRegistryInteractor;
import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.RegistryBookCallback;
import com.domain.interactor.RegistryBookInteractor;
import com.domain.interactor.SaveRequestInteractor;
import com.domain.interactor.ValidatePartidaCallback;
import com.domain.interactor.ValidatePartidaInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.NumberPartidaRegistryRestRepository;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.repository.RegistryBookRestRepository;
import com.projects.osp.data.repository.SaveRequestRestRepository;
import com.projects.osp.data.repository.ValidatePartidaRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

public class RPICertificadoCargasGravamenesPresenter
        extends Presenter<RPICertificadoCargasGravamenesPresenter.RPICertificadoCargasGravamenesOnView>
        implements RegisterOfficeCallback, RegistryBookCallback,
        ValidatePartidaCallback, NumberPartidaRegistryCallback {

    //INTERACTORS
    private RegisterOfficeInteractor registerOfficeInteractor;
    private RegistryBookInteractor regitryBookInteractor;
    private SaveRequestInteractor saveRequestInteractor;
    private ValidatePartidaInteractor validatePartidaInteractor;
    private NumberPartidaRegistryInteractor numberPartidaRegistryInteractor;

    //MODEL
    private NewUser newUser;

    /**
     * setView comes first because the last statement reads the context through getView(). The
     * session it loads stays in newUser, which nothing else here reassigns.
     */
    public RPICertificadoCargasGravamenesPresenter(RPICertificadoCargasGravamenesOnView view) {
        setView(view);
        RegisterOfficeRestRepository registerOfficeRestRepository = new RegisterOfficeRestRepository();
        registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRestRepository);
        RegistryBookRestRepository registryBookRestRepository = new RegistryBookRestRepository();
        regitryBookInteractor = new RegistryBookInteractor(registryBookRestRepository);
        SaveRequestRestRepository saveRequestRest = new SaveRequestRestRepository();
        saveRequestInteractor = new SaveRequestInteractor(saveRequestRest);
        ValidatePartidaRestRepository inscriptionRestRepository = new ValidatePartidaRestRepository();
        validatePartidaInteractor = new ValidatePartidaInteractor(inscriptionRestRepository);
        NumberPartidaRegistryRestRepository requestRestRepository = new NumberPartidaRegistryRestRepository();
        numberPartidaRegistryInteractor = new NumberPartidaRegistryInteractor(requestRestRepository);
        // Each request method reads newUser without a null check, so a stored session is a
        // precondition for using this presenter.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    /**
     * REGISTER OFFICES
     */
    public void getListRegisterOffice() {
        // Indicator calls are not counted: if two requests overlap, the first answer hides the
        // indicator while the other is still pending.
        this.getView().showLoading();
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(),
                newUser.getUserSessionId(), this);
    }

    /**
     * REGISTRY BOOK
     */
    public void getListRegistryBook(String areaRegId) {
        // areaRegId is passed through unchanged; the book list comes back through
        // getListRegistryBookSuccess or one of the two error callbacks, not as a return value.
        this.getView().showLoading();
        regitryBookInteractor.getRegistryBookList(newUser.getUserKeyId(),
                newUser.getUserSessionId(), areaRegId, this);
    }

    /**
     * VALIDATE PARTIDA
     */
    public void validatePartida(String areaRegId, String numPartida, String regPubId,
                                String oficRegId, String codGrupo, String codLibro,
                                String tipoBusqueda) {
        // codLibro and tipoBusqueda go to validatePartidaCargaGravamen as given, with no checking
        // for empty or null values in this class.
        this.getView().showLoading();
        validatePartidaInteractor.validatePartidaCargaGravamen(newUser.getUserKeyId(),
                newUser.getUserSessionId(), areaRegId, numPartida, regPubId,
                oficRegId, codGrupo, codLibro, tipoBusqueda, this);
    }

    /**
     * NUMBER PARTIDA REGISTRY
     */
    public void getNumberPartidaRegistry(int tipo, String numero, String zona, String oficina, String regsitro) {
        this.getView().showLoading();
        // Parameters reach the interactor in the order they are declared, after the session pair;
        // the result is delivered through the getNumberPartidaRegistry callbacks below.
        numberPartidaRegistryInteractor.getNumberPartidaRegistry(newUser.getUserKeyId(),
                newUser.getUserSessionId(), tipo, numero, zona, oficina, regsitro, this);
    }

    /**
     * REGISTER OFFICE
     */
    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        // Hiding the indicator before forwarding means the view already has it removed when it
        // handles the untyped data.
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
        this.getView().hideLoading();
        // message and resultCode are passed on untouched; no branch on the code happens in the
        // presenter.
        this.getView().registerOfficeListServerError(message, resultCode);
    }

    /**
     * CALLBACKS INTERACTORS - REGISTRY BOOK
     */
    @Override
    public void getListRegistryBookSuccess(Object data) {
        // Trace: getListRegistryBook shows the indicator, the interactor calls back here on
        // success, the indicator is hidden, then registryBookListSuccess receives the data.
        this.getView().hideLoading();
        this.getView().registryBookListSuccess(data);
    }

    @Override
    public void getListRegistryBookError(String errorMessage) {
        this.getView().hideLoading();
        this.getView().registryBookListError(errorMessage);
    }

    @Override
    public void getListRegistryBookServerError(String message, int resultCode) {
        this.getView().hideLoading();
        this.getView().registryBookListServerError(message, resultCode);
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
     * Every result method accepts Object, so String messages from the callbacks arrive widened and
     * must be cast or converted by the view.
     */
    public interface RPICertificadoCargasGravamenesOnView extends Presenter.OnView {

        /**
         * Invoked during presenter construction to load the session, so it must work as soon as
         * the view hands itself to the constructor.
         */
        Context getContext();

        void registerOfficeListSuccess(Object data);

        void registerOfficeListError(Object errorMessage);

        void registerOfficeListServerError(Object message, int resultCode);

        void registryBookListSuccess(Object data);

        void registryBookListError(Object errorMessage);

        void registryBookListServerError(Object message, int resultCode);

        void validatePartidaSuccess(Object data);

        void validatePartidaError(Object errorMessage);

        void validatePartidaServerError(Object message, int resultCode);

        void getNumberPartidaRegistrySuccess(Object data);

        void getNumberPartidaRegistryError(Object errorMessage);

        void getNumberPartidaRegistryServerError(Object message, int resultCode);
    }
}
