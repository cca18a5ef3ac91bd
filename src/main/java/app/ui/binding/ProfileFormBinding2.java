/*
 * Holds final references to a scrollable profile form built from three plain EditText fields,
 * three auto-complete fields, two LinearLayoutCompat groups, a card, a RecyclerView, a button and
 * a nested loading-container binding. The root is a NestedScrollView, so the fields, the card and
 * the list scroll as one page.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ProfileFormBinding2 implements ViewBinding {
    public final NestedScrollView scrollView;
    public final MaterialAutoCompleteTextView autoCompleteView;
    public final MaterialAutoCompleteTextView autoCompleteView2;
    public final MaterialAutoCompleteTextView autoCompleteView3;
    public final MaterialButton button;
    public final CardView cardView;
    public final LoadingContainerBinding contentBinding;
    /**
     * Plain EditText rather than TextInputEditText; editText2 and editText3 are the same type.
     */
    public final EditText editText;
    public final EditText editText2;
    public final EditText editText3;
    /**
     * Assigned from the constructor's linearLayoutCompat parameter; linearLayout2 comes from
     * linearLayoutCompat2.
     */
    public final LinearLayoutCompat linearLayout;
    public final LinearLayoutCompat linearLayout2;
    public final RecyclerView recyclerView;

    /**
     * Thirteen positional arguments whose order differs from the fields: the two layouts come
     * right after scrollView, and the auto-complete views are split by the three EditText
     * parameters. Same-typed arguments (three EditText, three auto-complete views, two layouts)
     * can be swapped without a compile error.
     */
    public ProfileFormBinding2(NestedScrollView scrollView, LinearLayoutCompat linearLayoutCompat, LinearLayoutCompat linearLayoutCompat2, MaterialButton button, MaterialAutoCompleteTextView autoCompleteView, EditText editText, EditText editText2, EditText editText3, MaterialAutoCompleteTextView autoCompleteView2, MaterialAutoCompleteTextView autoCompleteView3, LoadingContainerBinding contentBinding, RecyclerView recyclerView, CardView cardView) {
        this.scrollView = scrollView;
        this.linearLayout = linearLayoutCompat;
        this.linearLayout2 = linearLayoutCompat2;
        this.button = button;
        this.autoCompleteView = autoCompleteView;
        this.editText = editText;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.autoCompleteView2 = autoCompleteView2;
        this.autoCompleteView3 = autoCompleteView3;
        this.contentBinding = contentBinding;
        this.recyclerView = recyclerView;
        this.cardView = cardView;
    }

    @Override
    public final View getRoot() {
        return this.scrollView;
    }
}
