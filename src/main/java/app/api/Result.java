/*
 * A Result is either a Success, which holds the decoded body in data, or a Failure, which holds a
 * non-null exception; the sealed clause allows only these two, so callers branch on the subclass.
 * Each subclass compares, hashes and prints its single field the way a data class would.
 */
package app.api;

import kotlin.jvm.internal.Intrinsics;

/** Outcome of an API call: either the response body or the exception that took its place. */
public abstract sealed class Result<T> permits Result.Success, Result.Failure {

    public static final class Success<T> extends Result<T> {
        public final T data;

        public Success(T data) {
            this.data = data;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Result.Success)) {
                return false;
            }
            Result.Success<?> other = (Result.Success<?>) o;
            // Intrinsics.areEqual is null-safe, so two Successes with null data are equal, and
            // both hash to 0.
            if (!Intrinsics.areEqual(data, other.data)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            T t = data;
            return t == null ? 0 : t.hashCode();
        }

        @Override
        public final String toString() {
            return "Success(data=" + this.data + ")";
        }
    }

    public static final class Failure<T> extends Result<T> {
        public final Exception exception;

        public Failure(Exception exception) {
            // A null exception throws here at construction, so hashCode and toString can call
            // exception without a null check.
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Result.Failure)) {
                return false;
            }
            Result.Failure other = (Result.Failure) o;
            // Exceptions keep Object's identity equals, so two Failures are equal only if they
            // share the same exception instance, not merely the same message.
            if (!Intrinsics.areEqual(exception, other.exception)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return exception.hashCode();
        }

        @Override
        public final String toString() {
            return "Failure(exception=" + exception + ")";
        }
    }
}
