/*
 * Shows the session user's profile twice: once in a read-only block and once in an editable block,
 * both filled from the user cached by PreferencesHelper. Saving runs validateField, which copies
 * the edit fields into the activity's string fields; updateDataUser then passes them to
 * ProfilePresenter together with the sex and document codes set by the spinner listeners. A new
 * picture comes from the gallery chooser: onActivityResult scales it, ConvertBitmapToString turns
 * it into single-line Base64 off the main thread, and its onPostExecute asks the presenter to
 * upload it. The presenter answers through the ProfileOnView callbacks, which either update and
 * re-save the cached user or show a dialog, logging out when the server reports Unauthorized. The
 * menu action shows or hides the edit block, and changeStateEdit with stateEdit switches which
 * edit inputs are enabled.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.NewUser;
import com.projects.osp.data.storage.PreferencesHelper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.ProfilePresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Phone;
import pe.gob.jalvavel.appandroid.utils.SelectDateFragment;
import pe.gob.jalvavel.appandroid.utils.Validation;

/**
 * Acts as the presenter's view, as the listener for the custom dialogs and as the target of date
 * picker results, so the presenter, the dialogs and SelectDateFragment all call back into this
 * activity.
 */
public class ProfileActivity extends JalvavelActivity implements ProfilePresenter.ProfileOnView, CustomDialogJebus.OnDialogJebusListener, SelectDateFragment.DateFragmentOnView {
    private ProfilePresenter profilePresenter;
    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;
    @BindView(R.id.iviCloseSession)
    View iviCloseSession;
    @BindView(R.id.tviHistory)
    TextView tviHistory;
    @BindView(R.id.eteNameUser)
    EditText eteNameUser;
    @BindView(R.id.eteLastName)
    EditText eteLastName;
    @BindView(R.id.eteMotherLastName)
    EditText eteMotherLastName;
    @BindView(R.id.tviBirthdayDate)
    TextView tviBirthdayDate;
    @BindView(R.id.eteNumberDocument)
    EditText eteNumberDocument;
    @BindView(R.id.etePhone)
    EditText etePhone;
    @BindView(R.id.eteEmail)
    EditText eteEmail;
    @BindView(R.id.tviTypeSexo)
    TextView tviTypeSexo;
    @BindView(R.id.tviTypeDocumentEdit)
    TextView tviTypeDocumentEdit;
    @BindView(R.id.iviUser)
    ImageView iviUser;
    @BindView(R.id.eteNameUserEdit)
    EditText eteNameUserEdit;
    @BindView(R.id.eteLastNameEdit)
    EditText eteLastNameEdit;
    @BindView(R.id.eteMotherLastNameEdit)
    EditText eteMotherLastNameEdit;
    @BindView(R.id.tviBirthdayDateEdit)
    TextView tviBirthdayDateEdit;
    @BindView(R.id.eteNumberDocumentEdit)
    EditText eteNumberDocumentEdit;
    @BindView(R.id.etePhoneEdit)
    EditText etePhoneEdit;
    @BindView(R.id.eteEmailEdit)
    EditText eteEmailEdit;
    @BindView(R.id.spnTypeSexoEdit)
    Spinner spnTypeSexoEdit;
    @BindView(R.id.spnTypeDocumentEdit)
    Spinner spnTypeDocumentEdit;
    @BindView(R.id.iviCapturePhotoEdit)
    ImageView iviCapturePhotoEdit;
    @BindView(R.id.iviUserEdit)
    ImageView iviUserEdit;
    @BindView(R.id.incProfileEdit)
    View incProfileEdit;
    @BindView(R.id.tviSave)
    View tviSave;
    @BindView(R.id.rlaLoading)
    View rlaLoading;

