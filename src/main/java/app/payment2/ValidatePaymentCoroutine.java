/*
 * Validates a payment form and, when every check passes, starts the payment request. The checks
 * run in order: name, first last name, email presence, email format, then terms acceptance. Only
 * the first failure is reported, so an empty name hides a malformed email. On success the
 * processing flag is set to true before launchGetPaymentKeys receives the item and mode; on
 * failure the view model's message holder receives the error text.
 */
package app.payment2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel$create$1", f = "PaymentViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValidatePaymentCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, java.lang.Object> {
    public final pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel viewModel;
    public final app.payment.model.PaymentItem item;
    public final boolean termsAccepted;
    public final int mode;

    public ValidatePaymentCoroutine(pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel viewModel, app.payment.model.PaymentItem item, boolean termsAccepted, int mode, kotlin.coroutines.Continuation<? super ValidatePaymentCoroutine> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.viewModel = viewModel;
        this.item = item;
        this.termsAccepted = termsAccepted;
        this.mode = mode;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object result) {
        // Rethrows a failure carried in the resume value before any validation runs.
        kotlin.ResultKt.throwOnFailure(result);
        pe.gob.jalvavel.appandroid.ui.transactions.payment.PaymentViewModel paymentViewModel = this.viewModel;
        app.payment.model.PaymentItem paymentItem = this.item;
        app.input.UiResult validated;
        // Emptiness is tested with length() == 0, so a name made only of spaces passes;
        // secondLastname is never checked.
        if (paymentItem.name.length() == 0) {
            validated = new app.input.UiResult.ErrorResult("Olvid\u00f3 el nombre");
        } else if (paymentItem.firstLastname.length() == 0) {
            validated = new app.input.UiResult.ErrorResult("Olvid\u00f3 el campo Apellido Paterno");
        } else if (paymentItem.email.length() == 0) {
            validated = new app.input.UiResult.ErrorResult("Olvid\u00f3 el campo Email");
        } else if (!app.input.ViewUtils.matchesRegex(paymentItem.email, "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
            validated = new app.input.UiResult.ErrorResult("Revise el campo Email");
        } else if (this.termsAccepted) {
            validated = app.input.UiResult.EmptyResult.instance;
        } else {
            validated = new app.input.UiResult.ErrorResult("Debe aceptar los T\u00e9rminos y condiciones");
        }
        if (validated instanceof app.input.UiResult.EmptyResult) {
            paymentViewModel.getProcessing().setValue(Boolean.TRUE);
            // Starts the payment request in the view model's scope
            GetPaymentKeysContinuationKt.launchGetPaymentKeys(paymentViewModel, paymentItem, this.mode);
        } else if (validated instanceof app.input.UiResult.ErrorResult) {
            java.lang.String error = ((app.input.UiResult.ErrorResult) validated).error;
            paymentViewModel.getMessage().setValue(error);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(java.lang.Object value, kotlin.coroutines.Continuation<?> completion) {
        // Copies the captured view model, item, flag and mode into a fresh instance bound to the
        // given continuation; the scope value is not used.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new ValidatePaymentCoroutine(this.viewModel, this.item, this.termsAccepted, this.mode, (kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final java.lang.Object invoke(kotlinx.coroutines.CoroutineScope p1, kotlin.coroutines.Continuation<? super kotlin.Unit> p2) {
        // The body never suspends, so invoke runs all checks synchronously and returns Unit.
        return ((ValidatePaymentCoroutine) (java.lang.Object) create(p1, p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
