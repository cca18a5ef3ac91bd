/*
 * Fetches the user's notification list and the detail of one publicity alert, each through its own
 * interactor and REST repository. Both requests add the key id and session id of the session read
 * from preferences when the presenter is built. The presenter is the callback for both
 * interactors. Each answer hides the loading indicator and goes to the view method for the same
 * outcome; the list callbacks gain a get prefix on the way.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import com.domain.interactor.AlertPublicityCallback;
import com.domain.interactor.AlertPublicityInteractor;
import com.domain.interactor.ListNotificationCallback;
import com.domain.interactor.ListNotificationInteractor;
import com.domain.model.NewUser;
import com.domain.model.Notification;
import com.projects.osp.data.repository.AlertPublicityRestRepository;
import com.projects.osp.data.repository.NotificationRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Loads the user's notifications and the detail of a publicity alert, within the session read when
 * the presenter is made.
 */
public class NotificationPresenter extends Presenter<NotificationPresenter.NotificationOnView>
        implements ListNotificationCallback, AlertPublicityCallback {

    private final ListNotificationInteractor listNotificationInteractor;
    private final AlertPublicityInteractor alertPublicityInteractor;
    private final NewUser newUser;

    public NotificationPresenter(NotificationOnView view) {
        super();
        // Set before the session is read, since that read takes the context from getView().
        this.setView(view);
        this.listNotificationInteractor = new ListNotificationInteractor(new NotificationRestRepository());
        this.alertPublicityInteractor = new AlertPublicityInteractor(new AlertPublicityRestRepository());
        // Read once here; both requests reuse this object.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getListNotification() {
        this.getView().showLoading();
        listNotificationInteractor.getListNotification(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    public void getAlertPublicity(String idPartPub, String coRegiOrig, String coSedeOrig, String idRgst,
                                  String aaCont, String nuCont) {
        this.getView().showLoading();
        // The six identifiers are passed on unchanged, in the same order, after the session
        // values. Nothing here checks them for null or empty.
        alertPublicityInteractor.getAlertPublicity(newUser.getUserKeyId(), newUser.getUserSessionId(), idPartPub,
                coRegiOrig, coSedeOrig, idRgst, aaCont, nuCont, this);
    }

    @Override
    public void listNotificationSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().getListNotificationSuccess(data);
    }

    @Override
    public void listNotificationError(String error) {
        this.getView().hideLoading();
        this.getView().getListNotificationError(error);
    }

    @Override
    public void listNotificationServerError(String error, int code) {
        this.getView().hideLoading();
        // A server error keeps its response code, while the plain error callbacks carry only a
        // message.
        this.getView().getListNotificationServerError(error, code);
    }

    @Override
    public void getAlertPublicitySuccess(Object data) {
        this.getView().hideLoading();
        this.getView().getAlertPublicitySuccess(data);
    }

    @Override
    public void getAlertPublicityError(String error) {
        this.getView().hideLoading();
        this.getView().getAlertPublicityError(error);
    }

    @Override
    public void getAlertPublicityServerError(String error, int code) {
        this.getView().hideLoading();
        this.getView().getAlertPublicityServerError(error, code);
    }

    public interface NotificationOnView extends Presenter.OnView {
        void getListNotificationSuccess(Object object);

        void getListNotificationError(Object object);

        void getListNotificationServerError(Object object, int codeResponse);

        void getAlertPublicitySuccess(Object object);

        void getAlertPublicityError(Object object);

        void getAlertPublicityServerError(Object object, int codeResponse);

        void selectNotification(Notification notification);
    }
}
