/*
 * Loads the list of registry offices for the view, sending the key and session ids of the user
 * read from preferences when the presenter is built. getRegisterOfficeList shows the loading
 * indicator and hands this presenter to the interactor as its callback. Each of the three
 * callbacks hides the indicator before passing on the list, the message, or the message with its
 * code.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.RegisterOfficeCallback;
import com.domain.interactor.RegisterOfficeInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.RegisterOfficeRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of the TIVe search form: loads the registry offices to search in.
 */
public class TIVePresenter extends Presenter<TIVePresenter.TIVeOnView> implements RegisterOfficeCallback {

    private final RegisterOfficeInteractor registerOfficeInteractor;
    private final NewUser newUser;

    public interface TIVeOnView extends OnView {
        Context getContext();

        void getListRegisterOfficeSuccess(Object data);
        void getListRegisterOfficeError(Object error);
        void getListRegisterOfficeServerError(Object error, int code);
    }

    public TIVePresenter(TIVeOnView view) {
        setView(view);
        registerOfficeInteractor = new RegisterOfficeInteractor(new RegisterOfficeRestRepository());
        // setView must run first, because getView() supplies the context needed to read the stored
        // session.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getRegisterOfficeList() {
        getView().showLoading();
        // The answer comes back only through the three callbacks below, which all clear the
        // loading indicator.
        registerOfficeInteractor.getRegisterOfficeList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    @Override
    public void getListRegisterOfficeSuccess(Object data) {
        getView().hideLoading();
        getView().getListRegisterOfficeSuccess(data);
    }

    @Override
    public void getListRegisterOfficeError(String message) {
        getView().hideLoading();
        getView().getListRegisterOfficeError(message);
    }

    @Override
    public void getListRegisterOfficeServerError(String message, int code) {
        getView().hideLoading();
        getView().getListRegisterOfficeServerError(message, code);
    }
}
