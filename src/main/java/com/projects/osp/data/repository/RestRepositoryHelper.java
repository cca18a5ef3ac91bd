/*
 * Turns the failure kinds of a REST call into callback calls. Data and transport failures go to
 * onFailure. HTTP status errors, and exceptions tied to a status, go to onServerError along with
 * that status. The methods are static and keep no state.
 */
package com.projects.osp.data.repository;

import com.domain.interactor.RepositoryRestCallback;
import com.projects.osp.data.rest.response.BaseError;

import java.io.IOException;

public class RestRepositoryHelper {

    public static void dataNotSuccessful(RepositoryRestCallback repositoryRestCallback, String mensajeError) {
        // For example, every onCancelled handler in these repositories passes null, so the
        // callback receives "Se ha producido un error".
        if (mensajeError == null || mensajeError.isEmpty()) {
            mensajeError = "Se ha producido un error";
        }
        repositoryRestCallback.onFailure(new Exception(mensajeError));
    }

    public static void responseNotSuccessful(RepositoryRestCallback repositoryRestCallback, int statusCode) {
        String mensaje = BaseError.getMessage(statusCode);
        repositoryRestCallback.onServerError(new Exception(mensaje), statusCode);
    }

    public static void onException(RepositoryRestCallback repositoryRestCallback, Exception exception, int statusCode) {
        // The original exception is only printed; the callback gets a fixed "Error de servidor"
        // without it as cause.
        exception.printStackTrace();
        Exception exBase = new Exception("Error de servidor");
        repositoryRestCallback.onServerError(exBase, statusCode);
    }

    public static void onFailure(RepositoryRestCallback repositoryRestCallback, Throwable exception) {
        try {
            // An IOException yields "Error de conexión" with no cause attached, while any other
            // throwable becomes the cause of the generic message.
            if (exception instanceof IOException) {
                repositoryRestCallback.onFailure(new Exception("Error de conexión"));
            } else {
                repositoryRestCallback.onFailure(new Exception("Se ha producido un error", exception));
            }
        } catch (Exception e) {
            // Reached if the callback itself throws. The error is printed and the callback is not called again.
            e.printStackTrace();
        }
    }
}