    /**
     * Base64 text of the last photo sent for upload; set in ConvertBitmapToString.onPostExecute
     * and written into the cached user once the upload succeeds.
     */
    private String imageBase;
    /**
     * Most recent picked or captured picture after scaleDown; it is put into both image views only
     * when the upload succeeds.
     */
    private Bitmap imageBitmap;
    /**
     * Snapshot of the edit form taken by validateField and read by updateDataUser; sex and
     * codeTypeDocument are instead set by the spinner listeners whenever an item is selected.
     */
    private String names, lastName = "", motherLasName = "", email, birthDayDate, document, phone, sex, codeTypeDocument;
    /**
     * Cached session user; loadDataEdit replaces the instance read by loadData, and the success
     * callbacks modify and save this same object.
     */
    private NewUser user;

    /**
     * Request codes that let onActivityResult tell a camera result from a gallery result.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 222;
    private int PICK_IMAGE_REQUEST = 1;
    /**
     * Absolute path of the last file made by createImageFile, read back when the camera returns.
     */
    private String mCurrentPhotoPath;

    /**
     * Drives changeStateEdit: it is 3 before the first call, then alternates between 1 and 2.
     */
    private int stateEdit = 3;

    @BindView(R.id.iviCapturePhoto)
    ImageView iviCapturePhoto;

