/*
 * Fronts ServiceRepository for service lists, asientos lists and payment calculation. Each method
 * forwards its arguments in order and adapts the three repository outcomes into caller methods,
 * reducing exceptions to messages. getServiceList and getServiceScunacList share the
 * ServiceCallback list methods. The other four report through AsientosCallback: getListAsientosVeh
 * and getListAsientosRMC share the Veh methods, and calcularPago uses its own. Nothing is cached,
 * so each call reaches the repository.
 */
package com.domain.interactor;

import com.domain.repository.ServiceRepository;

public class ServiceInteractor {
    /**
     * The only state, set in the constructor and read by all six methods.
     */
    private ServiceRepository serviceRepository;

    public ServiceInteractor(ServiceRepository serviceRepo) {
        serviceRepository = serviceRepo;
    }

    public void getServiceList(String userKeyId, String userSessionId, String tipoCertificado, final ServiceCallback otCallback) {
        // Results go to the same ServiceCallback methods as getServiceScunacList, so a caller
        // sharing one callback cannot tell the two lists apart.
        this.serviceRepository.getServiceList(userKeyId, userSessionId, tipoCertificado, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getListServiceSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListServiceError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // Server errors must arrive as non-null Exceptions for this cast and the
                // getMessage call.
                Exception exception = (Exception)(error);
                otCallback.getListServiceServerError(exception.getMessage(), codigo);
            }
        });
    }

    public void getServiceScunacList(String userKeyId, String userSessionId, String areaRegId, final ServiceCallback otCallback) {
        // Takes areaRegId where getServiceList takes tipoCertificado; both are Strings in the
        // third position.
        this.serviceRepository.getServiceScunacList(userKeyId, userSessionId, areaRegId, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getListServiceSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListServiceError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                Exception exception = (Exception)(error);
                otCallback.getListServiceServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * All twelve arguments are Strings passed by position. codZona through coTipoRegis must keep the
     * repository's order, because a swap still compiles.
     */
    public void getListAsientos(String userKeyId, String userSessionId, String codZona, String codOficina, String codLibro, String numPartida,
                                String fichaId, String tomoId, String fojaId, String ofiSARP, String coServicio, String coTipoRegis, final AsientosCallback otCallback) {
        this.serviceRepository.getListAsientos(userKeyId, userSessionId, codZona, codOficina, codLibro, numPartida, fichaId, tomoId, fojaId, ofiSARP, coServicio, coTipoRegis, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                // The general asientos list reports to the plain getListAsientos methods, unlike
                // the Veh and RMC variants.
                otCallback.getListAsientosSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListAsientosError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                Exception exception = (Exception)(error);
                // The code passes through unchanged next to the message.
                otCallback.getListAsientosServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * codZona, codOficina and numPartida keep the same relative order as in getListAsientos, with
     * numPlaca added last.
     */
    public void getListAsientosVeh(String userKeyId, String userSessionId, String codZona, String codOficina, String numPartida, String numPlaca, final AsientosCallback otCallback) {
        this.serviceRepository.getListAsientosVeh(userKeyId, userSessionId, codZona, codOficina, numPartida, numPlaca, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getListAsientosVehSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListAsientosVehError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // Veh server errors must also be Exceptions, or this cast throws
                // ClassCastException.
                Exception exception = (Exception)(error);
                otCallback.getListAsientosVehServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * Takes the Veh argument list without numPlaca.
     */
    public void getListAsientosRMC(String userKeyId, String userSessionId, String codZona, String codOficina, String numPartida, final AsientosCallback otCallback) {
        this.serviceRepository.getListAsientosRMC(userKeyId, userSessionId, codZona, codOficina, numPartida, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                // RMC results go to the Veh callbacks, so a caller running both lookups on one
                // callback cannot tell which one finished.
                otCallback.getListAsientosVehSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListAsientosVehError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                Exception exception = (Exception)(error);
                otCallback.getListAsientosVehServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * cantPaginas is the only int argument. Results go to the calcularPago callbacks, not the
     * asientos ones.
     */
    public void calcularPago(String userKeyId, String userSessionId, String coServicio, int cantPaginas, final AsientosCallback optCallback) {
        // cantPaginas is forwarded as is; this method does not check it for zero or negative
        // values.
        this.serviceRepository.calcularPago(userKeyId, userSessionId, coServicio, cantPaginas, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                optCallback.calcularPagoSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                // Only the message reaches the caller; the exception's type is dropped.
                optCallback.calcularPagoError(error.getMessage());

            }

            @Override
            public void onServerError(Object error, int codigo) {
                Exception exception = (Exception)(error);
                optCallback.calcularPagoServerError(exception.getMessage(), codigo);
            }
        });
    }
}
