package com.domain.repository;

import com.domain.interactor.RepositoryRestCallback;

public interface SendCommentRepository {
    /**
     * tramiteId and codTramite are separate strings, so pass both in this order.
     */
    void sendComment(String userId, String usrKeyId, String tramiteId, String codTramite, String comentario, RepositoryRestCallback callback);
}
