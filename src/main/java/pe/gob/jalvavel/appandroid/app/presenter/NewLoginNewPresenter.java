/*
 * Drives sign-in and the copy of the user's TIVe search history from the server to the phone
 * store, with one interactor for each step. It reads no stored session. Login takes credentials
 * and device data, and the history copy takes the key id, session id and user id of the NewUser
 * passed in. Every request shows the loading indicator, and every callback hides it before
 * forwarding the answer to the view. When to start the copy is left to the caller.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import com.domain.interactor.LoginNewUserCallback;
import com.domain.interactor.LoginNewUserInteractor;
import com.domain.interactor.LoginTIVeHistoryCallback;
import com.domain.interactor.LoginTIVeHistoryInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.IxmeRixDataRepository;
import com.projects.osp.data.repository.NewUserRestRepository;

/**
 * Signs the user in, then copies the user's TIVe search history from the server to the phone.
 */
public class NewLoginNewPresenter extends Presenter<NewLoginNewPresenter.NewLoginOnView>
        implements LoginNewUserCallback, LoginTIVeHistoryCallback {

    private final LoginNewUserInteractor loginNewUserInteractor;
    private final LoginTIVeHistoryInteractor loginTIVeHistoryInteractor;

    public NewLoginNewPresenter(NewLoginOnView view) {
        super();
        this.setView(view);
        this.loginNewUserInteractor = new LoginNewUserInteractor(new NewUserRestRepository());
        // The history repository needs a Context, which comes straight from the view argument; the
        // login repository needs none.
        this.loginTIVeHistoryInteractor = new LoginTIVeHistoryInteractor(new IxmeRixDataRepository(view.getContext()));
    }

    public void login(String email, String password, String token, String macAddress, String ipAddress) {
        this.getView().showLoading();
        // The answer comes back through one of the three loginNewUser callbacks below.
        loginNewUserInteractor.loginUser(email, password, token, macAddress, ipAddress, this);
    }

    public void getTIVeRestHistoryList(NewUser user) {
        this.getView().showLoading();
        // All three ids come from the given user rather than from preferences, so the copy can run
        // for a user the caller has only just obtained.
        loginTIVeHistoryInteractor.copyHistoryRestToLocalStore(user.getUserKeyId(), user.getUserSessionId(),
                user.getIdUser(), this);
    }

    @Override
    public void loginNewUserSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().loginNewUserSuccess(data);
    }

    @Override
    public void loginNewUserError(String message) {
        this.getView().hideLoading();
        this.getView().loginNewUserError(message);
    }

    @Override
    public void loginNewUserServerError(String response, int code) {
        this.getView().hideLoading();
        this.getView().loginNewUserServerError(response, code);
    }

    @Override
    public void getTIVeRestHistoryListSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().getTIVeRestHistoryListSuccess(data);
    }

    @Override
    public void getTIVeRestHistoryListError(String message) {
        this.getView().hideLoading();
        this.getView().getTIVeRestHistoryListError(message);
    }

    @Override
    public void getTIVeRestHistoryListServerError(Object response, int code) {
        this.getView().hideLoading();
        this.getView().getTIVeRestHistoryListServerError(response, code);
    }

    public interface NewLoginOnView extends Presenter.OnView {
        void loginNewUserSuccess(Object data);

        void loginNewUserError(Object message);

        void loginNewUserServerError(Object response, int code);

        void getTIVeRestHistoryListSuccess(Object data);

        void getTIVeRestHistoryListError(String message);

        void getTIVeRestHistoryListServerError(Object response, int code);
    }
}
