/*
 * Holds two labels inside a group whose concrete layout type is chosen by kind, so getRoot can
 * return the group cast to that type. The constructor stores the group, both labels and kind as
 * given, without checking that kind matches the group.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class ViewSwitchBinding implements ViewBinding {

    @Nullable
    public final ViewGroup group;

    @NonNull
    public final TextView labelA;

    @NonNull
    public final TextView labelB;
    // 0: group is a LinearLayout; otherwise a ConstraintLayout.
    public final int kind;

    public ViewSwitchBinding(@NonNull ViewGroup group,
                           @NonNull TextView loginOption,
                           @NonNull TextView captchaOption,int kind) {

        this.kind = kind;
        this.group = group;
        this.labelA = loginOption;
        this.labelB = captchaOption;
    }

    @Override
    @NonNull
    public View getRoot() {

        // The cast must match the group actually passed. A ConstraintLayout with kind 0, or a
        // LinearLayout with any other kind, throws ClassCastException when getRoot is called.
        switch (kind){
            case 0:
                return (LinearLayout) this.group;
            default:
                return (ConstraintLayout) this.group;

        }
    }
}
