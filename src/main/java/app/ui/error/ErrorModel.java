/*
 * Holds an immutable pair of an error type and an optional message. Equality, hashing and text
 * output are all built from both fields.
 */
package app.ui.error;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorModel {
   public final ErrorType type;
   public final String message;

   public ErrorModel(ErrorType type, String message) {
      super();
      this.type = type;
      this.message = message;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ErrorModel)) {
         return false;
      } else {
         ErrorModel otherModel = (ErrorModel) other;
         // The types are compared by reference.
         if (this.type != otherModel.type) {
            return false;
         } else {
            // Intrinsics.areEqual counts two null messages as equal and a null against a non-null
            // message as unequal.
            return Intrinsics.areEqual(this.message, otherModel.message);
         }
      }
   }

   @Override
   public final int hashCode() {
      // The type must be non-null, or hashCode throws NullPointerException.
      int typeHash = this.type.hashCode();
      String message = this.message;
      int messageHash;
      if (message == null) {
         messageHash = 0;
      } else {
         messageHash = message.hashCode();
      }

      // Example: with a null message the result is typeHash * 31. Two models with the same type
      // and null messages therefore hash alike, which agrees with equals.
      return typeHash * 31 + messageHash;
   }

   @Override
   public final String toString() {
      // A null message prints as the text null, for example ErrorModel(type=…, message=null).
      StringBuilder builder = new StringBuilder("ErrorModel(type=");
      builder.append(this.type);
      builder.append(", message=");
      return builder.append(this.message).append(")").toString();
   }
}
