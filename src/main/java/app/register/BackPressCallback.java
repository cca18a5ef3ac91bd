/*
 * Back-press handler for the registration confirmation screen that sends the user back through
 * ViewUtils.goBack.
 */
package app.register;

public final class BackPressCallback extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function1<Object, kotlin.Unit> {
    public final pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmFragment fragment;

    public BackPressCallback(pe.gob.jalvavel.appandroid.ui.register.confirm.RegisterConfirmFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final kotlin.Unit invoke(java.lang.Object p1) {
        // The argument is cast to OnBackPressedCallback and checked for null, so anything else
        // passed in fails here before navigation.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) p1, "$this$addCallback");
        app.input.ViewUtils.goBack(this.fragment);
        return kotlin.Unit.INSTANCE;
    }
}
