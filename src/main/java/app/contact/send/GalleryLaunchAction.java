/*
 * Opens an image chooser titled with the fragment's image_chooser_title string and launches it
 * through the fragment's attachLauncher; the result goes to whatever callback that launcher was
 * registered with. Unlike the camera path, it leaves attachedUri unchanged, because the picked URI
 * arrives with the result.
 */
package app.contact.send;

import android.content.Intent;

import app.input.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment;

public final class GalleryLaunchAction extends Lambda implements Function0<Unit> {
    public final ContactSendFragment fragment;

    public GalleryLaunchAction(ContactSendFragment contactSendFragment) {
        super(0);
        this.fragment = contactSendFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        int i = ContactSendFragment.INITIAL_STATE;
        ContactSendFragment contactSendFragment = this.fragment;
        contactSendFragment.getClass();
        try {
            String string = contactSendFragment.getString(R.string.image_chooser_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.image_chooser_title)");
            Intent createChooserIntent = ViewUtils.createChooserIntent(string);
            // A null chooser intent launches nothing and shows no error.
            if (createChooserIntent != null) {
                contactSendFragment.attachLauncher.launch(createChooserIntent);
            }
        } catch (Exception e) {
            // Exceptions from building or launching the chooser go to showError, and a null
            // message is sent as an empty string.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            contactSendFragment.showError(message);
        }
        return Unit.INSTANCE;
    }
}