    /**
     * Binding must come before initUI, which attaches listeners to the bound views; loadDataEdit
     * runs last, so its spinner adapters and selections are installed after the listeners exist.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        ButterKnife.bind(this);

        initUI();
        loadData();
        loadDataEdit();
    }

    private void initUI() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        customDialogJebus = new CustomDialogJebus(this);
        profilePresenter = new ProfilePresenter(this);
        // Tints the profile icon and label with the accent color.
        iviProfile.setColorFilter(getResources().getColor(R.color.verde_agua));
        tviProfile.setTextColor(getResources().getColor(R.color.verde_agua));

        iviCapturePhotoEdit.setOnClickListener(view -> {
            selectImage();
        });

        iviCapturePhoto.setOnClickListener(view -> {
            selectImage();
        });

        // validateField returns null when every check passes; otherwise its first failing message
        // is shown in a plain dialog with key -1, so accepting it only dismisses it.
        tviSave.setOnClickListener(view -> {
            String message = validateField();
            if (message == null) {
                updateDataUser();
            } else {
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
                dialog.show();
            }
        });

        // Tag 1 tells calendarDateSelect to write the picked date, formatted dd/MM/yyyy, into the
        // birthday edit field.
        tviBirthdayDateEdit.setOnClickListener(view -> {
            showDatePickerDialog(1, "dd/MM/yyyy");
        });

        spnTypeDocumentEdit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions map to codes in the order of arrayTypeDocumentNewRegister, the same
                // order loadDataEdit uses when selecting the stored code; reordering the array
                // means changing both places.
                switch (position) {
                    case 0:
                        codeTypeDocument = "09";
                        break;
                    case 1:
                        codeTypeDocument = "03";
                        break;
                }
                // Forcing state 2 makes changeStateEdit apply the pattern for the chosen document
                // type and then leave stateEdit at 1.
                stateEdit = 2;
                changeStateEdit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spnTypeSexoEdit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives M and 1 gives F, mirroring loadDataEdit, which selects 0 only
                // for a stored sex of M.
                switch (position) {
                    case 0:
                        sex = "M";
                        break;
                    case 1:
                        sex = "F";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        tviHistory.setOnClickListener(view -> nextData(HistoryTransactionActivity.class, null, true));

        iviCloseSession.setOnClickListener(view -> closeSession());
    }

    /**
     * Fills the read-only views from the cached user. Names are trimmed, and a broken or missing
     * image is only logged. With no cached user, nothing is changed.
     */
    private void loadData() {
        PreferencesHelper preferencesHelper = new PreferencesHelper();
        user = preferencesHelper.getUserSession(this);
        if (user != null) {
            eteNameUser.setText(user.getNames().trim());
            eteLastName.setText(user.getLastName().trim());
            eteMotherLastName.setText(user.getMotherLastName().trim());
            eteNumberDocument.setText(user.getNumberDocument());
            eteEmail.setText(user.getEmail());
            etePhone.setText(user.getCellPhoneNumber());
            try {
                // The stored image is Base64 text; bytes that are not an image decode to null,
                // which clears the view, and bad Base64 throws into the catch below.
                byte[] imageAsBytes = Base64.decode(user.getImage(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                iviUser.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (user == null) {
            return;
        }

       // Any value other than M is shown as Femenino.
       if(user.getSex().equals("M")) {
           tviTypeSexo.setText("Sexo: Masculino");
       }else {
           tviTypeSexo.setText("Sexo: Femenino");
       }

        // Codes other than 09 and 03 leave the label as laid out.
        switch (user.getTypeDocument()) {
            case "09":
                tviTypeDocumentEdit.setText("DNI:");
                break;
            case "03":
                tviTypeDocumentEdit.setText("CE:");
                break;
        }

        // Stored birth dates use yyyy-MM-dd and are shown as dd/MM/yyyy, reordering day, month and
        // year; a parse failure leaves the field unchanged and is only logged.
        SimpleDateFormat fecha = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = fecha.parse(user.getBirthDate());
            SimpleDateFormat fecha2 = new SimpleDateFormat("dd/MM/yyyy");
            tviBirthdayDate.setText(fecha2.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Prepares the edit block: it installs the sex and document-type adapters, copies the cached
     * user into the edit views, and selects the spinner items that match the stored codes. Setting
     * those selections can fire the spinner listeners, which fill sex and codeTypeDocument.
     */
    private void loadDataEdit() {
        PreferencesHelper preferencesHelper = new PreferencesHelper();
        user = preferencesHelper.getUserSession(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.row_spinner_item, getResources().getStringArray(R.array.arraySexo));
        spnTypeSexoEdit.setAdapter(adapter);
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this, R.layout.row_spinner_item, getResources().getStringArray(R.array.arrayTypeDocumentNewRegister));
        spnTypeDocumentEdit.setAdapter(adapter2);

        if (user != null) {
            eteNameUserEdit.setText(user.getNames().trim());
            eteLastNameEdit.setText(user.getLastName().trim());
            eteMotherLastNameEdit.setText(user.getMotherLastName().trim());
            eteNumberDocumentEdit.setText(user.getNumberDocument());
            eteEmailEdit.setText(user.getEmail());
            etePhoneEdit.setText(user.getCellPhoneNumber());
            try {
                byte[] imageAsBytes = Base64.decode(user.getImage(), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
                iviUserEdit.setImageBitmap(bitmap);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (user == null) {
            return;
        }

        if(user.getSex().equals("M")) {
            spnTypeSexoEdit.setSelection(0);
        }else {
            spnTypeSexoEdit.setSelection(1);
        }

        // A stored code other than 09 or 03 keeps the adapter's default item.
        switch (user.getTypeDocument()) {
            case "09":
                spnTypeDocumentEdit.setSelection(0);
                break;
            case "03":
                spnTypeDocumentEdit.setSelection(1);
                break;
        }

        // Same conversion as in loadData, written to the edit field whose text validateField later
        // sends as is.
        SimpleDateFormat fecha = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = fecha.parse(user.getBirthDate());
            SimpleDateFormat fecha2 = new SimpleDateFormat("dd/MM/yyyy");
            tviBirthdayDateEdit.setText(fecha2.format(date));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Copies every edit field, trimmed, into the fields used by updateDataUser and checks them in
     * order, returning the first failing message or null. All three name fields share one message.
     * The document needs at least 8 characters, so 1234567 fails while 12345678 passes. Sex and
     * document type are not checked here because they come from the spinners.
     */
    private String validateField() {
        String message = null;
        names = eteNameUserEdit.getText().toString().trim();
        lastName = eteLastNameEdit.getText().toString().trim();
        motherLasName = eteMotherLastNameEdit.getText().toString().trim();
        email = eteEmailEdit.getText().toString().trim();
        birthDayDate = tviBirthdayDateEdit.getText().toString().trim();
        document = eteNumberDocumentEdit.getText().toString().trim();
        phone = etePhoneEdit.getText().toString().trim();
        if (names.isEmpty()) {
            message = getString(R.string.message_enter_names_last_name);
        } else if (lastName.isEmpty()) {
            message = getString(R.string.message_enter_names_last_name);
        } else if (motherLasName.isEmpty()) {
            message = getString(R.string.message_enter_names_last_name);
        } else if (email.isEmpty()) {
            message = getString(R.string.message_enter_email);
        } else if (!Validation.isValidEmail(email)) {
            message = getString(R.string.message_enter_email_ok);
        } else if (birthDayDate.isEmpty()) {
            message = getString(R.string.message_select_date_birthday);
        } else if (document.isEmpty()) {
            message = getString(R.string.message_enter_number_document);
        } else if (document.length() < 8) {
            message = getString(R.string.message_enter_number_document_valid);
        } else if (phone.isEmpty()) {
            message = getString(R.string.message_enter_phone);
        }

        return message;
    }

    /**
     * Opens a chooser for any image type; the result arrives in onActivityResult under
     * PICK_IMAGE_REQUEST.
     */
    private void selectImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Selecciona Imagen"), PICK_IMAGE_REQUEST);
    }

    /**
     * Must run after validateField, which fills the values passed here; sex and codeTypeDocument
     * hold whatever the spinners last selected. The birthday goes in its displayed dd/MM/yyyy
     * form, together with the device IP from Phone.getIPAddress and identifiers kept in the cached
     * user.
     */
    private void updateDataUser() {
        profilePresenter.updateDataNewUser(Integer.valueOf(user.getIdUser()),
                email,
                sex,
                codeTypeDocument,
                document,
                names,
                lastName,
                motherLasName,
                birthDayDate,
                phone,
                Phone.getIPAddress(true),
                user.getIdUserDevice(),
                user.getCodValidacion());
    }

    /**
     * Starts the camera only if some app handles ACTION_IMAGE_CAPTURE, and asks it to write the
     * picture to a file Uri in DCIM/Camera; onActivityResult reads back the path of the last file
     * created.
     */
    private void takePhotoCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            try {
                File photoFile = createImageFile();
                if (photoFile == null) {
                    return;
                }
            } catch (IOException ex) {
                return;
            }

            Uri urlFile = null;
            try {
                urlFile = Uri.fromFile(createImageFile());
            } catch (IOException e) {
                e.printStackTrace();
            }
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, urlFile);
            takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
        }
    }

    /**
     * Builds a name from JPEG_ plus a yyyyMMdd_HHmmss timestamp; createTempFile adds a unique part
     * before .jpg, so two calls within the same second still get distinct files. Throws
     * IOException if the DCIM/Camera folder cannot be written.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera")
        );

        // Remembered so that the camera branch of onActivityResult can find the file.
        mCurrentPhotoPath = image.getAbsolutePath();
        return image;
    }

    /**
     * Both branches leave the scaled picture in imageBitmap; only the gallery branch starts
     * ConvertBitmapToString, whose completion triggers the upload.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Uri uri = Uri.parse(mCurrentPhotoPath);
            File file = new File(uri.getPath());
            try {
                // A missing file ends the handling without changing imageBitmap.
                InputStream ims = new FileInputStream(file);
                imageBitmap = BitmapFactory.decodeStream(ims);
                imageBitmap = scaleDown(imageBitmap, 650, false);
            } catch (FileNotFoundException e) {
                return;
            }
            // Registers the captured file with the media scanner so gallery apps list it; the
            // completion callback does nothing.
            MediaScannerConnection.scanFile(ProfileActivity.this,
                    new String[]{uri.getPath()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {
                        public void onScanCompleted(String path, android.net.Uri uri) {

                        }
                    });
        } else if (requestCode == PICK_IMAGE_REQUEST && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri filePath = data.getData();
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), filePath);
                imageBitmap = bitmap;
                imageBitmap = scaleDown(imageBitmap, 650, false);
                new ConvertBitmapToString(imageBitmap).execute();
            }
            catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    /**
     * Fits the image inside a square of maxImageSize, using the smaller of the two ratios so the
     * aspect ratio is kept. For 1300x975 at 650 the ratios are 0.5 and about 0.667; 0.5 wins,
     * giving 650x488 after 487.5 is rounded. Smaller images are enlarged the same way, so 325x200
     * becomes 650x400.
     */
    public static Bitmap scaleDown(Bitmap realImage, float maxImageSize,
                                   boolean filter) {
        float ratio = Math.min((float) maxImageSize / realImage.getWidth(),
                (float) maxImageSize / realImage.getHeight());
        int width = Math.round((float) ratio * realImage.getWidth());
        int height = Math.round((float) ratio * realImage.getHeight());

        Bitmap newBitmap = Bitmap.createScaledBitmap(realImage, width,
                height, filter);
        return newBitmap;
    }


    @Override
    public String getActivityTitle() {
        return getString(R.string.mi_perfil);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Only the phone number is written back into the cached user before it is saved again; the
     * other values sent to the server stay as cached.
     */
    @Override
    public void updateDataNewUserSuccess(Object data) {
        user.setCellPhoneNumber(phone);
        PreferencesHelper preferencesHelper = new PreferencesHelper();
        preferencesHelper.saveUserSession(this, user);
        Toast.makeText(getContext(), "Datos del Usuario actualizado correctamente", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateDataNewUserError(Object message) {
        showMessageDialog(message.toString());
    }

    /**
     * An Unauthorized code shows a non-cancelable session-expired dialog with key 321, which
     * onAcceptDialog turns into a logout; any other code shows the message in a plain dialog.
     */
    @Override
    public void updateDataNewUserServerError(Object message, int errorCode) {
        if (errorCode == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else
            showMessageDialog(message.toString());
    }

    /**
     * imageBase and imageBitmap still hold the values from the upload that just finished, so the
     * cached user and both image views get the same new picture.
     */
    @Override
    public void updatePhotoNewUserSuccess(Object data) {
        Toast.makeText(this, getString(R.string.message_save_photo_ok), Toast.LENGTH_SHORT).show();
        user.setImage(imageBase);
        PreferencesHelper preferencesHelper = new PreferencesHelper();
        preferencesHelper.saveUserSession(this, user);
        iviUserEdit.setImageBitmap(imageBitmap);
        iviUser.setImageBitmap(imageBitmap);
    }

    @Override
    public void updatePhotoNewUserError(Object message) {
        showMessageDialog(message.toString());
    }

    /**
     * Treats an Unauthorized upload error the same way the profile update callback does.
     */
    @Override
    public void updatePhotoNewUserServerError(Object message, int errorCode) {
        if (errorCode == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else
            showMessageDialog(message.toString());
    }

    /**
     * A null message shows nothing; the -1 key makes accepting the dialog only dismiss it.
     */
    private void showMessageDialog(String message) {
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(), -1, true, false);
            dialog.show();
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

    /**
     * Key 321 belongs to the session-expired dialogs and logs the user out after dismissing; every
     * other key only dismisses.
     */
    @Override
    public void onAcceptDialog(int key) {
        switch (key) {
            case 321:
                if (dialog != null) dialog.dismiss();
                SessionHelper.logOut(this);
                break;
            default:
                if (dialog != null) dialog.dismiss();
                break;
        }
    }

    @Override
    public void onCancelDialog(int key) {
        dialog.dismiss();
    }

    /**
     * PNG is lossless, so the quality argument of 100 has no effect; Base64.DEFAULT wraps its
     * output into lines, which is why the caller removes the line breaks.
     */
    public String BitMapToString(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] b = baos.toByteArray();
        String temp = Base64.encodeToString(b, Base64.DEFAULT);
        return temp;
    }

    /**
     * Does the PNG and Base64 work on a background thread. onPreExecute and onPostExecute run on
     * the main thread: the first shows the loading overlay, and the second hands the result to the
     * presenter.
     */
    public class ConvertBitmapToString extends AsyncTask<Void, Void, String> {
        Bitmap bitmap;

        public ConvertBitmapToString(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showLoading();
        }

        @Override
        protected String doInBackground(Void... voids) {
            String base64 = BitMapToString(bitmap);
            String base64Media = base64;
            Log.i("", base64Media);
            // Strips the newlines inserted by Base64.DEFAULT so the upload gets one continuous
            // string.
            base64Media = base64Media.replace("\n", "");
           return  base64Media;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // Stored before the upload call so that updatePhotoNewUserSuccess can save the same
            // string into the cached user.
            imageBase =s;
            profilePresenter.updatePhotoNewUser(Integer.valueOf(user.getIdUser()), user.getEmail(), imageBase, user.getIdUserDevice());
        }
    }

    /**
     * Starts the picker on today's date; daySelect comes back in calendarDateSelect to choose the
     * target field.
     */
    private void showDatePickerDialog(int daySelect, String format) {
        SelectDateFragment newFragment = new SelectDateFragment(Calendar.getInstance(), daySelect, format, this);
        newFragment.show(getSupportFragmentManager(), "DatePicker");
    }

    @Override
    public void calendarDateSelect(String fecha, int daySelect) {
        // Only tag 1, the birthday field, is handled; other tags are ignored.
        switch (daySelect) {
            case 1:
                tviBirthdayDateEdit.setText(fecha);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_edit_profile, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The edit action toggles the edit block's visibility and then calls changeStateEdit, which
     * flips the enabled pattern on every press, whether the block is being shown or hidden.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_edit_profile:
                if (incProfileEdit.getVisibility() == View.VISIBLE) {
                    incProfileEdit.setVisibility(View.GONE);
                } else {
                    incProfileEdit.setVisibility(View.VISIBLE);
                }
                changeStateEdit();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    // Toggles which edit fields are enabled: 1 locks all, 2 unlocks by document type, 3 is the initial locked state
    private void changeStateEdit() {
        // Each call moves stateEdit on: 3 and 1 lead to 2, and 2 leads to 1, so repeated calls
        // alternate between the locked pattern and the per-document pattern. Case 2 reads
        // codeTypeDocument, which the document spinner listener sets before it forces state 2.
        switch (stateEdit) {
            case 1:
                eteNameUserEdit.setEnabled(false);
                eteLastNameEdit.setEnabled(false);
                eteMotherLastNameEdit.setEnabled(false);
                eteNumberDocumentEdit.setEnabled(false);
                eteEmailEdit.setEnabled(false);
                etePhoneEdit.setEnabled(false);
                tviBirthdayDateEdit.setClickable(false);
                spnTypeDocumentEdit.setEnabled(false);
                spnTypeSexoEdit.setEnabled(false);
                stateEdit = 2;
                break;
            case 2:
                stateEdit = 1;
                // With 09 or 03, only the phone and sex inputs are editable; the other branch also
                // unlocks the three name fields.
                if (codeTypeDocument.equals("09") || codeTypeDocument.equals("03")) {
                    etePhoneEdit.setEnabled(true);
                    eteNameUserEdit.setEnabled(false);
                    eteLastNameEdit.setEnabled(false);
                    eteMotherLastNameEdit.setEnabled(false);
                    eteNumberDocumentEdit.setEnabled(false);
                    eteEmailEdit.setEnabled(false);
                    spnTypeDocumentEdit.setEnabled(false);
                    spnTypeSexoEdit.setEnabled(true);
                } else {
                    eteNameUserEdit.setEnabled(true);
                    eteLastNameEdit.setEnabled(true);
                    eteMotherLastNameEdit.setEnabled(true);
                    eteNumberDocumentEdit.setEnabled(false);
                    eteEmailEdit.setEnabled(false);
                    etePhoneEdit.setEnabled(true);
                    eteNameUserEdit.setFocusable(true);
                    spnTypeDocumentEdit.setEnabled(false);
                    spnTypeSexoEdit.setEnabled(true);
                }
                break;
            // Unlike case 1, this leaves the text fields as they are and only locks the birthday
            // field and both spinners.
            case 3:
                tviBirthdayDateEdit.setClickable(false);
                spnTypeDocumentEdit.setEnabled(false);
                spnTypeSexoEdit.setEnabled(false);
                stateEdit = 2;
                break;
        }
    }

}
