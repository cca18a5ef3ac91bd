package com.domain.interactor;

import com.domain.repository.NewUserRepository;

public class UpdatePhotoNewUserInteractor {
	
	private NewUserRepository newUserRepository;

	public UpdatePhotoNewUserInteractor(NewUserRepository repository){
		this.newUserRepository = repository;
	}
	
	/**
	 * Passes every argument unchanged to the repository. The idUser argument is a request input
	 * and is separate from the int code that server errors report.
	 */
	public void updatePhotoNewUser(String userKeyId, String userSessionId, int idUser, String email, String userPhoto, String idUserDevice, final UpdatePhotoNewUserCallback otCallback){

		newUserRepository.updatePhoto(userKeyId, userSessionId, idUser, email, userPhoto, idUserDevice, new RepositoryRestCallback() {
			@Override
			public void onSuccess(Object obj) {
				otCallback.updatePhotoNewUserSuccess(obj);
			}
			
			@Override
			public void onFailure(Exception exception) {				
				otCallback.updatePhotoNewUserError(exception.getMessage());
			}
			
			@Override
			public void onServerError(Object obj, int codeError) {
				// Server errors must carry an Exception in obj. Any other type makes this cast
				// throw ClassCastException before the callback runs.
				Exception e = (Exception) obj;
				otCallback.updatePhotoNewUserServerError(e.getMessage(), codeError);
			}
		});
	}
	
}
