/*
 * Coroutine body that validates a zone registration form and, if the form passes, starts the
 * payment key request on the view model's scope. The checks run in a fixed order and the first
 * failure wins: holder type, registry area, terms acceptance, then name fields. Which name fields
 * are required depends on whether the holder is a legal person and on the holder type. A failure
 * is posted as an Exception carrying its message. A pass turns the loading flag on and launches
 * paymentKeysCoroutine with the captured scale.
 */
package app.search.zone;

import androidx.lifecycle.ViewModelKt;

import app.input.UiResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import pe.gob.jalvavel.appandroid.core.model.ZoneRegisterInformation;
import pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedViewModel;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.services.searchbyname.zoneselected.ZoneSelectedViewModel$create$1", f = "ZoneSelectedViewModel.kt", l = {}, m = "invokeSuspend")
public final class ValidateAndCreateZoneCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    // These values are captured at construction; create copies them into a fresh instance for each
    // start.
    public final ZoneSelectedViewModel viewModel;
    public final ZoneRegisterInformation information;
    public final boolean termsAccepted;
    public final float scale;

    public ValidateAndCreateZoneCoroutine(ZoneSelectedViewModel zoneSelectedViewModel, ZoneRegisterInformation zoneRegisterInformation, boolean termsAccepted, float scale, Continuation<? super ValidateAndCreateZoneCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = zoneSelectedViewModel;
        this.information = zoneRegisterInformation;
        this.termsAccepted = termsAccepted;
        this.scale = scale;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance with the same captured values and the given continuation.
        return (Continuation<Unit>) (Continuation) new ValidateAndCreateZoneCoroutine(this.viewModel, this.information, this.termsAccepted, this.scale, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Builds a fresh instance and runs its body at once, with Unit as the resume value.
        return ((ValidateAndCreateZoneCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        final ZoneSelectedViewModel zoneSelectedViewModel = this.viewModel;
        final ZoneRegisterInformation zoneRegisterInformation = this.information;
        // Validate the form fields before starting the request
        UiResult validate;
        // Past this check the holder type is non-empty, so the later equals comparisons see a real
        // code.
        if (zoneRegisterInformation.getTipoTitular().length() == 0) {
            validate = new UiResult.ErrorResult("Olvid\u00f3 seleccionar el titular");
        } else if (zoneRegisterInformation.getAreaRegistral().length() == 0) {
            validate = new UiResult.ErrorResult("Olvid\u00f3 seleccionar el \u00c1rea registral");
        } else if (!this.termsAccepted) {
            validate = new UiResult.ErrorResult("Debe aceptar los T\u00e9rminos y condiciones");
        } else if (zoneRegisterInformation.isLegalPerson()) {
            if (zoneRegisterInformation.getNames().length() == 0) {
                validate = new UiResult.ErrorResult("Olvid\u00f3 el campo Raz\u00f3n Social");
            } else {
                validate = UiResult.EmptyResult.instance;
            }
        } else {
            String participantType = zoneRegisterInformation.getTipoTitular();
            // Holder types D and S only need the names field, each with its own message. Example:
            // type D with empty names yields the Derecho Minero error, and surnames are not looked
            // at.
            if (participantType.equals("D")) {
                if (zoneRegisterInformation.getNames().length() == 0) {
                    validate = new UiResult.ErrorResult("Olvid\u00f3 el campo Derecho Minero");
                } else {
                    validate = UiResult.EmptyResult.instance;
                }
            } else if (participantType.equals("S")) {
                if (zoneRegisterInformation.getNames().length() == 0) {
                    validate = new UiResult.ErrorResult("Olvid\u00f3 el campo Sociedad Minera");
                } else {
                    validate = UiResult.EmptyResult.instance;
                }
            } else if (zoneRegisterInformation.getNames().length() == 0) {
                validate = new UiResult.ErrorResult("Olvid\u00f3 el campo Nombres");
            } else if (zoneRegisterInformation.getFirstLastname().length() == 0) {
                validate = new UiResult.ErrorResult("Olvid\u00f3 el campo Apellido Paterno");
            } else {
                validate = UiResult.EmptyResult.instance;
            }
        }
        if (validate instanceof UiResult.EmptyResult) {
            final float scale = this.scale;
            // Loading is switched on before the launch, so it is already set while the request
            // runs.
            zoneSelectedViewModel.getLoading().setValue(Boolean.TRUE);
            // The child coroutine is launched rather than awaited, so this body returns at once.
            // The scale and the literal 1 are passed through unchanged.
            BuildersKt.launch(ViewModelKt.getViewModelScope(zoneSelectedViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> PaymentKeysCoroutineKt.paymentKeysCoroutine(zoneSelectedViewModel, scale, 1, zoneRegisterInformation, continuation));
        } else if (validate instanceof UiResult.ErrorResult) {
            // Only the message text is kept; it is wrapped in an Exception and handed to
            // postError.
            zoneSelectedViewModel.postError(new Exception(((UiResult.ErrorResult) validate).error));
        }
        return Unit.INSTANCE;
    }
}
