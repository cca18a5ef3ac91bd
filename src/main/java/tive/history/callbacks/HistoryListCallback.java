/*
 * Handles a new list for the history screen by building a fresh TiveHistoryAdapter from it and
 * installing that adapter on the fragment's RecyclerView. Item clicks on the new adapter start a
 * history search through SearchQueryCallback.
 */
package tive.history.callbacks;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tive.history.TiveHistoryAdapter;

import pe.gob.jalvavel.appandroid.databinding.FragmentIxmeRixHistoryBinding;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryFragment;

import kotlin.Unit;

public final class HistoryListCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TiveHistoryFragment fragment;

    public HistoryListCallback(TiveHistoryFragment tiveHistoryFragment) {
        super(1);
        this.fragment = tiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        // The argument must be a List; any other type throws ClassCastException.
        List lista = (List)obj;
        Intrinsics.checkNotNullParameter(lista, "it");
        TiveHistoryFragment fragment = this.fragment;
        fragment.getClass();
        // A new adapter is built on every call, replacing the previous one rather than updating
        // it.
        TiveHistoryAdapter tiveHistoryAdapter = new TiveHistoryAdapter(lista);
        FragmentIxmeRixHistoryBinding binding = fragment.getBinding();
        // Clicks on list items go to SearchQueryCallback, which launches the search coroutine in
        // the fragment's view model.
        tiveHistoryAdapter.onItemClick = new SearchQueryCallback(fragment);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(tiveHistoryAdapter);
        // A new vertical LinearLayoutManager is also set on each call.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        return Unit.INSTANCE;
    }
}
