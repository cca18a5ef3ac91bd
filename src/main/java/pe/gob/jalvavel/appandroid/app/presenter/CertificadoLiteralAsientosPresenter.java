/*
 * Connects a screen for literal certificates and their entries to three interactors. It lists
 * entries in general, vehicle and RMC variants, calculates a page-based payment, saves a request
 * and pays it. Each public request method shows the view's loading indicator. It then calls an
 * interactor with the stored session key and id first and this presenter as the callback. Each
 * callback hides loading and passes its result or message to the matching view method unchanged.
 * The session is read from preferences once, in the constructor, through the view's Context, so
 * the view must be set before that read.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.AsientosCallback;
import com.domain.interactor.PayRequestCallback;
import com.domain.interactor.PayRequestInteractor;
import com.domain.interactor.SaveRequestCallback;
import com.domain.interactor.SaveRequestInteractor;
import com.domain.interactor.ServiceInteractor;
import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;
import com.projects.osp.data.repository.PayRequestRestRepository;
import com.projects.osp.data.repository.SaveRequestRestRepository;
import com.projects.osp.data.repository.ServiceRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter para Certificado Literal y Asientos.
 */

public class CertificadoLiteralAsientosPresenter  extends Presenter<CertificadoLiteralAsientosPresenter.CertificadoLiteralAsientosPresenterOnView>
        implements AsientosCallback, SaveRequestCallback, PayRequestCallback {

    /**
     * Built once in the constructor over its own ServiceRestRepository. It serves the entry
     * listings (general, vehicle and RMC) and the payment calculation.
     */
    private ServiceInteractor serviceInteractor;
    /**
     * Sends the long argument list built in saveRequest. Its outcome returns through the
     * SaveRequestCallback methods below.
     */
    private SaveRequestInteractor saveRequestInteractor;
    /**
     * Submits a payment. Its outcome returns through the PayRequestCallback methods below.
     */
    private PayRequestInteractor payRequestInteractor;
    /**
     * Session snapshot taken at construction. Every request reads its user key id and session id,
     * so a session changed later in preferences is not seen until a new presenter is built.
     */
    private NewUser newUser;

    /**
     * Contract the hosting screen implements: a Context for reading preferences, plus a success,
     * error and server-error method for each operation. The save and pay error methods take
     * Object, so the String messages this presenter receives are passed in as they are.
     */
    public interface CertificadoLiteralAsientosPresenterOnView extends OnView {
        Context getContext();

        void getListAsientosSuccess(Object object);
        void getListAsientosError(String message);
        void getListAsientosServerError(String message, int code);

        void getListAsientosVehSuccess(Object object);
        void getListAsientosVehError(String message);
        void getListAsientosVehServerError(String message, int code);

        void calcularPagoSuccess(Object object);
        void calcularPagoError(String message);
        void calcularPagoServerError(String message, int code);

        void saveRequestSuccess(Object object);
        void saveRequestError(Object message);
        void saveRequestServerError(Object message, int code);

        void payRequestSuccess(Object object);
        void payRequestError(Object message);
        void payRequestServerError(Object message, int code);
    }

    public CertificadoLiteralAsientosPresenter(CertificadoLiteralAsientosPresenterOnView v) {
        // setView has to run first because the last step of the constructor calls
        // getView().getContext() to load the session.
        setView(v);
        ServiceRestRepository scheduleRestRepository = new ServiceRestRepository();
        this.serviceInteractor = new ServiceInteractor(scheduleRestRepository);

        SaveRequestRestRepository saveRequestRestRepository = new SaveRequestRestRepository();
        this.saveRequestInteractor = new SaveRequestInteractor(saveRequestRestRepository);

        PayRequestRestRepository payRequestRestRepository = new PayRequestRestRepository();
        this.payRequestInteractor = new PayRequestInteractor(payRequestRestRepository);

        PreferencesHelper preferencesHelper = new PreferencesHelper();
        // The only assignment of newUser. Every request method below depends on it.
        this.newUser = preferencesHelper.getUserSession(getView().getContext());
    }

    //region >> GetListAsientos
    public void getListAsientos(String codZona, String codOficina, String codLibro, String numPartida,
                                  String fichaId, String tomoId, String fojaId, String ofiSARP, String coServicio, String coTipoRegis) {
        // The indicator is shown here and hidden only in the three getListAsientos callbacks. Each
        // outcome of the interactor call must reach one of them for the indicator to clear.
        getView().showLoading();

        // The ten caller arguments follow the session key and id in the order received. None is
        // checked or trimmed here.
        this.serviceInteractor.getListAsientos(newUser.getUserKeyId(), newUser.getUserSessionId(), codZona, codOficina,
                codLibro, numPartida, fichaId, tomoId, fojaId, ofiSARP, coServicio, coTipoRegis, this);
    }

    /**
     * Each callback hides loading before notifying the view, so the view can react without the
     * indicator still showing.
     */
    @Override
    public void getListAsientosSuccess(Object object) {
        getView().hideLoading();
        getView().getListAsientosSuccess(object);
    }

    @Override
    public void getListAsientosError(String message) {
        getView().hideLoading();
        getView().getListAsientosError(message);
    }

    /**
     * The server's code travels to the view with the message, so the view can react to the
     * specific code and not just a text.
     */
    @Override
    public void getListAsientosServerError(String message, int code) {
        getView().hideLoading();
        getView().getListAsientosServerError(message,code);
    }
    //endregion

    //region >> GetListAsientosVeh

    public void getListAsientosVeh(String codZona, String codOficina,
                                   String numPartida, String numPlaca){
        // Same show-loading and call pattern as getListAsientos, keyed here by zone, office,
        // partida and plate number.
        getView().showLoading();

        this.serviceInteractor.getListAsientosVeh(newUser.getUserKeyId(), newUser.getUserSessionId(), codZona, codOficina,
                numPartida, numPlaca, this);
    }

    /**
     * Results for the vehicle query arrive here, separate from the general entries callbacks, so
     * the view can tell the two lists apart.
     */
    @Override
    public void getListAsientosVehSuccess(Object object) {
        getView().hideLoading();
        getView().getListAsientosVehSuccess(object);
    }

    @Override
    public void getListAsientosVehError(String message) {
        getView().hideLoading();
        getView().getListAsientosVehError(message);
    }

    @Override
    public void getListAsientosVehServerError(String message, int code) {
        getView().hideLoading();
        getView().getListAsientosVehServerError(message,code);
    }
    //endregion

    //region >> GetListAsientosRMC

    public void getListAsientosRMC(String codZona, String codOficina,String numPartida){
        getView().showLoading();

        // No callback specific to this query is declared in this class. Which AsientosCallback
        // method the interactor invokes decides which view method sees the result and clears
        // loading.
        this.serviceInteractor.getListAsientosRMC(newUser.getUserKeyId(), newUser.getUserSessionId(), codZona, codOficina,
                numPartida, this);
    }
    //endregion

    //region >> CalcularPago

    public void calcularPago(String coServicio,
                             int cantPaginas){
        // Payment calculation also goes through serviceInteractor. cantPaginas is the only
        // int argument, and it is passed as given.
        getView().showLoading();

        this.serviceInteractor.calcularPago(newUser.getUserKeyId(), newUser.getUserSessionId(), coServicio,
                cantPaginas, this);
    }

    /**
     * Hides loading, then hands the interactor's result object to the view without inspecting it.
     */
    @Override
    public void calcularPagoSuccess(Object object) {
        getView().hideLoading();
        getView().calcularPagoSuccess(object);
    }

    @Override
    public void calcularPagoError(String message) {
        getView().hideLoading();
        getView().calcularPagoError(message);
    }

    @Override
    public void calcularPagoServerError(String message, int code) {
        getView().hideLoading();
        getView().calcularPagoServerError(message,code);
    }
    //endregion

    //region >> SaveRequest
    public void saveRequest(String codCerti, String codArea, String codLibro, String oficinaOrigen,  long refNumPart,  long refNumPartMP, String partida,
                             String ficha, String tomo, String folio, String placa, String matricula, String nomEmbarcacion, String expediente,
                             String cargoApoderado, String tpoPersona, String apePaterno, String apeMaterno, String nombre, String razSoc, String tpoDoc, String numDoc, String email,
                             String tipPerPN, String apePatPN, String apeMatPN, String nombPN, String razSocPN, String tipoDocPN, String numDocPN,
                             String oficinaDestino, String formaEnvio, String desTpoPers, String desApePaterno, String desApeMaterno, String desNombre,
                             String desRazSoc, String desNumDoc, String desTpoDoc, String departamento, String provincia, String distrito,
                             String codPostal, String tpoVia, String nomVia, String numVia, String tpoZona, String nomZona,
                             String referencia, String asiento, String denominacion, String tipPerVP, String apePateVP, String apeMateVP,
                             String nombVP, String razSocVP, String datoAdic, String poderdante, String apoderando,
                             double costoServicio, double costoEnvio, double costoTotal, String numPartidaMP, String numAsientoMP, int cantPaginas, int cantPaginasExon, int paginasSolicitadas, String nuAsieSelectSARP, String imPagiSIR, String nuSecuSIR, String ipRemote){

        // The argument order must match SaveRequestInteractor.saveRequest exactly. Almost all of
        // them are Strings, so swapping two neighbours still compiles but sends the wrong data.
        // The stored session key and id go first, and the caller's arguments follow in the
        // same order. The amounts are doubles
        // passed without rounding here.
        getView().showLoading();

        // This presenter goes last as the SaveRequestCallback, so the outcome arrives in the
        // saveRequest callbacks below.
        this.saveRequestInteractor.saveRequest(newUser.getUserKeyId(), newUser.getUserSessionId(), codCerti, codArea, codLibro, oficinaOrigen, refNumPart, refNumPartMP, partida,
                ficha, tomo, folio, placa, matricula, nomEmbarcacion, expediente, cargoApoderado, tpoPersona, apePaterno, apeMaterno, nombre, razSoc, tpoDoc, numDoc, email,
                tipPerPN, apePatPN, apeMatPN, nombPN, razSocPN, tipoDocPN, numDocPN, oficinaDestino, formaEnvio, desTpoPers, desApePaterno, desApeMaterno, desNombre, desRazSoc, desNumDoc, desTpoDoc, departamento, provincia, distrito, codPostal,
                tpoVia, nomVia, numVia, tpoZona, nomZona, referencia, asiento, denominacion, tipPerVP, apePateVP, apeMateVP, nombVP, razSocVP, datoAdic, poderdante, apoderando,
                costoServicio, costoEnvio, costoTotal, numPartidaMP, numAsientoMP, cantPaginas, cantPaginasExon, paginasSolicitadas, nuAsieSelectSARP, imPagiSIR, nuSecuSIR, ipRemote, this);

    }

    @Override
    public void saveRequestSuccess(Object object) {
        getView().hideLoading();
        getView().saveRequestSuccess(object);
    }

    /**
     * The String message reaches the view's saveRequestError(Object) unchanged.
     */
    @Override
    public void saveRequestError(String message) {
        getView().hideLoading();
        getView().saveRequestError(message);
    }

    @Override
    public void saveRequestServerError(String message, int code) {
        getView().hideLoading();
        getView().saveRequestServerError(message,code);
    }
    //endregion

    //region >> PayRequest

    public void payRequest(String idRequest, String amount, String ip, RequestDataSend requestDataSend, VisanetResult visanetResult){
        // Loading is cleared by one of the three payRequest callbacks below.
        getView().showLoading();

        // idRequest, amount and ip are Strings passed as given. amount is not parsed or formatted
        // here. requestDataSend and visanetResult follow as received.
        this.payRequestInteractor.payRequest(newUser.getUserKeyId(), newUser.getUserSessionId(), idRequest, amount, ip,
                requestDataSend, visanetResult, this);
    }

    @Override
    public void payRequestSuccess(Object object) {
        getView().hideLoading();
        getView().payRequestSuccess(object);
    }

    @Override
    public void payRequestError(String message) {
        getView().hideLoading();
        getView().payRequestError(message);
    }

    /**
     * Forwards the server message and code together to the view's payRequestServerError.
     */
    @Override
    public void payRequestServerError(String message, int code) {
        getView().hideLoading();
        getView().payRequestServerError(message,code);
    }
    //endregion
}
