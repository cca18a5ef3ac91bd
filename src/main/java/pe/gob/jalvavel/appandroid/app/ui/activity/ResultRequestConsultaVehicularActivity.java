/*
 * Shows the receipt for a paid informative report on a plate, read from the RequestDataSend in the
 * intent under "REQUEST_DATA_SEND". Once payment is processed, it offers a PDF download. loadData
 * loads the stored user session and fills the fields. It shows the download button only when the
 * request is marked processed. The DownloadFile task writes the PDF under the app's external
 * Downloads folder using the session's key and session ids, then opens it in
 * ViewPDFConsultaVehicularActivity. A loading overlay stays visible from the start of the task
 * until it finishes.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.projects.osp.data.storage.PreferencesHelper;

import java.io.File;
import java.io.IOException;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular.ServiciosConsultaVehicularActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular.ViewPDFConsultaVehicularActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.utils.FileDownloader;

public class ResultRequestConsultaVehicularActivity extends BaseToolbarActivity {


    @BindView(R.id.tviService)
    TextView tviService;
    @BindView(R.id.tviDescription)
    TextView tviDescription;
    @BindView(R.id.tviHalfPayment)
    TextView tviHalfPayment;
    @BindView(R.id.tviDate)
    TextView tviDate;
    @BindView(R.id.tviAmountPayment)
    TextView tviAmountPayment;
    @BindView(R.id.tviSocialReason)
    TextView tviSocialReason;
    @BindView(R.id.tviTypePayment)
    TextView tviTypePayment;
    @BindView(R.id.tviNumberCard)
    TextView tviNumberCard;
    @BindView(R.id.tviResultOperation)
    TextView tviResultOperation;
    @BindView(R.id.tviMoney)
    TextView tviMoney;
    @BindView(R.id.iviBack)
    View iviBack;
    @BindView(R.id.textTitleToolbar)
    TextView textTitleToolbar;
    @BindView(R.id.rlaLoading)
    View rlaLoading;
    @BindView(R.id.tviTitleMessage)
    TextView tviTitleMessage;
    @BindView(R.id.tviDownload)
    View tviDownload;


    /**
     * Loaded from PreferencesHelper in loadData; its key id and session id are the credentials
     * FileDownloader receives.
     */
    private NewUser newUser;
    private RequestDataSend requestDataSend;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_request_consulta_vehicular);
        ButterKnife.bind(this);
        // Replaces the process-wide VM policy with one built from a builder that has no checks
        // enabled.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        initUI();
        loadData();
    }

    private void initUI() {
        initStatusBarTranslucent();
        iviBack.setOnClickListener((view -> {
            nextDataClearActivity(ServiciosConsultaVehicularActivity.class, null, true);
        }));
        // Passes the download URL and the transaction id in that order; the id becomes the PDF's
        // file name.
        tviDownload.setOnClickListener(view -> {
            new DownloadFile().execute(requestDataSend.getUrlDownloadPlacaPDF(), requestDataSend.getTransactionIdT());
        });
    }

    private void loadData() {
        PreferencesHelper preferencesHelper = new PreferencesHelper();
        newUser = preferencesHelper.getUserSession(this);

        if (getIntent().getExtras() != null) {

            requestDataSend = (RequestDataSend) getIntent().getExtras().getSerializable("REQUEST_DATA_SEND");

            if (requestDataSend != null) {

                // Only a processed request gets a visible download button and the accepted title.
                if (requestDataSend.isStateProcess()) {
                    textTitleToolbar.setText(getString(R.string.pago_aceptado));
                    tviDownload.setVisibility(View.VISIBLE);
                    tviTitleMessage.setText(getString(R.string.su_pago_procesado_exito));
                } else {
                    textTitleToolbar.setText(getString(R.string.pago_rechazado));
                    tviDownload.setVisibility(View.GONE);
                    tviTitleMessage.setText(getString(R.string.su_pago_procesado_incorrecto));
                    tviTitleMessage.setTextColor(Color.RED);
                }

                tviService.setText("Boleta Informativa");
                // The plate is uppercased, e.g. "abc123" gives "Boleta Informativa: ABC123"; a
                // null plate would throw here.
                tviDescription.setText("Boleta Informativa: ".concat(requestDataSend.getPlacaConsultation().toUpperCase()));
                tviHalfPayment.setText("App Jalvavel");
                tviDate.setText(requestDataSend.getDateT());
                // Two decimals, e.g. "15.5" becomes "S/ 15.50"; a null amount shows "S/ 0.00".
                if (requestDataSend.getAmountT() != null) {
                    tviAmountPayment.setText("S/ " + String.format("%.2f", Double.valueOf(requestDataSend.getAmountT())));
                }else{
                    tviAmountPayment.setText("S/ 0.00");
                }
                tviSocialReason.setText(requestDataSend.getClientT());
                // This screen always labels the payment as a credit card; there is no exempt
                // branch here.
                tviTypePayment.setText("Tarjeta de Cr\u00e9dito");
                tviNumberCard.setText(requestDataSend.getNumberCardT());
                tviResultOperation.setText(requestDataSend.getStateOperationT());
                tviMoney.setText(requestDataSend.getTypeMoney());

            }

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed runs first, then the call to ServiciosConsultaVehicularActivity is
        // made.
        nextDataClearActivity(ServiciosConsultaVehicularActivity.class, null, true);
    }


    /**
     * Lets the inner DownloadFile task reach the activity as a Context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * Takes {url, id} and returns the saved File, or null when the file could not be created or
     * received no data.
     */
    private class DownloadFile extends AsyncTask<String, Void, File> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            rlaLoading.setVisibility(View.VISIBLE);
        }

        @Override
        protected File doInBackground(String... strings) {
            // Expects exactly two arguments in this order, as passed by the download button.
            String fileUrl = strings[0];
            String id = strings[1];

            // The app-specific external Downloads directory, e.g. <dir>/AppJalvavel/T123.pdf for
            // transaction id "T123".
            File folder = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File pdfFolder = new File(folder, "AppJalvavel");
            File newFile = new File(pdfFolder, id + ".pdf");
            try {
                pdfFolder.mkdirs();
                // createNewFile leaves an existing file with the same id in place. An IOException
                // is logged, and no download is attempted.
                newFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }

            // Runs off the UI thread and writes into newFile using the session credentials. The
            // File is returned only when it holds data.
            FileDownloader.downloadFile(fileUrl, newFile, newUser.getUserKeyId(), newUser.getUserSessionId());
            if (newFile.length() == 0) {
                return null;
            }
            return newFile;
        }

        @Override
        protected void onPostExecute(File result) {
            super.onPostExecute(result);
            rlaLoading.setVisibility(View.GONE);
            // On failure the overlay is hidden and nothing opens; no message is shown.
            if (result == null) {
                return;
            }
            Intent intent = new Intent(getContext(), ViewPDFConsultaVehicularActivity.class);
            // File is Serializable, so the viewer receives it as the "pdfFile" extra.
            intent.putExtra("pdfFile", result);
            getContext().startActivity(intent);
        }
    }
}
