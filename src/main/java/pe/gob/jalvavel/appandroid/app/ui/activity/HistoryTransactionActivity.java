/*
 * Lists the signed-in user's past transactions and lets each one be downloaded as a PDF. loadData
 * reads the session user and asks HistoryTransactionPresenter for the list. The presenter answers
 * through one of three callbacks, and each of them stops the swipe-refresh spinner. A download
 * starts in the adapter through downloadPDF. DownloadFile then saves the file to app storage and
 * opens it in ViewPDFConsultaVehicularActivity. Every dialog is kept in the single dialog field,
 * and onAcceptDialog and onCancelDialog dismiss whatever that field holds; an accept on type 321
 * also logs the user out.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.api.BackendUrl;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.NewUser;
import com.domain.model.Transaction;
import com.projects.osp.data.storage.PreferencesHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.HistoryTransactionPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular.ViewPDFConsultaVehicularActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.HistoryTransactionAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelBaseMenuBottomActivity;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.FileDownloader;

public class HistoryTransactionActivity extends JalvavelBaseMenuBottomActivity implements HistoryTransactionPresenter.HistoryTransactionOnView, CustomDialogJebus.OnDialogJebusListener {

    @BindView(R.id.iviBack) View iviBack;
    @BindView(R.id.rlaLoading) View rlaLoading;
    @BindView(R.id.rviTransaction) RecyclerView rviTransaction;
    @BindView(R.id.tviMessage) View tviMessage;
    @BindView(R.id.sreRefreshLayout) SwipeRefreshLayout sreRefreshLayout;

    private HistoryTransactionPresenter historyTransactionPresenter;
    private HistoryTransactionAdapter historyTransactionAdapter;
    private CustomDialogJebus customDialogJebus;
    /**
     * Only the most recent dialog is kept here, so showing a new one replaces the reference that
     * the accept and cancel handlers dismiss.
     */
    private Dialog dialog;
    private List<Transaction> transactionList = new ArrayList<>();
    /**
     * Re-read on every loadData; its key and session id go out with each PDF download.
     */
    private NewUser newUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_transaction);
        // Binding must follow setContentView so the ids resolve; the @BindView fields stay null
        // until this runs.
        ButterKnife.bind(this);

        initUI();
        loadData();
    }

    private void initUI(){
        initStatusBarTranslucent();
        customDialogJebus = new CustomDialogJebus(this);
        rviTransaction.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as the presenter's view, so loading and result callbacks land
        // back here.
        historyTransactionPresenter = new HistoryTransactionPresenter(this);

        // iviProfile is inherited from the base activity; tinting it marks the profile tab as the
        // current one.
        iviProfile.setColorFilter(getResources().getColor(R.color.verde_agua));
        iviBack.setOnClickListener(view -> {
            finish();
        });

        // A pull-to-refresh reruns the whole load, including re-reading the session user.
        sreRefreshLayout.setOnRefreshListener(() -> loadData());
    }

    private void loadData(){
        newUser = new PreferencesHelper().getUserSession(this);
        historyTransactionPresenter.getListTransaction();
    }


    @Override
    public void getListTransactionSuccess(Object object) {
        sreRefreshLayout.setRefreshing(false);
        // An unchecked cast: the presenter must deliver a List<Transaction>, and any other type
        // fails here with ClassCastException.
        transactionList = (List<Transaction>) object;

        // An empty list shows the message view, but an adapter is still set, so old rows
        // disappear.
        if (transactionList.size() == 0){
            tviMessage.setVisibility(View.VISIBLE);
        } else {
            tviMessage.setVisibility(View.GONE);
        }

        // A new adapter is built on every successful load, so rows are replaced wholesale rather
        // than merged.
        historyTransactionAdapter = new HistoryTransactionAdapter(transactionList, this, this);
        rviTransaction.setAdapter(historyTransactionAdapter);
    }

    @Override
    public void getListTransactionError(Object object) {
        sreRefreshLayout.setRefreshing(false);
        showMessageDialog(object.toString());
    }

    @Override
    public void getListTransactionServerError(Object object, int code) {
        sreRefreshLayout.setRefreshing(false);
        // An Unauthorized code gets a non-cancelable dialog tagged 321, and accepting it logs out
        // through onAcceptDialog. Any other code only shows the message.
        if (code == CodeResponseService.Unauthorized.getCode()) {
            dialog = customDialogJebus.createCustomDialog(getString(R.string.app_name), getString(R.string.message_session_expired), getContext(), 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(object.toString());
        }
    }

    @Override
    public void downloadPDF(Transaction transaction) {
        // The transaction id is appended to the download path, so id 42 gives a URL ending in /42.
        String urlPDF = BackendUrl.of("https://files.example/app/descargaBoletaInformativa/"+transaction.getIdTransaction());
        // The parameter order matters: the URL comes first and the id second, as doInBackground
        // reads them.
        new DownloadFile().execute(urlPDF, String.valueOf(transaction.getIdTransaction()));
    }

    private void showMessageDialog(String message) {
        // A null message shows no dialog at all.
        if (message != null) {
            // Type id -1 falls to the default branch in onAcceptDialog, which only dismisses.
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

    @Override
    public void OnAppVersion(String appVersion) {

    }


    @Override
    public String getActivityTitle() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onAcceptDialog(int typeId) {
        // Only type 321 has extra behavior; every other id just closes the dialog.
        switch (typeId) {
            case 321:
                SessionHelper.logOut(HistoryTransactionActivity.this);
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }

    }

    @Override
    public void onCancelDialog(int typeId) {
        // Cancel only dismisses, whatever the type, so logout happens only through accept.
        dialog.dismiss();
    }

    /**
     * An inner class, so it uses the activity's rlaLoading, getContext and newUser directly.
     */
    private class DownloadFile extends AsyncTask<String, Void, File> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Runs on the UI thread before the download. onPostExecute hides the overlay again on
            // every outcome.
            rlaLoading.setVisibility(View.VISIBLE);
        }

        @Override
        protected File doInBackground(String... strings) {
            String fileUrl = strings[0];
            String transactionId = strings[1];
            // Files go to the app-specific Downloads/AppJalvavel folder. For example, id 42 becomes
            // 42.pdf, and a later download of the same id reuses that file.
            File externalFilesDir = getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File folder = new File(externalFilesDir, "AppJalvavel");
            File pdfFile = new File(folder, transactionId+".pdf");

            // A failure to create the folder or file is logged, and no download is attempted.
            try {
                folder.mkdirs();
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
            // Needs newUser from loadData. The user key and session id are passed along with the
            // URL. The file is returned only when it holds data.
            FileDownloader.downloadFile(fileUrl, pdfFile, newUser.getUserKeyId(), newUser.getUserSessionId());
            if (pdfFile.length() == 0) {
                return null;
            }
            return pdfFile;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            rlaLoading.setVisibility(View.GONE);
            // A null file means the folder or file could not be created or the download came back
            // empty; nothing opens and no message is shown.
            if (file == null) {
                return;
            }
            Intent intent = new Intent(getContext(), ViewPDFConsultaVehicularActivity.class);
            // File is Serializable, so it travels as an extra, and the viewer reads it under the
            // key "pdfFile".
            intent.putExtra("pdfFile", file);
            getContext().startActivity(intent);
        }
    }
}
