/*
 * Backs a screen that needs only the register office list. The constructor builds the REST-backed
 * interactor and reads the user session through the view's Context. getListRegisterOffice shows
 * the loading indicator and starts the request with the session's key id and session id. One of
 * three callbacks then hides the indicator and forwards the result, the message, or the message
 * with its status code to the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

public class RPJCertificadoPositivoNegativoPersonasJuridicasPresenter extends Presenter<RPJCertificadoPositivoNegativoPersonasJuridicasPresenter.RPJCertificadoPositivoNegativoPersonasJuridicasPresenterOnView> implements RegisterOfficeCallback{

    private RegisterOfficeInteractor registerOfficeInteractor;

    /**
     * Read once in the constructor and reused for every request this presenter makes.
     */
    private NewUser newUser;

    public RPJCertificadoPositivoNegativoPersonasJuridicasPresenter(RPJCertificadoPositivoNegativoPersonasJuridicasPresenterOnView onView) {
        super();
        // The view must be set first, because the session read below goes through
        // getView().getContext().
        setView(onView);
        RegisterOfficeRestRepository registerOfficeRestRepository = new RegisterOfficeRestRepository();
        registerOfficeInteractor = new RegisterOfficeInteractor(registerOfficeRestRepository);
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getListRegisterOffice() {
        getView().showLoading();
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    @Override
    public void getListRegisterOfficeSuccess(Object object) {
        getView().hideLoading();
        getView().registerOfficeListSuccess(object);
    }

    @Override
    public void getListRegisterOfficeError(String message) {
        getView().hideLoading();
        getView().registerOfficeListError(message);
    }

    @Override
    public void getListRegisterOfficeServerError(String message, int statusCode) {
        getView().hideLoading();
        getView().registerOfficeListServerError(message, statusCode);
    }

    /**
     * Beyond OnView, the screen only has to supply a Context and the three register office
     * outcomes.
     */
    public interface RPJCertificadoPositivoNegativoPersonasJuridicasPresenterOnView extends OnView {
        Context getContext();

        void registerOfficeListSuccess(Object object);

        void registerOfficeListError(Object object);

        void registerOfficeListServerError(Object message, int statusCode);
    }
}
