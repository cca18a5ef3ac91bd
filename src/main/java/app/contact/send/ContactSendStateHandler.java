/*
 * Adapts the fragment's handleError to a one-argument Kotlin function, so an ErrorModel can be
 * passed straight in wherever a Function1 is expected.
 */
package app.contact.send;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.error.ErrorModel;

import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment;

public final class ContactSendStateHandler extends Lambda implements Function1<ErrorModel, Unit> {
    public final ContactSendFragment fragment;

    public ContactSendStateHandler(ContactSendFragment contactSendFragment) {
        super(1);
        this.fragment = contactSendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Unit invoke(ErrorModel errorModel) {
        ErrorModel error = errorModel;
        // A null model throws here, before handleError is reached.
        Intrinsics.checkNotNullParameter(error, "it");
        int i = ContactSendFragment.INITIAL_STATE;
        this.fragment.handleError(error);
        return Unit.INSTANCE;
    }
}
