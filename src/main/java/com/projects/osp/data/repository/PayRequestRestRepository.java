/*
 * Submits a payment for a request and reports the mapped outcome. payRequest runs an anonymous
 * ServiceAsyncTask whose doInBackground passes the request id, amount, IP address, RequestDataSend
 * and VisanetResult to ApiClientAsyncTask under the user's session. Its onPostExecute converts the
 * PayRequestResponse with PayRequestDataMapper and chooses success or failure, and its onCancelled
 * reports failure with a null message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.PayResquest;
import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;
import com.domain.repository.PayRequestRepository;
import com.projects.osp.data.mapper.PayRequestDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;
import com.projects.osp.data.rest.response.PayRequestResponse;

public class PayRequestRestRepository implements PayRequestRepository {

    private String TAG = LegalRegistrationRestRepository.class.getSimpleName();
    private PayRequestDataMapper serviceDataMapper;

    public PayRequestRestRepository() {
        this.serviceDataMapper = new PayRequestDataMapper();
    }

    @Override
    public void payRequest(final String userKeyId, final String userSessionId,
                           final String idRequest, final String amount,
                           final String ip,
                           final RequestDataSend requestDataSend,
                           final VisanetResult visanetResult,
                           final RepositoryRestCallback repositoryRestCallback) {
        new ServiceAsyncTask<String, Void, PayRequestResponse>() {

            @Override
            protected PayRequestResponse doInBackground(String... params) {
                // All inputs travel as captured final parameters; execute() is called with no
                // arguments, so params is empty.
                return new ApiClientAsyncTask(userKeyId, userSessionId).payRequest(idRequest, amount, ip, requestDataSend, visanetResult);
            }

            @Override
            protected void onPostExecute(PayRequestResponse payRequestResponse) {
                super.onPostExecute(payRequestResponse);
                // The raw response, null included, goes through the mapper first. Only a non-null
                // PayResquest counts as success; a null one sends a fixed retry message to
                // dataNotSuccessful.
                PayResquest payResquest = serviceDataMapper.transform(payRequestResponse);
                if(payResquest != null)
                    repositoryRestCallback.onSuccess(payResquest);
                else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede pagar la solicitud, vuelva a intentarlo, Gracias");
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
