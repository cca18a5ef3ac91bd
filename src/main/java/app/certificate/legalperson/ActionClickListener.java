/*
 * Adapts a Kotlin zero-argument function to an Android click listener, so a click on the view runs
 * the stored action. The integer given at construction chooses the switch case in onClick, and
 * both cases invoke the same target.
 */
package app.certificate.legalperson;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * A value of 0 takes the first case and any other value takes the default case.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 target;

    public ActionClickListener(kotlin.jvm.functions.Function0 action, int i) {
        this.variant = i;
        this.target = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                kotlin.jvm.functions.Function0 function0 = this.target;
                // A null target throws a NullPointerException at click time, not when the listener
                // is built.
                Intrinsics.checkNotNullParameter(function0, "$deleteFuntion");
                function0.invoke();
                return;
            default:
                kotlin.jvm.functions.Function0 function02 = this.target;
                Intrinsics.checkNotNullParameter(function02, "$deleteFuntion");
                function02.invoke();
                return;
        }
    }
}
