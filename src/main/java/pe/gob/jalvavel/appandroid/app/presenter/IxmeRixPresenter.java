/*
 * Bridges a TIVe screen and IxmeRixInteractor, converting between the screen's IxmeRixResult and
 * the repository's IxmeRixHistory in both directions with toHistory and toResult. Each server
 * request adds the key id and session id of the session stored in preferences, which is read once
 * in the constructor. The interactor answers through this object, which implements both callback
 * interfaces and forwards each answer to the view. Only searchTIVe turns the loading indicator on,
 * and only the search callbacks turn it off; the save and the local list run without it.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.IxmeRixCallback;
import com.domain.interactor.IxmeRixInteractor;
import com.domain.interactor.TIVeSaveRestCallback;
import com.domain.model.IxmeRixHistory;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.IxmeRixDataRepository;
import com.projects.osp.data.storage.PreferencesHelper;

import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.model.IxmeRixResult;

/**
 * Presenter of the TIVe list: runs a search (the document is kept on the phone), records it in the
 * user's history on the server, and lists the searches kept on the phone. The screen works with
 * IxmeRixResult, the repository with IxmeRixHistory.
 */
public class IxmeRixPresenter extends Presenter<IxmeRixPresenter.IxmeRixOnView>
        implements IxmeRixCallback, TIVeSaveRestCallback {

    private final IxmeRixInteractor ixmeRixInteractor;
    /**
     * Session taken from preferences when the presenter is built; every request reuses this same
     * object rather than reading preferences again.
     */
    private final NewUser newUser;

    public interface IxmeRixOnView extends OnView {
        Context getContext();

        void searchTIVeSuccess(Object data);
        void searchTIVeError(Object error);
        void searchTIVeServerError(Object error, int code);

        void saveTIVeSuccess(Object data);
        void saveTIVeError(Object error);
        void saveTIVeServerError(Object error, int code);

        void getIxmeRixHistoryListSuccess(Object data);
        void getIxmeRixHistoryListError(Object error);

        void validateTIVeSuccess(Object data);
        void validateTIVeError(Object error);
        void validateTIVeServerError(Object error, int code);
    }

    public IxmeRixPresenter(IxmeRixOnView view) {
        // Must come first: the session read below reaches the context through getView(), which
        // returns null until a view is set.
        setView(view);
        ixmeRixInteractor = new IxmeRixInteractor(new IxmeRixDataRepository(view.getContext()));
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void searchTIVe(IxmeRixResult search) {
        getView().showLoading();
        // The screen's result is converted to the repository model before sending. The answer
        // comes back through searchTIVeSuccess or one of the two error callbacks, and each of them
        // hides the loading shown above.
        ixmeRixInteractor.searchTIVe(newUser.getUserKeyId(), newUser.getUserSessionId(), toHistory(search), this);
    }

    public void saveTIVeRestHistory(IxmeRixResult result) {
        // Unlike the search, this also sends the user's id. No loading is shown, and the three
        // save callbacks only forward the answer to the view.
        ixmeRixInteractor.saveTIVeRestHistory(newUser.getUserKeyId(), newUser.getUserSessionId(), newUser.getIdUser(),
                toHistory(result), this);
    }

    public void getIxmeRixHistoryList() {
        // Reads the searches kept on the phone, so no session values are passed. The answer
        // arrives in getIxmeRixHistoryListSuccess or getIxmeRixHistoryListError.
        ixmeRixInteractor.getTIVeListLocalStore(this);
    }

    @Override
    public void searchTIVeSuccess(Object object) {
        getView().hideLoading();
        // The interactor's answer is cast to IxmeRixHistory, so an answer of any other type throws
        // a ClassCastException before the view is told.
        getView().searchTIVeSuccess(toResult((IxmeRixHistory) object));
    }

    @Override
    public void searchTIVeServerError(Object object, int codigo) {
        getView().hideLoading();
        getView().searchTIVeServerError(object, codigo);
    }

    @Override
    public void searchTIVeError(Object object) {
        getView().hideLoading();
        getView().searchTIVeError(object);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void getIxmeRixHistoryListSuccess(Object data) {
        // Builds a new list in the same order as the stored one, so an empty store gives the view
        // an empty list. The cast to List is unchecked, but each element is cast to IxmeRixHistory
        // as the loop reads it, so a wrong element type fails part way through the loop.
        List<IxmeRixResult> results = new ArrayList<>();
        for (IxmeRixHistory history : (List<IxmeRixHistory>) data) {
            results.add(toResult(history));
        }
        getView().getIxmeRixHistoryListSuccess(results);
    }

    @Override
    public void getIxmeRixHistoryListError(String object) {
        getView().getIxmeRixHistoryListError(object);
    }

    @Override
    public void saveTIVeSuccess(Object object) {
        getView().saveTIVeSuccess(object);
    }

    @Override
    public void saveTIVeServerError(Object object, int codigo) {
        getView().saveTIVeServerError(object, codigo);
    }

    @Override
    public void saveTIVeError(Object object) {
        getView().saveTIVeError(object);
    }

    private static IxmeRixHistory toHistory(IxmeRixResult result) {
        // Copies the ten fields by position into IxmeRixHistory's constructor. The names differ
        // between the two models (getCodZona feeds the zone code, getPlaca the plate number), so
        // the argument order has to follow that constructor's parameter order.
        return new IxmeRixHistory(result.getId(), result.getCodZona(), result.getCodOficina(),
                result.getOficinaRegistral(), result.getAnnoTitulo(), result.getNumeroTitulo(), result.getPlaca(),
                result.getCodigoVerific(), result.getDocumento(), result.getTipo());
    }

    private static IxmeRixResult toResult(IxmeRixHistory history) {
        // Reverse of toHistory: each IxmeRixHistory getter fills the matching IxmeRixResult
        // setter, so a round trip through both methods carries all ten fields.
        IxmeRixResult result = new IxmeRixResult();
        result.setId(history.getId());
        result.setCodZona(history.getCodigoZona());
        result.setCodOficina(history.getCodigoOficina());
        result.setOficinaRegistral(history.getOficina());
        result.setAnnoTitulo(history.getAnioTitulo());
        result.setNumeroTitulo(history.getNumeroTitulo());
        result.setPlaca(history.getNumeroPlaca());
        result.setCodigoVerific(history.getCodigoVerificacion());
        result.setDocumento(history.getDocumento());
        result.setTipo(history.getTipo());
        return result;
    }
}
