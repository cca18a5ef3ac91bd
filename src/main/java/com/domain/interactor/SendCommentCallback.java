/*
 * Receives comment sending outcomes; server errors carry a message and a code.
 */
package com.domain.interactor;

public interface SendCommentCallback {
    void sendCommentSuccess(Object data);
    void sendCommentError(String message);
    void sendCommentServerError(String error, int codigo);
}
