/*
 * Result hierarchy for UI state with two shapes: the shared EmptyResult instance, and ErrorResult,
 * which carries an error message and compares by value.
 */
package app.input;

import kotlin.jvm.internal.Intrinsics;

public abstract class UiResult {

    public static final class EmptyResult extends UiResult {
        /**
         * With no equals override, comparisons rely on identity with this single instance.
         */
        public static final EmptyResult instance = new EmptyResult();
    }

    public static final class ErrorResult extends UiResult {
        public final String error;

        public ErrorResult(String error) {
            this.error = error;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ErrorResult)) {
                return false;
            }
            ErrorResult result = (ErrorResult) other;
            return Intrinsics.areEqual(this.error, result.error);
        }

        @Override
        public final int hashCode() {
            // Dereferences error, so hashCode needs a non-null message, while equals accepts null
            // through Intrinsics.areEqual.
            return this.error.hashCode();
        }

        @Override
        public final String toString() {
            return "Ko(error=" + this.error + ")";
        }
    }
}
