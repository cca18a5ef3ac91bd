/*
 * Drives password recovery: it requests a recovery for an email, checks a validation code for that
 * email and sets a new password. The constructor binds the view, builds one interactor for each of
 * the three steps and reads the stored user session. Each step shows the view's loading state and
 * passes this presenter as callback. Each of the nine callbacks hides loading and forwards its
 * payload unchanged to the matching view method. No step state is kept, so the presenter enforces
 * no order between the three requests; the view must carry the email and the code from one step to
 * the next.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.RecoveryPasswordCallback;
import com.domain.interactor.RecoveryPasswordInteractor;
import com.domain.interactor.UpdatePasswordCallback;
import com.domain.interactor.UpdatePasswordInteractor;
import com.domain.interactor.ValidateRecoveryPasswordCallback;
import com.domain.interactor.ValidateRecoveryPasswordInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.NewUserRestRepository;
import com.projects.osp.data.repository.UpdatePasswordRestRepository;
import com.projects.osp.data.repository.ValidateRecoveryPasswordRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Implements three callback interfaces, so one instance receives the replies to all three recovery
 * steps.
 */
public class RecoveryPasswordPresenter extends Presenter<RecoveryPasswordPresenter.RecoveryPasswordOnView> implements RecoveryPasswordCallback, ValidateRecoveryPasswordCallback, UpdatePasswordCallback {
    private RecoveryPasswordInteractor recoveryPasswordInteractor;
    private ValidateRecoveryPasswordInteractor validateRecoveryPasswordInteractor;
    private UpdatePasswordInteractor updatePasswordInteractor;
    private NewUser newUser;

    public RecoveryPasswordPresenter(RecoveryPasswordOnView view) {
        super();
        // The view is set first because the session lookup at the end of the constructor reads the
        // Context through getView().
        this.setView(view);

        NewUserRestRepository newUserRepository = new NewUserRestRepository();
        // Unlike the other two steps, the recovery request is built on NewUserRestRepository
        // rather than a repository of its own.
        this.recoveryPasswordInteractor = new RecoveryPasswordInteractor(newUserRepository);

        ValidateRecoveryPasswordRestRepository validateRecoveryPasswordRepository = new ValidateRecoveryPasswordRestRepository();
        this.validateRecoveryPasswordInteractor = new ValidateRecoveryPasswordInteractor(validateRecoveryPasswordRepository);

        UpdatePasswordRestRepository updatePasswordRepository = new UpdatePasswordRestRepository();
        this.updatePasswordInteractor = new UpdatePasswordInteractor(updatePasswordRepository);

        // getContext() must already work while the view is creating this presenter.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    /**
     * No session ids are sent for this request. The first two arguments are null, where other
     * presenters pass the user key and session ids, and only the email identifies the
     * account.
     */
    public void recoveryPassword(String email){
        this.getView().showLoading();

        recoveryPasswordInteractor.recoveryPassword(null, null, email, this);
    }

    /**
     * Only the email and codeValidation are sent, with no session ids.
     */
    public void validateRecoveryPassword(String email, String codeValidation){
        this.getView().showLoading();

        // Unlike recoveryPassword, this interactor call has no slots for session ids at all, so
        // the arguments are only the two values and the callback.
        validateRecoveryPasswordInteractor.validateRecoveryPassword(email, codeValidation, this);
    }

    /**
     * userKeyId, email and newPassword are all forwarded unchanged in this order. Mixing them up
     * still compiles, because all are Strings.
     */
    public void updatePassword(String userKeyId, String email, String newPassword){
        this.getView().showLoading();

        updatePasswordInteractor.updatePassword(userKeyId, email, newPassword, this);
    }

    //<editor-fold desc="RecoveryPasswordCallback implementation">
    @Override
    public void recoveryPasswordSuccess(Object data) {
        // Each callback hides loading before notifying the view, balancing the one showLoading of
        // its request; no count is kept, so overlapping requests share one indicator.
        this.getView().hideLoading();
        this.getView().recoveryPasswordSuccess(data);
    }

    @Override
    public void recoveryPasswordError(String message) {
        this.getView().hideLoading();
        this.getView().recoveryPasswordError(message);
    }

    @Override
    public void recoveryPasswordServerError(String response, int code) {
        // The raw response and status code are forwarded unchanged, to a view method separate from
        // the plain error message.
        this.getView().hideLoading();
        this.getView().recoveryPasswordServerError(response, code);
    }
    //</editor-fold>

    //<editor-fold desc="ValidateRecoveryPasswordCallback implementation">
    @Override
    public void validateRecoveryPasswordSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().validateRecoveryPasswordSuccess(data);
    }

    @Override
    public void validateRecoveryPasswordError(String message) {
        this.getView().hideLoading();
        this.getView().validateRecoveryPasswordError(message);
    }

    @Override
    public void validateRecoveryPasswordServerError(String response, int code) {
        // Same pass-through as the other server errors: the code is not inspected here.
        this.getView().hideLoading();
        this.getView().validateRecoveryPasswordServerError(response, code);
    }
    //</editor-fold>

    //<editor-fold desc="UpdatePasswordCallback implementation">
    @Override
    public void updatePasswordSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().updatePasswordSuccess(data);
    }

    @Override
    public void updatePasswordError(String message) {
        this.getView().hideLoading();
        this.getView().updatePasswordError(message);
    }

    @Override
    public void updatePasswordServerError(String response, int code) {
        this.getView().hideLoading();
        // Forwards the update failure from the server as received; the view decides how to react
        // to each code.
        this.getView().updatePasswordServerError(response, code);
    }
    //</editor-fold>

    public interface RecoveryPasswordOnView extends Presenter.OnView {
        /**
         * Read only once, by the constructor, for the session lookup.
         */
        Context getContext();
        void recoveryPasswordSuccess(Object data);
        /**
         * Error payloads are declared as Object, while the callbacks here always pass Strings.
         */
        void recoveryPasswordError(Object message);
        void recoveryPasswordServerError(Object response, int code);
        void validateRecoveryPasswordSuccess(Object data);
        void validateRecoveryPasswordError(Object message);
        void validateRecoveryPasswordServerError(Object response, int code);
        void updatePasswordSuccess(Object data);
        void updatePasswordError(Object message);
        void updatePasswordServerError(Object response, int code);
    }
}
