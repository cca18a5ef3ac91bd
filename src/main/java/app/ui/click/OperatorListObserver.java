/*
 * Observer run when the operator list arrives. It resets the operator dropdown with that list,
 * configures the phone field, then restores the saved operator and phone number from the login
 * response held by the view model. The saved operator is looked up by id in the view model's
 * operators live data, not in the list passed in. When a match is found, it sets the dropdown
 * text, the dropdown's tag and the selected-operator live data.
 */
package app.ui.click;

import android.text.Editable;
import android.text.InputFilter;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import app.ui.binding.AlertaAccountDetailBinding;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import app.input.PlacaFocusListener;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.core.model.ItemSpinner;
import pe.gob.jalvavel.appandroid.data.alerta.modelservices.LoginResponse;
import pe.gob.jalvavel.appandroid.ui.alerta.account.AlertaAccountDetailFragment;

public final class OperatorListObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final AlertaAccountDetailFragment fragment;

    public OperatorListObserver(AlertaAccountDetailFragment v) {
        super(1);
        this.fragment = v;
    }

    @Override
    public final Unit invoke(Object obj) {
        List it = (List) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        AlertaAccountDetailFragment detailFragment = this.fragment;
        MaterialAutoCompleteTextView dropdown = ((AlertaAccountDetailBinding) detailFragment.getBinding()).actvOperadorTelefonico;
        Intrinsics.checkNotNullExpressionValue(dropdown, "");
        // The text is cleared before the new adapter is set, so no old name stays shown when no
        // saved operator matches later.
        dropdown.setText("");
        dropdown.setAdapter(new ArrayAdapter(detailFragment.requireContext(), R.layout.layout_simple_spinner_item, R.id.tv_title, it));
        dropdown.setOnItemClickListener(new ServiceItemClickListener(0, dropdown, detailFragment));
        // The login response is dereferenced below without a null check, so one must be present
        // before this list is published.
        LoginResponse profileData = detailFragment.getViewModel().getLoginResponse();
        AlertaAccountDetailBinding detailBinding = (AlertaAccountDetailBinding) detailFragment.getBinding();
        EditText editText = detailBinding.etNroCelular;
        Intrinsics.checkNotNullExpressionValue(editText, "etNroCelular");
        InputFilter[] filters = editText.getFilters();
        Intrinsics.checkNotNullExpressionValue(filters, "this.filters");
        // The existing filters are kept and two are appended: uppercase conversion and a
        // 9-character limit, so a tenth typed character is dropped.
        editText.setFilters((InputFilter[]) ArraysKt.plus((Object[]) filters, (Object[]) new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(9)}));
        editText.setOnFocusChangeListener(new PlacaFocusListener(editText, 2));
        List<ItemSpinner> operators = detailFragment.getViewModel().getOperators().getValue();
        ItemSpinner itemSpinner = null;
        if (operators != null) {
            Iterator iterator = operators.iterator();
            while (iterator.hasNext()) {
                ItemSpinner candidate = (ItemSpinner) iterator.next();
                // Intrinsics.areEqual handles nulls, so a null saved id matches only a candidate
                // whose id is also null. The first match ends the search.
                if (Intrinsics.areEqual(candidate.getId(), profileData.getOperatorId())) {
                    itemSpinner = candidate;
                    break;
                }
            }
        }
        ItemSpinner selectedOperator = itemSpinner;
        if (selectedOperator != null) {
            String name = selectedOperator.getName();
            // Passing false keeps the dropdown from filtering and popping up its list for the
            // restored name.
            detailBinding.actvOperadorTelefonico.setText(name, false);
            // The tag holds the operator id, for example "2", while the visible text holds its
            // name.
            detailBinding.actvOperadorTelefonico.setTag(selectedOperator.getId());
            detailFragment.getViewModel().getSelectedOperator().setValue(selectedOperator);
        }
        String phoneNumber = profileData.getPhoneNumber();
        // A null phone number gives a null Editable, and setText(null) empties the field instead
        // of keeping earlier text.
        Editable newEditable = phoneNumber != null ? Editable.Factory.getInstance().newEditable(phoneNumber) : null;
        editText.setText(newEditable);
        return Unit.INSTANCE;
    }
}
