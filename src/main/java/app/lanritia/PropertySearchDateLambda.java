/*
 * Recomputes the issue date and the validate button each time it is invoked with a non-null
 * character sequence, which it otherwise ignores. It reads the date field's current text and
 * stores it in the shared dateHolder. A non-empty value is rewritten from day/month/year to
 * year-month-day with dashes. It then calls the fragment's companion updateValidateButton with the
 * document type tag, the document number length and that date. PropertySearchTextLambda holds the
 * same dateHolder, so the value written here is the one it passes on later.
 */
package app.lanritia;

import android.text.Editable;
import android.widget.EditText;

import pe.gob.jalvavel.appandroid.databinding.FragmentPropertySearchBinding;

import kotlin.jvm.functions.Function1;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import pe.gob.jalvavel.appandroid.ui.services.property.propertysearch.PropertySearchFragment;

import kotlin.Unit;
public final class PropertySearchDateLambda extends Lambda<Unit> implements Function1<Object, Unit> {

    /**
     * Shared with PropertySearchTextLambda; after a run that completes it holds an empty string or
     * a yyyy-MM-dd value.
     */
    public final Ref.ObjectRef<String> dateHolder;

    public final FragmentPropertySearchBinding binding;

    public final PropertySearchFragment fragment;

    public PropertySearchDateLambda(Ref.ObjectRef<String> dateHolder, FragmentPropertySearchBinding formDialogBinding, PropertySearchFragment propertySearchFragment) {

        super(1);

        this.dateHolder = dateHolder;

        this.binding = formDialogBinding;

        this.fragment = propertySearchFragment;

    }

    @Override
    public final Unit invoke(Object obj) {

        Intrinsics.checkNotNullParameter((CharSequence) obj, "it");

        FragmentPropertySearchBinding formDialogBinding = this.binding;

        EditText editText = formDialogBinding.tilIssueDate.getEditText();

        Editable text = editText != null ? editText.getText() : null;

        Ref.ObjectRef<String> dateHolder = this.dateHolder;

        dateHolder.element = String.valueOf(text);

        // Converts the entered date from dd/MM/yyyy to yyyy-MM-dd.
        if (((CharSequence) this.dateHolder.element).length() > 0) {

            String str = (String) this.dateHolder.element;

            PropertySearchFragment propertySearchFragment = this.fragment;

            propertySearchFragment.getClass();

            DateTimeFormatter formatoOriginal = DateTimeFormatter.ofPattern("dd/MM/yyyy");

            DateTimeFormatter formatoDeseado = DateTimeFormatter.ofPattern("yyyy-MM-dd");

            // LocalDate.parse throws DateTimeParseException when the text does not match
            // dd/MM/yyyy, such as a partly typed value with a two-digit year. The exception then
            // propagates, so neither dateHolder nor the button is updated.
            String fechaFormateada = LocalDate.parse(str, formatoOriginal).format(formatoDeseado);

            Intrinsics.checkNotNullExpressionValue(fechaFormateada, "fechaFormateada");

            this.dateHolder.element = fechaFormateada;

        }

        // The document type comes from the dropdown's tag, which must be set before this runs,
        // since toString() on a null tag throws.
        String tag = formDialogBinding.autoCompleteDocumentType.getTag().toString();

        EditText editText2 = formDialogBinding.tilDocumentNumber.getEditText();

        PropertySearchFragment.Companion.updateValidateButton(this.fragment, tag, String.valueOf(editText2 != null ? editText2.getText() : null).length(), (String) this.dateHolder.element);

        return Unit.INSTANCE;

    }

}
