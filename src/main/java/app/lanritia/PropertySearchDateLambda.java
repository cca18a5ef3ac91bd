package app.lanritia;

import android.text.Editable;
import android.widget.EditText;

import app.ui.binding.FormDialogBinding;

import j8.l_2;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import k8.i_2;
import k8.k_2;
import k8.w_2;

import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import z7.o_2;

/**
 * Runs on date-field changes. It stores the date in dateHolder, which PropertySearchTextLambda
 * also reads, then re-evaluates search state.
 */
public final class PropertySearchDateLambda extends k_2 implements l_2 {


    public final w_2<String> dateHolder;

    public final FormDialogBinding binding;

    public final PropertySearchFragment fragment;



    public PropertySearchDateLambda(w_2<String> dateHolder, FormDialogBinding formDialogBinding, PropertySearchFragment propertySearchFragment) {

        super(1);

        this.dateHolder = dateHolder;

        this.binding = formDialogBinding;

        this.fragment = propertySearchFragment;

    }



    @Override
    public final Object x(Object obj) {

        i_2.f((CharSequence) obj, "it");

        FormDialogBinding formDialogBinding = this.binding;

        EditText editText = formDialogBinding.thirdLayout.getEditText();

        Editable text = editText != null ? editText.getText() : null;

        w_2<String> dateHolder = this.dateHolder;

        // The raw field text is stored first. Empty text skips conversion and stays "".
        dateHolder.d = String.valueOf(text);

        // Converts the entered date from dd/MM/yyyy to yyyy-MM-dd.
        if (((CharSequence) this.dateHolder.d).length() > 0) {

            String str = (String) this.dateHolder.d;

            PropertySearchFragment propertySearchFragment = this.fragment;

            int i = PropertySearchFragment.defaultPosition;

            propertySearchFragment.getClass();

            DateTimeFormatter formatoOriginal = DateTimeFormatter.ofPattern("dd/MM/yyyy");

            DateTimeFormatter formatoDeseado = DateTimeFormatter.ofPattern("yyyy-MM-dd");

            // Reorders day, month and four-digit year. Text that doesn't match dd/MM/yyyy makes
            // LocalDate.parse throw DateTimeParseException.
            String fechaFormateada = LocalDate.parse(str, formatoOriginal).format(formatoDeseado);

            i_2.e(fechaFormateada, "fechaFormateada");

            this.dateHolder.d = fechaFormateada;

        }

        // The dropdown must carry a tag, or toString throws on null.
        String tag = formDialogBinding.dropdown.getTag().toString();

        EditText editText2 = formDialogBinding.firstLayout.getEditText();

        // Only the first field's length is passed, not its text. The date goes in yyyy-MM-dd form
        // or empty.
        PropertySearchFragment.updateSearchState(this.fragment, tag, String.valueOf(editText2 != null ? editText2.getText() : null).length(), (String) this.dateHolder.d);

        return o_2.a;

    }

}
