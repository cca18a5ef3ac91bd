/*
 * Runs five kinds of request about one solicitud under the session ids read at construction. They
 * are: its detail by request number, its detail by publicity year and number, its document detail,
 * its certificate document, and its withdrawal (desestimiento). The two detail lookups and the
 * document detail go through one RequestInteractor, whose repository is also shared with the
 * withdrawal interactor; the certificate has its own repository. Every request shows the loading
 * indicator, and every callback hides it before forwarding the result to the view method of the
 * same kind.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.DesestimientoRequestCallback;
import com.domain.interactor.DesestimientoRequestInteractor;
import com.domain.interactor.DocumentCertificateCallback;
import com.domain.interactor.DocumentCertificateInteractor;
import com.domain.interactor.RequestCallback;
import com.domain.interactor.RequestInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.DocumentCertificateRestRepository;
import com.projects.osp.data.repository.RequestRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of a request's status: reads the request (by number or by publicity year and
 * number), its certificate document or the list of its documents, and withdraws it.
 */
public class ServiciosSolicitudDetallePresenter
        extends Presenter<ServiciosSolicitudDetallePresenter.ServiciosSolicitudDetalleOnView>
        implements RequestCallback, DocumentCertificateCallback, DesestimientoRequestCallback {

    private final RequestInteractor requestInteractor;
    private final DocumentCertificateInteractor documentCertificateInteractor;
    private final DesestimientoRequestInteractor desestimientoRequestInteractor;
    private final NewUser newUser;

    public interface ServiciosSolicitudDetalleOnView extends OnView {
        Context getContext();

        void getDetailRequestSuccess(Object object);
        void getDetailRequestError(Object data);
        void getDetailRequestServerError(Object data, int codigo);

        void getDetailRequestDocumentoSuccess(Object object);
        void getDetailRequestDocumentoError(Object data);
        void getDetailRequestDocumentoServerError(Object data, int codigo);

        void desestimientoRequestSuccess(Object object);
        void desestimientoRequestError(Object data);
        void desestimientoRequestServerError(Object data, int codigo);

        void liquidacionRequestSuccess(Object object);
        void liquidacionRequestError(Object data);
        void liquidacionRequestServerError(Object data, int codigo);

        void documentCertificateListSuccess(Object data);
        void documentCertificateListError(Object data);
        void documentCertificateListServerError(Object data, int codigo);
    }

    public ServiciosSolicitudDetallePresenter(ServiciosSolicitudDetalleOnView view) {
        setView(view);
        // One repository is shared by the detail and withdrawal interactors.
        RequestRestRepository requestRestRepository = new RequestRestRepository();
        requestInteractor = new RequestInteractor(requestRestRepository);
        desestimientoRequestInteractor = new DesestimientoRequestInteractor(requestRestRepository);
        documentCertificateInteractor = new DocumentCertificateInteractor(new DocumentCertificateRestRepository());
        // Requires setView to have run, since the context comes from the view.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getDetailRequest(String numeroSolicitud) {
        getView().showLoading();
        // numeroSolicitud is passed on as given; the answer comes through the getDetailRequest*
        // callbacks.
        requestInteractor.getDetailRequest(newUser.getUserKeyId(), newUser.getUserSessionId(), numeroSolicitud, this);
    }

    public void getDetailRequestPublicidad(String anhoPublicidad, String numeroPublicidad) {
        getView().showLoading();
        // Finds a request by publicity year and number instead of its solicitud number; both
        // values stay strings and are not parsed here.
        requestInteractor.getDetailRequestPublicidad(newUser.getUserKeyId(), newUser.getUserSessionId(), anhoPublicidad,
                numeroPublicidad, this);
    }

    public void getDetailRequestDocumento(String numeroSolicitud) {
        getView().showLoading();
        // Goes through the same interactor as the plain detail, but its answer comes back through
        // the separate getDetailRequestDocumento* callbacks.
        requestInteractor.getDetailRequestDocumento(newUser.getUserKeyId(), newUser.getUserSessionId(), numeroSolicitud,
                this);
    }

    public void documentCertificate(String numeroSolicitud) {
        getView().showLoading();
        // The answer returns through getListDocumentCertificate*, which reaches the view as
        // documentCertificateList*.
        documentCertificateInteractor.getDocumentCertificate(newUser.getUserKeyId(), newUser.getUserSessionId(),
                numeroSolicitud, this);
    }

    public void desestimientoRequest(String numeroSolicitud) {
        getView().showLoading();
        // Sends the withdrawal at once; any confirmation has to happen in the view before this
        // call.
        desestimientoRequestInteractor.desestimientoRequest(newUser.getUserKeyId(), newUser.getUserSessionId(),
                numeroSolicitud, this);
    }

    /**
     * Each callback closes the loading indicator its request opened, then forwards the data, the
     * message, or the message with its code.
     */
    @Override
    public void getDetailRequestSuccess(Object data) {
        getView().hideLoading();
        getView().getDetailRequestSuccess(data);
    }

    @Override
    public void getDetailRequestError(String message) {
        getView().hideLoading();
        getView().getDetailRequestError(message);
    }

    @Override
    public void getDetailRequestServerError(String error, int codigo) {
        getView().hideLoading();
        getView().getDetailRequestServerError(error, codigo);
    }

    @Override
    public void getDetailRequestDocumentoSuccess(Object data) {
        getView().hideLoading();
        getView().getDetailRequestDocumentoSuccess(data);
    }

    @Override
    public void getDetailRequestDocumentoError(String message) {
        getView().hideLoading();
        getView().getDetailRequestDocumentoError(message);
    }

    @Override
    public void getDetailRequestDocumentoServerError(String error, int codigo) {
        getView().hideLoading();
        getView().getDetailRequestDocumentoServerError(error, codigo);
    }

    /**
     * Certificate answers are renamed for the view here: getListDocumentCertificate* becomes
     * documentCertificateList*.
     */
    @Override
    public void getListDocumentCertificateSuccess(Object transactionEntity) {
        getView().hideLoading();
        getView().documentCertificateListSuccess(transactionEntity);
    }

    @Override
    public void getListDocumentCertificateError(String error) {
        getView().hideLoading();
        getView().documentCertificateListError(error);
    }

    @Override
    public void getListDocumentCertificateServerError(String error, int code) {
        getView().hideLoading();
        getView().documentCertificateListServerError(error, code);
    }

    /**
     * The withdrawal outcome is forwarded untouched; this presenter keeps no record that the
     * request was withdrawn.
     */
    @Override
    public void desestimientoRequestSuccess(Object transactionEntity) {
        getView().hideLoading();
        getView().desestimientoRequestSuccess(transactionEntity);
    }

    @Override
    public void desestimientoRequestError(String error) {
        getView().hideLoading();
        getView().desestimientoRequestError(error);
    }

    /**
     * The server code reaches the view next to the message, as with the other server-error
     * callbacks.
     */
    @Override
    public void desestimientoRequestServerError(String error, int code) {
        getView().hideLoading();
        getView().desestimientoRequestServerError(error, code);
    }
}
