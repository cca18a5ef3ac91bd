/*
 * Implements the domain request operations over REST. Each of the seven public methods starts one
 * ServiceAsyncTask that builds a fresh ApiClientAsyncTask from the user key and session and makes
 * a single call in doInBackground. In onPostExecute, four of them map the entity with one of the
 * two mappers made in the constructor, and three forward an Integer unchanged. Every method
 * reports cancellation the same way, through RestRepositoryHelper with no message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.Liquidacion;
import com.domain.model.Solicitud;
import com.domain.model.SolicitudDocumento;
import com.domain.model.VisanetResult;
import com.domain.repository.RequestRepository;
import com.projects.osp.data.entity.LiquidacionEntity;
import com.projects.osp.data.entity.RequestEntity;
import com.projects.osp.data.entity.SolicitudDocumentoEntity;
import com.projects.osp.data.mapper.LiquidacionDataMapper;
import com.projects.osp.data.mapper.RequestDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

public class RequestRestRepository implements RequestRepository {

    private String TAG = RequestRestRepository.class.getSimpleName();

    /**
     * Shared by the three methods that return request details or request documents; built once and
     * reused for every call on this instance.
     */
    private RequestDataMapper serviceDataMapper;
    /**
     * Used only by liquidacionRequest to turn the returned entity into a domain Liquidacion.
     */
    private LiquidacionDataMapper liquidacionDataMapper;

    public RequestRestRepository() {
        serviceDataMapper = new RequestDataMapper();
        liquidacionDataMapper = new LiquidacionDataMapper();
    }

    @Override
    public void getDetailRequest(final String userKeyId, final String userSessionId, final String idRequest, final RepositoryRestCallback repositoryRestCallback) {

        new ServiceAsyncTask<String, Void, RequestEntity>() {
            @Override
            protected RequestEntity doInBackground(String... params) {
                // A new client is created per call, so each request uses exactly the key and
                // session passed in this call.
                return new ApiClientAsyncTask(userKeyId, userSessionId).getDetailRequest(idRequest);
            }

            @Override
            protected void onPostExecute(RequestEntity requestEntity) {
                super.onPostExecute(requestEntity);
                // onSuccess is called after mapping whatever entity came back; this step does not
                // branch on the entity, so the only failure this method reports comes from
                // cancellation.
                Solicitud resultGet = serviceDataMapper.transformRequestToRequestId(requestEntity);
                repositoryRestCallback.onSuccess(resultGet);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // A null message means the caller receives the helper's default error text, the
                // same for every method in this class.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void getDetailRequestPublicidad(final String userKeyId, final String userSessionId, final String anho, final String numero, final RepositoryRestCallback repositoryRestCallback) {

        // Same flow as getDetailRequest, but the request is located by the anho and numero pair
        // rather than by an id.
        new ServiceAsyncTask<String, Void, RequestEntity>() {
            @Override
            protected RequestEntity doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getDetailRequestPublicidad(anho, numero);
            }

            @Override
            protected void onPostExecute(RequestEntity requestEntity) {
                super.onPostExecute(requestEntity);
                // Both detail lookups share this mapper method, so a Solicitud is built the same
                // way whichever key located it.
                Solicitud resultGet = serviceDataMapper.transformRequestToRequestId(requestEntity);
                repositoryRestCallback.onSuccess(resultGet);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void getDetailRequestDocumento(final String userKeyId, final String userSessionId, final String idRequest, final RepositoryRestCallback repositoryRestCallback) {

        new ServiceAsyncTask<String, Void, SolicitudDocumentoEntity>() {
            @Override
            protected SolicitudDocumentoEntity doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getDetailRequestDocumento(idRequest);
            }

            @Override
            protected void onPostExecute(SolicitudDocumentoEntity solicitudDocumentoEntity) {
                super.onPostExecute(solicitudDocumentoEntity);
                // Uses the document mapping of the same mapper, yielding a SolicitudDocumento
                // rather than a Solicitud.
                SolicitudDocumento resultGet = serviceDataMapper.transformToRequestDocumento(solicitudDocumentoEntity);
                repositoryRestCallback.onSuccess(resultGet);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void desestimientoRequest(final String userKeyId, final String userSessionId, final String idRequest, final RepositoryRestCallback repositoryRestCallback) {
        // desestimientoRequest, subsanacionRequest and aclaracionRequest share this shape: the
        // client returns an Integer that goes to onSuccess without mapping.
        new ServiceAsyncTask<String, Void, Integer>() {
            @Override
            protected Integer doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).desestimientoRequest(idRequest);
            }

            @Override
            protected void onPostExecute(Integer resultInt) {
                super.onPostExecute(resultInt);
                // The Integer is forwarded as received, so interpreting its value is left to the
                // callback; onFailure is reached only on cancellation.
                repositoryRestCallback.onSuccess(resultInt);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void subsanacionRequest(final String userKeyId, final String userSessionId, final String idRequest, final String detail, final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, Integer>() {
            @Override
            protected Integer doInBackground(String... params) {
                // detail is sent along with the id; aclaracionRequest does the same through its
                // own client call.
                return new ApiClientAsyncTask(userKeyId, userSessionId).subsanacionRequest(idRequest, detail);
            }

            @Override
            protected void onPostExecute(Integer resultInt) {
                super.onPostExecute(resultInt);
                repositoryRestCallback.onSuccess(resultInt);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void aclaracionRequest(final String userKeyId, final String userSessionId, final String idRequest, final String detail, final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, Integer>() {
            @Override
            protected Integer doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).aclaracionRequest(idRequest, detail);
            }

            @Override
            protected void onPostExecute(Integer resultInt) {
                super.onPostExecute(resultInt);
                repositoryRestCallback.onSuccess(resultInt);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    @Override
    public void liquidacionRequest(final String userKeyId, final String userSessionId, final String idRequest, final String amount, final VisanetResult visanetResult, final RepositoryRestCallback repositoryRestCallback) {

        new ServiceAsyncTask<String, Void, LiquidacionEntity>() {
            @Override
            protected LiquidacionEntity doInBackground(String... params) {
                // The amount string and the VisanetResult are passed to the client as given;
                // nothing is converted here.
                return new ApiClientAsyncTask(userKeyId, userSessionId).liquidacionRequest(idRequest, amount, visanetResult);
            }

            @Override
            protected void onPostExecute(LiquidacionEntity liquidacionEntity) {
                super.onPostExecute(liquidacionEntity);
                // The mapped Liquidacion reaches onSuccess, while cancellation still produces the
                // generic failure.
                Liquidacion resultGet = liquidacionDataMapper.transformLiquidacionEntityToLiquidacion(liquidacionEntity);
                repositoryRestCallback.onSuccess(resultGet);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
