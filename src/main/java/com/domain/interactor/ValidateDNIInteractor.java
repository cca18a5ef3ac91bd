package com.domain.interactor;

import com.domain.repository.DocumentRepository;

/**
 * All three methods share one DocumentRepository. Each one reports through the callback type named
 * in its own signature.
 */
public class ValidateDNIInteractor {

	private DocumentRepository documentRepository;

	public ValidateDNIInteractor(DocumentRepository documentRepository) {
		this.documentRepository = documentRepository;
	}

	/**
	 * The plain DNI check reports only through the validateDNI* methods of the callback.
	 */
	public void validateDNI(String nroDoc, String tipoDoc, String codError,
			final ValidateDNICallback otCallback) {

		documentRepository.validateDNI(nroDoc, tipoDoc, codError,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateDNISuccess(obj);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validateDNIError(exception.getMessage());
					}

					@Override
					public void onServerError(Object obj, int codError) {
						// obj must be an Exception. Any other type fails this cast with
						// ClassCastException.
						Exception e = (Exception) obj;
						otCallback.validateDNIServerError(e.getMessage(),
								codError);
					}
				});
	}

	/**
	 * This method reports only through the validateDNIForDate* methods of ValidateDNICallback,
	 * never through the plain validateDNI* ones.
	 */
	public void validateDNIForDate(String nroDoc, String tipoDoc,
			String anio, String nroRuc, String nombre, String codError, final ValidateDNICallback otCallback){
		documentRepository.validateDNIForDate(nroDoc, tipoDoc, anio, nroRuc, nombre, codError,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateDNIForDateSuccess(obj);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validateDNIForDateError(exception
								.getMessage());
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validateDNIForDateServerError(
								e.getMessage(), codError);
					}
				});
	}
	
	/**
	 * This method takes no codError, and the repository is called with five String inputs. Its
	 * results go to a ValidateCECallback, not a ValidateDNICallback.
	 */
	public void validateCE(String nroDoc, String tipoDoc, String anio,
			String nroRuc, String nombre, final ValidateCECallback otCallback){
		
		documentRepository.validateCE(nroDoc, tipoDoc, anio, nroRuc, nombre,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validateCESuccess(obj);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validateCEError(exception.getMessage());
					}

					@Override
					public void onServerError(Object obj, int codError) {

						// obj must be an Exception. Any other type fails this cast with
						// ClassCastException.
						Exception e = (Exception) obj;
						otCallback.validateCEServerError(e.getMessage(),
								codError);
					}
				});

	
	}

}
