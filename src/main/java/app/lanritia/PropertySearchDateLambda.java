package app.lanritia;

import android.text.Editable;
import android.widget.EditText;

import app.ui.binding.FormDialogBinding;

import kotlin.jvm.functions.Function1;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import kotlin.Unit;
/**
 * Runs on date-field changes. It stores the date in dateHolder, which PropertySearchTextLambda
 * also reads, then re-evaluates search state.
 */
public final class PropertySearchDateLambda extends Lambda implements Function1 {

    public final Ref.Ref.ObjectRef<String> dateHolder;

    public final FormDialogBinding binding;

    public final PropertySearchFragment fragment;

    public PropertySearchDateLambda(Ref.Ref.ObjectRef<String> dateHolder, FormDialogBinding formDialogBinding, PropertySearchFragment propertySearchFragment) {

        super(1);

        this.dateHolder = dateHolder;

        this.binding = formDialogBinding;

        this.fragment = propertySearchFragment;

    }

    @Override
    public final Object invoke(Object obj) {

        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");

        FormDialogBinding formDialogBinding = this.binding;

        EditText editText = formDialogBinding.thirdLayout.getEditText();

        Editable text = editText != null ? editText.getText() : null;

        Ref.Ref.ObjectRef<String> dateHolder = this.dateHolder;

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

            Intrinsics.checkNotNullExpressionValue(fechaFormateada, "fechaFormateada");

            this.dateHolder.d = fechaFormateada;

        }

        // The dropdown must carry a tag, or toString throws on null.
        String tag = formDialogBinding.dropdown.getTag().toString();

        EditText editText2 = formDialogBinding.firstLayout.getEditText();

        // Only the first field's length is passed, not its text. The date goes in yyyy-MM-dd form
        // or empty.
        PropertySearchFragment.updateSearchState(this.fragment, tag, String.valueOf(editText2 != null ? editText2.getText() : null).length(), (String) this.dateHolder.d);

        return Unit.INSTANCE;

    }

}
