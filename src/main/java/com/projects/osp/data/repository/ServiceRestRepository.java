/*
 * Fetches service lists, registry entry lists and a payment amount through ApiClientAsyncTask and
 * reports them to a RepositoryRestCallback, as the REST implementation of ServiceRepository. Every
 * method builds a new anonymous ServiceAsyncTask and calls execute. Inside it, doInBackground
 * makes the API call and onPostExecute passes the result to onSuccess or to
 * RestRepositoryHelper.dataNotSuccessful. onCancelled always sends dataNotSuccessful with a null
 * message. The only state shared across calls is the ServiceDataMapper field, which only the two
 * service-list methods use.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.DetalleAsiento;
import com.domain.model.DetalleAsientoRpvRmc;
import com.domain.model.Services;
import com.domain.model.ServicesScunac;
import com.domain.repository.ServiceRepository;
import com.projects.osp.data.entity.ServiceEntity;
import com.projects.osp.data.entity.ServiceScunacEntity;
import com.projects.osp.data.mapper.ServiceDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

//clase para obtener servicios Rest
public class ServiceRestRepository implements ServiceRepository {

    private String TAG = "ServiceRestRepository";
    /**
     * One mapper instance serves every task this repository starts; it turns entity lists into
     * domain lists before they reach the callback.
     */
    private ServiceDataMapper serviceDataMapper = new ServiceDataMapper();

    @Override
    public void getServiceList(final String userKeyId, final String userSessionId, final String tipoCertificado, final RepositoryRestCallback repositoryRestCallback) {
        // A new task and a new ApiClientAsyncTask are created on every call, built from the given
        // key and session IDs, so no client or task is reused between requests.
        new ServiceAsyncTask<String, Void, List<ServiceEntity>>() {

            @Override
            protected List<ServiceEntity> doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListServices(tipoCertificado);
            }

            @Override
            protected void onPostExecute(List<ServiceEntity> listEntity) {
                super.onPostExecute(listEntity);
                // Callers get Services domain objects rather than ServiceEntity, so any change to
                // the entity shape has to be handled in the mapper, not here.
                List<Services> list = serviceDataMapper.transformToServicioList(listEntity);

                // No null check is made before mapping, so whatever transformToServicioList
                // returns goes to onSuccess as is.
                repositoryRestCallback.onSuccess(list);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // A cancelled task still reports back, with a null message, so the caller is never
                // left without an answer.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void getServiceScunacList(final String userKeyId, final String userSessionId, final String areaRegId, final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, List<ServiceScunacEntity>>() {

            @Override
            protected List<ServiceScunacEntity> doInBackground(String... params) {
                // Same flow as getServiceList, but the lookup is keyed by areaRegId and the mapper
                // produces ServicesScunac.
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListServicesScunac(areaRegId);
            }

            @Override
            protected void onPostExecute(List<ServiceScunacEntity> listEntity) {
                super.onPostExecute(listEntity);
                List<ServicesScunac> list = serviceDataMapper.transformToServicioScunacList(listEntity);

                repositoryRestCallback.onSuccess(list);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Cancellation is reported the same way as in the other methods: dataNotSuccessful
                // with no message.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }


    @Override
    public void getListAsientos(final String userKeyId, final String userSessionId, final String codZona,
                                final String codOficina, final String codLibro, final String numPartida, final String fichaId,
                                final String tomoId, final String fojaId, final String ofiSARP,
                                final String coServicio, final String coTipoRegis,
                                final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, List<DetalleAsiento>>() {

            @Override
            protected List<DetalleAsiento> doInBackground(String... params) {
                // All ten identifiers are forwarded unchanged and in this order; the API call
                // already returns DetalleAsiento domain objects, so no mapper step follows.
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListAsientos(codZona, codOficina, codLibro, numPartida, fichaId, tomoId, fojaId, ofiSARP, coServicio, coTipoRegis);
            }

            @Override
            protected void onPostExecute(List<DetalleAsiento> list) {
                super.onPostExecute(list);

                // A null list is reported as a failure with no message, while an empty but
                // non-null list still counts as success and reaches onSuccess.
                if (list != null)
                    repositoryRestCallback.onSuccess(list);
                else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void getListAsientosVeh(final String userKeyId, final String userSessionId, final String codZona, final String codOficina, final String numPartida, final String numPlaca, final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, List<DetalleAsientoRpvRmc>>() {

            @Override
            protected List<DetalleAsientoRpvRmc> doInBackground(String... params) {
                // Vehicle variant: the entry lookup uses zone, office, partida number and plate
                // number, and returns DetalleAsientoRpvRmc records.
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListAsientosVeh(codZona, codOficina, numPartida, numPlaca);
            }

            @Override
            protected void onPostExecute(List<DetalleAsientoRpvRmc> list) {
                super.onPostExecute(list);

                // Same null rule as getListAsientos: null becomes a failure, and any list, even an
                // empty one, becomes a success.
                if (list != null)
                    repositoryRestCallback.onSuccess(list);
                else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    //rmc
    @Override
    public void getListAsientosRMC(final String userKeyId, final String userSessionId, final String codZona, final String codOficina, final String numPartida, final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, List<DetalleAsientoRpvRmc>>() {

            @Override
            protected List<DetalleAsientoRpvRmc> doInBackground(String... params) {
                // Takes only zone, office and partida number, yet returns the same
                // DetalleAsientoRpvRmc type as the vehicle lookup.
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListAsientosRMC(codZona, codOficina, numPartida);
            }

            @Override
            protected void onPostExecute(List<DetalleAsientoRpvRmc> list) {
                super.onPostExecute(list);

                if (list != null)
                    repositoryRestCallback.onSuccess(list);
                else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void calcularPago(final String userKeyId, final String userSessionId, final String coServicio, final int cantPaginas, final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, String>() {

            @Override
            protected String doInBackground(String... params) {
                // The service code and page count go to the API, and the amount comes back as a
                // String rather than a number.
                return new ApiClientAsyncTask(userKeyId, userSessionId).calcularPago(coServicio, cantPaginas);
            }

            @Override
            protected void onPostExecute(String monto) {
                super.onPostExecute(monto);

                // Unlike the list methods, a null amount fails with the fixed message "No se pude
                // calcular Pago" while cancellation sends null, so a caller can tell the two cases
                // apart by the message.
                if (monto != null)
                    repositoryRestCallback.onSuccess(monto);
                else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede calcular Pago");
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

}
