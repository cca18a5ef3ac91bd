/*
 * Fills the view model's certificateTypes holder with a fixed list of three spinner choices. It
 * runs as a Kotlin suspend lambda: invoke builds a fresh instance through create and then runs
 * invokeSuspend once. That body has no suspension point, so it completes in that single call and
 * returns Unit.
 */
package app.certificate.vigencia;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaViewModel;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificatevigenciapoderpersjur.CertificadoVigenciaPoderPersJuridicaViewModel$getAppliesTypes$1", f = "CertificadoVigenciaPoderPersJuridicaViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppliesTypesLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // View model whose certificateTypes value is replaced each time this body runs.
    public final CertificadoVigenciaPoderPersJuridicaViewModel viewModel;

    public AppliesTypesLoader(CertificadoVigenciaPoderPersJuridicaViewModel certificadoVigenciaPoderPersJuridicaViewModel, Continuation<? super AppliesTypesLoader> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.viewModel = certificadoVigenciaPoderPersJuridicaViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppliesTypesLoader(this.viewModel, (Continuation<? super AppliesTypesLoader>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the failure if the continuation was resumed with one; on a normal start the
        // result is Unit.
        ResultKt.throwOnFailure(result);
        // Codes "00", "01" and "02" are paired with their labels, and the list keeps them in that
        // order.
        this.viewModel.certificateTypes.setValue(CollectionsKt.listOf(new ItemSpinner[]{new ItemSpinner("00", "Número de partida"), new ItemSpinner("01", "Ficha"), new ItemSpinner("02", "Tomo/Folio")}));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((AppliesTypesLoader) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
