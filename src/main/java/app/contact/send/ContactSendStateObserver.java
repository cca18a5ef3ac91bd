/*
 * Also serves the contact-send fragment in two roles. As the camera result callback, it previews
 * the photo at the attachedUri that CameraLaunchAction stored and starts CameraImageCompressJob on
 * the IO dispatcher to swap in a compressed copy. It also moves the orange dot from the attach row
 * to the camera row. As an observer of a Boolean, it shows or hides the loading container inside
 * the fragment's binding.
 */
package app.contact.send;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.activity.ViewVisibility;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import app.ui.binding.DetailBinding;
import app.coroutines.AppDispatchers;
import coroutines.CoroutineLauncher;
import lifecycle.ViewBindings;
import app.input.ViewUtils;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.contact.ContactSendFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ContactSendStateObserver implements Observer, ActivityResultCallback {
    public final ContactSendFragment fragment;

    public ContactSendStateObserver(ContactSendFragment contactSendFragment) {
        this.fragment = contactSendFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        int i = ContactSendFragment.INITIAL_STATE;
        ContactSendFragment contactSendFragment = this.fragment;
        Intrinsics.checkNotNullParameter(contactSendFragment, "this$0");
        // On any result other than RESULT_OK (-1), nothing is updated and attachedUri keeps the
        // URI CameraLaunchAction stored.
        if (activityResult.getResultCode() == -1) {
            Uri uri = contactSendFragment.attachedUri;
            // The URI comes from the field rather than the returned intent because it was chosen
            // before the camera launched.
            if (uri != null) {
                ((DetailBinding) contactSendFragment.getBinding()).imageView.setImageURI(uri);
                ContentResolver contentResolver = contactSendFragment.requireContext().getContentResolver();
                Intrinsics.checkNotNullExpressionValue(contentResolver, "requireContext().contentResolver");
                Bitmap decodeBitmap = ViewUtils.decodeBitmap(uri, contentResolver);
                ((DetailBinding) contactSendFragment.getBinding()).imageView.setImageBitmap(decodeBitmap);
                // The URI is passed by value, so the job can tell whether attachedUri has since
                // moved to another image.
                CoroutineLauncher.launch(ViewBindings.getLifecycleScope(contactSendFragment), AppDispatchers.IO, new CameraImageCompressJob(contactSendFragment, uri, null), 2);
                ((DetailBinding) contactSendFragment.getBinding()).titleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_attach, 0, 0, 0);
                ((DetailBinding) contactSendFragment.getBinding()).subtitleView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_camera, 0, R.drawable.ic_dot_orange, 0);
            }
        }
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object it) {
        Boolean isLoading = (Boolean) it;
        int i = ContactSendFragment.INITIAL_STATE;
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        // A null value throws here instead of hiding the overlay.
        Intrinsics.checkNotNullExpressionValue(isLoading, "it");
        Boolean bool = isLoading;
        ConstraintLayout loading = (ConstraintLayout) ((DetailBinding) baseFragment.getBinding()).contentBinding.loading;
        Intrinsics.checkNotNullExpressionValue(loading, "binding.loadingContainer.loading");
        // true shows the loading container and false hides it, so each emission sets the overlay's
        // visibility outright.
        if (bool.booleanValue()) {
            ViewVisibility.show(loading);
        } else {
            ViewVisibility.hide(loading);
        }
    }
}
