/*
 * Passes a stored office result item to a one-argument route callback on each click. The kind-0
 * branch and the default branch make the same call, so the kind does not change the outcome.
 */
package app.ui.edittext;

import android.view.View;

import kotlin.jvm.functions.Function1;

import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem;

public final class RouteClickListener implements View.OnClickListener {

    public final int kind;
    public final Function1 onRoute;
    public final ListOfficeResultItem data;

    public RouteClickListener(Function1 onRoute, ListOfficeResultItem data, int kind) {
        this.kind = kind;
        this.onRoute = onRoute;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                this.onRoute.invoke(data);
            break;
            default:
            this.onRoute.invoke(data);
        }
    }
}
