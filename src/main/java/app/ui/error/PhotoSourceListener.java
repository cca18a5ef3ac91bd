/*
 * Handles a dialog button press on behalf of a fragment. Action 0 navigates back. Any other action
 * treats the fragment as an EditProfileFragment and uses the pressed item index to start either a
 * camera capture or an image chooser. If either launch fails, the fragment's showError displays
 * the exception message, or an empty string when there is none.
 */
package app.ui.error;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.content.FileProvider;

import app.input.ViewUtils;

import java.io.File;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment;
import pe.gob.jalvavel.appandroid.ui.editprofile.EditProfileFragment;

public final class PhotoSourceListener implements DialogInterface.OnClickListener {
   public final int action;
   public final BaseFragment fragment;

   public PhotoSourceListener(BaseFragment fragment, int action) {
      super();
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(DialogInterface dialog, int which) {
      int action = this.action;
      BaseFragment fragment = this.fragment;
      switch (action) {
         case 0:
            // This path ignores which, so every button of the dialog navigates back.
            ViewUtils.goBack(fragment);
            return;
         default:
            // The cast throws ClassCastException if a fragment that is not an EditProfileFragment
            // arrives with a nonzero action.
            EditProfileFragment editProfileFragment = (EditProfileFragment) fragment;
            String fallback = "";
            // which: 0 takes a photo with the camera, 1 opens the image chooser
            if (which != 0) {
               // A which value other than 0 or 1 does nothing, and a null chooser intent is
               // skipped without any message.
               if (which == 1) {
                  try {
                     String title = editProfileFragment.getString(R.string.image_chooser_title);
                     Intent chooserIntent = ViewUtils.createChooserIntent(title);
                     if (chooserIntent != null) {
                        editProfileFragment.pickImageLauncher.launch(chooserIntent);
                     }
                  } catch (Exception e) {
                     String message = e.getMessage();
                     // An exception with no message shows an empty error text.
                     editProfileFragment.showError(message != null ? message : fallback);
                  }
               }
            } else {
               try {
                  Context context = editProfileFragment.requireContext();
                  Context imageContext = editProfileFragment.requireContext();
                  File imageFile = ViewUtils.createImageFile(imageContext);
                  // The content URI is saved on the fragment before the capture starts. The same
                  // URI is then passed as the output extra, so the camera writes its image into
                  // the newly created file.
                  editProfileFragment.selectedAvatarUri = FileProvider.getUriForFile(context, "pe.gob.jalvavel.appandroid.FileProvider", imageFile);
                  Intent captureIntent = new Intent("android.media.action.IMAGE_CAPTURE");
                  captureIntent.putExtra("output", editProfileFragment.selectedAvatarUri);
                  editProfileFragment.cameraLauncher.launch(captureIntent);
               } catch (Exception e) {
                  String message = e.getMessage();
                  editProfileFragment.showError(message != null ? message : fallback);
               }
            }
            return;
      }
   }
}
