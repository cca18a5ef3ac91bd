/*
 * Drives a literal-certificate screen through three lookups: the registry office list, validation
 * of a partida, and a service list for a registry area. Each public method shows loading and calls
 * its interactor with the stored session key and id, passing this presenter as the callback. Each
 * callback hides loading and forwards the result or message to the view. The session is read from
 * preferences once, in the constructor, which relies on setView having run first.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.ServiceCallback;
import com.domain.interactor.ServiceInteractor;
import com.domain.interactor.ValidatePartidaCallback;
import com.domain.interactor.ValidatePartidaInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.repository.ServiceRestRepository;
import com.projects.osp.data.repository.ValidatePartidaRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

import pe.gob.jalvavel.appandroid.utils.Phone;

/**
 * Presenter para Certificado Literal.
 */

public class CertificadoLiteralPresenter extends Presenter<CertificadoLiteralPresenter.CertificadoLiteralPresenterOnView>
    implements RegisterOfficeCallback, ValidatePartidaCallback, ServiceCallback {

    /**
     * Used only by getListRegisterOffice. Results come back through the RegisterOfficeCallback
     * methods.
     */
    private RegisterOfficeInteractor registerOfficeInteractor;
    private ValidatePartidaInteractor validatePartidaInteractor;
    private ServiceInteractor serviceInteractor;
    /**
     * Session snapshot read only in the constructor. Each request reuses its key and session id.
     */
    private NewUser newUser;


    /**
     * The view's office and partida error methods take Object, while the service error methods
     * take String. Both receive the String messages passed on here.
     */
    public interface CertificadoLiteralPresenterOnView extends OnView{
        Context getContext();
        void registerOfficeListSuccess(Object object);
        void registerOfficeListError(Object message);
        void registerOfficeListServerError(Object message, int code);

        void validatePartidaSuccess(Object object);
        void validatePartidaError(Object message);
        void validatePartidaServerError(Object message, int code);

        void getListServiceSuccess(Object object);
        void getListServiceError(String message);
        void getListServiceServerError(String message, int code);
    }

    public CertificadoLiteralPresenter(CertificadoLiteralPresenterOnView v){
        // Must come before the session read at the end of the constructor, which needs
        // getView().getContext().
        setView(v);
        RegisterOfficeRestRepository registerOfficeRestRepository = new RegisterOfficeRestRepository();
        this.registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRestRepository);

        ValidatePartidaRestRepository validatePartidaRestRepository = new ValidatePartidaRestRepository();
        this.validatePartidaInteractor = new ValidatePartidaInteractor(validatePartidaRestRepository);

        ServiceRestRepository scheduleRestRepository = new ServiceRestRepository();
        this.serviceInteractor = new ServiceInteractor(scheduleRestRepository);

        PreferencesHelper preferencesHelper = new PreferencesHelper();
        this.newUser = preferencesHelper.getUserSession(getView().getContext());

    }

    //region >> RegisterOfficeList
    public void getListRegisterOffice(){
        getView().showLoading();
        // Only the session credentials are sent. The list has no filter parameters.
        this.registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * The getListRegisterOffice* names come from RegisterOfficeCallback. These three methods map
     * them onto the view's registerOfficeList* methods.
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
    public void validatePartida(String areaRegId, String regPubId, String oficRegId, String codGrupo,
                                int partidaFicha, String numPartida, String coServ, String coTipoRgst){
        getView().showLoading();
        // The device IP is looked up on every call and sent right after the session id. The
        // remaining arguments follow unchanged, including the int partidaFicha.
        this.validatePartidaInteractor.validatePartidaLiteral(newUser.getUserKeyId(), newUser.getUserSessionId(), Phone.getIPAddress(true) , areaRegId, regPubId, oficRegId, codGrupo, partidaFicha, numPartida, coServ, coTipoRgst, this);
    }

    /**
     * Hides loading, then passes the validation result object to the view as is.
     */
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
     * Forwards the message and server code together so the view can react to the specific code.
     */
    @Override
    public void validatePartidaServerError(String message, int code) {
        getView().hideLoading();
        getView().validatePartidaServerError(message,code);
    }

    public void getListServiceScunac(String areaRegId){
        // areaRegId is forwarded as given. The result comes back through the getListService*
        // callbacks below, which hide the loading.
        getView().showLoading();
        this.serviceInteractor.getServiceScunacList(newUser.getUserKeyId(), newUser.getUserSessionId(), areaRegId, this);
    }

    /**
     * The getListService* callbacks come from ServiceCallback and answer getListServiceScunac.
     */
    @Override
    public void getListServiceSuccess(Object object) {
        getView().hideLoading();
        getView().getListServiceSuccess(object);
    }

    @Override
    public void getListServiceError(String message) {
        getView().hideLoading();
        getView().getListServiceError(message);
    }

    /**
     * Last of the three service outcomes. Like the others, it clears loading before notifying the
     * view.
     */
    @Override
    public void getListServiceServerError(String message, int code) {
        getView().hideLoading();
        getView().getListServiceServerError(message, code);
    }

    //endregion

}
