/*
 * Fills the user data section from a DocumentCE result. It makes userDataContainer visible,
 * disables the names field and both last-name fields, and writes the result's names, firstLastName
 * and secondLastName into them. It then relabels the validate button with the begin-search string
 * and clears the fragment's awaitingDocument flag.
 */
package app.lanritia;

import app.input.ViewUtils;

import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding;

import app.payment.DocumentCE;

import app.ui.edittext.EditTextUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import kotlin.Unit;
public final class PropertySearchDetailsLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    public final PropertySearchFragment fragment;

    public PropertySearchDetailsLambda(PropertySearchFragment fragment) {

        super(1);

        this.fragment = fragment;

    }

    @Override
    public final Unit invoke(Object obj) {

        DocumentCE response = (DocumentCE) obj;

        Intrinsics.checkNotNullParameter(response, "it");

        PropertySearchFragment propertySearchFragment = this.fragment;

        FragmentPropertySearchBinding binding = propertySearchFragment.getBinding();

        ConstraintLayout userDataContainer = binding.userDataContainer;

        Intrinsics.checkNotNullExpressionValue(userDataContainer, "userDataContainer");

        ViewUtils.show(userDataContainer);

        TextInputLayout enterYourNamesLayout = binding.tilNames;

        EditText it = enterYourNamesLayout.getEditText();

        // TextInputLayout.getEditText() returns null when the layout has no EditText child, so
        // each field is guarded before use.
        if (it != null) {

            EditTextUtilsKt.disable(it);

        }

        TextInputLayout enterYourSecondLastNameLayout = binding.tilFirstLastname;

        EditText it2 = enterYourSecondLastNameLayout.getEditText();

        if (it2 != null) {

            EditTextUtilsKt.disable(it2);

        }

        TextInputLayout textInputLayout = binding.tilSecondLastname;

        EditText it3 = textInputLayout.getEditText();

        if (it3 != null) {

            EditTextUtilsKt.disable(it3);

        }

        // The same three EditTexts are fetched again for writing; TextView.setText treats a null
        // value from the response as empty text.
        TextView alias = enterYourNamesLayout.getEditText();

        if (alias != null) {

            alias.setText(response.names);

        }

        TextView alias2 = enterYourSecondLastNameLayout.getEditText();

        if (alias2 != null) {

            // firstLastName fills the first last-name field and secondLastName the second,
            // matching the layouts disabled above.
            alias2.setText(response.firstLastName);

        }

        TextView alias3 = textInputLayout.getEditText();

        if (alias3 != null) {

            alias3.setText(response.secondLastName);

        }

        String string = propertySearchFragment.getString(R.string.action_begin_search);

        // Once the names are shown, the validate button carries the begin-search label instead of
        // its earlier text.
        binding.btnValidate.setText(string);

        // Cleared only after all fields are filled; PropertySearchResultLambda does the same for
        // DNI results.
        propertySearchFragment.awaitingDocument = false;

        return Unit.INSTANCE;

    }

}
