/*
 * Carries an error message and the element it refers to, and maps HTTP status codes to user-facing
 * Spanish messages through the static getMessage.
 */
package com.projects.osp.data.rest.response;

import java.io.Serializable;

public class BaseError implements Serializable {

    public static final String ERROR_CONNECTION = "Error de conexión";
    public static final String ERROR_SERVER = "Error de servidor";
    public static final String ERROR_CLIENT = "Error de cliente";
    public static final String ERROR_NOT_FOUND = "No disponible";
    public static final String ERROR_UNAUTHORIZED = "Su sesión ha expirado";
    public static final String ERROR = "Se ha producido un error";

    public static final int BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    public static final int UNAUTHORIZED = 401;

    private String msg;
    private String element;

    public String getElement() {
        return element;
    }

    public void setElement(String element) {
        this.element = element;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Checks 401 and 404 first, then ranges: 403 gives the client message, 503 the server message,
     * and anything else, 200, 400 and 500 included, gets the generic one.
     */
    public static String getMessage(int resultCode) {
        switch (resultCode) {
            case UNAUTHORIZED:
                return ERROR_UNAUTHORIZED;
            case NOT_FOUND:
                return ERROR_NOT_FOUND;
            default:
                // Both bounds are exclusive, so BAD_REQUEST (400) is not matched by this client
                // range and falls to the generic message.
                if(resultCode > 400 && resultCode < 500) {
                    return ERROR_CLIENT;
                } else if (resultCode > 500 && resultCode < 600){
                    return ERROR_SERVER;
                }else {
                    return ERROR;
                }
        }
    }
}
