/*
 * Reads the stored user session once at construction and sends its key and session ids with every
 * request, so the registry-office list and the three partida checks all run under that session.
 * Each public request first shows the loading indicator, then hands this presenter to an
 * interactor as its callback. The matching callback below hides the indicator and passes the data,
 * the message, or the message with its code on to the view. The office list and the partida checks
 * use separate interactors but report to one view, each through its own set of view methods.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.ValidatePartidaCallback;
import com.domain.interactor.ValidatePartidaInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.repository.ValidatePartidaRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of the movable-property certificate forms (vehicles, aircraft, fishing boats): loads
 * the registry offices and validates the partida, plate or registration number asked for.
 */
public class RBMCertificadoRegistrarVehicularPresenter
        extends Presenter<RBMCertificadoRegistrarVehicularPresenter.RBMCertificadoRegistrarVehicularOnView>
        implements RegisterOfficeCallback, ValidatePartidaCallback {

    private final RegisterOfficeInteractor registerOfficeInteractor;
    private final ValidatePartidaInteractor validatePartidaInteractor;
    /**
     * Read once in the constructor and never replaced, so a later login or logout does not change
     * the ids this presenter sends.
     */
    private final NewUser newUser;

    /**
     * Implemented by the screen; getContext is needed already in the constructor, to reach the
     * stored session.
     */
    public interface RBMCertificadoRegistrarVehicularOnView extends OnView {
        Context getContext();

        void registerOfficeListSuccess(Object response);
        void registerOfficeListError(Object message);
        void registerOfficeListServerError(Object message, int code);

        void validatePartidaSuccess(Object response);
        void validatePartidaError(Object message);
        void validatePartidaServerError(Object message, int code);

        void getNumberPartidaRegistrySuccess(Object response);
        void getNumberPartidaRegistryError(Object message);
        void getNumberPartidaRegistryServerError(Object message, int code);
    }

    public RBMCertificadoRegistrarVehicularPresenter(RBMCertificadoRegistrarVehicularOnView view) {
        setView(view);
        registerOfficeInteractor = new RegisterOfficeInteractor(new RegisterOfficeRestRepository());
        validatePartidaInteractor = new ValidatePartidaInteractor(new ValidatePartidaRestRepository());
        // Works only because setView ran first; getView would otherwise have no view to return a
        // context from.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getListRegisterOffice() {
        getView().showLoading();
        // The answer arrives later through getListRegisterOfficeSuccess, Error or ServerError, and
        // each of them closes the loading indicator opened above.
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * Vehicles: tipoNumero "P" for a partida number, "C" for a plate.
     */
    public void validatePartidaCGV(String codeGroupBookArea, String numero, String regPubId, String oficRegId,
                                   String tipoNumero) {
        getView().showLoading();
        // Vehicles, aircraft and fishing boats share this interactor and the same three
        // validatePartida callbacks, so only the method chosen here decides which kind of number
        // is checked.
        validatePartidaInteractor.validatePartidaCGV(newUser.getUserKeyId(), newUser.getUserSessionId(),
                codeGroupBookArea, numero, regPubId, oficRegId, tipoNumero, this);
    }

    /**
     * Aircraft: tipoNumero "P" for a partida number, "M" for a registration.
     */
    public void validatePartidaCGA(String codeGroupBookArea, String numero, String regPubId, String oficRegId,
                                   String tipoNumero) {
        getView().showLoading();
        validatePartidaInteractor.validatePartidaCGA(newUser.getUserKeyId(), newUser.getUserSessionId(),
                codeGroupBookArea, numero, regPubId, oficRegId, tipoNumero, this);
    }

    /**
     * Fishing boats: tipoNumero "P" for a partida number, "M" for a registration.
     */
    public void validatePartidaCGEP(String codeGroupBookArea, String numero, String regPubId, String oficRegId,
                                    String tipoNumero) {
        getView().showLoading();
        validatePartidaInteractor.validatePartidaCGEP(newUser.getUserKeyId(), newUser.getUserSessionId(),
                codeGroupBookArea, numero, regPubId, oficRegId, tipoNumero, this);
    }

    /**
     * Every callback hides the loading indicator before handing the outcome on, so the indicator a
     * request opened is closed however that request ends.
     */
    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        getView().hideLoading();
        getView().registerOfficeListSuccess(data);
    }

    @Override
    public void getListRegisterOfficeError(String message) {
        getView().hideLoading();
        getView().registerOfficeListError(message);
    }

    /**
     * A server error keeps the code the interactor reports, so the view can react to it; a plain
     * error carries only the message.
     */
    @Override
    public void getListRegisterOfficeServerError(String error, int codigo) {
        getView().hideLoading();
        getView().registerOfficeListServerError(error, codigo);
    }

    /**
     * Answers any of the three validatePartida calls; the data is passed on as an Object without
     * being read here.
     */
    @Override
    public void validatePartidaSuccess(Object data) {
        getView().hideLoading();
        getView().validatePartidaSuccess(data);
    }

    @Override
    public void validatePartidaError(String message) {
        getView().hideLoading();
        getView().validatePartidaError(message);
    }

    @Override
    public void validatePartidaServerError(String message, int code) {
        getView().hideLoading();
        getView().validatePartidaServerError(message, code);
    }
}
