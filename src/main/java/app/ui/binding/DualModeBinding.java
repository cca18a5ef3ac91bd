/*
 * Holds two labels, two optional labels and a container taken from one of two layout shapes. The
 * shape is recorded in kind, which getRoot uses to pick the top view. The first constructor takes
 * a card group, uses its two buttons as the labels, and takes kind from the caller. The second
 * takes a constraint-layout group and sets kind to 2. labelC and labelD may be null in either
 * form.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class DualModeBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout container;

    @Nullable
    public final ViewGroup group;

    @Nullable
    public final TextView labelC;

    @Nullable
    public final TextView labelD;

    @NonNull
    public final TextView labelA;

    @NonNull
    public final TextView labelB;
    // 0 and 1: card layout rooted at group; 2: layout rooted at container.
    public final int kind;

    /**
     * MaterialButton is a TextView, so the two buttons fit labelA and labelB directly. With kind 0
     * or 1, getRoot returns this card; any other value makes it return container instead.
     */
    public DualModeBinding(@NonNull CardView group,
                            @NonNull MaterialButton loginOption,
                            @NonNull MaterialButton captchaOption,
                            @NonNull ConstraintLayout container,
                            @Nullable TextView labelC,
                            @Nullable TextView labelD,int kind) {

        this.kind = kind;
        this.group = group;
        this.labelA = loginOption;
        this.labelB = captchaOption;
        this.container = container;
        this.labelC = labelC;
        this.labelD = labelD;
    }
    /**
     * Here group is a ConstraintLayout, and fixing kind at 2 means getRoot never casts it to
     * CardView.
     */
    public DualModeBinding(@NonNull ConstraintLayout container,
                            @NonNull ConstraintLayout group,
                            @Nullable TextView labelC,
                            @Nullable TextView labelD,
                            @NonNull TextView labelA,
                            @NonNull TextView labelB
                            ) {
        this.kind = 2;
        this.group = group;
        this.labelA = labelA;
        this.labelB = labelB;
        this.container = container;
        this.labelC = labelC;
        this.labelD = labelD;
    }

    @Override
    @NonNull
    public View getRoot() {

        // Cases 0 and 1 cast group to CardView, which only holds when the first constructor built
        // the object. Kind 2 and any unknown value fall back to container.
        switch (kind){
            case 2:
                return this.container;
            case 1:
                return (CardView) this.group;
            case 0:
                return (CardView) this.group;
            default:
                return this.container;

        }
    }
}
