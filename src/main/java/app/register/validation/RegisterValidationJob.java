/*
 * Coroutine body that validates a registration form and publishes the outcome to the view model.
 * invoke makes a fresh instance through create and runs invokeSuspend. That method checks the
 * RegisterInformation fields in a fixed order and stops at the first failure, producing an
 * ErrorResult with a Spanish message, or EmptyResult when every check passes. A passing form is
 * posted to the view model's register information; on failure, the error text is posted through
 * getLastDocumentNumber.
 */
package app.register.validation;

import app.input.UiResult;
import app.input.ViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneId;
import java.util.Date;

import pe.gob.jalvavel.appandroid.core.model.RegisterInformation;
import pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateViewModel;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateViewModel$create$1", f = "RegisterCreateViewModel.kt", l = {}, m = "invokeSuspend")
public final class RegisterValidationJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RegisterInformation information;
    public final boolean termsAgreed;

    public final pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateViewModel viewModel;

    public RegisterValidationJob(pe.gob.jalvavel.appandroid.ui.register.create.RegisterCreateViewModel viewModel, RegisterInformation information, boolean termsAgreed, Continuation<? super RegisterValidationJob> completion)
    {
        // Arity 2 matches the (scope, continuation) signature of Function2.
        super(2, (Continuation) completion);
        this.information = information;
        this.termsAgreed = termsAgreed;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows any failure passed in as the resume value before validation starts.
        ResultKt.throwOnFailure(value);
        
        RegisterCreateViewModel viewModel = this.viewModel;
        
        
        UiResult result;
        
        // The checks run in the order below, so when several fields are missing, only the first
        // one's message is shown.
        if (this.information.getDocumentType().length() == 0) {
            result = new UiResult.ErrorResult("Olvidó el campo Tipo de documento");
        }
        else if (this.information.getDocumentNumber().length() == 0) {
            result = new UiResult.ErrorResult("Olvidó el campo Número de documento");
        }
        else {
            String dateOfBirth = this.information.getDate();
            
            // isBlank also rejects text made only of spaces, which a length test alone would let
            // through.
            if (dateOfBirth == null || StringsKt.isBlank(dateOfBirth) || dateOfBirth.length() == 0) {
                result = new UiResult.ErrorResult("Olvidó el campo Fecha");
            } else {
                Date parsed;
                try {
                    // The date must be year-month-day with dashes. Unparseable text throws
                    // ParseException, which sneakyThrow rethrows unchecked so invokeSuspend need
                    // not declare it.
                    parsed = new SimpleDateFormat("yyyy-MM-dd").parse(dateOfBirth);
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
                LocalDate localDate;
                if (parsed != null) {
                    Instant instant = parsed.toInstant();
                    // The parsed instant is moved to the device's time zone before the calendar
                    // date is taken, matching the zone used for today below.
                    localDate = instant != null ? instant.atZone(ZoneId.systemDefault()).toLocalDate() : null;
                } else {
                    localDate = null;
                }
                Period period = Period.between(localDate, LocalDate.now(ZoneId.systemDefault()));
                // Period counts only completed years, so a person whose 18th birthday is tomorrow
                // gets 17 and is refused.
                if (period.getYears() < 18) {
                    result = new UiResult.ErrorResult("Debe tener 18 años o más");
                }
                else if (this.information.getNames().length() == 0) {
                    result = new UiResult.ErrorResult("Olvidó el campo Nombres");
                }
                else if (this.information.getFirstLastname().length() == 0) {
                    result = new UiResult.ErrorResult("Olvidó el campo Apellido");
                }
                else if (this.information.getGender().length() == 0) {
                    result = new UiResult.ErrorResult("Olvidó el campo Tipo de género");
                }
                else {
                    String email = this.information.getEmail();
                    
                    if (email.length() == 0) {
                        result = new UiResult.ErrorResult("Olvidó el campo Email");
                    }
                    else if (!ViewUtils.matches(email, "[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")) {
                        result = new UiResult.ErrorResult("Revise el campo Email");
                    }
                    else if (!this.termsAgreed) {
                        result = new UiResult.ErrorResult("Debe aceptar los Términos y condiciones");
                    }
                    else {
                        result = UiResult.EmptyResult.instance;
                    }
                }
            }
        }
        
        
        // Each run sets at most one of the two view model values, and EmptyResult means the form
        // passed.
        if (result instanceof UiResult.EmptyResult) {
            viewModel.getRegisterInformation().setValue(this.information);
        } else if (result instanceof UiResult.ErrorResult) {
            String err = ((UiResult.ErrorResult)result).error;
            viewModel.getLastDocumentNumber().setValue(err);
        }

        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a new instance holding the same view model, form and flag, so one run's
        // coroutine state is not shared with another.
        return (Continuation<Unit>) (Continuation) new RegisterValidationJob(this.viewModel, this.information, this.termsAgreed, (Continuation) completion);
    }
    
    @Override
    public final Object invoke(CoroutineScope obj, Continuation<? super Unit> obj2) {
        return ((RegisterValidationJob) (Object) create(obj, obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
