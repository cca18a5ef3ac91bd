/*
 * Logs into the registry alert service with an email and password and opens the tabbed account
 * screen. The Ingresar button requires both fields and checks the email with
 * Patterns.EMAIL_ADDRESS. It then runs LoadUserByEmailAndPassTask, whose result comes back in
 * OnUsuarioAndPassLoaded. Only the first returned user is checked; if it is active, it is saved to
 * UserPreferences and the login screen is finished. Two links open the forgot-password and
 * registration flows, telling the next screen which flow started it through the "Source" extra.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.cuenta;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.domain.model.User;

import java.util.List;
import java.util.regex.Pattern;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.ui.activity.MenuActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.ARTabHostActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroCorreoActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroTerminosActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnUsuarioAndPassLoadedCallback;
import pe.gob.jalvavel.appandroid.services.tasks.LoadUserByEmailAndPassTask;

public class ARLoginActivity extends JalvavelActivity implements OnUsuarioAndPassLoadedCallback{

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =Pattern.compile("^[_A-Za-z0-9-]+(\\\\.[_A-Za-z0-9-]+)*@[_A-Za-z0-9-]+(\\\\.[A-Za-z0-9]+)*(\\\\.[A-Za-z]{2,})$",Pattern.CASE_INSENSITIVE);

    //verificador de formato de correo electronico
    public static boolean validateMail(String email){
        // NOTA: Patterns de regex para match e email en vistas

        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    EditText edtUsuario, edtPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.act_ar_cuenta_login);

        edtUsuario = (EditText) findViewById(R.id.edtUsuario);
        edtPassword = (EditText) findViewById(R.id.edtPassword);

        edtPassword.setTransformationMethod(new PasswordTransformationMethod());

        TextView txtOlvidoContrasena = (TextView) findViewById(R.id.txtOlvidoContrasena);
        TextView txtRegistrar = (TextView) findViewById(R.id.txtRegistrar);
        Button btnIngresar = (Button) findViewById(R.id.btnIngresar);

        txtOlvidoContrasena.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ARLoginActivity.this,ARRegistroCorreoActivity.class);

                // The "Source" extra lets the shared email screen tell the forgot-password flow
                // from registration.
                intent.putExtra("Source", "Olvido");

                startActivity(intent);

            }
        });

        txtRegistrar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(ARLoginActivity.this, ARRegistroTerminosActivity.class);

                intent.putExtra("Source", "Registrar");

                startActivity(intent);

            }
        });

        btnIngresar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String usuario = edtUsuario.getText().toString();
                String pass = edtPassword.getText().toString();

                // Empty fields are rejected before the format check, so a blank email shows the
                // login message and not the invalid-mail one.
                if(usuario.equals("") || pass.equals("")) {
                    Toast.makeText(ARLoginActivity.this, R.string.login_error_message, Toast.LENGTH_LONG).show();
                }else{
                    //NOTA: aqui valida el correo
                    if(!validateMail(usuario)){
                        Toast.makeText(ARLoginActivity.this, R.string.mail_invalid, Toast.LENGTH_LONG).show();
                        return;
                    }
                    // This activity is both the context and the callback, so the result returns to
                    // OnUsuarioAndPassLoaded.
                    new LoadUserByEmailAndPassTask(ARLoginActivity.this, ARLoginActivity.this).execute(usuario,pass);
                }

            }
        });

    }

    @Override
    public void OnUsuarioAndPassLoaded(List<User> usuarios) {

        // A null or empty list means no account matched the credentials.
        if (usuarios == null || usuarios.size() == 0) {
            Toast.makeText(ARLoginActivity.this, "Usuario inválido", Toast.LENGTH_LONG).show();
            return;
        }

        // Only the first match is used; any other entries are ignored.
        User loggedUser = usuarios.get(0);

        if (!isActiveUser(loggedUser)) {
            Toast.makeText(ARLoginActivity.this, "Usuario inválido", Toast.LENGTH_LONG).show();
            return;
        }

        // The stored user is what ARCuentaFragment loads when the tabs open.
        UserPreferences.saveUserToPreferences(loggedUser);

        startActivity(new Intent(ARLoginActivity.this,ARTabHostActivity.class));

        // Finishing removes the login screen, so going back from the tabs does not return here.
        finish();
    }


    /**
     * Active means state "A", notification state "R" and a non-null password; all three must hold.
     */
    public boolean isActiveUser(User user) {

        return user.InEstd.equals("A") && user.InNoti.equals("R") && user.CoPass != null;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default back handling, MenuActivity is opened through nextDataClearActivity.
        nextDataClearActivity(MenuActivity.class, null, false);
    }

    @Override
    public String getActivityTitle() {
        return "Alerta Registral";
    }

}
