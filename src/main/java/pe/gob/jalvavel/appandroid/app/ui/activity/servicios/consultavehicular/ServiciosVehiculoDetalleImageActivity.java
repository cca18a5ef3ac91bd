/*
 * Shows the plate image for a vehicle and leads to paying for a boleta on it. loadData reads
 * plate, region and office from the extras and starts GetVehiculosImageTask, whose Base64 result
 * setDatosVehiculos turns into the shared bitmap. It also asks the presenter for the tariff, which
 * lands in a field. The boleta button asks the presenter to validate the plate. A true result
 * packs plate, region, office and the stored tariff into a ConsultaVehicular and moves on to
 * PayConsultaVehicularActivity. Unauthorized responses open a session-expired dialog whose accept
 * logs out. The share menu writes the decoded bitmap to a PNG and offers it through a FileProvider
 * URI.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.domain.model.ConsultaVehicular;
import com.domain.model.NewUser;
import com.domain.model.RequestDataSend;
import com.domain.model.Tariff;
import com.domain.model.ValidateBoleta;
import com.projects.osp.data.storage.PreferencesHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.presenter.ServiciosVehiculoDetalleImagenPresenter;
import pe.gob.jalvavel.appandroid.app.ui.activity.PayConsultaVehicularActivity;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.model.VehiculoImage;
import pe.gob.jalvavel.appandroid.services.tasks.GetVehiculosImageTask;
import pe.gob.jalvavel.appandroid.utils.CodeResponseService;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;

public class ServiciosVehiculoDetalleImageActivity extends JalvavelActivity implements ServiciosVehiculoDetalleImagenPresenter.ServiciosVehiculoDetalleImagenOnView, CustomDialogJebus.OnDialogJebusListener {

    public static final String CODIGO_REGION_KEY = "CODIGO_REGION_KEY";
    public static final String CODIGO_SEDE_KEY = "CODIGO_SEDE_KEY";
    public static final String NUMERO_PLACA_KEY = "NUMERO_PLACA_KEY";

    /**
     * This index only chooses a branch in onAcceptDialog, and that branch just dismisses the
     * dialog.
     */
    private static final int INDEX_DIALOG_REQUEST = 10001;

    private String numeroPlaca;
    private String codigoRegion;
    private String codigoSede;

    private ServiciosVehiculoDetalleImagenPresenter serviciosVehiculoDetalleImagenPresenter;
    private CustomDialogJebus customDialogJebus;
    /**
     * This field holds the most recently created dialog. onAcceptDialog dismisses whichever dialog
     * was stored last.
     */
    private Dialog dialog;
    private NewUser newUser;
    private RequestDataSend requestDataSend = new RequestDataSend();
    /**
     * The tariff stays 0.0 until getTariffSuccess runs. A boleta validated before then carries a
     * tariff of 0.0 to the payment screen.
     */
    private double tariff = 0.0;
    private ValidateBoleta validateBoleta;

    @BindView(R.id.ImagePlate)
    ImageView image;
    /**
     * The bitmap stays null until an image decodes. The share menu item checks it before it does
     * anything.
     */
    private Bitmap decodedByte;

    @BindView(R.id.butRequestBoleta)
    Button butRequestBoleta;

    @BindView(R.id.rlaLoading)
    View rlaLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_serv_vehicular_detalle_img);
        ButterKnife.bind(this);
        // initUI must run before loadData, because loadData calls the presenter that initUI
        // creates.
        initUI();
        loadData();
    }

    private void initUI() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        customDialogJebus = new CustomDialogJebus(this);
        serviciosVehiculoDetalleImagenPresenter = new ServiciosVehiculoDetalleImagenPresenter(this);

        butRequestBoleta.setOnClickListener(view ->
                serviciosVehiculoDetalleImagenPresenter.validateBoleta(codigoRegion, codigoSede, numeroPlaca.toUpperCase()));

    }

    private void loadData() {
        PreferencesHelper preferencesHelper = new PreferencesHelper();
        newUser = preferencesHelper.getUserSession(ServiciosVehiculoDetalleImageActivity.this);

        numeroPlaca = getIntent().getStringExtra(ServiciosVehiculoDetalleActivity.NUMERO_PLACA_KEY);
        codigoRegion = getIntent().getStringExtra(ServiciosVehiculoDetalleActivity.CODIGO_REGION_KEY);
        codigoSede = getIntent().getStringExtra(ServiciosVehiculoDetalleActivity.CODIGO_SEDE_KEY);

        new GetVehiculosImageTask(this, this).execute(numeroPlaca, codigoRegion, codigoSede);
        // The tariff request runs alongside the image task, and nothing waits for it before the
        // button can be used.
        serviciosVehiculoDetalleImagenPresenter.getTariff("1", null, null, null, null);
    }

    public void setDatosVehiculos(VehiculoImage vehiculoImage) {
        try {
            // A missing result or bad Base64 throws and is reported in a message dialog, leaving
            // the image empty.
            // decodeByteArray returns null for undecodable bytes, which also keeps sharing off.
            byte[] decodedString = Base64.decode(vehiculoImage.getGetVehiculoPImageResult().getVehiculoImageResult(), Base64.DEFAULT);
            decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            image.setImageBitmap(decodedByte);

        } catch (Exception e) {
            showMessageDialog("No se pudo obtener la imagen del vehículo.");
        }
    }

    @Override
    public void getTariffSuccess(Object response) {
        // The cast assumes the presenter always delivers a Tariff here. Any other type would throw
        // ClassCastException.
        Tariff tariff = (Tariff) response;
        this.tariff = tariff.getAmount();
    }

    @Override
    public void getTariffError(Object response) {
        showMessageDialog(response.toString());
    }

    @Override
    public void getTariffServerError(Object response, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // The dialog is created with index 321, so accepting it routes to the logout branch in
            // onAcceptDialog.
            dialog = customDialogJebus.createCustomDialog(
                    getString(R.string.app_name),
                    getString(R.string.message_session_expired), ServiciosVehiculoDetalleImageActivity.this, 321, true, false);
            // Because the dialog cannot be cancelled, the user's only way out is the accept
            // action, which logs them out.
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(response.toString());
        }
    }

    @Override
    public void validateBoletaSuccess(Object response) {
        // Unboxing throws if the presenter delivers null instead of a Boolean.
        Boolean validateBoleta = (Boolean) response;
        if (validateBoleta) {
            ConsultaVehicular consultaVehicular = new ConsultaVehicular();
            consultaVehicular.setCodZona(codigoRegion);
            consultaVehicular.setCodOficina(codigoSede);
            consultaVehicular.setPlaca(numeroPlaca);
            consultaVehicular.setTariff(tariff);
            Bundle parameters = new Bundle();
            parameters.putSerializable("CONSULTA_VEHICULAR", consultaVehicular);
            // All four values go in one serializable bundle entry under "CONSULTA_VEHICULAR",
            // which the payment screen reads back.
            nextData(PayConsultaVehicularActivity.class, parameters,  true);
        } else {
            showMessageDialog(getString(R.string.message_no_data_boleta));
        }
    }

    @Override
    public void validateBoletaError(Object response) {
        showMessageDialog(response.toString());
    }

    @Override
    public void validateBoletaServerError(Object response, int code) {
        if (code == CodeResponseService.Unauthorized.getCode()) {
            // This handling mirrors getTariffServerError: an unauthorized code ends the session,
            // and any other code shows the response text.
            dialog = customDialogJebus.createCustomDialog(
                    getString(R.string.app_name),
                    getString(R.string.message_session_expired), ServiciosVehiculoDetalleImageActivity.this, 321, true, false);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            showMessageDialog(response.toString());
        }
    }

    private void showMessageDialog(String message) {
        // A null message creates no dialog, so the dialog field keeps its previous value.
        if (  message != null ) {
            dialog = customDialogJebus.createCustomDialog(
                    getString(R.string.app_name),
                    message, ServiciosVehiculoDetalleImageActivity.this, -1, true, false);
            dialog.show();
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

    @Override
    public void onAcceptDialog(int index) {
        switch (index) {
            // 321: session-expired dialog
            case 321:
                SessionHelper.logOut(this);
                dialog.dismiss();
                break;
            case INDEX_DIALOG_REQUEST:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
        }
    }

    @Override
    public void onCancelDialog(int index) {

    }

    @Override
    public Context getContext() {
        // The presenter's view interface uses this as the Android context, and getLocalBitmapUri
        // uses it too.
        return this;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.ic_share) {
            // nothing to share until the plate image has been decoded
            if (decodedByte != null) {
                // Sharing uses a flattened copy, not the decoded bitmap itself.
                Bitmap viewBitmap = getBitmapFromView(decodedByte);
                prepareShareIntent(viewBitmap);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void prepareShareIntent(Bitmap viewBitmap) {
        Uri uri = getLocalBitmapUri(viewBitmap);

        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.setType("image/*");
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, "Share Opportunity"));
    }

    private Bitmap getBitmapFromView(Bitmap b) {
        // The copy has the same width, height and config as the source. The white fill drawn first
        // means transparent pixels come out white in the shared PNG.
        Bitmap bmp = Bitmap.createBitmap(b.getWidth(), b.getHeight(), b.getConfig());
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(b, 0, 0, null);
        return bmp;
    }

    private Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        // The timestamp gives each share its own file name in the app's external downloads folder,
        // so earlier files are not overwritten.
        File file =  new File(getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS ), "share_image_" + System.currentTimeMillis() + ".png");
        try {
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the quality value of 90 is ignored by the encoder.
            bmp.compress(Bitmap.CompressFormat.PNG, 90, out);
            try {
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The authority string must match a FileProvider declared for the app. If the file
            // cannot be opened, the method returns null and that null URI goes into the share
            // intent.
            bmpUri = FileProvider.getUriForFile(ServiciosVehiculoDetalleImageActivity.this,
                    "pe.gob.jalvavel.appandroid.provider", file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return bmpUri;
    }


    @Override
    public String getActivityTitle() {
        return "Información del Vehículo";
    }

}
