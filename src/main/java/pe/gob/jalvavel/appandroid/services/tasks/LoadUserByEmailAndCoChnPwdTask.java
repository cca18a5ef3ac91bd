/*
 * Loads users matching an email and a validation code through the Jalvavel service on a background
 * thread, then passes the list to an OnUserAndValidationCodeLoadedCallback on the UI thread. Both
 * overrides return early when the inherited hayConexion flag is false, so in that case no service
 * call happens and the callback never fires.
 */
package pe.gob.jalvavel.appandroid.services.tasks;

import android.content.Context;

import com.domain.model.User;

import java.util.List;

import pe.gob.jalvavel.appandroid.listeners.OnUserAndValidationCodeLoadedCallback;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

public class LoadUserByEmailAndCoChnPwdTask extends JalvavelAsyncTask<String, Void, List<User>> {

    Context context;
    OnUserAndValidationCodeLoadedCallback callback;

    public LoadUserByEmailAndCoChnPwdTask(Context context, OnUserAndValidationCodeLoadedCallback callback) {
        super(context);
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected List<User> doInBackground(String... params) {
        if (!hayConexion)
            return null;
        // Expected order is execute(email, validationCode); fewer than two strings throws
        // ArrayIndexOutOfBoundsException.
        String correoElectronico = params[0];
        String validationCode = params[1];
        return Jalvavel.getJalvavelService().loadUserByEmailAndCoChnPwd(correoElectronico, validationCode);
    }

    @Override
    protected void onPostExecute(List<User> items) {
        if (!hayConexion)
            return;
        super.onPostExecute(items);
        callback.OnUserAndValidationCodeLoaded(items);
    }
}
