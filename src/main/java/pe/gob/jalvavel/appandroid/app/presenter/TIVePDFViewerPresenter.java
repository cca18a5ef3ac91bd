package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.IxmeRixInteractor;
import com.domain.interactor.TIVePDFViewerCallback;
import com.projects.osp.data.repository.IxmeRixDataRepository;

/**
 * Presenter of the TIVe document viewer: reads the document of a search kept on the phone.
 */
public class TIVePDFViewerPresenter extends Presenter<TIVePDFViewerPresenter.TIVePDFOnView>
        implements TIVePDFViewerCallback {

    private final IxmeRixInteractor ixmeRixInteractor;

    public interface TIVePDFOnView extends OnView {
        Context getContext();

        /** The document, Base64-encoded. */
        void getTIVePDFSuccess(Object pdf);
        void getTIVePDFError(Object code);
    }

    public TIVePDFViewerPresenter(TIVePDFOnView view) {
        setView(view);
        ixmeRixInteractor = new IxmeRixInteractor(new IxmeRixDataRepository(view.getContext()));
    }

    /**
     * detalle: zone, office, office name, year, number, plate, verification code and kind of the
     * search, in that order.
     */
    public void getTIVePDF(String[] detalle) {
        ixmeRixInteractor.getTIVePDF(detalle, this);
    }

    @Override
    public void getTIVePDFSuccess(Object object) {
        getView().getTIVePDFSuccess(object);
    }

    @Override
    public void getTIVePDFError(Object object) {
        getView().getTIVePDFError(object);
    }
}
