/*
 * Validates identity documents for a property lookup. One path checks a DNI against a date with a
 * phone number and validation code; the other checks a CE with a phone number and code. Both
 * interactors share one DocumentRestRepository. Each request shows loading, and the ForDate and CE
 * callbacks hide it and forward the outcome to the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.ValidateCECallback;
import com.domain.interactor.ValidateCEInteractor;
import com.domain.interactor.ValidateDNICallback;
import com.domain.interactor.ValidateDNIInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.DocumentRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

public class ConsultaPropiedadPresenter extends Presenter<ConsultaPropiedadPresenter.NewRegisterOnView>
    implements ValidateDNICallback, ValidateCECallback {

    private final String TAG = "ConsultaPropiedad";
    private ValidateDNIInteractor validateDNIInteractor;
    private ValidateCEInteractor validateCEInteractor;
    /**
     * Loaded once at construction. validateDNIForDate uses it, but validateCE takes its
     * credentials from the caller instead.
     */
    private NewUser newUser;

    public interface NewRegisterOnView extends OnView{
        Context getContext();

        void validateDNIForDateSuccess(Object object);
        void validateDNIForDateError(Object message);
        void validateDNIForDateServerError(Object message, int code);
        void validateCESuccess(Object object);
        void validateCEError(Object message);
        void validateCEServerError(Object message, int code);
    }

    public ConsultaPropiedadPresenter(NewRegisterOnView v){
        setView(v);
        // One repository instance backs both the DNI and CE interactors.
        DocumentRestRepository documentRestRepository = new DocumentRestRepository();
        this.validateDNIInteractor = new ValidateDNIInteractor(documentRestRepository);

        this.validateCEInteractor = new ValidateCEInteractor(documentRestRepository);

        PreferencesHelper preferencesHelper = new PreferencesHelper();
        this.newUser = preferencesHelper.getUserSession(getView().getContext());
    }

    //region >> ValidateDNIForDate

    public void validateDNIForDate(String dni, String date, String phoneNumber, String validationCode){
        getView().showLoading();
        // The stored session key and id go first, then dni, date, phone number and code in that
        // order.
        this.validateDNIInteractor.validateDNIForDate(newUser.getUserKeyId(), newUser.getUserSessionId(), dni, date ,    phoneNumber , validationCode, this);
    }

    /**
     * Hides loading, then forwards the DNI-and-date result to the view.
     */
    @Override
    public void validateDNIForDateSuccess(Object object) {
        getView().hideLoading();
        getView().validateDNIForDateSuccess(object);
    }

    @Override
    public void validateDNIForDateError(String message) {
        getView().hideLoading();
        getView().validateDNIForDateError(message);
    }

    @Override
    public void validateDNIForDateServerError(String message, int code) {
        getView().hideLoading();
        getView().validateDNIForDateServerError(message,code);
    }

    //endregion

    //region >> ValidateCE

    public void validateCE(String userKeyId, String userSessionId, String ce, String phoneNumber, String validationCode){

        getView().showLoading();

        // Uses the userKeyId and userSessionId passed in, not newUser, so the caller must supply
        // them.
        this.validateCEInteractor.validateCE(userKeyId, userSessionId, ce, phoneNumber, validationCode, this);
    }

    @Override
    public void validateCESuccess(Object object) {
        getView().hideLoading();
        getView().validateCESuccess(object);
    }

    @Override
    public void validateCEError(String message) {
        getView().hideLoading();
        getView().validateCEError(message);
    }

    /**
     * Passes the message and server code through to the view's validateCEServerError.
     */
    @Override
    public void validateCEServerError(String message, int code) {
        getView().hideLoading();
        getView().validateCEServerError(message,code);
    }

    //endregion


    @Override
    public void validateDNISuccess(Object object) {

    }

    /**
     * validateDNIError has an empty body, like validateDNISuccess above and validateDNIServerError
     * below. None of the three hides loading or notifies the view.
     */
    @Override
    public void validateDNIError(String message) {

    }

    @Override
    public void validateDNIServerError(String message, int code) {

    }
}
