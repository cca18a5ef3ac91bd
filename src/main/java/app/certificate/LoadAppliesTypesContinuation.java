/*
 * Coroutine body that replaces the view model's certificateTypes value with a fixed list of three
 * search options, each a code paired with a label. create builds a fresh instance bound to the
 * same view model. invoke calls create and then invokeSuspend with Unit, so every launch runs on
 * its own object. The body never suspends and finishes in a single step.
 */
package app.certificate;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel;

/** Publishes the available search types to the view model. */
@DebugMetadata(
        c = "pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciaorganodirectivo.CertificadoVigenciaOrganoDirectivoViewModel$getAppliesTypes$1",
        f = "CertificadoVigenciaOrganoDirectivoViewModel.kt",
        l = {},
        m = "invokeSuspend"
)
public final class LoadAppliesTypesContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    // View model whose certificateTypes holder receives the option list.
    public final CertificadoVigenciaOrganoDirectivoViewModel model;

    public LoadAppliesTypesContinuation(CertificadoVigenciaOrganoDirectivoViewModel model,
            Continuation<? super LoadAppliesTypesContinuation> completion) {
        // Arity 2 matches Function2: the scope argument and the continuation.
        super(2, (kotlin.coroutines.Continuation) completion);
        this.model = model;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new LoadAppliesTypesContinuation(model, (Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // If the coroutine resumed with a failure, this rethrows it before the view model is
        // touched.
        ResultKt.throwOnFailure(result);

        // A new list is built on each run, so every run publishes a fresh value, always in the
        // same order.
        model.certificateTypes.setValue(CollectionsKt.listOf(new ItemSpinner[]{
                new ItemSpinner("00", "Número de partida"),
                new ItemSpinner("01", "Ficha"),
                new ItemSpinner("02", "Tomo/Folio")
        }));

        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Starts the body with Unit as its resume value, since no earlier result exists.
        return ((LoadAppliesTypesContinuation) (Object) create(value, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }
}
