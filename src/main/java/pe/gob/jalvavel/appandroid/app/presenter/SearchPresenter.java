/*
 * Loads the list of registry zones with the session ids read at construction. The loading
 * indicator is shown for the call. Whichever of the three callbacks answers hides it, then hands
 * the outcome to the view.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.ZoneRegistryCallback;
import com.domain.interactor.ZoneRegistryInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.ZoneRegistryRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of the search by name: loads the registry zones the user picks from.
 */
public class SearchPresenter extends Presenter<SearchPresenter.SearchOnView> implements ZoneRegistryCallback {

    private final ZoneRegistryInteractor zoneRegistryInteractor;
    private final NewUser newUser;

    public interface SearchOnView extends OnView {
        Context getContext();

        void zoneRegistryListSuccess(Object object);
        void zoneRegistryListrror(Object object);
        void zoneRegistryListServerError(Object object, int code);

        /** The number of zones now selected in the list. */
        void selectRegisterOffice(int quanitity);
    }

    public SearchPresenter(SearchOnView view) {
        setView(view);
        zoneRegistryInteractor = new ZoneRegistryInteractor(new ZoneRegistryRestRepository());
        // getView can supply the context here only because setView ran just before.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void zoneRegistryList() {
        getView().showLoading();
        // The zone list comes back through the getListZoneRegistry* callbacks below, never as a
        // return value.
        zoneRegistryInteractor.getZoneRegistryList(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    @Override
    public void getListZoneRegistrySuccess(Object obj) {
        getView().hideLoading();
        getView().zoneRegistryListSuccess(obj);
    }

    @Override
    public void getListZoneRegistryError(String error) {
        getView().hideLoading();
        getView().zoneRegistryListrror(error);
    }

    @Override
    public void getListZoneRegistryServerError(String message, int codError) {
        // The error code from the server is passed through unchanged next to the message.
        getView().hideLoading();
        getView().zoneRegistryListServerError(message, codError);
    }
}
