/*
 * Shows the loading indicator, then sends the email, comment and imageBase together with the
 * stored session ids. On any of the three callback outcomes it hides the indicator and forwards
 * the result or message to the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import com.domain.interactor.SendCommentCallback;
import com.domain.interactor.SendCommentInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.SendCommentRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Sends the user's comment, with an optional photo, within the session read when the presenter is
 * made.
 */
public class SendCommentPresenter extends Presenter<SendCommentPresenter.SendCommentOnView>
        implements SendCommentCallback {

    private final SendCommentInteractor sendCommentInteractor;
    private final NewUser newUser;

    public SendCommentPresenter(SendCommentOnView view) {
        super();
        this.setView(view);
        this.sendCommentInteractor = new SendCommentInteractor(new SendCommentRestRepository());
        // SendCommentOnView declares no getContext of its own, so this call depends on
        // Presenter.OnView providing it; setView must already have run.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void sendComment(String email, String comment, String imageBase) {
        this.getView().showLoading();
        // imageBase is passed on exactly as given; this presenter does not encode or check it.
        sendCommentInteractor.sendComment(newUser.getUserKeyId(), newUser.getUserSessionId(), email, comment,
                imageBase, this);
    }

    /**
     * Each callback first hides the indicator shown by sendComment, then reports to the view.
     */
    @Override
    public void sendCommentSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().sendCommentSuccess(data);
    }

    @Override
    public void sendCommentError(String message) {
        this.getView().hideLoading();
        this.getView().sendCommentError(message);
    }

    @Override
    public void sendCommentServerError(String error, int code) {
        this.getView().hideLoading();
        this.getView().sendCommentServerError(error, code);
    }

    public interface SendCommentOnView extends Presenter.OnView {
        void sendCommentSuccess(Object object);

        void sendCommentError(Object object);

        void sendCommentServerError(Object object, int code);
    }
}
