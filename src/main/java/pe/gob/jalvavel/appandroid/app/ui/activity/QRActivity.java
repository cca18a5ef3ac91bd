/*
 * Scans with the camera until it reads a code whose text is a web address, then hands that address
 * to whatever app views it. Any other text is shown in a toast, and the scanner is armed again.
 * Each arming reads only one code, so every non-address result must call decodeSingle again or the
 * view stops reporting codes. The scanner's camera follows the activity's lifecycle through resume
 * and pause.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Patterns;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;

/**
 * The QR tab: scans one code with the camera and opens it when it is a web address.
 */
public class QRActivity extends JalvavelActivity implements BarcodeCallback {

    @BindView(R.id.barcode_scanner)
    DecoratedBarcodeView barcodeScannerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qr);
        ButterKnife.bind(this);

        iviQR.setColorFilter(getResources().getColor(R.color.verde_agua));
        tviQR.setTextColor(getResources().getColor(R.color.verde_agua));
        // Arms the scanner for a single read; the decoded result arrives in barcodeResult on this
        // object.
        barcodeScannerView.decodeSingle(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        barcodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeScannerView.pause();
    }

    @Override
    public void barcodeResult(BarcodeResult result) {
        String text = result.getText();
        if (text != null && Patterns.WEB_URL.matcher(text).matches()) {
            String url = text.contains("://") ? text : "http://" + text;
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            Toast.makeText(this, getString(R.string.qr_no_url, text), Toast.LENGTH_LONG).show();
            barcodeScannerView.decodeSingle(this);
        }
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }

    @Override
    public String getActivityTitle() {
        return getString(R.string.qr_title);
    }
}
