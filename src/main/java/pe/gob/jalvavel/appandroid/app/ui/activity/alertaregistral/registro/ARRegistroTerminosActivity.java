package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.Toast;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;

/**
 * First step of signing up for Alerta Registral: the terms. Once they are accepted, the sign-up
 * goes on to the e-mail step with the same extras ("Source" Registrar).
 */
public class ARRegistroTerminosActivity extends JalvavelActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ar_registro_terminos);

        ((WebView) findViewById(R.id.wviTerms)).loadUrl("https://www.jalvavel.gob.pe/politicas-privacidad.aspx");
        CheckBox chkAcepto = findViewById(R.id.chkAcepto);
        findViewById(R.id.btnAceptar).setOnClickListener(v -> {
            if (!chkAcepto.isChecked()) {
                Toast.makeText(this, R.string.message_accept_terms, Toast.LENGTH_LONG).show();
                return;
            }
            Intent intent = new Intent(this, ARRegistroCorreoActivity.class);
            intent.putExtras(getIntent());
            startActivity(intent);
            finish();
        });
    }

    @Override
    public String getActivityTitle() {
        return "Alerta Registral";
    }
}
