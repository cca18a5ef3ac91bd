/*
 * Suspend block that fills the view model's certificateTypes with two fixed search options. create
 * builds a fresh instance bound to the same view model, invoke runs it at once, and invokeSuspend
 * completes in a single step without suspending, so no state is kept between resumptions.
 */
package app.talrivo;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import kotlin.Unit;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel;

// Coroutine publishing the certificate search types
public final class LoadAppliesTypesCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final TalriVoViewModel model;
    public LoadAppliesTypesCoroutine(TalriVoViewModel viewModel, kotlin.coroutines.Continuation<? super LoadAppliesTypesCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.model = viewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        // Each launch gets its own instance, and only the view model reference carries over.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LoadAppliesTypesCoroutine(model, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LoadAppliesTypesCoroutine) (Object) create(coroutineScope, (kotlin.coroutines.Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure; otherwise the value is ignored.
        ResultKt.throwOnFailure(obj);

        // The ids "01" and "02" are what PaymentResultHandler reads back from
        // selectedCertificateType, and it falls back to "01" when nothing is selected.
        this.model.certificateTypes.setValue(CollectionsKt.listOf(new ItemSpinner[]{new ItemSpinner("01", "Número de partida"),
                new ItemSpinner("02", "Tomo/Folio")}));

        return Unit.INSTANCE;
    }
}
