/*
 * Wraps a Retrofit call so that outcomes reach the caller's onResponse as a successful Response
 * whose body is a Result. A non-null body on a 2xx becomes Result.Success. Network failures, empty
 * bodies and HTTP error codes become Result.Failure carrying a Spanish user-facing message, with
 * SessionExpiredException reserved for 401. Only enqueue delivers results and execute throws. The
 * remaining Call methods forward to the wrapped delegate, and clone wraps a clone of it so the
 * request can be enqueued again.
 */
package app.api;

import android.util.Log;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import pe.gob.jalvavel.appandroid.core.model.Error;

import kotlin.text.StringsKt;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

/** Wraps a call so that every outcome, failures included, is delivered through onResponse as a Result. */
public final class ResultCall<T> implements Call {
    /**
     * The wrapped call that does the real HTTP work. Every Call method except enqueue and execute
     * forwards to it.
     */
    public final Call<T> delegate;

    public ResultCall(Call<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void enqueue(final Callback callback) {
        // Each branch of this inner callback answers the outer callback with Response.success, so
        // failures reach the caller inside the Result rather than through onFailure.
        delegate.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {

                Intrinsics.checkNotNullParameter(call, "call");

                Intrinsics.checkNotNullParameter(throwable, "throwable");

                Log.d(getClass().getSimpleName(), String.valueOf(throwable.getMessage()));

                String message = throwable.getMessage();

                // The throwable's message is searched for "timeout", ignoring case, to pick the
                // exception. For example "connect timeout" yields TimeoutException, while a null
                // message or "Unable to resolve host" yields GenericErrorException.
                if (message == null || !StringsKt.contains(message, "timeout", true)) {
                    callback.onResponse(ResultCall.this, Response.success(new Result.Failure(
                            new GenericErrorException())));

                } else {
                    callback.onResponse(ResultCall.this, Response.success(new Result.Failure(
                            new TimeoutException("Revise su conexión a internet, volver a intentar..."))));

                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {

                    Intrinsics.checkNotNullParameter(call, "call");

                    Intrinsics.checkNotNullParameter(response, "response");

                    okhttp3.Response raw = response.raw();

                    // isSuccessful covers codes 200 to 299. A null body in that range, such as on
                    // a 204, still becomes a Failure rather than a Success with null data.
                    if (raw.isSuccessful()) {
                        Object body = response.body();

                        if (body != null) {
                            callback.onResponse(ResultCall.this, Response.success(new Result.Success(body)));

                        } else {
                            String errorMessage = "No se obtuvo información en la respuesta";

                            Exception exception = new Exception(errorMessage);

                            callback.onResponse(ResultCall.this, Response.success(new Result.Failure(exception)));
                        }

                    } else {
                        // Non-2xx codes split three ways: 401 goes to the session-expired branch
                        // at the end, 500 to 599 get GenericErrorException, and every other code
                        // has its error body parsed into a message.
                        int code = raw.code();

                        if (code != 401) {
                            if (500 <= code && code<600) {
                                Exception generalErrorException = new GenericErrorException();

                                callback.onResponse(ResultCall.this, Response.success(new Result.Failure(generalErrorException)));

                            } else {
                                // A fresh Moshi is built on each run of this branch to decode the
                                // error body as Error.
                                Moshi.Builder builder = new Moshi.Builder();

                                String errorDescriptionMessage = "";

                                Class<?> payloadErrorClass = Error.class;

                                JsonAdapter<Error> errBody = builder.build().adapter(payloadErrorClass, Util.NO_ANNOTATIONS, null);

                                HttpException httpException = new HttpException(response);

                                ResponseBody errorBody;

                                Response errorResponse = httpException.response();

                                // With no error response or no error body, errorString stays null,
                                // and the empty description text is parsed instead.
                                String errorString = (errorResponse == null || (errorBody = errorResponse.errorBody()) == null)
                                        ? null : errorBody.string();

                                Error payload;
                                // A parse failure of any kind, including empty input, is caught
                                // and leaves payload null, so the message logic below must handle
                                // a missing payload.
                                try {
                                    payload = errBody.fromJson(errorString != null ? errorString : errorDescriptionMessage);
                                } catch (IOException | RuntimeException parseException) {
                                    payload = null;
                                }

                                HttpException httpException1 = new HttpException(response);

                                Log.d(ResultCall.class.getSimpleName(), String.valueOf(httpException1.getMessage()));

                                String simpleName1 = ResultCall.class.getSimpleName();

                                // The error body is read again into errorDescriptionMessage only
                                // for the debug log below. It does not feed the message chosen
                                // afterwards.
                                Response errorResponseBody =  httpException1.response();
                                if(errorResponseBody != null){
                                    ResponseBody errorBody1 = errorResponseBody.errorBody();

                                    if(errorBody1 != null){
                                        String errorBodyString = errorBody1.string();

                                        if(errorBodyString != null){
                                            errorDescriptionMessage = errorBodyString;
                                        }
                                    }
                                }

                                Log.d(simpleName1, errorDescriptionMessage);

                                String errorMessage;

                                // Codes below 400 or above 499, such as 302 or 600, get the
                                // generic application-error text. Only 4xx codes go on to the
                                // payload checks.
                                if((code<400) || (499<code)){
                                    errorMessage = "Se ha presentado un error en la aplicación,"+
                                            " favor volver a intentarlo en 5 minutos";

                                }else{
                                    if(code == 401){
                                        errorMessage = "Se ha presentado un error de autenticación,"+
                                                " favor verifique su sesión";

                                    }else{
                                        // A 4xx whose payload errorDescription is exactly "Bad
                                        // credentials" becomes the wrong-email-or-password text.
                                        // Otherwise a payload description is used when present;
                                        // for example, a 404 whose description is set yields that
                                        // text. A null description or null payload falls back to
                                        // "Ha ocurrido un error".
                                        if(Intrinsics.areEqual((payload!=null)? payload.getErrorDescription():null,
                                                "Bad credentials")){
                                            errorMessage = "Email o contraseña incorrectos";

                                        }else{
                                            if(payload!=null){
                                                errorMessage = (payload.getDescription()!=null)?
                                                        payload.getDescription() : "Ha ocurrido un error";

                                            }else{
                                                errorMessage = "Ha ocurrido un error";

                                            }

                                        }

                                    }

                                }

                                Exception exception = new Exception(errorMessage);

                                callback.onResponse(ResultCall.this, Response.success(new Result.Failure(exception)));

                            }

                        } else {
                            // A 401 gets its own exception type, so callers can tell an expired
                            // session apart from other failures without parsing the message.
                            Exception exception = new SessionExpiredException(
                                    "Su sesión ha vencido, o ha ingresado datos incorrectos. Por favor inicie sesión nuevamente");

                            callback.onResponse(ResultCall.this, Response.success(new Result.Failure(exception)));
                        }

                    }
                } catch (IOException e) {
                    // An IOException from reading the error body is rethrown unchecked. On that
                    // path the outer callback is never called.
                    throw ResultCall.<RuntimeException>sneakyThrow(e);
                }
            }
        });
    }
    @Override
    public final void cancel() {
        delegate.cancel();
    }
    @Override
    public final Call<Result<T>> clone() {
        // A Retrofit call runs only once, so a retry needs a clone of the delegate wrapped in a
        // new ResultCall.
        Call<T> clonedDelegate = delegate.clone();

        Intrinsics.checkNotNullExpressionValue(clonedDelegate, "delegate.clone()");

        return new ResultCall(clonedDelegate);
    }
    @Override
    public final okhttp3.Request request() {
        okhttp3.Request request = delegate.request();

        Intrinsics.checkNotNullExpressionValue(request, "delegate.request()");

        return request;
    }
    @Override
    public final boolean isCanceled() {
        return delegate.isCanceled();
    }
    @Override
    public final Response<Result<T>> execute() {
        // Only asynchronous enqueue produces Results. Any synchronous use fails at once.
        throw new UnsupportedOperationException("ResultCall only supports enqueue");
    }
    @Override
    public final boolean isExecuted() {
        return delegate.isExecuted();
    }
    @Override
    public final okio.Timeout timeout() {
        return delegate.timeout();
    }

    // Rethrows a checked exception unchanged, without wrapping or declaring it.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws E {
        // E is erased at runtime, so the cast does nothing and the original throwable propagates.
        // The RuntimeException return type only lets callers write throw in front of the call.
        throw (E) throwable;
    }
}
