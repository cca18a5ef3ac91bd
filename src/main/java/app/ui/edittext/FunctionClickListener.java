/*
 * Runs a stored no-argument function on each click. Kind 0 invokes it directly, while any other
 * kind first checks it for null and does nothing when it is absent.
 */
package app.ui.edittext;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class FunctionClickListener implements View.OnClickListener {

    public final int kind;
    public final Function0 action;

    public FunctionClickListener(Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                // With kind 0 a null action throws NullPointerException on click.
                this.action.invoke();
                break;
            default:
                if (this.action != null) {
                    this.action.invoke();
                }
        }
    }
}
