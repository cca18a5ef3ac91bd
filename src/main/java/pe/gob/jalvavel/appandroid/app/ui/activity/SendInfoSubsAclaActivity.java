/*
 * Collects a free-text detail for a request, identified by an id passed in the intent, and sends
 * it as either a subsanacion or an aclaracion request through SendInfoSubsAclaPresenter. The
 * TYPE_SUBS_ACLA extra selects the branch: it sets the screen title in loadData and picks the
 * presenter call when the send button is tapped. A file can be picked and its path shown.
 * Presenter callbacks report through CustomDialogJebus dialogs, and an Unauthorized server code
 * opens dialog id 321, whose accept button logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.SendInfoSubsAclaPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class SendInfoSubsAclaActivity extends BaseToolbarActivity implements SendInfoSubsAclaPresenter.ServiciosSolicitudDetalleOnView, CustomDialogJebus.OnDialogJebusListener {

    /**
     * Values expected in the TYPE_SUBS_ACLA extra; any other value, or the default -1 when no
     * extras arrive, leaves the title unchanged and makes the send button do nothing after
     * validation.
     */
    public static final int INDEX_SUBSANACION = 100;
    public static final int INDEX_ACLARACION = 200;
    /**
     * Request code matched in onActivityResult for the file chooser.
     */
    public static final int PICKFILE_RESULT_CODE = 1;

    @BindView(R.id.eteDetail)
    EditText eteDetail;
    @BindView(R.id.tviSend)
    View tviSend;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.tviTitle)
    TextView tviTitle;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.btnChooseFile)
    Button btnChooseFile;
    @BindView(R.id.txtFilePath)
    TextView txtFilePath;

    private String idRequest;
    private String detail;

    private SendInfoSubsAclaPresenter sendInfoSubsAclaPresenter;


    private CustomDialogJebus customDialogJebus;
    private Dialog dialog;

    private Uri fileUri;
    private String filePath;
    private int type = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_info_dest_acla);
        ButterKnife.bind(this);
        initUI();
        // loadData runs after initUI because it reads type, which initUI copies from the intent
        // extras.
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        sendInfoSubsAclaPresenter = new SendInfoSubsAclaPresenter(this);

        if (getIntent().getExtras() != null) {
            type = getIntent().getExtras().getInt("TYPE_SUBS_ACLA");
            idRequest = getIntent().getExtras().getString("ID_REQUEST");
        }

        btnChooseFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent chooseFile;
                Intent intent;
                chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
                chooseFile.setType("*/*");
                // Any MIME type is accepted, offered through the system chooser.
                intent = Intent.createChooser(chooseFile, "Choose a file");
                startActivityForResult(intent, PICKFILE_RESULT_CODE);
            }
        });

        tviSend.setOnClickListener(v -> {
            // validateField stores the trimmed text in detail, which both presenter calls send
            // along with idRequest.
            String error = validateField();

            if (error == null) {

                switch (type) {

                    case INDEX_SUBSANACION:
                        sendInfoSubsAclaPresenter.subsanacionRequest(idRequest, detail);
                        break;

                    case INDEX_ACLARACION:
                        sendInfoSubsAclaPresenter.aclaracionRequest(idRequest, detail);
                        break;
                }
            } else {
                dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), error, getContext(),-1, true, false);
                dialog.show();
            }
        });

        iviBack.setOnClickListener(v -> finish());

    }

    private String validateField() {

        detail = eteDetail.getText().toString().trim();

        if (detail.isEmpty()) {
            return getString(R.string.message_enter_detail);
        }

        return null;
    }

    private void loadData() {

        switch (type) {
            case INDEX_SUBSANACION:
                tviTitle.setText(getString(R.string.subsanacion_certificado_));
                break;
            case INDEX_ACLARACION:
                tviTitle.setText(getString(R.string.aclaracion_certificado_));
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case PICKFILE_RESULT_CODE:
                if (resultCode == RESULT_OK) {
                    fileUri = data.getData();
                    filePath = fileUri.getPath();
                    // getPath gives the path part of the chosen URI, which is what the label
                    // displays.
                    txtFilePath.setText(filePath);
                }
                break;
        }
    }

    @Override
    public void subsanacionRequestSuccess(Object object) {

        // The presenter's result is cast to int, so it must be an Integer: 0 shows the failure
        // message, any other number the success message.
        if (((int)object) == 0){
            showMessageDialog(getString(R.string.message_subsanacion_fail));
        }else {
            showMessageDialog(getString(R.string.message_subsanacion_ok));
        }
    }

    @Override
    public void subsanacionRequestError(Object object) {
        showMessageDialog(getString(R.string.message_subsanacion_fail));
    }

    @Override
    public void subsanacionRequestServerError(Object object, int code) {

        if (code == CodeResponseService.Unauthorized.getCode()) {
            // Id 321 marks the expired-session dialog that onAcceptDialog turns into a logout;
            // being non-cancelable, it closes only through a button.
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void aclaracionRequestSuccess(Object object) {

        // Same rule as the subsanacion result: 0 means failure, anything else success.
        if (((int)object) == 0){
            showMessageDialog(getString(R.string.message_aclaracion_fail));
        }else {
            showMessageDialog(getString(R.string.message_aclaracion_ok));
        }
    }

    @Override
    public void aclaracionRequestError(Object object) {
        showMessageDialog(getString(R.string.message_aclaracion_fail));
    }

    @Override
    public void aclaracionRequestServerError(Object object, int code) {

        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void onAcceptDialog(int idDialog) {
        // Only the expired-session dialog logs out; all other ids just close the dialog.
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
        // A null message shows nothing and leaves the dialog field pointing at the previous
        // dialog.
        if (message != null) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), message, getContext(),-1, true, false);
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

    @Override
    public Context getContext() {
        return this;
    }

}
