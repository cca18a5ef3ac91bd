/*
 * Signs a user in with email and password. The input is checked on the UI thread, and then
 * LoadUserByEmailAndPassTask looks up matching users. When the first match is active, it is saved
 * to preferences and the activity finishes with RESULT_OK. Two links open the registration and
 * forgotten-password flows, told apart by the "Source" extra.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Patterns;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.User;

import java.util.List;
import java.util.regex.Pattern;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroCorreoActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.alertaregistral.registro.ARRegistroTerminosActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;
import pe.gob.jalvavel.appandroid.listeners.OnUsuarioAndPassLoadedCallback;
import pe.gob.jalvavel.appandroid.services.tasks.LoadUserByEmailAndPassTask;

public class LoginActivity extends BaseToolbarActivity implements
        OnUsuarioAndPassLoadedCallback {

    @BindView(R.id.txtRegistrar)
    TextView txtRegistrar;
    @BindView(R.id.edtUsuario)
    EditText edtUsuario;
    @BindView(R.id.edtPassword)
    EditText edtPassword;
    @BindView(R.id.btnIngresar)
    Button btnIngresar;
    @BindView(R.id.txtOlvidoContrasena)
    TextView txtOlvidoContrasena;

    public static final Pattern VALID_EMAIL_ADDRESS_REGEX = Pattern
            .compile(
                    "^[_A-Za-z0-9-]+(\\\\.[_A-Za-z0-9-]+)*@[_A-Za-z0-9-]+(\\\\.[A-Za-z0-9]+)*(\\\\.[A-Za-z]{2,})$",
                    Pattern.CASE_INSENSITIVE);

    public static boolean validateMail(String emailStr) {
        return Patterns.EMAIL_ADDRESS.matcher(emailStr).matches();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI() {
        edtPassword.setTransformationMethod(new PasswordTransformationMethod());
        txtOlvidoContrasena.setOnClickListener((v) -> {

            Intent intent = new Intent(this, ARRegistroCorreoActivity.class);
            // The "Source" extra tells the opened screen which flow started it; here it is the
            // forgotten-password one.
            intent.putExtra("Source", "Olvido");
            startActivity(intent);

        });
        txtRegistrar.setOnClickListener((v) -> {
            Intent intent = new Intent(this, ARRegistroTerminosActivity.class);
            intent.putExtra("Source", "Registrar");
            startActivity(intent);
        });

        btnIngresar.setOnClickListener((v) -> {
            String usuario = edtUsuario.getText().toString();
            String password = edtPassword.getText().toString();

            // Emptiness is checked before format, so blank fields get the login error rather than
            // the invalid-mail toast. Input is not trimmed, so a field of spaces passes this
            // check.
            if (usuario.equals("") || password.equals("")) {
                Toast.makeText(this, R.string.login_error_message,
                        Toast.LENGTH_LONG).show();
                return;
            }
            if (!validateMail(usuario)) {
                Toast.makeText(this, R.string.mail_invalid, Toast.LENGTH_LONG)
                        .show();
                return;
            }

            // Results return through OnUsuarioAndPassLoaded, which this activity implements.
            new LoadUserByEmailAndPassTask(this, this).execute(new String[] {
                    usuario, password });

        });
    }

    private void loadData() {

    }

    @Override
    public void OnUsuarioAndPassLoaded(List<User> users) {
        // A null list and an empty list get the same toast.
        if (users == null || users.size() == 0) {
            Toast.makeText(this, "Usuario inv\u00e1lido", Toast.LENGTH_LONG).show();
            return;
        }

        // Only the first user is considered; any further entries are ignored.
        User user = users.get(0);

        // An inactive account gets the same message as an unknown one.
        if (!isActiveUser(user)) {
            Toast.makeText(this, "Usuario inv\u00e1lido", Toast.LENGTH_LONG).show();
        } else {

            UserPreferences.saveUserToPreferences(user);
            Intent intCancel = new Intent();
            // The empty result intent only signals success; a caller sees it only if it started
            // this activity for a result.
            setResult(RESULT_OK, intCancel);
            finish();

        }

    }

    public boolean isActiveUser(User user) {

        // All three must hold. For example, InEstd "A" with InNoti "P" is rejected even when
        // CoPass is set.
        return (user.InEstd.equals("A") && user.InNoti.equals("R") && user.CoPass != null);

    }



}
