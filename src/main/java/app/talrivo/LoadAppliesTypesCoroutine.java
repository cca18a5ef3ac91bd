package app.talrivo;

import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel;

// Coroutine publishing the certificate search types
@f8.e_2(c = "pe.gob.jalvavel.appandroid.ui.services.certificate.propertyregister.talrivo.TalriVoViewModel$getAppliesTypes$1", f = "TalriVoViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadAppliesTypesCoroutine extends f8.g_2 implements j8.p_2 {
    public final TalriVoViewModel model;
    public LoadAppliesTypesCoroutine(TalriVoViewModel viewModel, d8.d_2<? super LoadAppliesTypesCoroutine> continuation) {
        super(continuation);
        this.model = viewModel;
    }

    // A new instance is made for every start, so separate runs share no state.
    @Override
    public final d8.d_2<z7.o_2> c(Object obj, d8.d_2<?> continuation) {
        return (d8.d_2<z7.o_2>) (d8.d_2) new LoadAppliesTypesCoroutine(model, (d8.d_2) continuation);
    }

    @Override
    public final Object r(Object coroutineScope, Object continuation) {
        return ((LoadAppliesTypesCoroutine) (Object) c((za.c0_2) coroutineScope, (d8.d_2) continuation)).l(z7.o_2.a);
    }

    // Publishes a fixed list of two search types: "01" for partida number and "02" for tomo/folio.
    // It never calls the network.
    @Override
    public final Object l(Object obj) {
        za.e0_2.V(obj);

        this.model.certificateTypes.j(za.e0_2.H(new ItemSpinner[]{new ItemSpinner("01", "Número de partida"),
                new ItemSpinner("02", "Tomo/Folio")}));

        return z7.o_2.a;
    }
}
