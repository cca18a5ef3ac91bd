/*
 * Runs the certificate checkout screen's server calls. Each public action shows the loading
 * indicator, then calls its interactor with the stored user's key id and session id, passing this
 * presenter as the callback. Each callback passes the result or error on to the view. The
 * constructor creates every interactor with its REST repository and reads the session once; every
 * request reuses that session. Errors reach the view in one shape: a plain error carries code 0,
 * and a server error carries the server's code.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.ListUbigeoCallback;
import com.domain.interactor.ListUbigeoInteractor;
import com.domain.interactor.PayRequestCallback;
import com.domain.interactor.PayRequestInteractor;
import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.SaveRequestCallback;
import com.domain.interactor.SaveRequestInteractor;
import com.domain.interactor.TypeDocumentCallback;
import com.domain.interactor.TypeDocumentInteractor;
import com.domain.interactor.VisaKeysCallback;
import com.domain.interactor.VisaKeysInteractor;
import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;
import com.projects.osp.data.repository.DocumentRestRepository;
import com.projects.osp.data.repository.PayRequestRestRepository;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.repository.SaveRequestRestRepository;
import com.projects.osp.data.repository.UbigeoRestRepository;
import com.projects.osp.data.repository.VisaKeysRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of the certificate checkout: the document types, registry offices and places
 * (ubigeo) of the form, saving the request, the store's card keys, then paying the request.
 */
