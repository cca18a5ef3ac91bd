/*
 * Sends either a subsanación or an aclaración for a request id, with a free-text detail, each
 * through its own interactor. Both interactors share one RequestRestRepository made in the
 * constructor. The session ids are read once from stored preferences. Each send shows the loading
 * indicator; the callbacks for that kind hide it and forward the outcome to the matching view
 * method, so the view can tell which send answered.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.AclaracionRequestCallback;
import com.domain.interactor.AclaracionRequestInteractor;
import com.domain.interactor.SubsanacionRequestCallback;
import com.domain.interactor.SubsanacionRequestInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.RequestRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of the screen that sends a correction (subsanación) or a clarification (aclaración)
 * of a request.
 */
public class SendInfoSubsAclaPresenter extends Presenter<SendInfoSubsAclaPresenter.ServiciosSolicitudDetalleOnView>
        implements SubsanacionRequestCallback, AclaracionRequestCallback {

    private final SubsanacionRequestInteractor subsanacionRequestInteractor;
    private final AclaracionRequestInteractor aclaracionRequestInteractor;
    private final NewUser newUser;

    /**
     * A separate type nested in this class, even though ServiciosSolicitudDetallePresenter nests a
     * view interface of the same name.
     */
    public interface ServiciosSolicitudDetalleOnView extends OnView {
        Context getContext();

        void subsanacionRequestSuccess(Object object);
        void subsanacionRequestError(Object object);
        void subsanacionRequestServerError(Object object, int code);

        void aclaracionRequestSuccess(Object object);
        void aclaracionRequestError(Object object);
        void aclaracionRequestServerError(Object object, int code);
    }

    public SendInfoSubsAclaPresenter(ServiciosSolicitudDetalleOnView view) {
        setView(view);
        // One repository instance serves both interactors.
        RequestRestRepository requestRestRepository = new RequestRestRepository();
        subsanacionRequestInteractor = new SubsanacionRequestInteractor(requestRestRepository);
        aclaracionRequestInteractor = new AclaracionRequestInteractor(requestRestRepository);
        // Reads the session through the view's context, which is why setView comes first.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void subsanacionRequest(String idRequest, String detail) {
        getView().showLoading();
        // idRequest and detail are sent as given; nothing here checks whether detail is empty.
        subsanacionRequestInteractor.subsanacionRequest(newUser.getUserKeyId(), newUser.getUserSessionId(), idRequest,
                detail, this);
    }

    public void aclaracionRequest(String idRequest, String detail) {
        getView().showLoading();
        aclaracionRequestInteractor.aclaracionRequest(newUser.getUserKeyId(), newUser.getUserSessionId(), idRequest,
                detail, this);
    }

    /**
     * Subsanación outcomes go only to the subsanacionRequest* view methods, and aclaración
     * outcomes only to the aclaracionRequest* ones.
     */
    @Override
    public void subsanacionRequestSuccess(Object data) {
        getView().hideLoading();
        getView().subsanacionRequestSuccess(data);
    }

    @Override
    public void subsanacionRequestError(String message) {
        getView().hideLoading();
        getView().subsanacionRequestError(message);
    }

    /**
     * The server's code is forwarded alongside the message, so the view can treat the two kinds of
     * send the same way.
     */
    @Override
    public void subsanacionRequestServerError(String error, int codigo) {
        getView().hideLoading();
        getView().subsanacionRequestServerError(error, codigo);
    }

    @Override
    public void aclaracionRequestSuccess(Object data) {
        getView().hideLoading();
        getView().aclaracionRequestSuccess(data);
    }

    @Override
    public void aclaracionRequestError(String error) {
        getView().hideLoading();
        getView().aclaracionRequestError(error);
    }

    @Override
    public void aclaracionRequestServerError(String error, int code) {
        getView().hideLoading();
        getView().aclaracionRequestServerError(error, code);
    }
}
