package recovery.confirm;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.recovery.confirm.RecoveryConfirmFragment;

/**
 * Back-press callback. Its argument is the OnBackPressedCallback it is attached to, which must be
 * non-null and is used only for that check.
 */
public final class RecoveryConfirmBackCallback extends Lambda implements Function1 {
    public final RecoveryConfirmFragment fragment;

    public RecoveryConfirmBackCallback(RecoveryConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    // On back press, returns to the send step instead of popping the stack.
    @Override
    public final Object invoke(Object obj) {
        OnBackPressedCallback addCallback = (OnBackPressedCallback) obj;
        Intrinsics.checkNotNullParameter(addCallback, "$this$addCallback");
        n4.a_2.l(fragment).l(R.id.action_RecoveryConfirmFragment_to_RecoverySendFragment, null, null);
        return Unit.INSTANCE;
    }
}
