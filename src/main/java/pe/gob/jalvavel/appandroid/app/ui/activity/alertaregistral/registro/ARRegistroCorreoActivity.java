/*
 * First step of the registration and password-recovery flow: it takes an e-mail address, checks
 * its format and looks the account up with LoadUserByEmailTask. onLoadUserByEmail then branches on
 * the intent's "Source" extra. "Olvido" needs an existing active account. "Registrar" rejects an
 * active account, sends a new code to an inactive one, or creates the user first with
 * CreateUserTask. Every path that goes ahead ends in SendValidationCodeByMailTask, and
 * onValidationCodeSent forwards the incoming extras plus the address to ARRegistroCodigoActivity.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro;

import android.content.Intent;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.domain.model.User;

import java.util.List;
import java.util.regex.Pattern;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnLoadUserByEmailCallback;
import pe.gob.jalvavel.appandroid.listeners.OnUserCreatedCallback;
import pe.gob.jalvavel.appandroid.listeners.OnValidationCodeSentCallback;
import pe.gob.jalvavel.appandroid.model.Confirmation;
import pe.gob.jalvavel.appandroid.services.tasks.CreateUserTask;
import pe.gob.jalvavel.appandroid.services.tasks.LoadUserByEmailTask;
import pe.gob.jalvavel.appandroid.services.tasks.SendValidationCodeByMailTask;

public class ARRegistroCorreoActivity extends JalvavelActivity implements OnLoadUserByEmailCallback, OnValidationCodeSentCallback, OnUserCreatedCallback {

    Button btnValidar;
    EditText edtUsuario;

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX =
            Pattern.compile("^[_A-Za-z0-9-]+(\\\\.[_A-Za-z0-9-]+)*@[_A-Za-z0-9-]+(\\\\.[A-Za-z0-9]+)*(\\\\.[A-Za-z]{2,})$", Pattern.CASE_INSENSITIVE);

    /**
     * Key under which the address is passed to the code screen; its value "Correo" is also the
     * literal the password screen reads.
     */
    public static String CORREO_KEY = "Correo";

    /**
     * Android's Patterns.EMAIL_ADDRESS checks the format, and matches() requires the whole string
     * to fit.
     */
    public static boolean validateMail(String email){
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_ar_registro_correo);

        edtUsuario = (EditText)findViewById(R.id.edtUsuario);

        btnValidar = (Button)findViewById(R.id.btnValidar);
        btnValidar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String correo = edtUsuario.getText().toString();

                if(!validateMail(correo)){
                    Toast.makeText(ARRegistroCorreoActivity.this, "Ingrese un correo válido", Toast.LENGTH_LONG).show();
                    return;
                }

                new LoadUserByEmailTask(ARRegistroCorreoActivity.this, ARRegistroCorreoActivity.this).execute(correo);
            }
        });
    }

    @Override
    public void onLoadUserByEmail(List<User> users) {
        // The address is read again from the field rather than carried over from the click, so it
        // is whatever the field holds when the lookup returns.
        String correo = edtUsuario.getText().toString();

        String source =getIntent().getStringExtra("Source");
        // A Source other than "Olvido" or "Registrar" falls through both branches, and nothing
        // happens.
        if(source.equals("Olvido")){
            // Only the first returned user decides; for recovery, an existing but inactive account
            // counts as missing.
            if(!hayUsers(users) || !isActiveUser(users.get(0))){
                Toast.makeText(this, "No existe una cuenta asociada a dicho correo.", Toast.LENGTH_LONG).show();
            }else
                new SendValidationCodeByMailTask(this, this).execute(correo);
        }
        else if(source.equals("Registrar")){
            if(hayUsers(users)) {

                if(isActiveUser(users.get(0))){
                    Toast.makeText(this, "El correo ingresado ya tiene una cuenta asociada.", Toast.LENGTH_LONG).show();
                    // The screen closes, so the user cannot go on registering an address that
                    // already has an active account.
                    finish();
                }
                else{
                    new SendValidationCodeByMailTask(this, this).execute(correo);
                }
            }
            else {
                new CreateUserTask(this, this).execute(correo);
            }
        }
    }

    private boolean hayUsers(List<User> users){
        return users != null && users.size() > 0;
    }

    public boolean isActiveUser(User user){
        // Active means InEstd is "A", InNoti is "R" and CoPass is set; an account missing any of
        // these goes down the registration path again.
        return user.InEstd.equals("A") && user.InNoti.equals("R") && user.CoPass != null;
    }

    @Override
    public void onValidationCodeSent(Confirmation confirmation) {
        if(confirmation == null || confirmation.WasSuccessful == null || !confirmation.WasSuccessful.equals("1")){
            Toast.makeText(this, "Ocurrió un error enviando el código de validación. Intente nuevamente en un momento", Toast.LENGTH_LONG).show();
            // A failed send closes the screen instead of leaving it open for a retry.
            finish();
        }else{
            String correo = edtUsuario.getText().toString();

            Intent intent = new Intent(this, ARRegistroCodigoActivity.class);
            // Copying the incoming extras keeps Source for the code screen, which uses it to
            // decide whether to activate the account.
            intent.putExtras(getIntent());

            intent.putExtra(CORREO_KEY, correo);

            startActivity(intent);

            finish();
        }
    }

    @Override
    public void onUserCreated(Confirmation confirmation) {
        if(confirmation != null && "1".equals(confirmation.WasSuccessful)){
            String correo = edtUsuario.getText().toString();

            new SendValidationCodeByMailTask(this, this).execute(correo);
        }else {
            // A null confirmation is reported as a general error, while any other unsuccessful
            // reply is reported as the address already having an account.
            if(confirmation == null)
                Toast.makeText(this, "Ocurrió un error. Intente nuevamente", Toast.LENGTH_LONG).show();
            else
                Toast.makeText(this, "El correo ingresado ya tiene una cuenta asociada.", Toast.LENGTH_LONG).show();

            finish();
        }
    }

    @Override
    public String getActivityTitle() {
        return "Alerta Registral";
    }
}
