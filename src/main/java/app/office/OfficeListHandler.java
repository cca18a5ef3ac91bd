/*
 * One-argument callback that forwards each received list of offices to the fragment's showOffices,
 * rejecting a null list with an exception before the fragment sees it.
 */
package app.office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class OfficeListHandler extends Lambda<Unit> implements Function1<List, Unit> {
    public final OfficeSearchFragment fragment;

    public OfficeListHandler(OfficeSearchFragment officeSearchFragment) {
        super(1);
        this.fragment = officeSearchFragment;
    }

    @Override
    public final Unit invoke(List obj) {
        List list = obj;
        Intrinsics.checkNotNullParameter(list, "it");
        this.fragment.showOffices(list);
        return Unit.INSTANCE;
    }
}
