/*
 * Serves the contact-send fragment in two roles. As an activity result callback, it takes the
 * image URI a picker returned and stores it in attachedUri. It then previews the image and starts
 * GalleryImageCompressJob on the IO dispatcher to replace that URI with a compressed copy. Finally
 * it puts the orange dot on the attach row and clears it from the camera row. As an observer, it
 * takes a message string and shows it in a success dialog; the dialog's confirm action dismisses
 * it and navigates to the contact info screen.
 */
package app.contact.send;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import alert.AlertType;
import app.ui.binding.DetailBinding;
import app.coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;
import lifecycle.ViewBindings;
import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.common.AlertaCommonDialog;
import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSendResultObserver implements Observer, ActivityResultCallback {
    public final ContactSendFragment fragment;

    public ContactSendResultObserver(ContactSendFragment contactSendFragment) {
        this.fragment = contactSendFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object it) {
        ActivityResult activityResult = (ActivityResult) it;
        int i = ContactSendFragment.INITIAL_STATE;
        ContactSendFragment contactSendFragment = this.fragment;
        Intrinsics.checkNotNullParameter(contactSendFragment, "this$0");
        // -1 is Activity.RESULT_OK. A cancelled pick, or a result with no intent or no URI, leaves
        // attachedUri and the preview untouched.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                Uri data2 = data.getData();
                if (data2 != null) {
                    // The field is set before the job starts, so the job's equality check finds
                    // its own URI and swaps in the compressed one.
                    contactSendFragment.attachedUri = data2;
                    ((DetailBinding) contactSendFragment.getBinding()).imageView.setImageURI(contactSendFragment.attachedUri);
                    Uri uri = contactSendFragment.attachedUri;
                    Bitmap decodeBitmap;
                    if (uri != null) {
                        ContentResolver contentResolver = contactSendFragment.requireContext().getContentResolver();
                        Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
                        decodeBitmap = ViewUtils.decodeBitmap(uri, contentResolver);
                    } else {
                        decodeBitmap = null;
                    }
                    ((DetailBinding) contactSendFragment.getBinding()).imageView.setImageBitmap(decodeBitmap);
                    // The job receives data2 itself rather than reading the field later, so a
                    // newer pick made while it runs turns its write-back into a no-op.
                    CoroutineLauncher.launch(ViewBindings.getLifecycleScope(contactSendFragment), AppDispatchers.IO, new GalleryImageCompressJob(contactSendFragment, data2, null), 2);
                    ((DetailBinding) contactSendFragment.getBinding()).subtitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera, 0, 0, 0);
                    ((DetailBinding) contactSendFragment.getBinding()).titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach, 0, R.drawable.ic_dot_orange, 0);
                }
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        String str = (String) it;
        int i = ContactSendFragment.INITIAL_STATE;
        ContactSendFragment contactSendFragment = this.fragment;
        Intrinsics.checkNotNullParameter(contactSendFragment, "this$0");
        // The dialog is skipped when the fragment has no context or activity, since showing it
        // needs the activity's fragment manager.
        if (contactSendFragment.getContext() != null) {
            FragmentActivity activity = contactSendFragment.getActivity();
            if (activity != null) {
                AlertaCommonDialog alertaCommonDialog = new AlertaCommonDialog();
                alertaCommonDialog.onConfirm = new DialogDismissAction(alertaCommonDialog);
                alertaCommonDialog.setContent("Env\u00edo Satisfactorio", str);
                alertaCommonDialog.show(activity.getSupportFragmentManager(), "error");
                alertaCommonDialog.alertType = AlertType.SUCCESS;
            }
        }
    }
}
