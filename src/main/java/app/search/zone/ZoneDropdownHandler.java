/*
 * Fills the participant search field with a new list of choices. It clears the field, attaches an
 * ArrayAdapter over the given items, then installs a SelectorItemClickListener bound to the
 * fragment.
 */
package app.search.zone;

import android.widget.ArrayAdapter;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import pe.gob.jalvavel.appandroid.databinding.FragmentSelectedRegisterZoneBinding;
import app.ui.click.SelectorItemClickListener;
import app.ui.edittext.EditTextUtilsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedFragment;

public final class ZoneDropdownHandler extends Lambda<Unit> implements Function1<List<?>, Unit> {

    public final ZoneSelectedFragment fragment;

    public ZoneDropdownHandler(ZoneSelectedFragment zoneSelectedFragment) {
        super(1);
        this.fragment = zoneSelectedFragment;
    }

    @Override
    public final Unit invoke(List<?> it) {
        Intrinsics.checkNotNullParameter(it, "it");

        final FragmentSelectedRegisterZoneBinding binding = fragment.getBinding();
        MaterialAutoCompleteTextView etOffices = binding.etParticipantSearch;

        // Fails fast if the binding yields a null participant search view.
        Intrinsics.checkNotNullExpressionValue(etOffices, "");

        // The field is cleared before the adapter is replaced, so no earlier entry stays in it
        // when the new choices arrive.
        EditTextUtilsKt.clear(etOffices);

        // ArrayAdapter fills each row's tv_title view with the toString of the matching item. The
        // list is used as given, so an empty list gives an empty dropdown.
        etOffices.setAdapter(new ArrayAdapter<>(
                fragment.requireContext(),
                R.layout.layout_simple_spinner_item,
                R.id.tv_title,
                it));

        // The listener is rebuilt with every new list; 11 and the field are passed through as they
        // stand.
        etOffices.setOnItemClickListener(new SelectorItemClickListener(11, etOffices, fragment));

        return Unit.INSTANCE;
    }
}
