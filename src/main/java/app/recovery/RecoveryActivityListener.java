/*
 * Runs dependency injection for the recovery activity once its context becomes available. The
 * generated component is cast to the injector type and asked to inject.
 */
package app.recovery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import pe.gob.jalvavel.appandroid.ui.recovery.Hilt_RecoveryActivity;
import pe.gob.jalvavel.appandroid.ui.recovery.RecoveryActivity;

public final class RecoveryActivityListener implements OnContextAvailableListener {
   public final Hilt_RecoveryActivity activity;

   public RecoveryActivityListener(final Hilt_RecoveryActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onContextAvailable(Context context) {
      // Injection runs only once per activity
      if (!this.activity.injected) {
         // The flag is raised before the injector call, so a second context callback skips the
         // work, and a failed injection is not retried.
         this.activity.injected = true;
         RecoveryActivity_GeneratedInjector injector = (RecoveryActivity_GeneratedInjector) this.activity.generatedComponent();
         RecoveryActivity recoveryActivity = (RecoveryActivity) this.activity;
         injector.injectRecoveryActivity();
      }

   }
}
