/*
 * Coroutine body that reads the stored photo and the name parts from user preferences, decodes the
 * photo into a bitmap and posts a new DrawerModel to the view model's drawerInfo. The body has no
 * suspension points, so invokeSuspend runs straight through in one call and returns Unit. invoke
 * builds a fresh instance through create and runs it at once.
 */
package app.drawer;

import android.graphics.Bitmap;

import app.core.di.DependencyHolder;
import app.input.ViewUtils;
import app.preferences.UserPreferences;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import pe.gob.jalvavel.appandroid.ui.home.HomeViewModel;

import kotlin.Unit;

@DebugMetadata(c = "pe.gob.jalvavel.appandroid.ui.home.HomeViewModel$getDrawerInformation$1", f = "HomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class GetDrawerInformationCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final HomeViewModel viewModel;

    public GetDrawerInformationCoroutine(HomeViewModel homeViewModel, Continuation<? super GetDrawerInformationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new GetDrawerInformationCoroutine(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resume value carries a failure, before any preference is read.
        ResultKt.throwOnFailure(result);
        HomeViewModel homeViewModel = this.viewModel;
        DependencyHolder repository = homeViewModel.repository;
        String photo = ViewUtils.readString(repository.owner.preferences, "photo");
        // A missing photo entry becomes an empty string, so decodeBitmap is always handed a
        // non-null string.
        if (photo == null) {
            photo = "";
        }
        Bitmap bitmap = ViewUtils.decodeBitmap(photo);
        UserPreferences userPreferences = repository.owner;
        String name = ViewUtils.readString(userPreferences.preferences, "name");
        if (name == null) {
            name = "";
        }
        String firstName = ViewUtils.readString(userPreferences.preferences, "firstname");
        if (firstName == null) {
            firstName = "";
        }
        String secondName = ViewUtils.readString(userPreferences.preferences, "secondname");
        if (secondName == null) {
            secondName = "";
        }
        // The display name joins the three parts with single spaces even when parts are missing,
        // so name "A" with both other parts absent gives "A" followed by two spaces.
        homeViewModel.drawerInfo.setValue(new DrawerModel(bitmap, name + ' ' + firstName + ' ' + secondName, repository.owner.getDocNumber()));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Each call makes a new coroutine instance through create and runs its body immediately
        // with Unit as the resume value.
        return ((GetDrawerInformationCoroutine) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
