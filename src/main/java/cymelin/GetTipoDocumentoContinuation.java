/*
 * Coroutine body that fills the view model's document-type event with the fixed
 * SpinnerCatalog.documentTypes list. invoke builds a fresh instance through create, bound to the
 * same view model and the given continuation, then runs invokeSuspend. invokeSuspend rethrows a
 * failed resume result; otherwise it sets the value at once without suspending and returns Unit.
 */
package cymelin;

import catalog.SpinnerCatalog;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.input.SingleLiveEvent;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddViewModel;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.alerta.mandatos.add.CymeLinAddViewModel$getTipoDocumento$1", f = "CymeLinAddViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetTipoDocumentoContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CymeLinAddViewModel viewModel;

    public GetTipoDocumentoContinuation(CymeLinAddViewModel cymeLinAddViewModel, Continuation<? super GetTipoDocumentoContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = cymeLinAddViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each launch gets its own state object bound to the new continuation, rather than reusing
        // this instance.
        return (Continuation<Unit>) (Continuation) new GetTipoDocumentoContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the value passed in carries a failure from the previous step, that exception is
        // rethrown here, and the event is left unchanged.
        ResultKt.throwOnFailure(obj);
        SingleLiveEvent<List<ItemSpinner>> documentTypes = this.viewModel.getDocumentTypes();
        List<ItemSpinner> defaults = SpinnerCatalog.documentTypes;
        documentTypes.setValue(SpinnerCatalog.documentTypes);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((GetTipoDocumentoContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
