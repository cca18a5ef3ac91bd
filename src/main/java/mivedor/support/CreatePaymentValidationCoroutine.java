/*
 * Coroutine body that validates the payment form held in a PaymentItem, together with the terms
 * flag, and reports the outcome through the view model. On success it switches the view model's
 * loading flag on and launches GetPaymentKeysCoroutine in the view model's scope with the same
 * item and action. On failure it posts the first error message to the view model's dialog message.
 * It does no suspending work itself.
 */
package mivedor.support;

import kotlin.coroutines.Continuation;

import app.input.UiResult;
import app.input.ViewUtils;

import app.payment.model.PaymentItem;

import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.jvm.functions.Function2;

import pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;


@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.services.vehicle.payment.MiveDorViewModel$create$1", f = "MiveDorViewModel.kt", l = {}, m = "invokeSuspend")
public final class CreatePaymentValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MiveDorViewModel viewModel;
    public final PaymentItem model;
    public final boolean termsAccepted;
    public final int action;

    public CreatePaymentValidationCoroutine(MiveDorViewModel miveDorViewModel, PaymentItem paymentItem, boolean termsAccepted, int action, Continuation<? super CreatePaymentValidationCoroutine> continuation) {
        super(2, (Continuation<Object>) (Continuation) continuation);
        this.viewModel = miveDorViewModel;
        this.model = paymentItem;
        this.termsAccepted = termsAccepted;
        this.action = action;
    }

    // Builds a fresh instance carrying the same view model, item, terms flag and action, bound to
    // the new continuation.
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CreatePaymentValidationCoroutine(this.viewModel, this.model, this.termsAccepted, this.action, (Continuation) continuation);
    }

    // Every invocation runs invokeSuspend on a new instance, so no state carries over between runs.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return   ((CreatePaymentValidationCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result instead of a value.
        ResultKt.throwOnFailure(obj);

        MiveDorViewModel viewModel = this.viewModel;
        PaymentItem model = this.model;

        // Validate the form fields in order; the first failing one yields the error message
        UiResult uiResult;
        // For example, an item with name "Ana" and an empty first last name yields the last-name
        // message even when the email is empty too, and the terms flag is consulted only after
        // every field passes.
        if (model.name.length() == 0) {
            uiResult = new UiResult.ErrorResult("Olvid\u00f3 el nombre");
        } else if (model.firstLastname.length() == 0) {
            uiResult = new UiResult.ErrorResult("Olvid\u00f3 el campo Apellido Paterno");
        } else {
            String email = model.email;
            if (email.length() == 0) {
                uiResult = new UiResult.ErrorResult("Olvid\u00f3 el campo Email");
            } else if (!ViewUtils.matchesPattern(email,
                    "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
                uiResult = new UiResult.ErrorResult("Revise el campo Email");
            } else if (!this.termsAccepted) {
                uiResult = new UiResult.ErrorResult("Debe aceptar los T\u00e9rminos y condiciones");
            } else {
                uiResult = UiResult.EmptyResult.instance;
            }
        }

        if (uiResult instanceof UiResult.EmptyResult) {
            // Loading is switched on before the launch, so it is already set while the launched
            // coroutine runs.
            viewModel.getLoading().setValue(Boolean.TRUE);

            int action = this.action;
            // The empty context keeps the view model scope's own context, tying the job to that
            // scope; the lambda ignores its scope argument.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> new GetPaymentKeysCoroutine(viewModel, model, action).invoke(continuation));
        } else if (uiResult instanceof UiResult.ErrorResult) {
            viewModel.getDialogMessage().setValue(((UiResult.ErrorResult) uiResult).error);
        }

        return Unit.INSTANCE;
    }
}
