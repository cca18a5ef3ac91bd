/*
 * Opens the mandato detail screen for a clicked item, using the navigation controller of the
 * hosting mandato list fragment.
 */
package alerta;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.MandatoItemResponse;
import pe.gob.jalvavel.appandroid.ui.alerta.mandatos.list.CymeLinListFragment;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class NavigateToDetailHandler
        extends Lambda<Unit> implements Function1<Object, Unit> {

    public final CymeLinListFragment fragment;

    public NavigateToDetailHandler(CymeLinListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        MandatoItemResponse mandatoItemResponse = (MandatoItemResponse) value;
        Intrinsics.checkNotNullParameter(mandatoItemResponse, "it");
        // The item goes into the destination's arguments under the key "mandato", and no
        // navigation options are given; the fragment must be inside a NavHostFragment for
        // findNavController to succeed.
        NavHostFragment.findNavController(fragment).navigate(R.id.action_nav_alerta_mandato_list_to_cymeLinDetailFragment,
                BundleKt.bundleOf(new Pair[]{new Pair<>("mandato", mandatoItemResponse)}),
                null);
        return Unit.INSTANCE;
    }
}
