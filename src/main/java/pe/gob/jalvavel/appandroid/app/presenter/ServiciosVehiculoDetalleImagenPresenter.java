/*
 * Starts two registry requests for the vehicle screen, the tariff lookup and the receipt check,
 * and passes each answer back to the view. Both requests go through interactors built on REST
 * repositories. Each sends the key and session ids of the user, which are read from preferences
 * when the presenter is built. Each request shows the loading indicator first. Each of the six
 * callbacks hides the indicator before forwarding its data, its message, or its message and code
 * to the matching view method.
 */
package pe.gob.jalvavel.appandroid.app.presenter;

import android.content.Context;

import com.domain.interactor.TariffCallback;
import com.domain.interactor.TariffInteractor;
import com.domain.interactor.ValidateBoletaCallback;
import com.domain.interactor.ValidateBoletaInteractor;
import com.domain.model.NewUser;
import com.projects.osp.data.repository.TariffRestRepository;
import com.projects.osp.data.repository.ValidateBoletaRestRepository;
import com.projects.osp.data.storage.PreferencesHelper;

/**
 * Presenter of the vehicle picture: reads the price of the informative receipt and checks that a
 * receipt can be issued for the plate.
 */
public class ServiciosVehiculoDetalleImagenPresenter
        extends Presenter<ServiciosVehiculoDetalleImagenPresenter.ServiciosVehiculoDetalleImagenOnView>
        implements TariffCallback, ValidateBoletaCallback {

    private final TariffInteractor tariffInteractor;
    private final ValidateBoletaInteractor validateBoletaInteractor;
    /**
     * Read once in the constructor, so a session saved later is not seen by this presenter.
     */
    private final NewUser newUser;

    public interface ServiciosVehiculoDetalleImagenOnView extends OnView {
        Context getContext();

        void getTariffSuccess(Object response);
        void getTariffError(Object response);
        void getTariffServerError(Object response, int code);

        void validateBoletaSuccess(Object response);
        void validateBoletaError(Object response);
        void validateBoletaServerError(Object response, int code);
    }

    public ServiciosVehiculoDetalleImagenPresenter(ServiciosVehiculoDetalleImagenOnView view) {
        setView(view);
        tariffInteractor = new TariffInteractor(new TariffRestRepository());
        validateBoletaInteractor = new ValidateBoletaInteractor(new ValidateBoletaRestRepository());
        // getView() works here only because setView has already run, and the view's context is
        // needed for the preferences lookup.
        newUser = new PreferencesHelper().getUserSession(getView().getContext());
    }

    /**
     * The user's key and session ids go first, followed by flag, zone, office, book area and entry
     * number unchanged; this presenter is the callback, and the answer arrives in one of the three
     * getTariff methods below.
     */
    public void getTariff(String flag, String codZona, String codOficina, String codLibroArea, String numeroPartida) {
        getView().showLoading();
        tariffInteractor.getTariff(newUser.getUserKeyId(), newUser.getUserSessionId(), flag, codZona, codOficina,
                codLibroArea, numeroPartida, this);
    }

    public void validateBoleta(String codZona, String codOficina, String placa) {
        getView().showLoading();
        // The plate and zone/office codes are sent after the session ids; the answer comes back
        // through the three validateBoleta callbacks.
        validateBoletaInteractor.validateboleta(newUser.getUserKeyId(), newUser.getUserSessionId(), codZona,
                codOficina, placa, this);
    }

    @Override
    public void getTariffSuccess(Object data) {
        getView().hideLoading();
        getView().getTariffSuccess(data);
    }

    /**
     * The interactor reports a String message, and the view receives it as an Object.
     */
    @Override
    public void getTariffError(String message) {
        getView().hideLoading();
        getView().getTariffError(message);
    }

    @Override
    public void getTariffServerError(String error, int codigo) {
        getView().hideLoading();
        getView().getTariffServerError(error, codigo);
    }

    @Override
    public void validateBoletaSuccess(Object obj) {
        getView().hideLoading();
        getView().validateBoletaSuccess(obj);
    }

    @Override
    public void validateBoletaError(String error) {
        getView().hideLoading();
        getView().validateBoletaError(error);
    }

    @Override
    public void validateBoletaServerError(String message, int codError) {
        getView().hideLoading();
        getView().validateBoletaServerError(message, codError);
    }
}
