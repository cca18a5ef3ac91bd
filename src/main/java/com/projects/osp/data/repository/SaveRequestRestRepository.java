/*
 * Saves a certificate request. saveRequest copies its many arguments into one SaveRequestRaw, logs
 * the certificate code and sends the object from a ServiceAsyncTask through a fresh
 * ApiClientAsyncTask. In onPostExecute the response is mapped to a SaveResquest: a non-null result
 * goes to onSuccess, and null becomes a failure with a retry message. Cancellation yields the
 * generic failure message.
 */
package com.projects.osp.data.repository;

import android.util.Log;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.SaveResquest;
import com.domain.repository.SaveRequestRepository;
import com.projects.osp.data.mapper.SaveRequestDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;
import com.projects.osp.data.rest.raw.SaveRequestRaw;
import com.projects.osp.data.rest.response.SaveRequestResponse;

public class SaveRequestRestRepository implements SaveRequestRepository {

    private String TAG = "LegalRegistrationRestRepository";

    /**
     * Built once in the constructor and used only to map the save response in onPostExecute.
     */
    private SaveRequestDataMapper serviceDataMapper;

    public SaveRequestRestRepository() {
        serviceDataMapper = new SaveRequestDataMapper();
    }

    /**
     * Only userKeyId, userSessionId and the callback are final, because only they are read inside
     * the anonymous task; every other argument is consumed before the task starts.
     */
    @Override
    public void saveRequest(final String userKeyId, final String userSessionId, String codCerti, String codArea, String codLibro, String oficinaOrigen, long refNumPart, long refNumPartMP, String partida, String ficha, String tomo, String folio, String placa, String matricula, String nomEmbarcacion,
                            String expediente, String cargoApoderado, String tpoPersona, String apePaterno, String apeMaterno, String nombre, String razSoc, String tpoDoc, String numDoc, String email, String tipPerPN, String apePatPN, String apeMatPN, String nombPN, String razSocPN, String tipoDocPN,
                            String numDocPN, String oficinaDestino, String formaEnvio, String desTpoPers, String desApePaterno, String desApeMaterno, String desNombre, String desRazSoc, String desNumDoc, String desTpoDoc, String departamento, String provincia, String distrito, String codPostal, String tpoVia, String nomVia, String numVia,
                            String tpoZona, String nomZona, String referencia, String asiento, String denominacion, String tipPerVP, String apePateVP, String apeMateVP, String nombVP, String razSocVP, String datoAdic, String poderdante, String apoderando, double costoServicio, double costoEnvio, double costoTotal,
                            String numPartidaMP, String numAsientoMP, int cantPaginas, int cantPaginasExon, int paginasSolicitadas, String nuAsieSelectSARP, String imPagiSIR, String nuSecuSIR, String ipRemote, final RepositoryRestCallback repositoryRestCallback) {

        // Final so the anonymous task can capture it; it is fully populated before the task is
        // created and sent as this same instance.
        final SaveRequestRaw saveRequestRaw = new SaveRequestRaw();

        // Each argument is copied to the setter of the same name, in parameter order. Adding a
        // field means adding both a parameter and a setter call here, and because of @Override the
        // repository interface signature must change to match.
        saveRequestRaw.setCodCerti(codCerti);
        saveRequestRaw.setCodArea(codArea);
        saveRequestRaw.setCodLibro(codLibro);
        saveRequestRaw.setOficinaOrigen(oficinaOrigen);
        // These two reference numbers are long values rather than strings, unlike the partida,
        // ficha, tomo and folio fields that follow.
        saveRequestRaw.setRefNumPart(refNumPart);
        saveRequestRaw.setRefNumPartMP(refNumPartMP);
        saveRequestRaw.setPartida(partida);
        saveRequestRaw.setFicha(ficha);
        saveRequestRaw.setTomo(tomo);
        saveRequestRaw.setFolio(folio);
        saveRequestRaw.setPlaca(placa);
        saveRequestRaw.setMatricula(matricula);
        saveRequestRaw.setNomEmbarcacion(nomEmbarcacion);
        saveRequestRaw.setExpediente(expediente);
        saveRequestRaw.setCargoApoderado(cargoApoderado);
        saveRequestRaw.setTpoPersona(tpoPersona);
        saveRequestRaw.setApePaterno(apePaterno);
        saveRequestRaw.setApeMaterno(apeMaterno);
        saveRequestRaw.setNombre(nombre);
        saveRequestRaw.setRazSoc(razSoc);
        saveRequestRaw.setTpoDoc(tpoDoc);
        saveRequestRaw.setNumDoc(numDoc);
        saveRequestRaw.setEmail(email);
        saveRequestRaw.setTipPerPN(tipPerPN);
        saveRequestRaw.setApePatPN(apePatPN);
        saveRequestRaw.setApeMatPN(apeMatPN);
        saveRequestRaw.setNombPN(nombPN);
        saveRequestRaw.setRazSocPN(razSocPN);
        saveRequestRaw.setTipoDocPN(tipoDocPN);
        saveRequestRaw.setNumDocPN(numDocPN);
        saveRequestRaw.setOficinaDestino(oficinaDestino);
        saveRequestRaw.setFormaEnvio(formaEnvio);
        saveRequestRaw.setDesTpoPers(desTpoPers);
        saveRequestRaw.setDesApePaterno(desApePaterno);
        saveRequestRaw.setDesApeMaterno(desApeMaterno);
        saveRequestRaw.setDesNombre(desNombre);
        saveRequestRaw.setDesRazSoc(desRazSoc);
        saveRequestRaw.setDesNumDoc(desNumDoc);
        saveRequestRaw.setDesTpoDoc(desTpoDoc);
        saveRequestRaw.setDepartamento(departamento);
        saveRequestRaw.setProvincia(provincia);
        saveRequestRaw.setDistrito(distrito);
        saveRequestRaw.setCodPostal(codPostal);
        saveRequestRaw.setTpoVia(tpoVia);
        saveRequestRaw.setNomVia(nomVia);
        saveRequestRaw.setNumVia(numVia);
        saveRequestRaw.setTpoZona(tpoZona);
        saveRequestRaw.setNomZona(nomZona);
        saveRequestRaw.setReferencia(referencia);
        saveRequestRaw.setAsiento(asiento);
        saveRequestRaw.setDenominacion(denominacion);
        saveRequestRaw.setTipPerVP(tipPerVP);
        saveRequestRaw.setApePateVP(apePateVP);
        saveRequestRaw.setApeMateVP(apeMateVP);
        saveRequestRaw.setNombVP(nombVP);
        saveRequestRaw.setRazSocVP(razSocVP);
        saveRequestRaw.setDatoAdic(datoAdic);
        saveRequestRaw.setPoderdante(poderdante);
        saveRequestRaw.setApoderando(apoderando);
        // The three costs are stored exactly as passed; costoTotal is not computed from
        // costoServicio and costoEnvio here, so whatever total the caller gives is what is sent.
        saveRequestRaw.setCostoServicio(costoServicio);
        saveRequestRaw.setCostoEnvio(costoEnvio);
        saveRequestRaw.setCostoTotal(costoTotal);
        saveRequestRaw.setNumPartidaMP(numPartidaMP);
        saveRequestRaw.setNumAsientoMP(numAsientoMP);
        // Page counts are plain ints copied unchanged, with no range check in this method.
        saveRequestRaw.setCantPaginas(cantPaginas);
        saveRequestRaw.setCantPaginasExon(cantPaginasExon);
        saveRequestRaw.setPaginasSolicitadas(paginasSolicitadas);
        saveRequestRaw.setNuAsieSelectSARP(nuAsieSelectSARP);
        saveRequestRaw.setImPagiSIR(imPagiSIR);
        saveRequestRaw.setNuSecuSIR(nuSecuSIR);
        // The remote IP comes from the caller; this method does not look it up.
        saveRequestRaw.setIpRemote(ipRemote);

        // Only the certificate code is written to the log on the calling thread,
        // before the request is sent.
        Log.i("SAVEREQUEST - ", "Sending request, codCerti=" + saveRequestRaw.getCodCerti());

        new ServiceAsyncTask<String, Void, SaveRequestResponse>() {
            @Override
            protected SaveRequestResponse doInBackground(String... params) {
                // The whole raw object is sent in one call, and the response returned here is what
                // onPostExecute maps.
                return new ApiClientAsyncTask(userKeyId, userSessionId).saveRequest(saveRequestRaw);
            }

            @Override
            protected void onPostExecute(SaveRequestResponse saveRequestResponse) {
                super.onPostExecute(saveRequestResponse);
                SaveResquest resultGet = serviceDataMapper.transform(saveRequestResponse);

                // A null mapping result is treated as a failed save rather than passed on, so
                // onSuccess only ever receives a non-null SaveResquest.
                if (resultGet != null) {
                    repositoryRestCallback.onSuccess(resultGet);
                } else {
                    // Unlike cancellation, this path supplies its own message, which the helper
                    // keeps instead of substituting the default.
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede realizar la solicitud, vuelva a intentarlo, Gracias");
                }
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                // Null here gives the helper's default error text.
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }

}
