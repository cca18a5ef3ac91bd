/*
 * Starts the camera. It makes a temp image file, gets a content URI for it from FileProvider,
 * stores that URI in the fragment's attachedUri and launches the capture intent with the URI as
 * its output. ContactSendStateObserver reads attachedUri when the result arrives, so the field
 * must be set before the launch. Any exception along the way is shown through the fragment's
 * showError.
 */
package app.contact.send;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.input.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.io.File;

import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment;

public final class CameraLaunchAction extends Lambda<Unit> implements Function0<Unit> {
    public final ContactSendFragment fragment;

    public CameraLaunchAction(ContactSendFragment contactSendFragment) {
        super(0);
        this.fragment = contactSendFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        ContactSendFragment contactSendFragment = this.fragment;
        contactSendFragment.getClass();
        try {
            Context requireContext = contactSendFragment.requireContext();
            Context requireContext2 = contactSendFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            File createTempImageFile = ViewUtils.createTempImageFile(requireContext2);
            // The result callback finds the photo through this field, not through the returned
            // intent, so it is stored before the launch.
            contactSendFragment.attachedUri = FileProvider.getUriForFile(requireContext, "pe.gob.jalvavel.appandroid.FileProvider", createTempImageFile);
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // The "output" extra tells the camera app to write the full image to this URI.
            intent.putExtra("output", contactSendFragment.attachedUri);
            contactSendFragment.photoLauncher.launch(intent);
        } catch (Exception e) {
            // A null message becomes an empty string, so showError never receives null.
            String message = e.getMessage();
            if (message == null) {
                message = "";
            }
            contactSendFragment.showError(message);
        }
        return Unit.INSTANCE;
    }
}
