/*
 * Before each request, checks how long ago the phone validation code was issued, reading the time
 * kept under PhoneValidationPresenter's preferences file and key. If more than TOKEN_VALIDITY_MS
 * has passed, the request is not sent and the view is told to go back to the phone check.
 * Otherwise the loading indicator is shown and the request goes to one of three interactors, with
 * this presenter as the callback. Each callback hides the indicator and forwards the outcome. The
 * DNI lookup and the registration share one repository instance, while the CE lookup has its own.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.RegistryNewUserCallback;
import com.domain.interactor.RegistryNewUserInteractor;
import com.domain.interactor.ValidateCECallback;
import com.domain.interactor.ValidateCEInteractor;
import com.domain.interactor.ValidateDNIForDateCallback;
import com.domain.interactor.ValidateDNIForDateInteractor;
import com.projects.osp.data.repository.DocumentRestRepository;
import com.projects.osp.data.repository.NewUserRestRepository;

/**
 * Registers a new user, after looking up the names of a DNI or CE. Every request carries the phone
 * and its validated code; once the code is older than TOKEN_VALIDITY_MS the screen goes back to
 * the phone check instead.
 */
public class RegisterPresenter extends Presenter<RegisterPresenter.NewRegisterOnView>
        implements RegistryNewUserCallback, ValidateDNIForDateCallback, ValidateCECallback {

    /**
     * Ten minutes: 10 * 60 * 1000 = 600000 ms. The product is worked out as an int, fits easily,
     * and is then widened to long.
     */
    static final long TOKEN_VALIDITY_MS = 10 * 60 * 1000;

    private final RegistryNewUserInteractor registryNewUserInteractor;
    private final ValidateDNIForDateInteractor validateDNIForDateInteractor;
    private final ValidateCEInteractor validateCEInteractor;

    public RegisterPresenter(NewRegisterOnView view) {
        super();
        this.setView(view);
        // A single repository instance backs both the registration and the DNI lookup.
        NewUserRestRepository newUserRepository = new NewUserRestRepository();
        this.registryNewUserInteractor = new RegistryNewUserInteractor(newUserRepository);
        this.validateDNIForDateInteractor = new ValidateDNIForDateInteractor(newUserRepository);
        this.validateCEInteractor = new ValidateCEInteractor(new DocumentRestRepository());
    }

    public void registryNewUser(String email, String sex, String typeDocument, String document, String names,
                                String lastName, String motherLastName, String birthDate, String phone,
                                String password, String macAddress, String ipAddress, String token,
                                String validationCode) {
        // An expired code ends the call here, with no loading indicator shown and no callback to
        // come. tokenExpired has already sent the view back.
        if (tokenExpired()) {
            return;
        }
        this.getView().showLoading();
        registryNewUserInteractor.registerNewUser(email, sex, typeDocument, document, names, lastName, motherLastName,
                birthDate, phone, password, macAddress, ipAddress, token, validationCode, this);
    }

    public void validateDNIForDate(String dni, String date, String phone, String validationCode) {
        if (tokenExpired()) {
            return;
        }
        this.getView().showLoading();
        validateDNIForDateInteractor.validateDNIForDate(dni, date, phone, validationCode, this);
    }

    public void validateCE(String ce, String phone, String validationCode) {
        if (tokenExpired()) {
            return;
        }
        this.getView().showLoading();
        // The two leading arguments are left null, since this presenter reads no stored session;
        // only the CE, the phone and the validation code come from the caller.
        validateCEInteractor.validateCE(null, null, ce, phone, validationCode, this);
    }

    /**
     * Sends the screen back to the phone check when the code's time has passed.
     */
    private boolean tokenExpired() {
        // A missing entry reads as 0, so with no stored time the elapsed span is the whole current
        // epoch time and the check fails at once.
        long tokenTime = getView().getContext()
                .getSharedPreferences(PhoneValidationPresenter.PREFERENCES, Context.MODE_PRIVATE)
                .getLong(PhoneValidationPresenter.KEY_TOKEN_TIME, 0);
        // The comparison is strict. With the time saved at 1,000,000 ms, a check at 1,600,000
        // still passes (exactly 600000 ms) and one at 1,600,001 counts as expired. A stored time
        // later than the clock gives a negative difference and counts as valid.
        if (System.currentTimeMillis() - tokenTime > TOKEN_VALIDITY_MS) {
            getView().returnToValidationScreen();
            return true;
        }
        return false;
    }

    /**
     * Each callback closes the indicator the request opened, then forwards; error messages arrive
     * as String and go on to the view as Object.
     */
    @Override
    public void registryNewUserSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().newRegisterUserSuccess(data);
    }

    @Override
    public void registryNewUserError(String message) {
        this.getView().hideLoading();
        this.getView().newRegisterUserError(message);
    }

    @Override
    public void registryNewUserServerError(String error, int code) {
        this.getView().hideLoading();
        this.getView().newRegisterUserServerError(error, code);
    }

    @Override
    public void validateDNIForDateSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().validateDNIForDateSuccess(data);
    }

    @Override
    public void validateDNIForDateError(String error) {
        this.getView().hideLoading();
        this.getView().validateDNIForDateError(error);
    }

    @Override
    public void validateDNIForDateServerError(String message, int code) {
        this.getView().hideLoading();
        this.getView().validateDNIForDateServerError(message, code);
    }

    @Override
    public void validateCESuccess(Object data) {
        this.getView().hideLoading();
        this.getView().validateCESuccess(data);
    }

    @Override
    public void validateCEError(String error) {
        this.getView().hideLoading();
        this.getView().validateCEError(error);
    }

    @Override
    public void validateCEServerError(String message, int code) {
        this.getView().hideLoading();
        this.getView().validateCEServerError(message, code);
    }

    /**
     * returnToValidationScreen is called only from tokenExpired; the other methods pair one to one
     * with the callbacks above.
     */
    public interface NewRegisterOnView extends Presenter.OnView {
        void newRegisterUserSuccess(Object object);

        void newRegisterUserError(Object response);

        void newRegisterUserServerError(Object response, int codeResponse);

        void validateDNIForDateSuccess(Object response);

        void validateDNIForDateError(Object response);

        void validateDNIForDateServerError(Object response, int codeResponse);

        void validateCESuccess(Object response);

        void validateCEError(Object response);

        void validateCEServerError(Object response, int codeResponse);

        void returnToValidationScreen();
    }
}
