/*
 * Ends a session on the server for a given user and device, then reports the mapped result.
 * closeSession runs the API call in a ServiceAsyncTask. onPostExecute maps a non-null response
 * with CloseSessionDataMapper and passes it to onSuccess. A null response or an exception during
 * mapping reports failure with a fixed message, and cancellation reports failure with no message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.CloseSession;
import com.domain.repository.CloseSessionRepository;
import com.projects.osp.data.mapper.CloseSessionDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;
import com.projects.osp.data.rest.response.CloseSessionResponse;

public class CloseSessionRestRepository implements CloseSessionRepository {

	private String TAG = "AlertPublicityRestRepository";

	private CloseSessionDataMapper serviceDataMapper;

	public CloseSessionRestRepository() {
		serviceDataMapper = new CloseSessionDataMapper();
	}

	@Override
	public void closeSession(String userKeyId, String userSessionId, String idUser, String idUserDevice, RepositoryRestCallback repositoryRestCallback) {
		ServiceAsyncTask<String, Void, CloseSessionResponse> async = new ServiceAsyncTask<String, Void, CloseSessionResponse>() {
			@Override
			protected CloseSessionResponse doInBackground(String... params) {
				// The request targets idUser and idUserDevice, while the key and session ids go to
				// the client constructor.
				return new ApiClientAsyncTask(userKeyId, userSessionId).closeSession(idUser, idUserDevice);
			}

			@Override
			protected void onPostExecute(CloseSessionResponse response) {
				super.onPostExecute(response);
				try {
					// A null response and any exception thrown while mapping both lead to the same
					// failure message.
					if (response != null) {
						CloseSession oSession = serviceDataMapper.transformCloseSessionResponse(response);
						repositoryRestCallback.onSuccess(oSession);
					} else {
						RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede cerrar la sesi\u00f3n del usuario");
					}
				} catch (Exception e) {
					RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede cerrar la sesi\u00f3n del usuario");
				}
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
