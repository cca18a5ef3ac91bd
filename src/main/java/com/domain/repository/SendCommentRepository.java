package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface SendCommentRepository {
    /**
     * email, comment and imageBase are separate strings, so pass them in this order.
     */
    void sendComment(String userKeyId, String userSessionId, String email, String comment, String imageBase, RepositoryRestCallback callback);
}
