/*
 * Forwards an ErrorModel from the registration confirmation flow to the fragment's showErrorModel,
 * taking the value as a plain Object.
 */
package app.register;

public final class RegisterConfirmResultHandler extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmFragment fragment;

    public RegisterConfirmResultHandler(pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final kotlin.Unit invoke(java.lang.Object p1) {
        // The cast comes before the null check, so a non-ErrorModel argument fails with
        // ClassCastException and a null one fails at checkNotNullParameter.
        app.ui.error.ErrorModel errorModel = (app.ui.error.ErrorModel) p1;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(errorModel, "it");
        this.fragment.showErrorModel(errorModel);
        return kotlin.Unit.INSTANCE;
    }
}
