/*
 * Runs the two server calls behind paying for a vehicle's boleta. One fetches the card store keys
 * for a given instance and device; the other sends the receipt request together with the payment
 * result. Both add the key id and session id of the session read at construction. Each request
 * shows the loading indicator, and each of its callbacks hides it before forwarding the answer.
 * The order of the two calls is left to the view, since generateBoleta needs a VisanetResult that
 * this class does not produce.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.GenerateBoletaCallback;
import com.domain.interactor.GenerateBoletaInteractor;
import com.domain.interactor.VisaKeysCallback;
import com.domain.interactor.VisaKeysInteractor;
import com.domain.model.NewUser;
import com.domain.model.VisanetResult;
import com.projects.osp.data.repository.GenerateBoletaRestRepository;
import com.projects.osp.data.repository.VisaKeysRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of the payment of a vehicle's informative receipt (boleta informativa): the store's
 * card keys, then the paid receipt.
 */
public class PayConsultaVehicularPresenter extends Presenter<PayConsultaVehicularPresenter.PayConsultaVehicularOnView>
        implements VisaKeysCallback, GenerateBoletaCallback {

    private final VisaKeysInteractor visaKeysInteractor;
    private final GenerateBoletaInteractor generateBoletaInteractor;
    private final NewUser newUser;

    public interface PayConsultaVehicularOnView extends OnView {
        Context getContext();

        void getVisaKeysSuccess(Object keys);
        void getVisaKeysError(Object message);
        void getVisaKeysServerError(Object message, int code);

        void generateBoletaSuccess(Object boleta);
        void generateBoletaError(Object message);
        void generateBoletaServerError(Object message, int code);
    }

    public PayConsultaVehicularPresenter(PayConsultaVehicularOnView view) {
        setView(view);
        visaKeysInteractor = new VisaKeysInteractor(new VisaKeysRestRepository());
        generateBoletaInteractor = new GenerateBoletaInteractor(new GenerateBoletaRestRepository());
        // Read once after the view is set, because the context comes from getView(); both requests
        // reuse it.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getVisaKeys(int instancia, String deviceId) {
        getView().showLoading();
        // The interactor method is getKeysVisa; instancia and deviceId pass through unchanged.
        visaKeysInteractor.getKeysVisa(newUser.getUserKeyId(), newUser.getUserSessionId(), instancia, deviceId, this);
    }

    public void generateBoleta(String costo, String ip, String codZona, String codOficina, String placa,
                               VisanetResult visanetResult) {
        getView().showLoading();
        // The price travels as a String; zone, office and plate identify the vehicle, and the
        // payment result is passed as given. No local check runs before the request.
        generateBoletaInteractor.generateboleta(newUser.getUserKeyId(), newUser.getUserSessionId(), costo, ip, codZona,
                codOficina, placa, visanetResult, this);
    }

    @Override
    public void getVisaKeysSuccess(Object obj) {
        getView().hideLoading();
        getView().getVisaKeysSuccess(obj);
    }

    @Override
    public void getVisaKeysError(String error) {
        getView().hideLoading();
        getView().getVisaKeysError(error);
    }

    @Override
    public void getVisaKeysServerError(String message, int codError) {
        getView().hideLoading();
        getView().getVisaKeysServerError(message, codError);
    }

    @Override
    public void generateBoletaSuccess(Object transactionEntity) {
        getView().hideLoading();
        // The answer is forwarded untouched as an Object, so the view has to cast it to the type
        // it expects.
        getView().generateBoletaSuccess(transactionEntity);
    }

    @Override
    public void generateBoletaError(String error) {
        getView().hideLoading();
        getView().generateBoletaError(error);
    }

    @Override
    public void generateBoletaServerError(String error, int code) {
        getView().hideLoading();
        getView().generateBoletaServerError(error, code);
    }
}
