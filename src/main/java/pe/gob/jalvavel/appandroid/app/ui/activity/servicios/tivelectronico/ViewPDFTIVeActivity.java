/*
 * Shows a TIVe document as a PDF and lets the user share it as a file. onCreate reads eight title
 * fields from the intent extras, passes them to the presenter, and builds the output file name and
 * folder. The presenter's success callback decodes the Base64 reply into docBytes and loads it
 * into pdfView. The share menu item writes docBytes to a .pdf in the app's external Downloads
 * directory, wraps it in a FileProvider content URI and opens a send chooser. Sharing does nothing
 * until docBytes has been set.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.TIVePDFViewerPresenter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;

public class ViewPDFTIVeActivity extends JalvavelActivity implements TIVePDFViewerPresenter.TIVePDFOnView {
    private final String TAG = "ViewPDFTIVeActivity => ";
    @BindView(R.id.tive_view_pdf)
    PDFView pdfView;
    private TIVePDFViewerPresenter tivePDFViewerPresenter;
    /**
     * Built in onLoad from the office name, year, number and plate, joined by hyphens. Only the
     * plate is trimmed, so office "LIMA", number "123" and plate " ABC123 " give
     * "LIMA-…-123-ABC123". The ".pdf" extension is added when saving.
     */
    private String fileName = "";
    private File folder;
    /**
     * The decoded PDF. It stays null until getTIVePDFSuccess runs, and prepareShareIntent returns
     * early while it is null.
     */
    private byte[] docBytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf_tive);
        initView();
        onLoad();
    }

    private void initView() {
        ButterKnife.bind(this);
        tivePDFViewerPresenter = new TIVePDFViewerPresenter(this);
    }

    private void onLoad() {
        Bundle args = getIntent().getExtras();
        args.getInt("iddoc");

        Log.d(TAG, "Loading...");

        /*
            0=codZona
            1=codOfic
            2=nomOfi
            3=axo
            4=numero
            5=vehi
            6=codVer
            7=tipoDoc
         */
        String[] detalle = {
                args.getString("codZona"),
                args.getString("codOficina"),
                args.getString("oficina"),
                args.getString("annoTitulo"),
                args.getString("numTitulo"),
                args.getString("placa"),
                args.getString("codigoVerific"),
                args.getString("tipo")};

        tivePDFViewerPresenter.getTIVePDF(detalle);
        // Array indexes follow the table above: 2 is the office name, 3 the year, 4 the number and
        // 5 the plate.
        fileName = detalle[2]+"-"+detalle[3]+"-"+detalle[4]+"-"+detalle[5].trim();
        Log.d(TAG, "FILENAME: "+fileName);
        // This is the app-specific external directory for downloads, so the saved PDF lives under
        // the app's own storage.
        folder = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
    }

    @Override
    public void getTIVePDFSuccess(Object pdf) {
        // The reply's string form is treated as Base64. Base64.decode throws
        // IllegalArgumentException on malformed input.
        docBytes = Base64.decode(pdf.toString(), Base64.DEFAULT);
        pdfView.fromBytes(docBytes).load();
    }

    @Override
    public void getTIVePDFError(final Object code) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id){
            case R.id.ic_share:
                prepareShareIntent(docBytes);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    private void prepareShareIntent(byte[] pdf){
        // A null array means no PDF has arrived yet, so the share request is ignored.
        if (pdf == null) {
            return;
        }
        try {
            savePDF();
            File file = new File(folder, fileName + ".pdf");
            // The authority must match a FileProvider declared for this package, and the file must
            // lie under one of its configured paths. Otherwise getUriForFile throws, and the catch
            // below logs it.
            Uri pdfUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            Log.d(TAG, "prepareShareIntent => URI: "+pdfUri);

            if(pdfUri != null){
                Intent intentShare = new Intent();
                intentShare.setAction(Intent.ACTION_SEND);
                intentShare.setType("application/pdf");
                intentShare.putExtra(Intent.EXTRA_STREAM, pdfUri);
                // Lets the receiving app read the content URI without any storage permission of
                // its own.
                intentShare.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intentShare, "Enviar PDF"));
            }

        } catch (Exception e){
            // A failure in savePDF or in building the URI ends here, so no chooser is shown.
            Log.d(TAG, "Exception: "+e.getMessage()+" - "+Arrays.toString(e.getStackTrace()));
        }
    }

    /**
     * Logs whether a file named fileName exists in folder, saving first if not. It returns
     * fileName parsed as a relative Uri, not a file or content URI.
     */
    private Uri getPDFUri() {
        Uri pdfUri = Uri.parse(fileName);
        File file = new File(folder, pdfUri+"");
        Log.d(TAG, "Getting pdf - file: "+file.getAbsolutePath());
        if(file.exists()){
            Log.d(TAG, "file exists");
        }
        else {
            Log.d(TAG, "file doesn't exist, let's save it");
            savePDF();
        }

        return Uri.parse(fileName);
    }

    /**
     * Writes docBytes to folder/fileName.pdf and replaces any earlier copy. Errors are logged and
     * thrown on, so that nothing is shared.
     */
    private void savePDF(){
        try {
            Uri pdfUri = Uri.parse(fileName);
            // The parsed Uri prints back as the same text as fileName, so this path matches the
            // one prepareShareIntent opens.
            File file = new File(folder, pdfUri+".pdf");
            Log.d(TAG, "saving... file: "+file);
            try (FileOutputStream fou = new FileOutputStream(file)) {
                fou.write(docBytes);
            }
        } catch (Exception e){
            Log.e("Exception: ", e.getMessage()+"");
            throw new RuntimeException(e);
        }
    }

    @Override
    public String getActivityTitle() {
        return "Documento TIVe";
    }
}
