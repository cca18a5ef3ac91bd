/*
 * Takes a string and navigates from the history fragment to the show-document destination, handing
 * the string over as a navigation argument.
 */
package tive.history.callbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.tive.history.TiveHistoryFragment;

import kotlin.Pair;
import kotlin.Unit;

public final class OpenDocumentCallback extends Lambda<Unit> implements Function1<Object, Unit> {
    public final TiveHistoryFragment fragment;

    public OpenDocumentCallback(TiveHistoryFragment tiveHistoryFragment) {
        super(1);
        this.fragment = tiveHistoryFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(Object obj) {
        String text = (String)obj;
        // A null string fails here, before any navigation happens.
        Intrinsics.checkNotNullParameter(text, "it");
        TiveHistoryFragment fragment = this.fragment;
        fragment.getClass();
        // The string goes in the argument bundle under the key "image64", which the destination
        // reads back. Passing null applies no navigation options.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_go_to_tiveShowDocumentFragment_from_history_fragment, BundleKt.bundleOf(new Pair("image64", text)), null);
        return Unit.INSTANCE;
    }
}
