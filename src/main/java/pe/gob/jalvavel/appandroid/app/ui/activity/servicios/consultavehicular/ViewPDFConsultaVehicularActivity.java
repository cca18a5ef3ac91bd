/*
 * Shows a PDF handed over by another screen and lets the user share it. onCreate sets the layout
 * and binds the viewer. onLoad then reads the File from the launching intent into memory with
 * readFile and gives those bytes to the PDF viewer. The bytes stay in a field, so the share menu
 * item can later write them out with savePDF to the app's external Downloads folder and send that
 * copy through a FileProvider URI. Sharing therefore depends on onLoad having succeeded first.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;

public class ViewPDFConsultaVehicularActivity extends JalvavelActivity {
    private final String TAG = "ViewPDFConsultaVehAct=>";
    @BindView(R.id.consulta_vehicular_view_pdf)
    PDFView pdfView;
    /**
     * Set in onLoad and reused when sharing, where its name becomes the name of the copy written
     * to Downloads.
     */
    File pdfFile;
    byte[] pdfFileBytes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pdf_consulta_vehicular);

        initView();
        // A read failure is only printed, so the activity stays open with an empty viewer and a
        // null byte field.
        try {
            onLoad();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        ButterKnife.bind(this);
    }

    private void onLoad() throws IOException {
        // The caller must put a Serializable File under the "pdfFile" extra; with no extras or
        // another type this line throws.
        pdfFile = (File) getIntent().getExtras().getSerializable("pdfFile");
        pdfFileBytes = readFile(pdfFile);
        pdfView.fromBytes(pdfFileBytes).load();
    }

    public byte[] readFile(File file) throws IOException {
        // Files over 1024 bytes are only logged, and reading goes on regardless.
        if (file.length() > 1024) {
            Log.d(TAG, "FileTooBig");
        }
        // The buffer is sized to the file length cast to int, so a zero-length file gives an empty
        // array.
        byte[] buffer = new byte[(int) file.length()];
        InputStream ios = null;
        try {
            ios = new FileInputStream(file);
            // A single read call fills the buffer, and -1 means the stream ended before any byte.
            // With an empty buffer read returns 0, so an empty file returns without error.
            if (ios.read(buffer) == -1) {
                throw new IOException(
                        "EOF reached while trying to read the whole file");
            }
        } finally {
            // Close failures are swallowed, so they never replace the result or the read
            // exception.
            try {
                if (ios != null)
                    ios.close();
            } catch (IOException e) {
            }
        }

        return buffer;
    }

    @Override
    public String getActivityTitle() {
        return "Documento Consulta Vehicular";
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the share item is handled here; every other item goes to the parent class.
        if (item.getItemId() == R.id.ic_share) {
            prepareShareIntent(pdfFileBytes);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    private void prepareShareIntent(byte[] pdfFileBytes) {
        try {
            // Must run first so that the file the URI points at exists. If it fails it throws, the
            // catch below logs it and no chooser opens.
            savePDF();

            String pdfFileName = pdfFile.getName();
            Log.d(TAG, "prepareShareIntent => fileName: " + pdfFileName);

            // Same path savePDF writes to: the app-specific external Downloads folder plus the
            // source file's name.
            File newFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), pdfFileName);

            // The authority is the package name plus ".provider", which must match a FileProvider
            // the app declares for this directory.
            Uri pdfUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", newFile);
            Log.d(TAG, "prepareShareIntent => URI: " + pdfUri);
            if (pdfUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("application/pdf");

                shareIntent.putExtra(Intent.EXTRA_STREAM, pdfUri);
                // Lets the receiving app read the content URI without being given the file path.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(shareIntent, "Enviar PDF"));
            }

        } catch (Exception ex) {
            Log.d(TAG, "Exception: " + ex.getMessage() + " - " + Arrays.toString(ex.getStackTrace()));
        }

    }

    private void savePDF() {
        File newFile;
        FileOutputStream fos;
        try {
            // Parsing the name and calling toString gives back the name itself, so the copy keeps
            // the source file name.
            Uri pdfUri = Uri.parse(pdfFile.getName());
            Log.d(TAG, "savePDF => uri: " + pdfUri);

            newFile = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), pdfUri.toString());
            Log.d(TAG, "savePDF => saving... file: " + newFile);

            // An existing file with the same name is truncated and overwritten.
            fos = new FileOutputStream(newFile);
            try {
                fos.write(pdfFileBytes);
            } finally {
                fos.close();
            }

        } catch (Exception e) {
            Log.e("Exception: ", "" + e.getMessage());
            // Rethrown unchecked so that the caller's catch stops the share.
            throw new RuntimeException(e);

        }
    }
}
