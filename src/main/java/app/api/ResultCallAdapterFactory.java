/*
 * Retrofit asks this factory about each service method's return type. It builds a
 * ResultCallAdapter only for the shape Call<Result<T>>, and returns null for any other shape so
 * that other factories can claim it.
 */
package app.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class ResultCallAdapterFactory extends CallAdapter.Factory {
    @Override
    public final CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Type successBodyType;
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");

        // Returning null here and below tells Retrofit to try the next registered factory instead
        // of failing.
        if (!Intrinsics.areEqual(Call.class, getRawType(returnType))) {
            return null;
        }
        if (!(returnType instanceof ParameterizedType)) {
            // A raw Call names no body type, so service creation fails immediately rather than at
            // request time.
            throw new IllegalStateException("return type must be parameterized as Call<DataResult<<Foo>> or Call<DataResult<out Foo>>".toString());
        }

        Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
        // A method returning Call<User> passes the first check but stops here with null, because
        // User is not Result.
        if (!Intrinsics.areEqual(getRawType(responseType), Result.class)) {
            return null;
        }
        if (!(responseType instanceof ParameterizedType)) {
            throw new IllegalStateException("Response must be parameterized as DataResult<Foo> or DataResult<out Foo>".toString());
        }

        // The upper bound is the body type the converter must decode. For Call<Result<List<Item>>>
        // it is List<Item>, and Result<? extends Item> resolves to Item.
        successBodyType = getParameterUpperBound(0, (ParameterizedType) responseType);
        Intrinsics.checkNotNullExpressionValue(successBodyType, "successBodyType");
        return new ResultCallAdapter(successBodyType);
    }
}
