/*
 * Exposes eight partida validation requests that differ only in their input fields and in the
 * repository method they call. Each one forwards its arguments unchanged to
 * ValidatePartidaRepository, with userKeyId and userSessionId first and the callback last, and
 * adapts the repository's generic callback into ValidatePartidaCallback. Every variant reports
 * through the same three callback methods, so a result carries no marker of which variant produced
 * it. Exceptions are reduced to their messages, and every server-error payload must be an
 * Exception or the cast throws.
 */
package com.domain.interactor;

import com.domain.repository.ValidatePartidaRepository;

public class ValidatePartidaInteractor {
	/**
	 * Set once by the constructor and never reassigned; all eight methods call through it.
	 */
	private ValidatePartidaRepository documentRepository;

	/**
	 * Stores the repository without a null check, so a null fails later, at the first validate
	 * call, with NullPointerException.
	 */
	public ValidatePartidaInteractor(
			ValidatePartidaRepository documentRepository) {
		super();
		this.documentRepository = documentRepository;
	}

	/**
	 * Base form, with four registry fields after the key and session: areaRegId, numPartida,
	 * regPubId and oficRegId. The other variants extend or reorder this set.
	 */
	public void validatePartida(String userKeyId, String userSessionId, String areaRegId,
			String numPartida, String regPubId, String oficRegId,
			final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartida(userKeyId, userSessionId, areaRegId, numPartida,
				regPubId, oficRegId, new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						// The success Object is passed on untouched and untyped, so its concrete
						// type depends on the repository.
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						// The cast requires the repository to pass an Exception as the
						// server-error payload, and anything else throws ClassCastException here;
						// the same holds in every variant below.
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						// getMessage may return null, and that null reaches validatePartidaError
						// unchanged.
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	/**
	 * This method adds tipoCRI, codGrupo and the int partidaFicha to the base fields. The argument order
	 * must match the repository signature, because most inputs are Strings and a swap still
	 * compiles.
	 */
	public void validatePartidaCRI(String userKeyId, String userSessionId, String areaRegId,
			String numPartida, String regPubId, String oficRegId, String tipoCRI,
			String codGrupo, int partidaFicha, final ValidatePartidaCallback otCallback) {

		// For example, a call with tipoCRI and codGrupo swapped still compiles and reaches the
		// repository swapped, because both are Strings.
		documentRepository.validatePartidaCRI(userKeyId, userSessionId, areaRegId, numPartida,
				regPubId, oficRegId, tipoCRI, codGrupo, partidaFicha,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						// Only the message of the server exception is kept; its type and stack
						// trace are dropped before validatePartidaServerError runs.
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	/**
	 * This has the base fields plus numPartidaMP and libroArea, and no int.
	 */
	public void validatePartidaApoyo(String userKeyId, String userSessionId, String areaRegId,
			String numPartida, String numPartidaMP, String regPubId, String oficRegId,
			String libroArea, final ValidatePartidaCallback otCallback) {

		// numPartidaMP goes right after numPartida and ahead of regPubId, so regPubId and
		// oficRegId each sit one slot later than in validatePartida; libroArea comes last.
		documentRepository.validatePartidaApoyo(userKeyId, userSessionId, areaRegId, numPartida,
				numPartidaMP, regPubId, oficRegId, libroArea,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	/**
	 * This method takes libroArea and partidaFicha but no tipoCRI.
	 */
	public void validatePartidaCurador(String userKeyId, String userSessionId, String areaRegId,
			String numPartida, String regPubId, String oficRegId, String libroArea, int partidaFicha,
			final ValidatePartidaCallback otCallback) {

		// Here libroArea sits before partidaFicha, in the place where validatePartidaCRI has
		// tipoCRI and codGrupo.
		documentRepository.validatePartidaCurador(userKeyId, userSessionId, areaRegId, numPartida,
				regPubId, oficRegId, libroArea,partidaFicha,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	/**
	 * This takes ip first and ends with numPartida, coServ and coTipoRgst, passed last
	 * and in that order.
	 */
	public void validatePartidaLiteral(String userKeyId, String userSessionId, String ip,
			String areaRegId, String regPubId, String oficRegId, String codGrupo, int partidaFicha,
			String numPartida, String coServ, String coTipoRgst,
			final ValidatePartidaCallback otCallback) {

		// ip follows userSessionId, so areaRegId, regPubId and oficRegId each sit one slot later
		// than in validatePartida, and numPartida moves behind partidaFicha.
		documentRepository.validatePartidaLiteral(userKeyId, userSessionId, ip, areaRegId,
				regPubId, oficRegId,codGrupo,partidaFicha,numPartida, coServ, coTipoRgst,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	/**
	 * This method uses its own field set, with numPartida fourth among the inputs. Nine Strings in a
	 * row means an ordering mistake is not caught by the compiler.
	 */
	public void validatePartidaCargaGravamen(String userKeyId,
			String userSessionId, String areaRegId, String numPartida,
			String regPubId, String oficRegId, String codGrupo,
			String codLibro, String tipoBusqueda,
			final ValidatePartidaCallback otCallback) {
		// Shares codGrupo with validatePartidaCRI and validatePartidaLiteral, but adds codLibro
		// and tipoBusqueda after it.
		documentRepository.validatePartidaCargaGravamen(userKeyId,
				userSessionId, areaRegId, numPartida, regPubId, oficRegId, codGrupo,
				codLibro, tipoBusqueda,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						// Carga-gravamen results go to the same validatePartidaSuccess as every
						// other variant.
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	/**
	 * validatePartidaCGV, validatePartidaCGA and validatePartidaCGEP take identical inputs, the
	 * base fields plus tipoNumero, and differ only in which repository method they call.
	 */
	public void validatePartidaCGV(String userKeyId, String userSessionId, String areaRegId, String numPartida,
			String regPubId, String oficRegId, String tipoNumero, final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartidaCGV(userKeyId, userSessionId, areaRegId, numPartida,	regPubId, oficRegId, tipoNumero,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	public void validatePartidaCGA(String userKeyId, String userSessionId, String areaRegId,
			String numPartida, String regPubId, String oficRegId, String tipoNumero,
			final ValidatePartidaCallback otCallback) {
		// Calls validatePartidaCGA, so the repository alone decides how this request differs from
		// the CGV and CGEP requests.
		documentRepository.validatePartidaCGA(userKeyId, userSessionId, areaRegId, numPartida,
				regPubId, oficRegId, tipoNumero, new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	public void validatePartidaCGEP(String userKeyId, String userSessionId, String areaRegId, String numPartida,
			String regPubId, String oficRegId, String tipoNumero, final ValidatePartidaCallback otCallback) {

		// tipoNumero is forwarded last before the callback, as in the CGV and CGA variants.
		documentRepository.validatePartidaCGEP(userKeyId, userSessionId, areaRegId, numPartida, regPubId, oficRegId, tipoNumero,
				new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

}
