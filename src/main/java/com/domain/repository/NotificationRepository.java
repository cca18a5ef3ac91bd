package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface NotificationRepository {
    /**
     * userKeyId comes before userSessionId, as in sibling repositories. Both are String, so
     * swapping them compiles.
     */
    void getListNotification(String userKeyId, String userSessionId, RepositoryRestCallback callback);
}
