/*
 * Backs a screen that needs the register office list, the document type list and validation of a
 * DNI or a CE. It forwards each request to its interactor and relays the outcome to the view. The
 * constructor loads the stored user session once and creates a single DocumentRestRepository that
 * the document type, DNI and CE interactors all share, while the office interactor gets its own
 * repository. Every request sends the session key id and session id ahead of its arguments, shows
 * the loading indicator, and relies on the matching callback to hide it and notify the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.interactor.TypeDocumentCallback;
import com.domain.interactor.TypeDocumentInteractor;
import com.domain.interactor.ValidateCECallback;
import com.domain.interactor.ValidateCEInteractor;
import com.domain.interactor.ValidateDNICallback;
import com.domain.interactor.ValidateDNIInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.DocumentRestRepository;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

public class RPICertificadoPositivoRegistroPrediosPresenter
        extends Presenter<RPICertificadoPositivoRegistroPrediosPresenter.RPICertificadoRegistralInmobiliarioOnView>
        implements RegisterOfficeCallback, TypeDocumentCallback,
        ValidateDNICallback, ValidateCECallback {

    //INTERACTORS
    private RegisterOfficeInteractor registerOfficeInteractor;
    private TypeDocumentInteractor typeDocumentInteractor;
    private ValidateDNIInteractor validateDNIInteractor;
    private ValidateCEInteractor validateCEInteractor;

    //MODEL
    private NewUser newUser;

    /**
     * setView precedes the session lookup, which reads the context via getView(). newUser is set
     * only here and so keeps the session present at construction.
     */
    public RPICertificadoPositivoRegistroPrediosPresenter(RPICertificadoRegistralInmobiliarioOnView view) {
        setView(view);
        RegisterOfficeRestRepository registerOfficeRestRepository = new RegisterOfficeRestRepository();
        registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRestRepository);
        DocumentRestRepository personRestRepository = new DocumentRestRepository();
        typeDocumentInteractor = new TypeDocumentInteractor(personRestRepository);
        // The same repository instance goes to all three interactors, so any state it holds is
        // shared among document type, DNI and CE requests.
        validateDNIInteractor = new ValidateDNIInteractor(personRestRepository);
        validateCEInteractor = new ValidateCEInteractor(personRestRepository);
        // Request methods call newUser getters directly, so a session must be stored before this
        // presenter is built.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    /**
     * REGISTER OFFICES
     */
    public void getListRegisterOffice() {
        this.getView().showLoading();
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(),
                newUser.getUserSessionId(), this);
    }

    /**
     * TYPE DOCUMENT
     */
    public void getListTypeDocument() {
        this.getView().showLoading();
        typeDocumentInteractor.getTypeDocumentList(newUser.getUserKeyId(),
                newUser.getUserSessionId(), this);
    }

    /**
     * VALIDATE DNI
     */
    public void validateDNI(String numeroDni) {
        // numeroDni is forwarded as received; the presenter does no format or emptiness check
        // before the request.
        this.getView().showLoading();
        validateDNIInteractor.validateDNI(newUser.getUserKeyId(),
                newUser.getUserSessionId(), numeroDni, this);
    }

    /**
     * VALIDATE CE
     */
    public void validateCE(String ce, String phoneNumber, String validationCode) {
        this.getView().showLoading();
        // ce, phoneNumber and validationCode travel to the interactor in that order after the
        // session pair, with no checks here.
        validateCEInteractor.validateCE(newUser.getUserKeyId(),
                newUser.getUserSessionId(), ce, phoneNumber, validationCode, this);
    }

    /**
     * REGISTER OFFICE
     */
    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        // With no request counter, two overlapping requests share the indicator: the first
        // callback to arrive hides it.
        this.getView().hideLoading();
        this.getView().registerOfficeListSuccess(data);
    }

    @Override
    public void getListRegisterOfficeError(String errorMessage) {
        this.getView().hideLoading();
        this.getView().registerOfficeListError(errorMessage);
    }

    @Override
    public void getListRegisterOfficeServerError(String message, int resultCode) {
        this.getView().hideLoading();
        this.getView().registerOfficeListServerError(message, resultCode);
    }

    /**
     * CALLBACKS INTERACTORS - TYPE DOCUMENTS
     */
    @Override
    public void getListTypeDocumentSuccess(Object data) {
        // Trace: getListTypeDocument shows the indicator, the interactor answers here, the
        // indicator is hidden, and typeDocumentListSuccess receives the untyped data.
        this.getView().hideLoading();
        this.getView().typeDocumentListSuccess(data);
    }

    @Override
    public void getListTypeDocumentError(String errorMessage) {
        this.getView().hideLoading();
        this.getView().typeDocumentListError(errorMessage);
    }

    @Override
    public void getListTypeDocumentServerError(String message, int resultCode) {
        this.getView().hideLoading();
        this.getView().typeDocumentListServerError(message, resultCode);
    }

    /**
     * CALLBACKS - VALIDATE DNI
     */
    @Override
    public void validateDNISuccess(Object data) {
        this.getView().hideLoading();
        this.getView().validateDNISuccess(data);
    }

    @Override
    public void validateDNIError(String errorMessage) {
        this.getView().hideLoading();
        this.getView().validateDNIError(errorMessage);
    }

    @Override
    public void validateDNIServerError(String message, int resultCode) {
        // resultCode is passed straight through; this presenter never branches on it.
        this.getView().hideLoading();
        this.getView().validateDNIServerError(message, resultCode);
    }

    @Override
    public void validateDNIForDateSuccess(Object data) {

    }

    @Override
    public void validateDNIForDateError(String message) {

    }

    @Override
    public void validateDNIForDateServerError(String message, int resultCode) {

    }

    /**
     * CALLBACKS - VALIDATE CE
     */
    @Override
    public void validateCESuccess(Object data) {
        this.getView().hideLoading();
        this.getView().validateCESuccess(data);
    }

    @Override
    public void validateCEError(String errorMessage) {
        this.getView().hideLoading();
        this.getView().validateCEError(errorMessage);
    }

    @Override
    public void validateCEServerError(String message, int resultCode) {
        // Same order as the DNI callbacks: the indicator is hidden first, then the view is told,
        // whichever outcome arrives.
        this.getView().hideLoading();
        this.getView().validateCEServerError(message, resultCode);
    }

    /**
     * Result methods take Object, so the String messages passed by the callbacks reach the view
     * widened.
     */
    public interface RPICertificadoRegistralInmobiliarioOnView extends Presenter.OnView {

        /**
         * Called while the presenter constructor runs, so it must already return a usable Context
         * at that point.
         */
        Context getContext();

        void registerOfficeListSuccess(Object data);

        void registerOfficeListError(Object errorMessage);

        void registerOfficeListServerError(Object message, int resultCode);

        void typeDocumentListSuccess(Object data);

        void typeDocumentListError(Object errorMessage);

        void typeDocumentListServerError(Object message, int resultCode);

        void validateDNISuccess(Object data);

        void validateDNIError(Object errorMessage);

        void validateDNIServerError(Object message, int resultCode);

        void validateCESuccess(Object data);

        void validateCEError(Object errorMessage);

        void validateCEServerError(Object message, int resultCode);

    }
}
