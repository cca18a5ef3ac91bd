package tive.history.callbacks;

import j8.Function1;

import k8.Intrinsics;
import k8.Lambda;

import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest;
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryFragment;
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryViewModel;

import u4.b0_2;

import z7.Unit;

import app.coroutines.f_2;

public final class SearchQueryCallback extends Lambda implements Function1 {
    public final TiveHistoryFragment fragment;

    public SearchQueryCallback(TiveHistoryFragment tiveHistoryFragment) {
        super(1);
        this.fragment = tiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        IxmeRixRequest query = (IxmeRixRequest)obj;
        Intrinsics.f(query, "query");
        int value = TiveHistoryFragment.INITIAL_VALUE;
        // The view model is obtained through the fragment's delegate at click time, not held by
        // this callback.
        TiveHistoryViewModel model = (TiveHistoryViewModel)this.fragment.viewModel.getValue();
        model.getClass();
        // Every call launches a separate search coroutine; earlier searches are not cancelled
        // here.
        f_2.a(b0_2.C(model), null, new HistorySearchCoroutine(model, query, null), 3);
        return Unit.INSTANCE;
    }
}
