/*
 * Declares the three outcomes of a new-user photo update: success, server error and failure.
 */
package com.domain.interactor;

public interface UpdatePhotoNewUserCallback {
	public void updatePhotoNewUserSuccess(Object obj);
	public void updatePhotoNewUserServerError(String message, int codError);
	public void updatePhotoNewUserError(String error);
}
