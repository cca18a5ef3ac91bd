/*
 * Loads a new list into the register area field. It clears both the area field and the participant
 * search field, then gives the area field an ArrayAdapter over the items and a
 * SpinnerItemClickListener.
 */
package app.search.zone;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.services.SpinnerItemClickListener;
import pe.gob.jalvavel.appandroid.databinding.FragmentSelectedRegisterZoneBinding;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class ZoneListAdapterHandler extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final ZoneSelectedFragment fragment;

    public ZoneListAdapterHandler(ZoneSelectedFragment zoneSelectedFragment) {
        super(1);
        this.fragment = zoneSelectedFragment;
    }

    @Override
    public final Unit invoke(List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        FragmentSelectedRegisterZoneBinding binding2 = fragment.getBinding();
        MaterialAutoCompleteTextView services2 = binding2.etRegisterArea;
        // Fails fast if the binding yields a null register area view.
        Intrinsics.checkNotNullExpressionValue(services2, "");
        EditTextUtilsKt.clear(services2);
        // The participant search field is cleared too, so a new area list never leaves an earlier
        // participant entry in place.
        MaterialAutoCompleteTextView services = binding2.etParticipantSearch;
        Intrinsics.checkNotNullExpressionValue(services, "etParticipantSearch");
        EditTextUtilsKt.clear(services);

        // Each row's tv_title shows the item's toString; an empty list leaves the dropdown with no
        // choices.
        services2.setAdapter(new ArrayAdapter<>(
                fragment.requireContext(),
                R.layout.layout_simple_spinner_item,
                R.id.tv_title,
                it));
        // The listener receives the fragment, the area field, the whole binding and the literal 1,
        // all passed through unchanged.
        services2.setOnItemClickListener(new SpinnerItemClickListener(fragment, services2, binding2, 1));

        return Unit.INSTANCE;
    }
}
