/*
 * A Retrofit call adapter that reports the unwrapped body type as responseType, so the converter
 * decodes that type. It then turns each resulting call into a ResultCall that delivers Result
 * values.
 */
package app.api;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class ResultCallAdapter<R> implements CallAdapter<R, Call<Result<? extends R>>> {
    public final Type responseType;

    public ResultCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Call<Result<? extends R>> adapt(Call<R> call) {
        return new ResultCall(call);
    }
}
