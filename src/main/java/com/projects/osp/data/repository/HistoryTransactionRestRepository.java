/*
 * Loads the signed-in user's transaction history in the background and reports it through a
 * RepositoryRestCallback. getListHistoryTransaction runs an anonymous ServiceAsyncTask. Its
 * doInBackground asks ApiClientAsyncTask, built from the user key and session ids, for
 * TransactionEntity objects. Its onPostExecute turns them into domain Transaction objects with
 * HistoryTransactionDataMapper and picks success or failure. Its onCancelled reports failure with
 * no message.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.Transaction;
import com.domain.repository.HistoryTransactionRepository;
import com.projects.osp.data.entity.TransactionEntity;
import com.projects.osp.data.mapper.HistoryTransactionDataMapper;
import com.projects.osp.data.rest.ApiClientAsyncTask;
import com.projects.osp.data.rest.ServiceAsyncTask;

import java.util.List;

public class HistoryTransactionRestRepository implements HistoryTransactionRepository {

    private String TAG = ValidateBoletaRestRepository.class.getSimpleName();
    private HistoryTransactionDataMapper serviceDataMapper;

    public HistoryTransactionRestRepository() {
        serviceDataMapper = new HistoryTransactionDataMapper();
    }

    @Override
    public void getListHistoryTransaction(final String userKeyId,
                                          final String userSessionId,
                                          final RepositoryRestCallback repositoryRestCallback) {
        // execute() passes no arguments, so the ids reach doInBackground only as captured final
        // parameters and never through params.
        new ServiceAsyncTask<String, Void, List<TransactionEntity>>() {

            @Override
            protected List<TransactionEntity> doInBackground(String... params) {
                return new ApiClientAsyncTask(userKeyId, userSessionId).getListHistoryTransaction();
            }

            @Override
            protected void onPostExecute(List<TransactionEntity> transactionEntityList) {
                super.onPostExecute(transactionEntityList);
                List<Transaction> historyTransactions = serviceDataMapper.transformToHistoryTransactionList(transactionEntityList);
                // Success depends only on the mapped list being non-null, so an empty list is
                // still delivered to onSuccess. A null list, whatever made the mapper return it,
                // goes to dataNotSuccessful with a fixed message.
                if(historyTransactions != null)
                    repositoryRestCallback.onSuccess(historyTransactions);
                else
                    RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, "No se puede listar las trasacciones");
            }

            @Override
            protected void onCancelled() {
                super.onCancelled();
                RestRepositoryHelper.dataNotSuccessful(repositoryRestCallback, null);
            }
        }.execute();
    }
}
