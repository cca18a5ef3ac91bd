/*
 * Turns an exception into an ErrorModel chosen by the exception's class and publishes it on the
 * errors event for observers.
 */
package app.ui.error;

import androidx.lifecycle.ViewModel;

import app.api.GenericErrorException;
import app.api.SessionExpiredException;
import app.api.TimeoutException;
import app.input.SingleLiveEvent;

public class ErrorViewModel extends ViewModel {
   public final SingleLiveEvent<ErrorModel> errors = new SingleLiveEvent<>();

   public void postError(Exception err) {
      // Each branch copies err.getMessage(), which may be null; ErrorModel accepts a null message.
      ErrorModel errorModel;
      // The checks run in order, so an exception that matches several types takes the first
      // matching branch. Any other exception becomes ERROR_TYPE_GENERIC.
      if (err instanceof SessionExpiredException) {
         errorModel = new ErrorModel(ErrorType.ERROR_TYPE_TOKEN, err.getMessage());
      } else if (err instanceof GenericErrorException) {
         errorModel = new ErrorModel(ErrorType.ERROR_TYPE_NOT_CONTROLLED, err.getMessage());
      } else if (err instanceof TimeoutException) {
         errorModel = new ErrorModel(ErrorType.ERROR_TYPE_TIMEOUT, err.getMessage());
      } else {
         errorModel = new ErrorModel(ErrorType.ERROR_TYPE_GENERIC, err.getMessage());
      }

      this.errors.setValue(errorModel);
   }
}
