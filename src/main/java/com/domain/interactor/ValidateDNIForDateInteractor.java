/*
 * Sends a date-based DNI check to NewUserRepository without any user key or session, and maps the
 * repository's success, failure and server-error outcomes onto ValidateDNIForDateCallback.
 */
package com.domain.interactor;

import com.domain.repository.NewUserRepository;

public class ValidateDNIForDateInteractor
{
	private NewUserRepository newUserRepository;

	public ValidateDNIForDateInteractor(NewUserRepository newUserRepository)
	{
		this.newUserRepository = newUserRepository;
	}

	/**
	 * dni comes first here and is passed to the repository in that same position, before
	 * date, phoneNumber and validationCode.
	 */
	public void validateDNIForDate(String dni, String date, String phoneNumber, String validationCode, final ValidateDNIForDateCallback otCallback)
	{
		newUserRepository.validateDNIForDate(dni, date, phoneNumber, validationCode, new RepositoryRestCallback()
		{

			@Override
			public void onSuccess(Object obj)
			{
				otCallback.validateDNIForDateSuccess(obj);
			}

			@Override
			public void onFailure(Exception exception)
			{
				// getMessage may return null, and the callback then receives null as the error
				// text.
				otCallback.validateDNIForDateError(exception.getMessage());
			}

			@Override
			public void onServerError(Object obj, int codError)
			{
				// The server-error payload must be an Exception, or this cast throws
				// ClassCastException.
				Exception e = (Exception)obj;
				otCallback.validateDNIForDateServerError(e.getMessage(), codError);
			}
		});
	}
}
