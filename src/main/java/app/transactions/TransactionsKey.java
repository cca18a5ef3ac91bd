package app.transactions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import pe.gob.jalvavel.appandroid.ui.transactions.TransactionsActivity.Section;

import androidx.navigation.ui.AppBarConfiguration;

/**
 * The transactions screen's fallback for navigating up: it never handles it. Equality and hash
 * depend only on the function delegate, Section.DEFAULT.
 */
public final class TransactionsKey implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
   @Override
   public final Function0 getFunctionDelegate() {
      return Section.DEFAULT;
   }

   @Override
   public final boolean onNavigateUp() {
      return false;
   }

   @Override
   public final boolean equals(Object other) {
      // Equal only to objects that are both OnNavigateUpListener and FunctionAdapter with the same
      // delegate; null gives false.
      boolean isDismissible = other instanceof AppBarConfiguration.OnNavigateUpListener;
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
