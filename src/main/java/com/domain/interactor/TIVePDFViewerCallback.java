package com.domain.interactor;

/**
 * Two outcomes only; IxmeRixInteractor passes the exception message String as the error.
 */
public interface TIVePDFViewerCallback {
    void getTIVePDFSuccess(Object object);
    void getTIVePDFError(Object object);
}
