/*
 * Lists the properties found for one person. The search criteria come from the launching Intent's
 * extras, and a GetPropiedadesTask query runs once on create and again on every swipe-to-refresh.
 * The task reports back through OnConsultaPropiedadLoaded, which stops the refresh spinner. If the
 * status is "0000", it masks the searched document number into each entry and binds the entries to
 * the ListView. Otherwise it opens a dialog that names the searched person. The dialog is kept in
 * a field so that the accept and cancel handlers can dismiss it.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultapropiedad;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ListIterator;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.ConsultaPropiedadListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.SessionHelper;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnConsultaPropiedadLoadedCallback;
import pe.gob.jalvavel.appandroid.model.PropiedadInmueble;
import pe.gob.jalvavel.appandroid.model.PropiedadInmuebleResult;
import pe.gob.jalvavel.appandroid.services.tasks.GetPropiedadesTask;
import pe.gob.jalvavel.appandroid.utils.CustomDialogJebus;
import pe.gob.jalvavel.appandroid.utils.Jalvavel;

/**
 * Implements both the task callback and the dialog listener, so the activity can hand itself to
 * GetPropiedadesTask and to the dialog.
 */
public class ConsultaPropiedadListActivity extends JalvavelActivity implements OnConsultaPropiedadLoadedCallback, CustomDialogJebus.OnDialogJebusListener {

    /**
     * Filled in by ButterKnife.bind in onCreate; null before that call.
     */
    @BindView(R.id.sreRefreshLayout)
    SwipeRefreshLayout sreRefreshLayout;
    @BindView(R.id.lstPropiedades)
    ListView lstPropiedades;
    private CustomDialogJebus customDialogJebus;
    /**
     * The last dialog shown; the dialog listener methods dismiss this instance.
     */
    private Dialog dialog;
    private PropiedadInmuebleResult propiedadInmuebleResult;
    /**
     * Intent extra keys that a caller sets. loadData reads all seven, and the result handler reads
     * NUM_DOC and the three name keys again.
     */
    public static final String TIPO_PERSONA = "TIPO_PERSONA";
    public static final String APE_PATERNO = "APE_PATERNO";
    public static final String APE_MATERNO = "APE_MATERNO";
    public static final String NOMBRES = "NOMBRES";
    public static final String RAZON_SOCIAL = "RAZON_SOCIAL";
    public static final String TIPO_DOC = "TIPO_DOC";
    public static final String NUM_DOC = "NUM_DOC";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_serv_propiedad_list);
        // Has to run before initUI, which dereferences sreRefreshLayout.
        ButterKnife.bind(this);
        initUI();
        loadData();
    }

    private void initUI(){
        customDialogJebus = new CustomDialogJebus(this);
        sreRefreshLayout.setOnRefreshListener(() -> loadData());
    }

    /**
     * Reads the extras on every call, so a refresh repeats exactly the same query; an absent extra
     * is passed as null.
     */
    private void loadData(){
        String tipoPersona = getIntent().getStringExtra(TIPO_PERSONA);
        String apePaterno = getIntent().getStringExtra(APE_PATERNO);
        String apeMaterno = getIntent().getStringExtra(APE_MATERNO);
        String nombres = getIntent().getStringExtra(NOMBRES);
        String razonSocial = getIntent().getStringExtra(RAZON_SOCIAL);
        String tipoDoc = getIntent().getStringExtra(TIPO_DOC);
        String numDoc = getIntent().getStringExtra(NUM_DOC);
        GetPropiedadesTask getPropiedadesTask = new GetPropiedadesTask(this,this);
        // The argument order (person type, surnames, names, business name, document type, document
        // number) is the only thing that tells the task which value is which.
        getPropiedadesTask.execute(tipoPersona,apePaterno, apeMaterno,nombres,razonSocial,tipoDoc,numDoc);
    }

    @Override
    public void OnConsultaPropiedadLoaded(PropiedadInmuebleResult propiedadInmuebleResult) {
        // Also runs after the first load, when no refresh gesture started the spinner.
        sreRefreshLayout.setRefreshing(false);
        this.propiedadInmuebleResult = propiedadInmuebleResult;
        // The null check short-circuits before getEstado; only the status "0000" counts as
        // success.
        if(propiedadInmuebleResult != null && propiedadInmuebleResult.getEstado().equals("0000")){
            ListIterator<PropiedadInmueble> iterator = propiedadInmuebleResult.lstTitularidad.listIterator();
            while (iterator.hasNext()) {
                PropiedadInmueble p = iterator.next();
                // Every entry gets the same value, the searched NUM_DOC masked with
                // maskNumber(…,3,1), replacing whatever number it held.
                String numDoc = getIntent().getStringExtra(NUM_DOC);
                numDoc = Jalvavel.maskNumber(numDoc,3,1);
                p.setNumDoc(numDoc);
            }
            // A fresh adapter is set on each load, so a refresh rebuilds the whole list.
            ConsultaPropiedadListAdapter consultaPropiedadListAdapter =
                    new ConsultaPropiedadListAdapter(this,propiedadInmuebleResult.lstTitularidad);
            lstPropiedades.setAdapter(consultaPropiedadListAdapter);
        }else{
            // Joins the no-properties text with the paternal surname, maternal surname and names,
            // separated by spaces; an absent extra appears as the text "null".
            dialog =  customDialogJebus.createCustomDialog(getString(R.string.app_name),
                    getString(R.string.prop_no_propiedades) + " " +
                            getIntent().getStringExtra(APE_PATERNO) + " "  + getIntent().getStringExtra(APE_MATERNO) +
                            " " + getIntent().getStringExtra(NOMBRES), this, -1, true, false);
            dialog.show();
        }
    }

    @Override
    public void onAcceptDialog(int requestCode) {
        // Any code other than 321 dismisses the dialog and opens ConsultaPropiedadActivity. Code
        // 321 logs the session out through SessionHelper and then dismisses.
        if(requestCode != 321 ){
            dialog.dismiss();
            startActivity(new Intent(this, ConsultaPropiedadActivity.class));
        }else{
            SessionHelper.logOut(this);
            dialog.dismiss();
        }
    }
    @Override
    public void onCancelDialog(int requestCode) {
        // Cancel only dismisses the dialog, whatever the request code.
        dialog.dismiss();
    }
    @Override
    public String getActivityTitle() {
        return "Consulta de Propiedad";
    }
}
