package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.certificadoliteral;

import android.view.View;
import android.widget.TextView;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;

/**
 * Base of the seat (asiento) screens: their bottom bar with the amount to pay and the two-step
 * button, which first calculates the price (option 1) and then requests the certificate (option
 * 2). The button and its option are static, so the seat lists' rows set them back to "Calcular"
 * whenever the selection changes. The layout must hold groupContentMenuBottom, textMontoApagar and
 * btnCalcularSolicitar.
 */
public abstract class AsientosBaseBottom extends BaseToolbarActivity {

    public static TextView btnCalcularSolicitar;
    public static int optionCalcularSolicitar = 1;

    protected View groupContentMenuBottom;
    protected TextView textMontoApagar;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        groupContentMenuBottom = findViewById(R.id.groupContentMenuBottom);
        textMontoApagar = findViewById(R.id.textMontoApagar);
        btnCalcularSolicitar = findViewById(R.id.btnCalcularSolicitar);
        optionCalcularSolicitar = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        btnCalcularSolicitar = findViewById(R.id.btnCalcularSolicitar);
    }

    @Override
    protected void onDestroy() {
        if (btnCalcularSolicitar != null && btnCalcularSolicitar == findViewById(R.id.btnCalcularSolicitar)) {
            btnCalcularSolicitar = null;
        }
        super.onDestroy();
    }
}
