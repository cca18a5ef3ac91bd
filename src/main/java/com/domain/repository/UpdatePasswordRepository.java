/*
 * Sets a new password by user key and email, with no session id.
 */
package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface UpdatePasswordRepository {
    void updatePassword(String userKeyId, String email, String newPassword, RepositoryRestCallback callback);
}
