/*
 * Posts each kind of failure to a new ErrorViewModel and reads back the ErrorModel that its errors
 * LiveData holds, to check which ErrorType each exception becomes.
 */
package app.ui.error;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.api.GenericErrorException;
import app.api.SessionExpiredException;
import app.api.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Each failure reaches the screens as the error kind whose dialog they show (session expired first). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorViewModelTest {

    /**
     * A new view model for each error, so one posting cannot be read by another check.
     */
    private static ErrorModel posted(Exception error) {
        ErrorViewModel viewModel = new ErrorViewModel();
        viewModel.postError(error);
        return viewModel.errors.getValue();
    }

    @Test
    public void failuresMapToTheirErrorKinds() {
        ErrorModel expired = posted(new SessionExpiredException("401"));
        assertEquals(ErrorType.ERROR_TYPE_TOKEN, expired.type);
        // The token kind is ErrorType's first constant, ordinal zero.
        assertEquals(0, expired.type.ordinal());
        assertEquals(ErrorType.ERROR_TYPE_NOT_CONTROLLED, posted(new GenericErrorException()).type);
        assertEquals(ErrorType.ERROR_TYPE_TIMEOUT, posted(new TimeoutException("t")).type);
        // An IllegalStateException becomes the generic kind carrying its message "x", compared
        // through equals on the whole ErrorModel.
        assertEquals(new ErrorModel(ErrorType.ERROR_TYPE_GENERIC, "x"), posted(new IllegalStateException("x")));
    }
}
