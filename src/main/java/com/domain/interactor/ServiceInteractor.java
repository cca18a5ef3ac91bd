package com.domain.interactor;

import com.domain.repository.ServiceRepository;

/**
 * Wraps ServiceRepository lookups. List results go to a ServiceCallback, and asientos and payment
 * results go to an AsientosCallback.
 */
public class ServiceInteractor {
    private ServiceRepository serviceRepository;

    public ServiceInteractor(ServiceRepository serviceRepo) {
        serviceRepository = serviceRepo;
    }

    public void getServiceList(String municipalDirectorate, String identificationId, String token, final ServiceCallback otCallback) {
        this.serviceRepository.getServiceList(municipalDirectorate, identificationId, token, new RepositoryRestCallback() {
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
     * Shares the getListService callbacks with getServiceList, so results from the two cannot be
     * told apart on one callback.
     */
    public void getServiceScunacList(String municipalDirectorate, String identificationId, String token, final ServiceCallback otCallback) {
        this.serviceRepository.getServiceScunacList(municipalDirectorate, identificationId, token, new RepositoryRestCallback() {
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
     * All twelve arguments are Strings passed by position. inip through fine must keep the
     * repository's order, because a swap still compiles.
     */
    public void getListAsientos(String numberId, String codTramite, String anho, String provincia, String metodo, String movimiento,
                                String inip, String finp, String inif, String finf, String inie, String fine, final AsientosCallback otCallback) {
        this.serviceRepository.getListAsientos(numberId, codTramite, anho, provincia, metodo, movimiento, inip, finp, inif, finf, inie, fine, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                otCallback.getListAsientosSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                otCallback.getListAsientosError(error.getMessage());
            }

            @Override
            public void onServerError(Object error, int codigo) {
                // The error object must be an Exception, or this cast throws ClassCastException.
                Exception exception = (Exception)(error);
                otCallback.getListAsientosServerError(exception.getMessage(), codigo);
            }
        });
    }

    public void getListAsientosVeh(String numberId, String codTramite, String anho, String id, String tipoaclaracion, String aclaracion, final AsientosCallback otCallback) {
        this.serviceRepository.getListAsientosVeh(numberId, codTramite, anho, id, tipoaclaracion, aclaracion, new RepositoryRestCallback() {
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
                Exception exception = (Exception)(error);
                otCallback.getListAsientosVehServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * Reports through the Veh callbacks rather than separate RMC ones, so a caller running both
     * calls on one AsientosCallback cannot tell them apart.
     */
    public void getListAsientosRMC(String numberId, String codTramite, String anho, String divi, String serv, final AsientosCallback otCallback) {
        this.serviceRepository.getListAsientosRMC(numberId, codTramite, anho, divi, serv, new RepositoryRestCallback() {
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
                Exception exception = (Exception)(error);
                otCallback.getListAsientosVehServerError(exception.getMessage(), codigo);
            }
        });
    }

    /**
     * id_tramite is the only int argument. Results go to the calcularPago callbacks, not the
     * asientos ones.
     */
    public void calcularPago(String anho, String id, String service, int id_tramite, final AsientosCallback optCallback) {
        this.serviceRepository.calcularPago(anho, id, service, id_tramite, new RepositoryRestCallback() {
            @Override
            public void onSuccess(Object data) {
                optCallback.calcularPagoSuccess(data);
            }

            @Override
            public void onFailure(Exception error) {
                // getMessage() may return null, and that null is forwarded unchanged.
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
