/*
 * Runs the registry partida validations against the REST API, one public method per service
 * variant, each in its own background task that reports through a RepositoryRestCallback. Each
 * method builds an ApiClientAsyncTask from the user key and session ids and calls the matching
 * endpoint in doInBackground. In onPostExecute it maps the response with the shared
 * ValidatePartidaDataMapper. A non-null mapped result goes to onSuccess, while a null one or a
 * cancelled task goes to RestRepositoryHelper.dataNotSuccessful with no message.
 * validatePartidaLiteral differs: it null-checks the raw list before mapping it.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.PartidaDirectaResult;
import com.domain.model.ValidatePartida;
import com.domain.repository.ValidatePartidaRepository;
import com.projects.osp.data.mapper.ValidatePartidaDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;
import com.projects.osp.data.rest.response.ValidatePartidaResponse;

import java.util.List;

public class ValidatePartidaRestRepository implements ValidatePartidaRepository {
    private String TAG = ValidatePartidaRestRepository.class.getSimpleName();
    /**
     * One mapper instance serves every task this repository starts, including calls still in
     * flight at the same time.
     */
    private ValidatePartidaDataMapper validatePartidaDataMapper;

    public ValidatePartidaRestRepository() {
        this.validatePartidaDataMapper = new ValidatePartidaDataMapper();
    }

    /**
     * Validates a partida by area, number, public registry and registry office. The outcome
     * arrives later through the callback, not as a return value.
     */
    @Override
    public void validatePartida(final String userKeyId, final String userSessionId,
                                final String areaRegId, final String numPartida,
                                final String regPubId, final String oficRegId,
                                final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidatePartidaResponse>() {

            @Override
            protected ValidatePartidaResponse doInBackground(String... strings) {
                // The final parameters captured by the anonymous task are read here in the
                // background step. The varargs stay empty and unused.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartida(areaRegId, numPartida, regPubId, oficRegId);
            }

            @Override
            protected void onPostExecute(ValidatePartidaResponse response) {
                super.onPostExecute(response);
                // The decision rests on the mapped value, so the callback sees a failure exactly
                // when transform returns null, whatever the raw response held.
                ValidatePartida validatePartida = validatePartidaDataMapper.transform(response);
                if (validatePartida != null){
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    // The message is null, so the callback gets no text saying which validation
                    // failed or why.
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }


            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Cancelling the task still ends in a message-less failure report rather than
                // silence for the caller.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * The CRI variant adds tipoCRI, codGrupo and the int partidaFicha to the base lookup and
     * handles the response the same way validatePartida does.
     */
    @Override
    public void validatePartidaCRI(final String userKeyId, final String userSessionId,
                                   final String areaRegId, final String numPartida,
                                   final String regPubId, final String oficRegId,
                                   final String tipoCRI, final String codGrupo,
                                   final int partidaFicha,
                                   final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidatePartidaResponse>() {

            @Override
            protected ValidatePartidaResponse doInBackground(String... strings) {
                // partidaFicha is a primitive int, so the caller always supplies a number; there
                // is no absent state to forward.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartidaCRI(areaRegId, numPartida, regPubId,
                                oficRegId, tipoCRI, codGrupo, partidaFicha);
            }

            @Override
            protected void onPostExecute(ValidatePartidaResponse response) {
                super.onPostExecute(response);
                // The same rule as the base method applies: success only when the mapper yields a
                // non-null ValidatePartida.
                ValidatePartida validatePartida = validatePartidaDataMapper.transform(response);
                if (validatePartida != null){
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Cancellation reports the same message-less failure as the other methods.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * The Apoyo variant takes two partida numbers, numPartida and numPartidaMP, plus libroArea.
     * Both numbers are Strings, so swapping them at the call site still compiles and goes
     * unnoticed.
     */
    @Override
    public void validatePartidaApoyo(final String userKeyId, final String userSessionId,
                                     final String areaRegId, final String numPartida,
                                     final String numPartidaMP,
                                     final String regPubId, final String oficRegId,
                                     final String libroArea,
                                     final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidatePartidaResponse>() {

            @Override
            protected ValidatePartidaResponse doInBackground(String... strings) {
                // The arguments are forwarded in the order areaRegId, numPartida, numPartidaMP,
                // regPubId, oficRegId, libroArea.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartidaApoyo(areaRegId, numPartida, numPartidaMP,
                                regPubId, oficRegId, libroArea);
            }

            @Override
            protected void onPostExecute(ValidatePartidaResponse response) {
                super.onPostExecute(response);
                // A non-null ValidatePartida from the mapper goes to onSuccess; null becomes a
                // failure with no message.
                ValidatePartida validatePartida = validatePartidaDataMapper.transform(response);
                if (validatePartida != null){
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * The Curador variant adds libroArea and partidaFicha to the base parameters; the handling
     * after the call matches the base method.
     */
    @Override
    public void validatePartidaCurador(final String userKeyId, final String userSessionId,
                                       final String areaRegId, final String numPartida,
                                       final String regPubId, final String oficRegId,
                                       final String libroArea, final int partidaFicha,
                                       final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidatePartidaResponse>() {

            @Override
            protected ValidatePartidaResponse doInBackground(String... strings) {
                // libroArea comes before partidaFicha here, the same order as in the method
                // signature.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartidaCurador(areaRegId, numPartida,
                                regPubId, oficRegId, libroArea, partidaFicha);
            }

            @Override
            protected void onPostExecute(ValidatePartidaResponse response) {
                super.onPostExecute(response);
                // As in the other variants, the null check is on the mapped value, not on the raw
                // response.
                ValidatePartida validatePartida = validatePartidaDataMapper.transform(response);
                if (validatePartida != null){
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * The Literal variant receives a List of PartidaDirectaResult rather than a
     * ValidatePartidaResponse. It is the only method here that takes ip, coServ and coTipoRgst.
     */
    @Override
    public void validatePartidaLiteral(final String userKeyId, final String userSessionId,
                                       final String ip, final String areaRegId,
                                       final String regPubId, final String oficRegId,
                                       final String codGrupo, final int partidaFicha,
                                       final String numPartida, final String coServ,
                                       final String coTipoRgst,
                                       final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, List<PartidaDirectaResult>>() {

            @Override
            protected List<PartidaDirectaResult> doInBackground(String... strings) {
                // The nine arguments go out in their declared order, which starts with ip and puts
                // numPartida after partidaFicha rather than second as in the other endpoints.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartidaLiteral(ip, areaRegId, regPubId, oficRegId,
                                codGrupo, partidaFicha, numPartida, coServ, coTipoRgst);
            }

            @Override
            protected void onPostExecute(List<PartidaDirectaResult> response) {
                super.onPostExecute(response);
                // The null test here is on the raw list, before any mapping. A null list becomes a
                // failure, while an empty list counts as success and reaches onSuccess as whatever
                // transformToList returns for it.
                if (response != null){
                    List<PartidaDirectaResult> validatePartida = validatePartidaDataMapper.transformToList(response);
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Cancellation reports a message-less failure here too, the same as a null list.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * The CargaGravamen variant adds codGrupo, codLibro and tipoBusqueda, all Strings forwarded in
     * the declared order after oficRegId.
     */
    @Override
    public void validatePartidaCargaGravamen(final String userKeyId, final String userSessionId,
                                             final String areaRegId, final String numPartida,
                                             final String regPubId, final String oficRegId,
                                             final String codGrupo, final String codLibro,
                                             final String tipoBusqueda,
                                             final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidatePartidaResponse>() {

            @Override
            protected ValidatePartidaResponse doInBackground(String... strings) {
                // tipoBusqueda is passed as given; this class neither checks nor restricts its
                // value.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartidaCargaGravamen(areaRegId, numPartida,
                                regPubId, oficRegId, codGrupo, codLibro, tipoBusqueda);
            }

            @Override
            protected void onPostExecute(ValidatePartidaResponse response) {
                super.onPostExecute(response);
                // Success again depends only on transform returning a non-null ValidatePartida.
                ValidatePartida validatePartida = validatePartidaDataMapper.transform(response);
                if (validatePartida != null){
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * validatePartidaCGV, validatePartidaCGA and validatePartidaCGEP share one signature, the base
     * parameters plus tipoNumero, and differ only in the endpoint they call.
     */
    @Override
    public void validatePartidaCGV(final String userKeyId, final String userSessionId,
                                   final String areaRegId, final String numPartida,
                                   final String regPubId, final String oficRegId,
                                   final String tipoNumero,
                                   final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidatePartidaResponse>() {

            @Override
            protected ValidatePartidaResponse doInBackground(String... strings) {
                // The arguments are forwarded as areaRegId, numPartida, regPubId, oficRegId,
                // tipoNumero, the order the CGA and CGEP calls also use.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartidaCGV(areaRegId, numPartida, regPubId,
                                oficRegId, tipoNumero);
            }

            @Override
            protected void onPostExecute(ValidatePartidaResponse response) {
                super.onPostExecute(response);
                // A null mapped result is reported with a null message, identical to every other
                // variant here.
                ValidatePartida validatePartida = validatePartidaDataMapper.transform(response);
                if (validatePartida != null){
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * The CGA variant is the same in form as CGV; a change to one of these three methods usually
     * needs the same change in the other two.
     */
    @Override
    public void validatePartidaCGA(final String userKeyId, final String userSessionId,
                                   final String areaRegId, final String numPartida,
                                   final String regPubId, final String oficRegId,
                                   final String tipoNumero,
                                   final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidatePartidaResponse>() {

            @Override
            protected ValidatePartidaResponse doInBackground(String... strings) {
                // The endpoint name is the only thing that sets this call apart from the CGV and
                // CGEP ones.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartidaCGA(areaRegId, numPartida,
                                regPubId, oficRegId, tipoNumero);
            }

            @Override
            protected void onPostExecute(ValidatePartidaResponse response) {
                super.onPostExecute(response);
                ValidatePartida validatePartida = validatePartidaDataMapper.transform(response);
                if (validatePartida != null){
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }

            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

    /**
     * The CGEP variant completes the set of tipoNumero-based validations and handles results the
     * same way.
     */
    @Override
    public void validatePartidaCGEP(final String userKeyId, final String userSessionId,
                                    final String areaRegId, final String numPartida,
                                    final String regPubId, final String oficRegId,
                                    final String tipoNumero,
                                    final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, ValidatePartidaResponse>() {

            @Override
            protected ValidatePartidaResponse doInBackground(String... strings) {
                // Only the endpoint differs from the CGV and CGA calls; all five arguments are
                // passed straight through.
                return new ApiClientAsyncTask(userKeyId, userSessionId)
                        .validatePartidaCGEP(areaRegId, numPartida,
                                regPubId, oficRegId, tipoNumero);
            }

            @Override
            protected void onPostExecute(ValidatePartidaResponse response) {
                super.onPostExecute(response);
                // The mapped value decides the outcome, as in the base validatePartida method.
                ValidatePartida validatePartida = validatePartidaDataMapper.transform(response);
                if (validatePartida != null){
                    repositoryRestCallback.onSuccess(validatePartida);
                }else {
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

}
