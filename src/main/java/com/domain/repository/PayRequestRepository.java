/*
 * Pays an existing request by its id, carrying the amount, ip, request data and VisanetResult. The
 * outcome arrives only through the callback.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.domain.model.RequestDataSend;
import com.domain.model.VisanetResult;

public interface PayRequestRepository {
    void payRequest(String userKeyId, String userSessionId, String idRequest, String amount, String ip, RequestDataSend requestDataSend, VisanetResult visanetResult, RepositoryRestCallback callback);
}
