/*
 * Holds the views of a scrolling form: two rows and a panel, two buttons, a container, seven
 * EditText fields, three autocomplete dropdowns, a RecyclerView and a nested loading holder. Every
 * view arrives already resolved through one long constructor, which stores each argument in the
 * field of the same name. Nothing is looked up or checked here. getRoot returns the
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

public final class ExtendedFormBinding implements ViewBinding {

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

    @NonNull
    public final EditText editB;

    /**
     * The dropdowns sit between the edit fields in parameter order, so positional arguments must
     * follow this order: editA, editB, dropdownA, editC through editF, dropdownB, editG.
     */
    @NonNull
    public final MaterialAutoCompleteTextView dropdownA;

    @NonNull
    public final EditText editC;

    @NonNull
    public final EditText editD;

    @NonNull
    public final EditText editE;

    @NonNull
    public final EditText editF;

    @NonNull
    public final MaterialAutoCompleteTextView dropdownB;

    @NonNull
    public final EditText editG;

    /**
     * This is a holder for an included layout rather than a view, and its own fields give access
     * to the included views.
     */
    @NonNull
    public final LoadingContainerBinding loadingInclude;

    /**
     * Only the view is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * dropdownC is the last constructor parameter, after recyclerView, rather than grouped with
     * the other dropdowns.
     */
    @NonNull
    public final MaterialAutoCompleteTextView dropdownC;

    /**
     * The nineteen parameters include several of the same type, so the compiler cannot catch two
     * EditText or two MaterialButton arguments passed in swapped order. Each argument is stored
     * without any check, and the fields are final, so the set of views is fixed once construction
     * ends.
     */
    public ExtendedFormBinding(@NonNull NestedScrollView root,
                                  @NonNull LinearLayoutCompat rowA,
                                  @NonNull LinearLayoutCompat rowB,
                                  @NonNull LinearLayout panel,
                                  @NonNull MaterialButton buttonA,
                                  @NonNull MaterialButton buttonB,
                                  @NonNull ConstraintLayout container,
                                  @NonNull EditText editA,
                                  @NonNull EditText editB,
                                  @NonNull MaterialAutoCompleteTextView dropdownA,
                                  @NonNull EditText editC,
                                  @NonNull EditText editD,
                                  @NonNull EditText editE,
                                  @NonNull EditText editF,
                                  @NonNull MaterialAutoCompleteTextView dropdownB,
                                  @NonNull EditText editG,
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
        this.editB = editB;
        this.dropdownA = dropdownA;
        this.editC = editC;
        this.editD = editD;
        this.editE = editE;
        this.editF = editF;
        this.dropdownB = dropdownB;
        this.editG = editG;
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
