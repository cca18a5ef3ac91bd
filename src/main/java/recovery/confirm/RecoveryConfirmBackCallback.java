/*
 * Body of a back-press callback for the recovery confirmation screen, which receives the
 * OnBackPressedCallback itself as its argument.
 */
package recovery.confirm;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.recovery.confirm.RecoveryConfirmFragment;

public final class RecoveryConfirmBackCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RecoveryConfirmFragment fragment;

    public RecoveryConfirmBackCallback(RecoveryConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // On back press, returns to the send step instead of popping the stack.
    @Override
    public final Unit invoke(Object obj) {
        OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        // Navigates by action id with no arguments and no NavOptions, so the navigation graph's
        // settings for that action apply. The callback is not disabled here, so each back press
        // repeats this navigation.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_RecoveryConfirmFragment_to_RecoverySendFragment, null, null);
        return Unit.INSTANCE;
    }
}
