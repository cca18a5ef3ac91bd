/*
 * Coroutine body that publishes the current value of UserPreferences.tipoDocumento into the view
 * model's document-types live data and completes without suspending. create copies the lambda for
 * a new continuation, and invoke runs that copy at once with Unit as the result.
 */
package app.ui.click;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel;

import app.preferences.UserPreferences;

/* compiled from: AlertaAccountDetailViewModel.kt */
@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailViewModel$getTipoDocumento$1", f = "AlertaAccountDetailViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTipoDocumentoSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final AlertaAccountDetailViewModel viewModel;

    public GetTipoDocumentoSuspend(AlertaAccountDetailViewModel v, Continuation<? super GetTipoDocumentoSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = v;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetTipoDocumentoSuspend(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((GetTipoDocumentoSuspend) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the live data is touched.
        ResultKt.throwOnFailure(result);
        // The static value is published as it is. If it is null, observers receive null, and
        // DocumentTypeListObserver's null check would then throw. setValue must run on the main
        // thread.
        this.viewModel.getDocumentTypes().setValue(UserPreferences.tipoDocumento);
        return Unit.INSTANCE;
    }
}
