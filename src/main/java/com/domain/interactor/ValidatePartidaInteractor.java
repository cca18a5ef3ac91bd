package com.domain.interactor;

import com.domain.repository.ValidatePartidaRepository;

/**
 * Every method here sends its result to the same three ValidatePartidaCallback methods. A caller
 * that shares one callback across several queries cannot tell from the callback alone which query
 * answered.
 */
public class ValidatePartidaInteractor {
	private ValidatePartidaRepository documentRepository;

	public ValidatePartidaInteractor(
			ValidatePartidaRepository documentRepository) {
		super();
		this.documentRepository = documentRepository;
	}

	/**
	 * This is the base lookup. It forwards the six location fields unchanged and in this order.
	 */
	public void validatePartida(String zona, String area, String anio,
			String partida, String cod_depto, String oficina,
			final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartida(zona, area, anio, partida,
				cod_depto, oficina, new RepositoryRestCallback() {

					@Override
					public void onSuccess(Object obj) {
						otCallback.validatePartidaSuccess(obj);
					}

					@Override
					public void onServerError(Object obj, int codError) {
						// The repository must hand an Exception here. Any other type fails this
						// cast with ClassCastException before the callback runs.
						Exception e = (Exception) obj;
						otCallback.validatePartidaServerError(e.getMessage(),
								codError);
					}

					@Override
					public void onFailure(Exception exception) {
						// Throwable.getMessage() may return null, so the callback's error text can
						// be null.
						otCallback.validatePartidaError(exception.getMessage());
					}
				});
	}

	/**
	 * This method adds quality, objectType and the int type to the base fields. The argument order
	 * must match the repository signature, because most inputs are Strings and a swap still
	 * compiles.
	 */
	public void validatePartidaCRI(String zona, String area, String anio,
			String partida, String cod_depto, String oficina, String quality,
			String objectType, int type, final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartidaCRI(zona, area, anio, partida,
				cod_depto, oficina, quality, objectType, type,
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
	 * This has the same fields as validatePartidaCRI, minus the int type.
	 */
	public void validatePartidaApoyo(String zona, String area, String anio,
			String partida, String cod_depto, String oficina, String quality,
			String objectType, final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartidaApoyo(zona, area, anio, partida,
				cod_depto, oficina, quality, objectType,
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
	 * This method takes objectType and type but no quality.
	 */
	public void validatePartidaCurador(String zona, String area, String anio,
			String partida, String cod_depto, String oficina, String objectType, int type,
			final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartidaCurador(zona, area, anio, partida,
				cod_depto, oficina, objectType,type,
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
	 * This extends the curador fields with literal, inscriptionType and registration, passed last
	 * and in that order.
	 */
	public void validatePartidaLiteral(String zona, String area, String anio,
			String partida, String cod_depto, String oficina, String objectType, int type,
			String literal, String inscriptionType, String registration,
			final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartidaLiteral(zona, area, anio, partida,
				cod_depto, oficina,objectType,type,literal, inscriptionType, registration,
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
	 * This method uses its own field set, with codError fourth among the inputs. Nine Strings in a
	 * row means an ordering mistake is not caught by the compiler.
	 */
	public void validatePartidaCargaGravamen(String partidaCodigo,
			String partidaAnio, String partidaNumero, String codError,
			String quality, String typeList, String credit,
			String codDepto, String oficina,
			final ValidatePartidaCallback otCallback) {
		documentRepository.validatePartidaCargaGravamen(partidaCodigo,
				partidaAnio, partidaNumero, codError, quality, typeList, credit,
				codDepto, oficina,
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
	 * validatePartidaCGV, validatePartidaCGA and validatePartidaCGEP share one parameter list and
	 * differ only in the repository method called.
	 */
	public void validatePartidaCGV(String code, String codError, String anio, String quality,
			String objectType, String codDepto, String oficina, final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartidaCGV(code, codError, anio, quality,	objectType, codDepto, oficina,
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
	 * This method has the same inputs and order as validatePartidaCGV.
	 */
	public void validatePartidaCGA(String code, String codError, String anio,
			String quality, String objectType, String codDepto, String oficina,
			final ValidatePartidaCallback otCallback) {
		documentRepository.validatePartidaCGA(code, codError, anio, quality,
				objectType, codDepto, oficina, new RepositoryRestCallback() {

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
	 * This method has the same inputs and order as validatePartidaCGV.
	 */
	public void validatePartidaCGEP(String code, String codError, String anio, String quality,
			String objectType, String codDepto, String oficina, final ValidatePartidaCallback otCallback) {

		documentRepository.validatePartidaCGEP(code, codError, anio, quality, objectType, codDepto, oficina,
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
