/*
 * Runs the two server calls behind paying a request's liquidation. The first fetches the card
 * store keys for an instance and device; the second sends the liquidation of a request id and an
 * amount, together with the payment result. Both use the key id and session id of the session read
 * from preferences in the constructor. Each request turns the loading indicator on, and each of
 * its three callbacks turns it off before forwarding to the view. Which call comes first is up to
 * the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.LiquidacionRequestCallback;
import com.domain.interactor.LiquidacionRequestInteractor;
import com.domain.interactor.VisaKeysCallback;
import com.domain.interactor.VisaKeysInteractor;
import com.domain.model.NewUser;
import com.domain.model.VisanetResult;
import com.projects.osp.data.repository.RequestRestRepository;
import com.projects.osp.data.repository.VisaKeysRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of the payment of a request's liquidation: the store's card keys, then the paid
 * liquidation.
 */
public class PayLiquidacionPresenter extends Presenter<PayLiquidacionPresenter.PayLiquidacionOnView>
        implements VisaKeysCallback, LiquidacionRequestCallback {

    private final VisaKeysInteractor visaKeysInteractor;
    private final LiquidacionRequestInteractor liquidacionRequestInteractor;
    private final NewUser newUser;

    public interface PayLiquidacionOnView extends OnView {
        Context getContext();

        void getVisaKeysSuccess(Object keys);
        void getVisaKeysError(Object message);
        void getVisaKeysServerError(Object message, int code);

        void liquidacionRequestSuccess(Object liquidacion);
        void liquidacionRequestError(Object message);
        void liquidacionRequestServerError(Object message, int code);
    }

    public PayLiquidacionPresenter(PayLiquidacionOnView view) {
        // Must run before the session read, which reaches the context through getView().
        setView(view);
        visaKeysInteractor = new VisaKeysInteractor(new VisaKeysRestRepository());
        liquidacionRequestInteractor = new LiquidacionRequestInteractor(new RequestRestRepository());
        // Session values are fixed from here on for every request this presenter makes.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getVisaKeys(int instancia, String deviceId) {
        getView().showLoading();
        visaKeysInteractor.getKeysVisa(newUser.getUserKeyId(), newUser.getUserSessionId(), instancia, deviceId, this);
    }

    public void liquidacionRequest(String solicitudId, String monto, VisanetResult visanetResult) {
        getView().showLoading();
        // solicitudId and monto are sent as Strings exactly as given; no parsing or range check
        // happens here.
        liquidacionRequestInteractor.liquidacionRequest(newUser.getUserKeyId(), newUser.getUserSessionId(), solicitudId,
                monto, visanetResult, this);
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
    public void liquidacionRequestSuccess(Object transactionEntity) {
        getView().hideLoading();
        // The transaction answer is passed on untouched as an Object; the view has to cast it.
        getView().liquidacionRequestSuccess(transactionEntity);
    }

    @Override
    public void liquidacionRequestError(String error) {
        getView().hideLoading();
        getView().liquidacionRequestError(error);
    }

    @Override
    public void liquidacionRequestServerError(String error, int code) {
        getView().hideLoading();
        getView().liquidacionRequestServerError(error, code);
    }
}
