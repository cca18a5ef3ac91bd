/*
 * Lets a signed-in user write a comment, optionally attach a gallery image encoded as Base64, and
 * send both through SendCommentPresenter with the user's email. The send button and a phone shake
 * both call sendMessage, which validates the text, blocks repeat sends with the sending flag and
 * shows errors in a CustomDialogJebus dialog. The presenter answers through the success, error and
 * server-error callbacks, each of which clears the flag; an Unauthorized code opens a
 * non-cancelable dialog with id 321 whose accept button logs the user out. The shake listener is
 * registered only between onResume and onPause.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.NewUser;
import com.projects.osp.data.storage.PreferencesHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.SendCommentPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.ShakeDetector;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class SendCommentsActivity extends JalvavelActivity implements SendCommentPresenter.SendCommentOnView, CustomDialogJebus.OnDialogJebusListener {

    @BindView(R.id.cbxSendImage)
    CheckBox cbxSendImage;

    @BindView(R.id.eteComments)
    EditText eteComments;
    @BindView(R.id.tviMaxText)
    TextView tviMaxText;
    @BindView(R.id.llaAddImage)
    View llaAddImage;
    @BindView(R.id.tviRemplaceImage)
    View tviRemplaceImage;
    @BindView(R.id.iviCapture)
    ImageView iviCapture;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.tviSendMessage)
    View tviSendMessage;

    /**
     * Trimmed comment text, filled by validateField just before it is sent and cleared after a
     * successful send.
     */
    private String message;
    /**
     * Single-line Base64 PNG of the picked image; null until an image is chosen and reset to an
     * empty string after a successful send.
     */
    private String baseImage;

    private NewUser newUser;
    private SendCommentPresenter sendCommentPresenter;

    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    /**
     * True from the moment a request is handed to the presenter until one of its callbacks runs;
     * while set, further sends from the button or a shake return at once.
     */
    private boolean sending;

    /**
     * Request code that ties onActivityResult back to the chooser started by selectImage.
     */
    private int PICK_IMAGE_REQUEST = 1;

    private SensorManager mSensorManager;
    private Sensor mAccelerometer;
    private ShakeDetector mShakeDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_comments);
        // Binding must come before initUI, which attaches listeners and a text watcher to the
        // bound views.
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        customDialogJebus = new CustomDialogJebus(this);
        sendCommentPresenter = new SendCommentPresenter(this);

        eteComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Shows how many of the 500 characters are left; after typing 120 characters the
                // label reads 380/500.
                tviMaxText.setText((500 - eteComments.getText().length()) + "/500");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        llaAddImage.setOnClickListener(v -> {
            selectImage();
        });

        tviRemplaceImage.setOnClickListener(v -> {
            selectImage();
        });

        tviSendMessage.setOnClickListener(v -> {
            sendMessage();
        });

        //ShakeDetector initialization
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mAccelerometer = mSensorManager
                .getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mShakeDetector = new ShakeDetector();
        // A shake runs the same send path as the button, so the sending flag also stops repeated
        // shakes from sending twice.
        mShakeDetector.setOnShakeListener(count -> sendMessage());
    }

    private void sendMessage() {

        if (sending) {
            return;
        }

        // Any dialog still open from an earlier error is closed before validation may open a new
        // one.
        if (dialog != null) {
            dialog.dismiss();
        }

        // validateField also stores the trimmed text in message, which the send call below reads.
        String error = validateField();

        if (error == null) {
            // The image is sent only when the checkbox is ticked; otherwise an empty string goes
            // in its place.
            String tempBase = cbxSendImage.isChecked() ? baseImage : "";
            sending = true;
            sendCommentPresenter.sendComment(newUser.getEmail(), message, tempBase);
        } else {

            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), error, getContext(), -1, true, false);
            dialog.show();
        }
    }

    private String validateField() {

        message = eteComments.getText().toString().trim();

        if (message.isEmpty()) {
            return getString(R.string.message_enter_message);
        }

        return null;
    }

    private void loadData() {
        // The stored session supplies the email that sendMessage passes as the sender.
        newUser = new PreferencesHelper().getUserSession(getContext());
    }

    private void selectImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Selecciona Imagen"), PICK_IMAGE_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful return from this activity's own chooser request that carries a content
        // URI is handled; a cancelled pick changes nothing.
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                //Getting the Bitmap from Gallery
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);

                baseImage = BitMapToString(bitmap);
                // Base64.DEFAULT wraps its output into lines, so the line breaks are stripped to
                // get one continuous string.
                baseImage = baseImage.replace("\n", "");

                iviCapture.setImageBitmap(bitmap);
                iviCapture.setVisibility(View.VISIBLE);
                tviRemplaceImage.setVisibility(View.VISIBLE);
                // Once an image exists, the preview and the replace link are shown and the
                // add-image area is hidden.
                llaAddImage.setVisibility(View.GONE);

            } catch (IOException e) {
                // A failed read leaves any earlier image and its preview as they were.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void sendCommentSuccess(Object object) {

        // The flag is cleared first so a new send can start; the form is then reset and the user
        // is taken to MenuActivity.
        sending = false;
        eteComments.setText("");
        baseImage = "";
        message = null;
        Toast.makeText(SendCommentsActivity.this, getString(R.string.message_send_message_ok), Toast.LENGTH_SHORT).show();
        nextData(MenuActivity.class, null, false);
    }

    @Override
    public void sendCommentError(Object object) {
        sending = false;
        showMessageDialog(object.toString());
    }

    @Override
    public void sendCommentServerError(Object object, int code) {

        sending = false;
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // Id 321 marks the expired-session dialog; onAcceptDialog logs out for that id, and
            // being non-cancelable means it closes only through a button.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void showLoading() {
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    @Override
    public void onAcceptDialog(int idDialog) {
        // Every other dialog id just closes the dialog.
        if (idDialog != 321) {
            dialog.dismiss();
        } else {
            SessionHelper.logOut(this);
            dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int idDialog) {
        dialog.dismiss();
    }


    private void showMessageDialog(String message) {
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
            dialog.show();
        }
    }

    @Override
    public String getActivityTitle() {
        return "Enviar comentario";
    }

    @Override
    public Context getContext() {
        return this;
    }

    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect and the full image is encoded.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] bytes = baos.toByteArray();
        String temp = Base64.encodeToString(bytes, Base64.DEFAULT);
        return temp;
    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // After the default handling finishes this screen, back leads to MenuActivity.
        nextDataClearActivity(MenuActivity.class, null, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Register the shake listener while the activity is visible
        mSensorManager.registerListener(mShakeDetector, mAccelerometer,
                SensorManager.SENSOR_DELAY_UI);
    }

    @Override
    public void onPause() {
        // Unregister the shake listener while paused
        mSensorManager.unregisterListener(mShakeDetector);
        // The listener is removed before the base pause so no shake can send a comment while the
        // screen is not in the foreground.
        super.onPause();
    }
}
