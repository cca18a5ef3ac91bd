/*
 * Coroutine body that fills the view model's operators live data with a fixed list of four entries
 * with ids "1" to "4", without any network or storage call. create builds a fresh copy for each
 * continuation, invoke runs that copy's invokeSuspend with Unit, and invokeSuspend does the work
 * without suspending.
 */
package app.ui.click;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel;

/* compiled from: AlertaAccountDetailViewModel.kt */
@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel$getOperadores$1", f = "AlertaAccountDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetOperatorsSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlertaAccountDetailViewModel viewModel;

    public GetOperatorsSuspend(AlertaAccountDetailViewModel v, Continuation<? super GetOperatorsSuspend> continuation) {
        // The arity of 2 matches the scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.viewModel = v;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetOperatorsSuspend(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((GetOperatorsSuspend) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any state changes.
        ResultKt.throwOnFailure(result);
        // LiveData.setValue requires the main thread, so this coroutine must run there. The list
        // order is the order the dropdown will show.
        this.viewModel.getOperators().setValue(CollectionsKt.listOf(new ItemSpinner[]{new ItemSpinner("1", "Claro"), new ItemSpinner("2", "Movistar"), new ItemSpinner("3", "Entel"), new ItemSpinner("4", "Bitel")}));
        return Unit.INSTANCE;
    }
}
