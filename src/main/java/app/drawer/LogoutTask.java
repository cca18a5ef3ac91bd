/*
 * Runs as a state machine keyed on label. invoke builds a fresh instance through create and starts
 * invokeSuspend. Step 0 turns loading on and calls logout. If logout suspends, the runtime
 * re-enters invokeSuspend with label 1 and logout's result. Both paths then clear loading and
 * raise logoutState.
 */
package app.drawer;

import app.core.di.LoginRepositoryKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pe.gob.jalvavel.appandroid.ui.home.HomeViewModel;

/**
 * The drawer's log out: closes the session on the server and here (whatever the server answers),
 * then signals logoutState, on which HomeActivity returns to the login screen.
 */
@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.home.HomeViewModel$logout$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class LogoutTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeViewModel viewModel;
    // Resume point: 0 before the logout call, 1 once it has been started.
    public int label;

    public LogoutTask(HomeViewModel viewModel, Continuation<? super LogoutTask> continuation) {
        // Arity 2 matches the two parameters of Function2.
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Copies only viewModel, so each invoke starts from label 0 on a new instance.
        return (Continuation<Unit>) (Continuation) new LogoutTask(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // Rethrows if the coroutine was started with a failure.
                ResultKt.throwOnFailure(result);
                viewModel.loading.setValue(Boolean.TRUE);
                label = 1;
                // A COROUTINE_SUSPENDED answer returns control to the runtime; otherwise the
                // result is already here and the code falls through.
                result = LoginRepositoryKt.logout(viewModel.repository, this);
                if (result == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // If logout failed, its exception is thrown here, so loading stays TRUE and
                // logoutState is never set.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // logout's Result is discarded. endSession has already run inside logout, so the local
        // session is gone whatever the server answered.
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.logoutState.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((LogoutTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
