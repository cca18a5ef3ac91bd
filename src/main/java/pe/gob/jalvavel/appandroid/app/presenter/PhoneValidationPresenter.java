/*
 * Sends a validation code to a phone number and checks the code the user types, both through one
 * interactor. It can also store the moment a code was checked in private shared preferences. The
 * two requests show the loading indicator, and each of their callbacks hides it before forwarding
 * to the view. Saving the time is a separate call the view makes; nothing here makes it on
 * validateCodeSuccess.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.PhoneValidationCallback;
import com.domain.interactor.PhoneValidationInteractor;
import com.projects.osp.data.repository.PhoneValidationRestRepository;

/**
 * Sends a code to the phone number and checks it. Once checked, the time is stored: the
 * registration that follows must be sent while the code is still valid (see RegisterPresenter).
 */
public class PhoneValidationPresenter extends Presenter<PhoneValidationPresenter.PhoneValidationOnView>
        implements PhoneValidationCallback {

    /**
     * Package-private, so other classes in this package can open the same preferences file and
     * read the stored time.
     */
    static final String PREFERENCES = "phone_validation";
    /**
     * Key under which the time is kept, as a long count of milliseconds since the epoch.
     */
    static final String KEY_TOKEN_TIME = "token_time";

    private final PhoneValidationInteractor phoneValidationInteractor;

    public PhoneValidationPresenter(PhoneValidationOnView view) {
        super();
        this.setView(view);
        // Needs no Context or stored session: both requests send only the phone number and, for
        // the check, the code.
        this.phoneValidationInteractor = new PhoneValidationInteractor(new PhoneValidationRestRepository());
    }

    public void generateValidationCode(String phone) {
        this.getView().showLoading();
        phoneValidationInteractor.generateValidationCode(phone, this);
    }

    public void validateCode(String phone, String validationCode) {
        this.getView().showLoading();
        // The phone number and code go to the server as given; the result comes back through the
        // validateCode callbacks.
        phoneValidationInteractor.validateCode(phone, validationCode, this);
    }

    public void saveTokenTimeOnSharedPreferences() {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read in the same process right afterwards sees the new value. Each call overwrites
        // the previous time. For example, a time saved at 1,000,000 ms and read at 1,060,000 ms
        // shows the code was checked 60,000 ms, one minute, earlier.
        getView().getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putLong(KEY_TOKEN_TIME, System.currentTimeMillis()).apply();
    }

    @Override
    public void generateValidationCodeSuccess(Object response) {
        this.getView().hideLoading();
        this.getView().generateValidationCodeSuccess(response);
    }

    @Override
    public void generateValidationCodeError(String error) {
        this.getView().hideLoading();
        this.getView().generateValidationCodeError(error);
    }

    @Override
    public void generateValidationCodeServerError(Object error, int code) {
        this.getView().hideLoading();
        this.getView().generateValidationCodeServerError(error, code);
    }

    @Override
    public void validateCodeSuccess(Object response) {
        this.getView().hideLoading();
        this.getView().validateCodeSuccess(response);
    }

    @Override
    public void validateCodeError(String error) {
        this.getView().hideLoading();
        this.getView().validateCodeError(error);
    }

    @Override
    public void validateCodeServerError(Object error, int code) {
        this.getView().hideLoading();
        this.getView().validateCodeServerError(error, code);
    }

    public interface PhoneValidationOnView extends Presenter.OnView {
        void generateValidationCodeSuccess(Object validationCodeModel);

        void generateValidationCodeError(String message);

        void generateValidationCodeServerError(Object response, int errorCode);

        void validateCodeSuccess(Object registerModel);

        void validateCodeError(String message);

        void validateCodeServerError(Object response, int errorCode);
    }
}
