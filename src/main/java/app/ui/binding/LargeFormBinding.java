/*
 * Holds the views of a long scrolling form: three buttons, two inner containers, four text inputs,
 * three dropdowns, a radio group, two RecyclerViews, eleven TextInputLayout wrappers and a nested
 * loading holder. All twenty-eight views and holders arrive already resolved through the
 * constructor. It copies each into the final field of the same name and does no lookup or check.
 * Because every field is final, the set of views cannot change after construction. getRoot returns
 * the NestedScrollView root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

public final class LargeFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final MaterialButton buttonA;

    @NonNull
    public final MaterialButton buttonB;

    @NonNull
    public final MaterialButton buttonC;

    /**
     * containerA and containerB are both ConstraintLayouts passed side by side, so only argument
     * order tells them apart.
     */
    @NonNull
    public final ConstraintLayout containerA;

    @NonNull
    public final ConstraintLayout containerB;

    /**
     * dropdownA comes before the inputs, while dropdownB and dropdownC sit between inputC and
     * inputD. Positional arguments must follow this interleaving.
     */
    @NonNull
    public final MaterialAutoCompleteTextView dropdownA;

    @NonNull
    public final TextInputEditText inputA;

    @NonNull
    public final TextInputEditText inputB;

    @NonNull
    public final TextInputEditText inputC;

    @NonNull
    public final MaterialAutoCompleteTextView dropdownB;

    @NonNull
    public final MaterialAutoCompleteTextView dropdownC;

    @NonNull
    public final TextInputEditText inputD;

    /**
     * This is a holder for an included layout rather than a view, and its own fields reach the
     * included views.
     */
    @NonNull
    public final LoadingContainerBinding loadingInclude;

    /**
     * Only the group is held here; its individual radio buttons are not exposed as fields and must
     * be reached through the group.
     */
    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Both lists share one type, and this class sets no adapter or layout manager on either.
     */
    @NonNull
    public final RecyclerView recyclerA;

    @NonNull
    public final RecyclerView recyclerB;

    /**
     * Eleven TextInputLayout fields, layoutA through layoutK, follow in this order. They are the
     * last eleven constructor parameters in the same order, so a positional caller must list them
     * exactly so.
     */
    @NonNull
    public final TextInputLayout layoutA;

    @NonNull
    public final TextInputLayout layoutB;

    @NonNull
    public final TextInputLayout layoutC;

    @NonNull
    public final TextInputLayout layoutD;

    @NonNull
    public final TextInputLayout layoutE;

    @NonNull
    public final TextInputLayout layoutF;

    @NonNull
    public final TextInputLayout layoutG;

    @NonNull
    public final TextInputLayout layoutH;

    @NonNull
    public final TextInputLayout layoutI;

    @NonNull
    public final TextInputLayout layoutJ;

    @NonNull
    public final TextInputLayout layoutK;

    /**
     * With twenty-eight parameters and long runs of identical types, a wrong argument order
     * compiles silently. Each argument's position must match the matching field declaration above.
     */
    public LargeFormBinding(@NonNull NestedScrollView root,
                                  @NonNull MaterialButton buttonA,
                                  @NonNull MaterialButton buttonB,
                                  @NonNull MaterialButton buttonC,
                                  @NonNull ConstraintLayout containerA,
                                  @NonNull ConstraintLayout containerB,
                                  @NonNull MaterialAutoCompleteTextView dropdownA,
                                  @NonNull TextInputEditText inputA,
                                  @NonNull TextInputEditText inputB,
                                  @NonNull TextInputEditText inputC,
                                  @NonNull MaterialAutoCompleteTextView dropdownB,
                                  @NonNull MaterialAutoCompleteTextView dropdownC,
                                  @NonNull TextInputEditText inputD,
                                  @NonNull LoadingContainerBinding loadingInclude,
                                  @NonNull RadioGroup radioGroup,
                                  @NonNull RecyclerView recyclerA,
                                  @NonNull RecyclerView recyclerB,
                                  @NonNull TextInputLayout layoutA,
                                  @NonNull TextInputLayout layoutB,
                                  @NonNull TextInputLayout layoutC,
                                  @NonNull TextInputLayout layoutD,
                                  @NonNull TextInputLayout layoutE,
                                  @NonNull TextInputLayout layoutF,
                                  @NonNull TextInputLayout layoutG,
                                  @NonNull TextInputLayout layoutH,
                                  @NonNull TextInputLayout layoutI,
                                  @NonNull TextInputLayout layoutJ,
                                  @NonNull TextInputLayout layoutK) {
        this.root = root;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.buttonC = buttonC;
        this.containerA = containerA;
        this.containerB = containerB;
        this.dropdownA = dropdownA;
        this.inputA = inputA;
        this.inputB = inputB;
        this.inputC = inputC;
        this.dropdownB = dropdownB;
        this.dropdownC = dropdownC;
        this.inputD = inputD;
        this.loadingInclude = loadingInclude;
        this.radioGroup = radioGroup;
        this.recyclerA = recyclerA;
        this.recyclerB = recyclerB;
        this.layoutA = layoutA;
        this.layoutB = layoutB;
        this.layoutC = layoutC;
        this.layoutD = layoutD;
        this.layoutE = layoutE;
        this.layoutF = layoutF;
        this.layoutG = layoutG;
        this.layoutH = layoutH;
        this.layoutI = layoutI;
        this.layoutJ = layoutJ;
        this.layoutK = layoutK;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root passed first to the constructor is returned unchanged on every call.
        return root;
    }

}
