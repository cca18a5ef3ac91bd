package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface NotificationRepository {
    /**
     * userKeyId comes before userId here, the reverse of sibling repositories. Both are String, so
     * swapping them compiles.
     */
    void getListNotification(String userKeyId, String userId, RepositoryRestCallback callback);
}
