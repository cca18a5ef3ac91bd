/*
 * Closes the signed-in user's session on the server through CloseSessionInteractor. It uses the
 * key id and session id read from preferences in the constructor, together with the user and
 * device ids the caller passes. The loading indicator goes on when the request starts, and each of
 * the three callbacks turns it off before forwarding the answer to the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import com.domain.interactor.CloseSessionCallback;
import com.domain.interactor.CloseSessionInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.CloseSessionRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Closes the user's session on the server, with the session read when the presenter is made.
 */
public class MenuPresenter extends Presenter<MenuPresenter.CloseSessionOnView> implements CloseSessionCallback {

    private final CloseSessionInteractor closeSessionInteractor;
    private final NewUser newUser;

    public MenuPresenter(CloseSessionOnView view) {
        super();
        // Set before the session read below, which reaches the context through getView().
        this.setView(view);
        this.closeSessionInteractor = new CloseSessionInteractor(new CloseSessionRestRepository());
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void closeSession(String idUser, String idUserDevice) {
        this.getView().showLoading();
        // The ids come from two sources: the key id and session id from the stored session, idUser
        // and idUserDevice from the caller. Nothing here checks that they belong to the same user.
        closeSessionInteractor.closeSession(newUser.getUserKeyId(), newUser.getUserSessionId(), idUser, idUserDevice, this);
    }

    @Override
    public void closeSessionSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().closeSessionSuccess(data);
    }

    @Override
    public void closeSessionError(String message) {
        this.getView().hideLoading();
        this.getView().closeSessionError(message);
    }

    @Override
    public void closeSessionServerError(String response, int code) {
        this.getView().hideLoading();
        this.getView().closeSessionServerError(response, code);
    }

    public interface CloseSessionOnView extends Presenter.OnView {
        void closeSessionSuccess(Object data);

        void closeSessionError(Object message);

        void closeSessionServerError(Object response, int code);
    }
}
