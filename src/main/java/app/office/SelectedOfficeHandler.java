/*
 * One-argument callback that takes an ErrorModel, rejects null with an exception, and hands it to
 * the fragment's showErrorModel.
 */
package app.office;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.error.ErrorModel;
import pe.gob.jalvavel.appandroid.ui.office.OfficeSearchFragment;

public final class SelectedOfficeHandler extends Lambda<Unit> implements Function1<ErrorModel, Unit> {
    public final OfficeSearchFragment fragment;

    public SelectedOfficeHandler(OfficeSearchFragment officeSearchFragment) {
        super(1);
        this.fragment = officeSearchFragment;
    }

    @Override
    public final Unit invoke(ErrorModel obj) {
        ErrorModel errorModel = obj;
        Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return Unit.INSTANCE;
    }
}
