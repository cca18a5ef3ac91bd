package app.certificate.legalperson;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * This is the coroutine body of the view model's getAppliesTypes. It has no suspension points, so
 * it runs to completion in one step.
 */
@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.services.certificate.legalperson.certificadovigenciapoderpj.CertificadoVigenciaPoderPJViewModel$getAppliesTypes$1", f = "CertificadoVigenciaPoderPJViewModel.kt", l = {}, m = "invokeSuspend")
public final class AppliesTypesContinuation extends f8.g_2 implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final CertificadoVigenciaPoderPJViewModel viewModel;

    public AppliesTypesContinuation(CertificadoVigenciaPoderPJViewModel certificadoVigenciaPoderPJViewModel, Continuation<? super AppliesTypesContinuation> continuation) {
        super(continuation);
        this.viewModel = certificadoVigenciaPoderPJViewModel;
    }

    // Each launch gets a fresh instance bound to the same view model.
    @Override
    public final Continuation<Unit> c(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AppliesTypesContinuation(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // invoke builds a new instance through c and runs its body at once.
        return ((AppliesTypesContinuation) (Object) c(coroutineScope, continuation)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        za.e0_2.V(obj);
        // The fixed three-item list replaces any earlier value. The codes are zero-padded strings,
        // so compare them as strings, not numbers.
        this.viewModel.certificateTypes.setValue(za.e0_2.H(new ItemSpinner[]{new ItemSpinner("00", "Número de partida"), new ItemSpinner("01", "Ficha"),
                new ItemSpinner("02", "Tomo/Folio")}));
        return Unit.INSTANCE;
    }
}
