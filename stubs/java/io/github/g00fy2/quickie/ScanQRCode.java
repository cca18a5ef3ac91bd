package io.github.g00fy2.quickie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

import io.github.g00fy2.quickie.content.QRContent;

/** Stand-in for quickie's scan contract: opens the scanner screen and reads its answer as a QRResult. */
public class ScanQRCode extends ActivityResultContract<Void, QRResult> {
    @Override
    public Intent createIntent(Context context, Void input) {
        return new Intent(context, QRScannerActivity.class);
    }

    @Override
    public QRResult parseResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getStringExtra(QRScannerActivity.EXTRA_RESULT_VALUE) != null) {
            // Always gives a plain QRContent of the raw text; quickie returns typed contents, such
            // as a URL or Wi-Fi entry.
            return new QRResult.QRSuccess(new QRContent(intent.getStringExtra(QRScannerActivity.EXTRA_RESULT_VALUE)));
        }
        if (resultCode == QRScannerActivity.RESULT_MISSING_PERMISSION) {
            return QRResult.QRMissingPermission.INSTANCE;
        }
        if (resultCode == QRScannerActivity.RESULT_ERROR) {
            String message = intent == null ? null : intent.getStringExtra(QRScannerActivity.EXTRA_RESULT_EXCEPTION);
            return new QRResult.QRError(new IllegalStateException(message));
        }
        return QRResult.QRUserCanceled.INSTANCE;
    }
}
