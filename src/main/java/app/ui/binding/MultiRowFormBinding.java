/*
 * Holds the views of a scrolling form: two rows and a panel, two buttons, a container, six
 * EditText fields, three autocomplete dropdowns, a RecyclerView and a nested loading holder. Every
 * view comes in through a single constructor that copies each argument into the final field of the
 * same name. There is no lookup, validation or listener setup here. getRoot returns the
 * NestedScrollView at the top.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import androidx.viewbinding.ViewBinding;

public final class MultiRowFormBinding implements ViewBinding {

    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final LinearLayoutCompat rowA;

    @NonNull
    public final LinearLayoutCompat rowB;

    @NonNull
    public final LinearLayout panel;

    @NonNull
    public final MaterialButton buttonA;

    @NonNull
    public final MaterialButton buttonB;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final EditText editA;

    /**
     * dropdownA directly follows editA, so positional arguments must run: editA, dropdownA, editB
     * through editE, dropdownB, editF.
     */
    @NonNull
    public final MaterialAutoCompleteTextView dropdownA;

    @NonNull
    public final EditText editB;

    @NonNull
    public final EditText editC;

    @NonNull
    public final EditText editD;

    @NonNull
    public final EditText editE;

    @NonNull
    public final MaterialAutoCompleteTextView dropdownB;

    @NonNull
    public final EditText editF;

    /**
     * This is a holder for an included layout rather than a view, and its own fields give access
     * to the included views.
     */
    @NonNull
    public final LoadingContainerBinding loadingInclude;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * dropdownC is the last parameter, after recyclerView, apart from the other two dropdowns.
     */
    @NonNull
    public final MaterialAutoCompleteTextView dropdownC;

    /**
     * The eighteen parameters include runs of EditText and MaterialButton, so swapped arguments of
     * the same type compile and only misbehave at run time. Each value is stored unchecked, and
     * the final fields keep it fixed afterwards.
     */
    public MultiRowFormBinding(@NonNull NestedScrollView root,
                                @NonNull LinearLayoutCompat rowA,
                                @NonNull LinearLayoutCompat rowB,
                                @NonNull LinearLayout panel,
                                @NonNull MaterialButton buttonA,
                                @NonNull MaterialButton buttonB,
                                @NonNull ConstraintLayout container,
                                @NonNull EditText editA,
                                @NonNull MaterialAutoCompleteTextView dropdownA,
                                @NonNull EditText editB,
                                @NonNull EditText editC,
                                @NonNull EditText editD,
                                @NonNull EditText editE,
                                @NonNull MaterialAutoCompleteTextView dropdownB,
                                @NonNull EditText editF,
                                @NonNull LoadingContainerBinding loadingInclude,
                                @NonNull RecyclerView recyclerView,
                                @NonNull MaterialAutoCompleteTextView dropdownC) {
        this.root = root;
        this.rowA = rowA;
        this.rowB = rowB;
        this.panel = panel;
        this.buttonA = buttonA;
        this.buttonB = buttonB;
        this.container = container;
        this.editA = editA;
        this.dropdownA = dropdownA;
        this.editB = editB;
        this.editC = editC;
        this.editD = editD;
        this.editE = editE;
        this.dropdownB = dropdownB;
        this.editF = editF;
        this.loadingInclude = loadingInclude;
        this.recyclerView = recyclerView;
        this.dropdownC = dropdownC;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
