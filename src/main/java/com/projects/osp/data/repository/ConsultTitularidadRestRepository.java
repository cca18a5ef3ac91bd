/*
 * Sends an ownership query built from the zone codes, registry area, name fields, person type,
 * user id, IP address, mining fields and VisanetResult, and returns the mapped Titularidad list
 * through the callback. getConsultTitularidad forwards all of these to ApiClientAsyncTask in the
 * task's background step. onPostExecute maps the entity list with ConsultTitularidadDataMapper and
 * reports success. Failure is reported only on cancellation.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.Titularidad;
import com.domain.model.VisanetResult;
import com.domain.repository.ConsultTitularidadRepository;
import com.projects.osp.data.entity.TitularidadEntity;
import com.projects.osp.data.mapper.ConsultTitularidadDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class ConsultTitularidadRestRepository implements ConsultTitularidadRepository {

    private String TAG = "ConsultTitularidadRestRepository";
    private ConsultTitularidadDataMapper consultTitularidadDataMapper;

    public ConsultTitularidadRestRepository() {
        consultTitularidadDataMapper = new ConsultTitularidadDataMapper();
    }

    @Override
    public void getConsultTitularidad(String userKeyId, String userSessionId, List<String> codeZone, String areaRegistry, String lastName, String motherLastName, String names, String reasonSocial, String typePerson, String userId, String ipAddress, String derechoMinero, String sociedadMinera, VisanetResult visanetResult, RepositoryRestCallback repositoryRestCallback) {
        ServiceAsyncTask<String, Void, List<TitularidadEntity>> async = new ServiceAsyncTask<String, Void, List<TitularidadEntity>>() {

            @Override
            protected List<TitularidadEntity> doInBackground(String... params) {
                // Arguments are forwarded unchanged, with no validation or defaulting here.
                return new ApiClientAsyncTask(userKeyId, userSessionId).consultTituralidad(codeZone, areaRegistry, lastName, motherLastName, names, reasonSocial, typePerson, userId, ipAddress, derechoMinero, sociedadMinera, visanetResult);
            }

            @Override
            protected void onPostExecute(List<TitularidadEntity> responseResultOne) {
                super.onPostExecute(responseResultOne);
                // The mapper receives the entity list as returned, null included, and its result
                // is always reported as success.
                List<Titularidad> apOne = consultTitularidadDataMapper.transformTitularidadList(responseResultOne);
                repositoryRestCallback.onSuccess(apOne);
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        };
        async.execute();
    }

}
