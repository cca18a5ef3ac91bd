package pe.gob.jalvavel.appandroid.services.tasks;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.widget.Toast;

import pe.gob.jalvavel.appandroid.R;

/**
 * Base of the old screens' service tasks. Before the task runs it checks the connection into
 * hayConexion: offline it shows a notice; online, on a screen, it shows the task's message in a
 * progress dialog until onPostExecute.
 */
public abstract class JalvavelAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    protected boolean hayConexion;

    private final Context taskContext;
    private final String message;
    private ProgressDialog progressDialog;

    public JalvavelAsyncTask(Context context) {
        this(context, context.getString(R.string.cargando));
    }

    public JalvavelAsyncTask(Context context, String message) {
        this.taskContext = context;
        this.message = message;
    }

    @Override
    protected void onPreExecute() {
        ConnectivityManager cm = (ConnectivityManager) taskContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        hayConexion = network != null && network.isConnected();
        if (!hayConexion) {
            Toast.makeText(taskContext, R.string.app_required_internet, Toast.LENGTH_LONG).show();
        } else if (taskContext instanceof Activity && !((Activity) taskContext).isFinishing()) {
            progressDialog = ProgressDialog.show(taskContext, null, message, true, false);
        }
    }

    @Override
    protected void onPostExecute(Result result) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