public class DetailResquestPresenter extends Presenter<DetailResquestPresenter.DetailResquestOnView>
        implements TypeDocumentCallback, RegisterOfficeCallback, ListUbigeoCallback, SaveRequestCallback,
        VisaKeysCallback, PayRequestCallback {

    private final TypeDocumentInteractor typeDocumentInteractor;
    private final RegisterOfficeInteractor registerOfficeInteractor;
    private final ListUbigeoInteractor listUbigeoInteractor;
    private final SaveRequestInteractor saveRequestInteractor;
    private final VisaKeysInteractor visaKeysInteractor;
    private final PayRequestInteractor payRequestInteractor;
    /**
     * Read once in the constructor; every request takes its user key id and session id from it.
     */
    private final NewUser newUser;

    /**
     * Payloads reach the view as Object, so the view casts them to the types it expects; listError
     * serves all three lists and does not say which one failed.
     */
    public interface DetailResquestOnView extends OnView {
        /**
         * Called from the constructor to read the session, so the view must already return a
         * usable Context when the presenter is built.
         */
        Context getContext();

        void typeDocumentListSuccess(Object documents);
        void registerOfficeListSuccess(Object offices);
        void ubigeoListSuccess(Object ubigeos);
        /** A list of the form could not be read. */
        void listError(Object message, int code);

        void saveRequestSuccess(Object saved);
        void saveRequestError(Object message, int code);

        void getVisaKeysSuccess(Object keys);
        void getVisaKeysError(Object message, int code);

        void payRequestSuccess(Object paid);
        void payRequestError(Object message, int code);
    }

    /**
     * setView must run before the session is read, since the session lookup gets its Context
     * through getView().
     */
    public DetailResquestPresenter(DetailResquestOnView view) {
        setView(view);
        typeDocumentInteractor = new TypeDocumentInteractor(new DocumentRestRepository());
        registerOfficeInteractor = new RegisterOfficeInteractor(new RegisterOfficeRestRepository());
        listUbigeoInteractor = new ListUbigeoInteractor(new UbigeoRestRepository());
        saveRequestInteractor = new SaveRequestInteractor(new SaveRequestRestRepository());
        visaKeysInteractor = new VisaKeysInteractor(new VisaKeysRestRepository());
        payRequestInteractor = new PayRequestInteractor(new PayRequestRestRepository());
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    /**
     * Starts three requests one after another under a single showLoading; only the document-type
     * callbacks call hideLoading.
     */
    public void loadLists() {
        getView().showLoading();
        typeDocumentInteractor.getTypeDocumentList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
        listUbigeoInteractor.getUbigeo(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    /**
     * Forwards every form field to the interactor unchanged and in the same order, after the key
     * id and session id; nothing is checked here, so costs, page counts and empty strings reach
     * the request as given.
     */
    public void saveRequest(String codCerti, String codArea, String codLibro, String oficinaOrigen,
                            long refNumPart, long refNumPartMP, String partida, String ficha, String tomo,
                            String folio, String placa, String matricula, String nomEmbarcacion,
                            String expediente, String cargoApoderado, String tpoPersona, String apePaterno,
                            String apeMaterno, String nombre, String razSoc, String tpoDoc, String numDoc,
                            String email, String tipPerPN, String apePatPN, String apeMatPN, String nombPN,
                            String razSocPN, String tipoDocPN, String numDocPN, String oficinaDestino,
                            String formaEnvio, String desTpoPers, String desApePaterno, String desApeMaterno,
                            String desNombre, String desRazSoc, String desNumDoc, String desTpoDoc,
                            String departamento, String provincia, String distrito, String codPostal,
                            String tpoVia, String nomVia, String numVia, String tpoZona, String nomZona,
                            String referencia, String asiento, String denominacion, String tipPerVP,
                            String apePateVP, String apeMateVP, String nombVP, String razSocVP,
                            String datoAdic, String poderdante, String apoderando, double costoServicio,
                            double costoEnvio, double costoTotal, String numPartidaMP, String numAsientoMP,
                            int cantPaginas, int cantPaginasExon, int paginasSolicitadas,
                            String nuAsieSelectSARP, String imPagiSIR, String nuSecuSIR, String ipRemote) {
        getView().showLoading();
        saveRequestInteractor.saveRequest(
                newUser.getUserKeyId(), newUser.getUserSessionId(), codCerti, codArea, codLibro,
                oficinaOrigen, refNumPart, refNumPartMP, partida, ficha, tomo, folio, placa, matricula,
                nomEmbarcacion, expediente, cargoApoderado, tpoPersona, apePaterno, apeMaterno, nombre,
                razSoc, tpoDoc, numDoc, email, tipPerPN, apePatPN, apeMatPN, nombPN, razSocPN, tipoDocPN,
                numDocPN, oficinaDestino, formaEnvio, desTpoPers, desApePaterno, desApeMaterno, desNombre,
                desRazSoc, desNumDoc, desTpoDoc, departamento, provincia, distrito, codPostal, tpoVia,
                nomVia, numVia, tpoZona, nomZona, referencia, asiento, denominacion, tipPerVP, apePateVP,
                apeMateVP, nombVP, razSocVP, datoAdic, poderdante, apoderando, costoServicio, costoEnvio,
                costoTotal, numPartidaMP, numAsientoMP, cantPaginas, cantPaginasExon, paginasSolicitadas,
                nuAsieSelectSARP, imPagiSIR, nuSecuSIR, ipRemote, this);
    }

    /**
     * instancia and deviceId are passed through unchanged; the view's getVisaKeysSuccess receives
     * the result.
     */
    public void getVisaKeys(int instancia, String deviceId) {
        getView().showLoading();
        visaKeysInteractor.getKeysVisa(newUser.getUserKeyId(), newUser.getUserSessionId(), instancia, deviceId, this);
    }

    /**
     * The amount travels as a String, together with the card payment result and the request data,
     * to the pay call.
     */
    public void payRequest(String solicitudId, String amount, String ipAddress, RequestDataSend requestDataSend,
                           VisanetResult visanetResult) {
        getView().showLoading();
        payRequestInteractor.payRequest(newUser.getUserKeyId(), newUser.getUserSessionId(), solicitudId, amount,
                ipAddress, requestDataSend, visanetResult, this);
    }

    @Override
    public void getListTypeDocumentSuccess(Object data) {
        getView().hideLoading();
        getView().typeDocumentListSuccess(data);
    }

    /**
     * An error without a server code reaches the view as code 0; for example,
     * getListTypeDocumentError("timeout") leads to listError("timeout", 0).
     */
    @Override
    public void getListTypeDocumentError(String message) {
        getView().hideLoading();
        getView().listError(message, 0);
    }

    /**
     * The server's code is passed on as given, so the view can tell server failures (their own
     * code) from plain ones (0).
     */
    @Override
    public void getListTypeDocumentServerError(String error, int codigo) {
        getView().hideLoading();
        getView().listError(error, codigo);
    }

    /**
     * The office and ubigeo callbacks do not touch the loading indicator; hiding it depends on the
     * document-type reply arriving.
     */
    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        getView().registerOfficeListSuccess(data);
    }

    @Override
    public void getListRegisterOfficeError(String message) {
        getView().listError(message, 0);
    }

    @Override
    public void getListRegisterOfficeServerError(String error, int codigo) {
        getView().listError(error, codigo);
    }

    @Override
    public void getListUbigeoSuccess(Object transactionEntity) {
        getView().ubigeoListSuccess(transactionEntity);
    }

    @Override
    public void getListUbigeoError(String error) {
        getView().listError(error, 0);
    }

    @Override
    public void getListUbigeoServerError(String error, int code) {
        getView().listError(error, code);
    }

    @Override
    public void saveRequestSuccess(Object data) {
        getView().hideLoading();
        getView().saveRequestSuccess(data);
    }

    /**
     * A save failure without a server code is reported as code 0, the same convention the list
     * errors use.
     */
    @Override
    public void saveRequestError(String message) {
        getView().hideLoading();
        getView().saveRequestError(message, 0);
    }

    @Override
    public void saveRequestServerError(String message, int code) {
        getView().hideLoading();
        getView().saveRequestError(message, code);
    }

    /**
     * The keys reach the view as an Object; the view uses them to go on to payment.
     */
    @Override
    public void getVisaKeysSuccess(Object obj) {
        getView().hideLoading();
        getView().getVisaKeysSuccess(obj);
    }

    @Override
    public void getVisaKeysError(String error) {
        getView().hideLoading();
        getView().getVisaKeysError(error, 0);
    }

    @Override
    public void getVisaKeysServerError(String message, int codError) {
        getView().hideLoading();
        getView().getVisaKeysError(message, codError);
    }

    @Override
    public void payRequestSuccess(Object transactionEntity) {
        getView().hideLoading();
        getView().payRequestSuccess(transactionEntity);
    }

    /**
     * A payment error without a server code reaches payRequestError with code 0; a server error
     * keeps its own code.
     */
    @Override
    public void payRequestError(String error) {
        getView().hideLoading();
        getView().payRequestError(error, 0);
    }

    @Override
    public void payRequestServerError(String error, int code) {
        getView().hideLoading();
        getView().payRequestError(error, code);
    }
}
