package app.certificate.legalperson;

import android.view.View;

/**
 * Forwards each click to target. The variant picks a switch branch, but every variant value, 0 or
 * not, ends in the same call on target.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int variant;
    public final j8.a_2 target;

    public ActionClickListener(j8.a_2 action, int i) {
        this.variant = i;
        this.target = action;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                j8.a_2 function0 = this.target;
                k8.i_2.f(function0, "$deleteFuntion");
                function0.d();
                return;
            default:
                j8.a_2 function02 = this.target;
                k8.i_2.f(function02, "$deleteFuntion");
                function02.d();
                return;
        }
    }
}
