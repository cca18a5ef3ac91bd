/*
 * Runs the transactions activity's one-time setup once its context becomes available. The
 * activity's generated component is cast to TransactionsReadyCallback and its onReady is called.
 */
package app.transactions;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pe.gob.jalvavel.appandroid.ui.transactions.Hilt_TransactionsActivity;
import pe.gob.jalvavel.appandroid.ui.transactions.TransactionsActivity;

public final class TransactionsActivityListener implements OnContextAvailableListener {
   public final Hilt_TransactionsActivity activity;

   public TransactionsActivityListener(final Hilt_TransactionsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Injection runs only once per activity
      if (!this.activity.injected) {
         // The flag is raised before onReady is called, so a later context callback on the same
         // activity skips the work.
         this.activity.injected = true;
         TransactionsReadyCallback callback = (TransactionsReadyCallback) this.activity.generatedComponent();
         TransactionsActivity transactionsActivity = (TransactionsActivity) this.activity;
         callback.onReady();
      }

   }
}
