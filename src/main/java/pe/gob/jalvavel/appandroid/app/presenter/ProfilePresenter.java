/*
 * Sends profile changes for the signed-in user: the personal data and, separately, the photo. Both
 * interactors share one NewUserRestRepository, and both requests add the key id and session id of
 * the session read from preferences in the constructor. Each request shows the loading indicator,
 * and each of its three callbacks hides it before passing the answer to the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import com.domain.interactor.UpdateDataNewUserCallback;
import com.domain.interactor.UpdateDataNewUserInteractor;
import com.domain.interactor.UpdatePhotoNewUserCallback;
import com.domain.interactor.UpdatePhotoNewUserInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.NewUserRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Saves the user's profile data and photo, within the session read when the presenter is made.
 */
public class ProfilePresenter extends Presenter<ProfilePresenter.ProfileOnView>
        implements UpdateDataNewUserCallback, UpdatePhotoNewUserCallback {

    private final UpdateDataNewUserInteractor updateDataNewUserInteractor;
    private final UpdatePhotoNewUserInteractor updatePhotoNewUserInteractor;
    private final NewUser newUser;

    public ProfilePresenter(ProfileOnView view) {
        super();
        // Set before the session read at the end of the constructor, which reaches the context
        // through getView().
        this.setView(view);
        // A single repository instance serves both interactors, so data and photo updates go
        // through the same object.
        NewUserRestRepository newUserRepository = new NewUserRestRepository();
        this.updateDataNewUserInteractor = new UpdateDataNewUserInteractor(newUserRepository);
        this.updatePhotoNewUserInteractor = new UpdatePhotoNewUserInteractor(newUserRepository);
        // Read once; both update methods reuse these session values.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void updateDataNewUser(int idUser, String email, String sex, String typeDocument, String document,
                                  String names, String lastName, String motherLastName, String birthDate,
                                  String phone, String ipAddress, String idUserDevice, String codValidacion) {
        this.getView().showLoading();
        // idUser comes from the caller, not from the stored session, while the key id and session
        // id come from the session. The thirteen caller values pass through in their own order,
        // with codValidacion last before the callback.
        updateDataNewUserInteractor.updateDataNewUser(newUser.getUserKeyId(), newUser.getUserSessionId(), idUser,
                email, sex, typeDocument, document, names, lastName, motherLastName, birthDate, phone, ipAddress,
                idUserDevice, codValidacion, this);
    }

    public void updatePhotoNewUser(int idUser, String email, String photo, String idUserDevice) {
        this.getView().showLoading();
        // The photo travels as a String, together with the user's id, email and device id. Its
        // format is whatever the caller built; it is not checked here.
        updatePhotoNewUserInteractor.updatePhotoNewUser(newUser.getUserKeyId(), newUser.getUserSessionId(), idUser,
                email, photo, idUserDevice, this);
    }

    @Override
    public void updateDataNewUserSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().updateDataNewUserSuccess(data);
    }

    @Override
    public void updateDataNewUserError(String message) {
        this.getView().hideLoading();
        this.getView().updateDataNewUserError(message);
    }

    @Override
    public void updateDataNewUserServerError(String error, int code) {
        this.getView().hideLoading();
        this.getView().updateDataNewUserServerError(error, code);
    }

    @Override
    public void updatePhotoNewUserSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().updatePhotoNewUserSuccess(data);
    }

    @Override
    public void updatePhotoNewUserError(String error) {
        this.getView().hideLoading();
        this.getView().updatePhotoNewUserError(error);
    }

    @Override
    public void updatePhotoNewUserServerError(String message, int code) {
        this.getView().hideLoading();
        this.getView().updatePhotoNewUserServerError(message, code);
    }

    public interface ProfileOnView extends Presenter.OnView {
        void updateDataNewUserSuccess(Object data);

        void updateDataNewUserError(Object message);

        void updateDataNewUserServerError(Object message, int errorCode);

        void updatePhotoNewUserSuccess(Object data);

        void updatePhotoNewUserError(Object message);

        void updatePhotoNewUserServerError(Object message, int errorCode);
    }
}
