/*
 * Shows important notices in a ViewPager and picks their source by connectivity. onCreate shows
 * the loading view and pings a host on a background thread. It then calls loadData, which either
 * starts GetAvisosImportantesTask, whose results come back through onAvisosImportantesLoaded, or
 * reads the list from the SaveNotice returned by UserPreferences.getSaveNotice. After a network
 * load, saveImage downloads each notice's image in parallel, turns it into a Base64 JPEG string
 * and passes the notice to UserPreferences.saveNotice. loadData reads onlineNet, so it must run
 * only after the ping result has been stored, which onPostExecute guarantees.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.avisosimportantes;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.AvisoImportante;
import com.domain.model.SaveNotice;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.UserPreferences;
import pe.gob.jalvavel.appandroid.app.ui.activity.MenuActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.AvisosImportantesAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnAvisosImportantesLoadedCallback;
import pe.gob.jalvavel.appandroid.services.tasks.GetAvisosImportantesTask;

public class AvisosImportantesActivity extends JalvavelActivity implements OnAvisosImportantesLoadedCallback {


    /**
     * View fields are filled by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.pager)
    ViewPager mPager;

    @BindView(R.id.rlaLoading)
    View rlaLoading;

    @BindView(R.id.tviEmptyAnnouncement)
    TextView tviEmptyAnnouncement;


    /**
     * Holds only the offline list; the network result goes straight to the adapter in
     * onAvisosImportantesLoaded.
     */
    private List<AvisoImportante> avisoImportanteList = new ArrayList<>();

    /**
     * Written in onPostExecute on the UI thread just before loadData reads it.
     */
    private boolean onlineNet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_avisos_importantes);

        // Binding must follow setContentView because the bound views come from that layout; initUI
        // would otherwise hit null fields.
        ButterKnife.bind(this);

        initUI();
        showLoading();
        // The ping blocks, so it runs in doInBackground; onPostExecute runs on the UI thread,
        // where loadData can touch views.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... voids) {
                return isOnlineNet();
            }

            @Override
            protected void onPostExecute(Boolean online) {
                onlineNet = online;
                loadData();
            }
        }.execute();
    }

    private void initUI() {
        tviEmptyAnnouncement.setVisibility(View.GONE);
    }

    private void loadData() {
        // Online: the task calls back into this activity as its listener. Offline: the saved
        // notices are shown, and an empty or null list ends the activity.
        if(onlineNet){
            showLoading();
            new GetAvisosImportantesTask(this, this).execute("");
        }else {
            showLoading();

            SaveNotice saveNotice = UserPreferences.getSaveNotice();
            if(saveNotice == null){
                // A null SaveNotice is replaced by a fresh one, so the getAvisoImportanteList call
                // below has an object to run on.
                saveNotice = new SaveNotice();
            }

            this.avisoImportanteList = saveNotice.getAvisoImportanteList();
            if(this.avisoImportanteList == null || this.avisoImportanteList.size() == 0 ) {
                tviEmptyAnnouncement.setVisibility(View.VISIBLE);
                finish();
            }else {
                hideLoading();
                // Saved notices use adapter mode 1, while network results use mode 0.
                AvisosImportantesAdapter adapter = new AvisosImportantesAdapter(this, this.avisoImportanteList, 1);
                mPager.setAdapter(adapter);
            }
        }
    }

    @Override
    public void showLoading() {
        rlaLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        rlaLoading.setVisibility(View.GONE);
    }

    /**
     * Callback from GetAvisosImportantesTask; loading is hidden whether or not any notices
     * arrived.
     */
    @Override
    public void onAvisosImportantesLoaded(List<AvisoImportante> avisosImportantes) {
        hideLoading();

        if(avisosImportantes == null || avisosImportantes.size() == 0 ) {
            tviEmptyAnnouncement.setVisibility(View.VISIBLE);
        } else {
            // Image downloads start here, but the pager is filled right away without waiting for
            // them.
            saveImage(avisosImportantes);
            AvisosImportantesAdapter adapter = new AvisosImportantesAdapter(this, avisosImportantes, 0);
            mPager.setAdapter(adapter);
        }
    }

    private void saveImage(List<AvisoImportante> avisoImportantes) {
        // UserPreferences.cleanNoticie runs before any download starts. THREAD_POOL_EXECUTOR lets
        // the per-notice downloads run at the same time instead of queuing on AsyncTask's serial
        // default executor.
        UserPreferences.cleanNoticie();
        for (AvisoImportante avisoImportante : avisoImportantes) {
            LoadBitmapForURL loadBitmapForURL = new LoadBitmapForURL(avisoImportante);
            loadBitmapForURL.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

    }

    /**
     * Handles one notice: downloads its image URL off the UI thread, then encodes and stores it on
     * the UI thread; a null bitmap means the notice is not passed to saveNotice.
     */
    private class LoadBitmapForURL extends  AsyncTask<Void, Void, Bitmap>{

        private AvisoImportante avisoImportante;

        public LoadBitmapForURL(AvisoImportante avisoImportante) { this.avisoImportante = avisoImportante; }

        @Override
        protected Bitmap doInBackground(Void... voids) {
            return getBitmapFromURL(avisoImportante.getImage());
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            if(bitmap != null){
                String stringBits = BitMapToString(bitmap);
                Log.i("BASE-64 - ", stringBits);

                avisoImportante.setImageBase(stringBits);
                UserPreferences.saveNotice(avisoImportante);
            }
        }
    }



    public String BitMapToString(Bitmap bitmap){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 100 keeps the most JPEG detail. Base64.DEFAULT also inserts line breaks into the
        // encoded text.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte [] baImage =baos.toByteArray();
        String temp = Base64.encodeToString(baImage, Base64.DEFAULT);
        return temp;
    }

    /**
     * MalformedURLException is an IOException, so a bad URL string yields null just like a failed
     * download.
     */
    public static Bitmap getBitmapFromURL(String strURL) {
        try {
            URL url = new URL(strURL);
            return getImageBitmapFromUrl(url);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns null for a non-200 status, any exception, an OutOfMemoryError while decoding, or
     * data BitmapFactory cannot decode; the finally block disconnects in every case.
     */
    public static Bitmap getImageBitmapFromUrl(URL url){
        Bitmap bm = null;
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection)url.openConnection();
            int responseCode = conn.getResponseCode();
            if(responseCode == 200)
            {
                conn.connect();
                InputStream inputStream = conn.getInputStream();
                BufferedInputStream bis = new BufferedInputStream(inputStream);
                try
                {
                    bm = BitmapFactory.decodeStream(bis);
                }
                catch(OutOfMemoryError oome
                        )
                {
                }
                finally
                {
                    // Closing the buffered wrapper first, then the underlying stream, releases
                    // both even if decoding failed.
                    bis.close();
                    inputStream.close();
                }
            }
        }
        catch(Exception e)
        {
        }
        finally
        {
            if(conn != null) conn.disconnect();
        }
        return bm;
    }


    // Checks connectivity by pinging a public host once.
    public Boolean isOnlineNet() {

        try {
            Process p = java.lang.Runtime.getRuntime().exec("ping -c 1 www.google.es");

            // waitFor blocks until the single-packet ping exits; exit status 0 means a reply came
            // back, and any other value counts as offline.
            int val           = p.waitFor();
            boolean reachable = (val == 0);

            return reachable;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, control moves to MenuActivity through
        // nextDataClearActivity.
        nextDataClearActivity(MenuActivity.class, null, false);
    }

    @Override
    public String getActivityTitle() {
        return "Avisos Importantes";
    }
}
