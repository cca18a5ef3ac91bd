package onboarding;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pe.gob.jalvavel.appandroid.ui.welcome.onboarding.OnBoardingViewModel;

/**
 * The onboarding's skip step: stores that the onboarding was seen, so the splash goes straight to
 * pre-sign-in from then on, and signals the screen through the view model's flag. This body never
 * suspends.
 */
@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.welcome.onboarding.OnBoardingViewModel$skip$1", f = "OnBoardingViewModel.kt", l = {}, m = "invokeSuspend")
public final class OnBoardingSuspendLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /** The stored flag's key; startup.loadNavigation reads it. */
    public static final String KEY_ONBOARDING_SEEN = "onboarding_seen";

    public final OnBoardingViewModel viewModel;

    public OnBoardingSuspendLambda(OnBoardingViewModel viewModel, Continuation<? super OnBoardingSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OnBoardingSuspendLambda(viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        viewModel.getRepository().source.preferences.edit().putBoolean(KEY_ONBOARDING_SEEN, true).apply();
        viewModel.getFlag().setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((OnBoardingSuspendLambda) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
