/*
 * Second step of the registration and password-recovery flow: it checks the validation code mailed
 * to the address received under ARRegistroCorreoActivity.CORREO_KEY.
 * LoadUserByEmailAndCoChnPwdTask looks the user up by address and code. For the "Registrar"
 * source, a match is first activated through ActivateUserByIdTask; any other source goes straight
 * on. Both paths end in showContrasena, which opens the password screen.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.domain.model.User;

import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnUserActivatedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnUserAndValidationCodeLoadedCallback;
import pe.gob.jalvavel.appandroid.services.tasks.ActivateUserByIdTask;
import pe.gob.jalvavel.appandroid.services.tasks.LoadUserByEmailAndCoChnPwdTask;

public class ARRegistroCodigoActivity extends JalvavelActivity implements OnUserAndValidationCodeLoadedCallback, OnUserActivatedCallback {

    EditText edtCodigoValidacion;

    String correo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.frag_ar_registro_codigo);

        edtCodigoValidacion = (EditText)findViewById(R.id.edtCodigoValidacion);

        Button btnCancelar = (Button)findViewById(R.id.btnCancelar);
        btnCancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Set by ARRegistroCorreoActivity when it opens this screen after the code has been
        // mailed.
        correo = getIntent().getStringExtra(ARRegistroCorreoActivity.CORREO_KEY);

        Button btnSiguiente = (Button)findViewById(R.id.btnSiguiente);
        btnSiguiente.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String codigo = edtCodigoValidacion.getText().toString();

                // Only emptiness is checked here; whether the code is right is decided by the
                // lookup.
                if(codigo.length() == 0){
                    Toast.makeText(ARRegistroCodigoActivity.this, "Ingrese el código de validación enviado a su correo.", Toast.LENGTH_LONG).show();
                    return;
                }

                new LoadUserByEmailAndCoChnPwdTask(ARRegistroCodigoActivity.this, ARRegistroCodigoActivity.this).execute(correo, codigo);
            }
        });
    }

    @Override
    public void OnUserAndValidationCodeLoaded(List<User> users) {
        // A null or empty list means no user matched this address and code.
        if(users == null || users.size() <= 0){
            Toast.makeText(this, "Código de Validación incorrecto", Toast.LENGTH_LONG).show();
            return;
        }

        // Only the first match is used.
        User user = users.get(0);

        if(getIntent().getStringExtra("Source").equals("Registrar")){
            // Activation needs the user's IdRgst and CoNoti, and this activity is passed as the
            // callback that onUserActivated implements.
            new ActivateUserByIdTask(this, this).execute(user.IdRgst, user.CoNoti);
        }else{
            showContrasena(user);
        }
    }

    @Override
    public void onUserActivated(List<User> users) {
        if(users == null || users.size() <= 0){
            Toast.makeText(this, "Ocurrió un error activando la cuenta", Toast.LENGTH_LONG).show();
            return;
        }

        User user = users.get(0);

        showContrasena(user);
    }

    public void showContrasena(User user){
        Intent intent = new Intent(this, ARRegistroContrasenaActivity.class);

        // Copying the incoming extras carries Source and the address, under the key "Correo", to
        // the password screen, which reads the address from there.
        intent.putExtras(getIntent());

        intent.putExtra("Usuario", user);
        startActivity(intent);
        // Finishing removes the code screen, so going back from the password screen skips it.
        finish();
    }

    @Override
    public String getActivityTitle() {
        return "Registro";
    }
}
