/*
 * Connects the history screen to its interactor: getListTransaction shows loading and asks for the
 * list with the stored user's key id and session id. Each of the three callbacks hides loading and
 * passes the outcome on. The view tells a plain failure apart from a server failure, which also
 * carries the server's code.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import com.domain.interactor.ListHistoryTransactionCallback;
import com.domain.interactor.ListHistoryTransactionInteractor;
import com.domain.model.NewUser;
import com.domain.model.Transaction;
import com.projects.osp.data.repository.HistoryTransactionRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Loads the user's transaction history, within the session read when the presenter is made.
 */
public class HistoryTransactionPresenter extends Presenter<HistoryTransactionPresenter.HistoryTransactionOnView>
        implements ListHistoryTransactionCallback {

    private final ListHistoryTransactionInteractor listHistoryTransactionInteractor;
    private final NewUser newUser;

    /**
     * setView comes before the session lookup, because the session is read through
     * getView().getContext().
     */
    public HistoryTransactionPresenter(HistoryTransactionOnView view) {
        super();
        this.setView(view);
        this.listHistoryTransactionInteractor = new ListHistoryTransactionInteractor(new HistoryTransactionRestRepository());
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    public void getListTransaction() {
        this.getView().showLoading();
        // This presenter is the callback, so the reply arrives in one of the three methods below.
        listHistoryTransactionInteractor.getListHistoryTransaction(newUser.getUserKeyId(), newUser.getUserSessionId(), this);
    }

    @Override
    public void listHistoryTransactionSuccess(Object data) {
        this.getView().hideLoading();
        this.getView().getListTransactionSuccess(data);
    }

    @Override
    public void listHistoryTransactionError(String error) {
        this.getView().hideLoading();
        this.getView().getListTransactionError(error);
    }

    @Override
    public void listHistoryTransactionServerError(String error, int code) {
        this.getView().hideLoading();
        this.getView().getListTransactionServerError(error, code);
    }

    /**
     * Payloads reach the view as Object; the view casts them to the list or message it expects.
     */
    public interface HistoryTransactionOnView extends Presenter.OnView {
        void getListTransactionSuccess(Object object);

        void getListTransactionError(Object object);

        void getListTransactionServerError(Object object, int code);

        void downloadPDF(Transaction transaction);
    }
}
