/*
 * Holds final references to a status screen: a StatusInformation view, five nested
 * OptionItemBinding rows and a nested loading-container binding under a ConstraintLayout. The rows
 * are reached through their own bindings, and every reference is fixed by the constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import pe.gob.jalvavel.appandroid.core.custom.ui.requeststatus.status.StatusInformation;

public final class StatusBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LoadingContainerBinding contentBinding;
    /**
     * First of five OptionItemBinding rows; each row's views are reached through its binding, not
     * through fields here.
     */
    public final OptionItemBinding rowBinding;
    public final OptionItemBinding rowBinding2;
    public final OptionItemBinding rowBinding3;
    public final OptionItemBinding rowBinding4;
    public final OptionItemBinding rowBinding5;
    public final StatusInformation statusInformation;

    /**
     * contentBinding is fourth, between rowBinding2 and rowBinding3, unlike the field order. The
     * five rows share a type, so misordering them compiles and shows rows in the wrong slots.
     */
    public StatusBinding(ConstraintLayout rootView, OptionItemBinding rowBinding, OptionItemBinding rowBinding2, LoadingContainerBinding contentBinding, OptionItemBinding rowBinding3, OptionItemBinding rowBinding4, OptionItemBinding rowBinding5, StatusInformation statusInformation) {
        this.rootView = rootView;
        this.rowBinding = rowBinding;
        this.rowBinding2 = rowBinding2;
        this.contentBinding = contentBinding;
        this.rowBinding3 = rowBinding3;
        this.rowBinding4 = rowBinding4;
        this.rowBinding5 = rowBinding5;
        this.statusInformation = statusInformation;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
