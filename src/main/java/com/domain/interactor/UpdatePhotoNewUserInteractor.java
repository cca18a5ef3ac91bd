package com.domain.interactor;

import com.domain.repository.NewUserRepository;

public class UpdatePhotoNewUserInteractor {
	
	private NewUserRepository newUserRepository;

	public UpdatePhotoNewUserInteractor(NewUserRepository repository){
		this.newUserRepository = repository;
	}
	
	/**
	 * Passes every argument unchanged to the repository. The codError argument is a request input
	 * and is separate from the int code that server errors report.
	 */
	public void updatePhotoNewUser(String codError, String token, int type, String name, String photo, String regCode, final UpdatePhotoNewUserCallback otCallback){

		newUserRepository.updatePhoto(codError, token, type, name, photo, regCode, new RepositoryRestCallback() {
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
