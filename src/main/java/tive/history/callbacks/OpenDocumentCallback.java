package tive.history.callbacks;

import j8.Function1;

import k8.Intrinsics;
import k8.Lambda;

import n4.a_2;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryFragment;

import z7.Pair;
import z7.Unit;

public final class OpenDocumentCallback extends Lambda implements Function1 {
    public final TiveHistoryFragment fragment;

    public OpenDocumentCallback(TiveHistoryFragment tiveHistoryFragment) {
        super(1);
        this.fragment = tiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String text = (String)obj;
        Intrinsics.f(text, "it");
        int value = TiveHistoryFragment.INITIAL_VALUE;
        TiveHistoryFragment fragment = this.fragment;
        fragment.getClass();
        // The received string goes out under the key "image64" with this action id; the receiving
        // fragment must read that same key, or the hand-off breaks.
        a_2.l(fragment).l(R.id.action_go_to_tiveShowDocumentFragment_from_history_fragment, a_2.k((Pair[])new Pair[]{new Pair("image64", text)}), null);
        return Unit.INSTANCE;
    }
}
