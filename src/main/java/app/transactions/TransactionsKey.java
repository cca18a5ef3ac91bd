package app.transactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.transactions.TransactionsActivity.Section;

import util.LaunchScreen.Dismissible;

/**
 * Never dismissible; equality and hash depend only on the function delegate, Section.DEFAULT.
 */
public final class TransactionsKey implements Dismissible, FunctionAdapter {
   @Override
   public final Function0 getFunctionDelegate() {
      return Section.DEFAULT;
   }

   @Override
   public final boolean isDismissible() {
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to objects that are both Dismissible and FunctionAdapter with the same
      // delegate; null gives false.
      boolean isDismissible = other instanceof Dismissible;
      boolean sameDelegate = false;
      boolean result = sameDelegate;
      if (isDismissible) {
         result = sameDelegate;
         if (other instanceof FunctionAdapter) {
            sameDelegate = Intrinsics.areEqual(Section.DEFAULT, ((FunctionAdapter) other).getFunctionDelegate());
            result = sameDelegate;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.getFunctionDelegate().hashCode();
   }
}
