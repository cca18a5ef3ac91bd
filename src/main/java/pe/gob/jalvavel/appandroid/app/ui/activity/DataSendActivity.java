/*
 * Shows the data-send screen: onCreate inflates its layout and then runs the UI setup step before
 * the data-loading step, in that order.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity;

import android.os.Bundle;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.core.BaseToolbarActivity;

public class DataSendActivity extends BaseToolbarActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_send);

        initUI();
        loadData();
    }

    private void initUI(){

    }

    private void loadData(){

    }
}
