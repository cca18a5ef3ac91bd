/*
 * Starts a history search for the given IxmeRixRequest by launching HistorySearchCoroutine in the
 * view model's coroutine scope. HistoryListCallback installs it as the item-click handler of the
 * history list.
 */
package tive.history.callbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.data.tive.request.IxmeRixRequest;
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryFragment;
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;


public final class SearchQueryCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TiveHistoryFragment fragment;

    public SearchQueryCallback(TiveHistoryFragment tiveHistoryFragment) {
        super(1);
        this.fragment = tiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        IxmeRixRequest query = (IxmeRixRequest)obj;
        // A null query is rejected before any coroutine starts.
        Intrinsics.checkNotNullParameter(query, "query");
        TiveHistoryViewModel model = this.fragment.getViewModel();
        model.getClass();
        // The launch runs in viewModelScope with default start, so the search is cancelled when
        // the view model is cleared. invoke returns without waiting for it to finish.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new HistorySearchCoroutine(model, query).invoke(continuation));
        return Unit.INSTANCE;
    }
}
