/*
 * Coroutine body that fills the view model's certificateTypes with a fixed list of three spinner
 * choices: "00" Número de partida, "01" Ficha and "02" Tomo/Folio. create builds a fresh instance
 * bound to the same view model, and invokeSuspend does all its work in one step with no suspension
 * point, so the list is set as soon as the coroutine starts.
 */
package app.certificate.legalperson;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel$getAppliesTypes$1", f = "CertificadoVigenciaPoderPJViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppliesTypesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final CertificadoVigenciaPoderPJViewModel viewModel;

    public AppliesTypesContinuation(CertificadoVigenciaPoderPJViewModel certificadoVigenciaPoderPJViewModel, Continuation<? super AppliesTypesContinuation> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = certificadoVigenciaPoderPJViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start of the coroutine needs its own instance, so the view model reference is
        // carried into a new one rather than reusing this object.
        return (Continuation<Unit>) (Continuation) new AppliesTypesContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke builds a new instance through create and runs its body at once.
        return ((AppliesTypesContinuation) (Object) create(coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any state changes.
        ResultKt.throwOnFailure(obj);
        // setValue replaces any earlier list with this one, keeping the order given here.
        this.viewModel.certificateTypes.setValue(CollectionsKt.listOf(new ItemSpinner[]{new ItemSpinner("00", "Número de partida"), new ItemSpinner("01", "Ficha"),
                new ItemSpinner("02", "Tomo/Folio")}));
        return Unit.INSTANCE;
    }
}
