/*
 * Empty activity screen that only runs the standard AppCompatActivity creation and sets no layout.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class CertificadoLiteralTestActivity
        extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
