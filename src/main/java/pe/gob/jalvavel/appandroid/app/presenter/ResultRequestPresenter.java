/*
 * Sends a request's payment under the session ids read once when the presenter is made. The
 * request id, amount, client IP address, request data and visanetResult are passed to the
 * interactor. The loading indicator stays up until one of the three callbacks hides it and
 * forwards the outcome to the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.PayRequestCallback;
import com.domain.interactor.PayRequestInteractor;
import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;
import com.projects.osp.data.repository.PayRequestRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Presenter of the certificate payment receipt: sends the payment of a saved request again when
 * the user retries.
 */
public class ResultRequestPresenter extends Presenter<ResultRequestPresenter.ResultRequestOnView>
        implements PayRequestCallback {

    private final PayRequestInteractor payRequestInteractor;
    private final NewUser newUser;

    public interface ResultRequestOnView extends OnView {
        Context getContext();

        void payRequestSuccess(Object response);
        void payRequestError(Object response);
        void payRequestServerError(Object response, int code);
    }

    public ResultRequestPresenter(ResultRequestOnView view) {
        setView(view);
        payRequestInteractor = new PayRequestInteractor(new PayRequestRestRepository());
        // setView has to run first, since the context for the stored session comes from the view.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public String getIPAddress(boolean useIPv4) {
        // Only delegates to Jalvavel.getIPAddress; the presenter adds nothing to the result.
        return Jalvavel.getIPAddress(useIPv4);
    }

    public void payRequest(String solicitudId, String amount, String ipAddress, RequestDataSend requestDataSend,
                           VisanetResult visanetResult) {
        getView().showLoading();
        // The amount and ipAddress go on as the caller gives them; nothing here checks or formats
        // them.
        payRequestInteractor.payRequest(newUser.getUserKeyId(), newUser.getUserSessionId(), solicitudId, amount,
                ipAddress, requestDataSend, visanetResult, this);
    }

    /**
     * Each callback closes the loading indicator before forwarding, so a retry starts from a
     * cleared screen state.
     */
    @Override
    public void payRequestSuccess(Object response) {
        getView().hideLoading();
        getView().payRequestSuccess(response);
    }

    @Override
    public void payRequestError(String error) {
        getView().hideLoading();
        getView().payRequestError(error);
    }

    @Override
    public void payRequestServerError(String error, int code) {
        getView().hideLoading();
        getView().payRequestServerError(error, code);
    }
}
