/*
 * Last step of the registration and password-recovery flow: it takes a new password twice, checks
 * it locally and submits it with SetPasswordTask. The address sent with it comes from the "Correo"
 * extra. onPasswordSet reports the outcome and closes the screen only on success.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro;

import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnPasswordSetCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.services.tasks.SetPasswordTask;

public class ARRegistroContrasenaActivity extends JalvavelActivity implements OnPasswordSetCallback {

    EditText edtContrasena,  edtReingreseContrasena;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ar_registro_contrasena);

        edtContrasena = (EditText)findViewById(R.id.edtContrasena);
        edtReingreseContrasena = (EditText)findViewById(R.id.edtReingreseContrasena);

        edtContrasena.setTransformationMethod(new PasswordTransformationMethod());
        edtReingreseContrasena.setTransformationMethod(new PasswordTransformationMethod());

        Button btnSiguiente = (Button)findViewById(R.id.btnSiguiente);
        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address comes from the extras that ARRegistroCodigoActivity.showContrasena
                // copied forward.
                String correo = getIntent().getStringExtra("Correo");

                String contrasena = edtContrasena.getText().toString();
                String reingreseContrasena = edtReingreseContrasena.getText().toString();

                // The checks run in a fixed order and stop at the first failure, so only one
                // message appears: empty, length, empty re-entry, then mismatch.
                if(contrasena.length() == 0){
                    Toast.makeText(ARRegistroContrasenaActivity.this, "Ingrese una contraseña", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The bounds are inclusive: a 5-character password is rejected, 6 and 15
                // characters pass, and 16 is rejected.
                if(contrasena.length() < 6 || contrasena.length() > 15){
                    Toast.makeText(ARRegistroContrasenaActivity.this, "La contraseña debe tener entre 6 y 15 caracteres", Toast.LENGTH_SHORT).show();
                    return;
                }

                if(reingreseContrasena.length() == 0){
                    Toast.makeText(ARRegistroContrasenaActivity.this, "Reingrese una contraseña", Toast.LENGTH_SHORT).show();
                    return;
                }

                // The comparison is exact and case-sensitive, so "Abcdef" and "abcdef" do not
                // match.
                if(!contrasena.equals(reingreseContrasena)){
                    Toast.makeText(ARRegistroContrasenaActivity.this, "Las contraseñas no coinciden", Toast.LENGTH_SHORT).show();
                    return;
                }

                new SetPasswordTask(ARRegistroContrasenaActivity.this, ARRegistroContrasenaActivity.this).execute(correo, contrasena);
            }
        });
    }

    @Override
    public void onPasswordSet(Confirmation confirmation) {
        // WasSuccessful is checked for null before equals, so a missing value counts as failure
        // instead of throwing.
        if(confirmation == null || confirmation.WasSuccessful == null || !confirmation.WasSuccessful.equals("1")){
            // On failure the screen stays open with the typed passwords, so the user can submit
            // again.
            Toast.makeText(this, "Hubo un error mientras se cambiaban las contraseñas. Intente nuevamente.", Toast.LENGTH_LONG).show();
        }
        else {
            Toast.makeText(this, "Cambio de contraseña exitoso.", Toast.LENGTH_LONG).show();

            // The correo and code screens have already finished themselves, so this returns to
            // whatever opened the flow.
            finish();
        }
    }

    @Override
    public String getActivityTitle() {
        return "Registro";
    }
}
