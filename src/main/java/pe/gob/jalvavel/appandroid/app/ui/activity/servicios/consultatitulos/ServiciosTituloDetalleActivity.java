/*
 * Shows one registry title. onCreate reads the four extras set by the search screen and starts
 * ConsultaTitulosTask with them. setDatosTitulo takes a Titulo and either closes the screen when
 * none was found, or fills the title and presenter lists, shows participant and blocked-record
 * lists only when they have items, and keeps urlEsquela. The esquela button splits that value into
 * three request parameters for ObtenerEsquelaTask. onEsquelaLoaded writes the returned Base64 PDF
 * to the cache and opens it in an external viewer.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultatitulos;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.adapter.DatosTituloAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.ParticipanteAdapter;
import pe.gob.jalvavel.appandroid.app.ui.adapter.PartidaBloqueadaAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.listeners.OnEsquelaLoadedCallback;
import pe.gob.jalvavel.appandroid.model.Acto;
import pe.gob.jalvavel.appandroid.model.Titulo;
import pe.gob.jalvavel.appandroid.model.TituloDetalleItem;
import pe.gob.jalvavel.appandroid.services.tasks.ConsultaTitulosTask;
import pe.gob.jalvavel.appandroid.services.tasks.ObtenerEsquelaTask;
import pe.gob.jalvavel.appandroid.utils.NonScrollListView;

public class ServiciosTituloDetalleActivity extends JalvavelActivity implements OnEsquelaLoadedCallback {

    /**
     * Extra keys, all read as strings; ServiciosConsultaTitulosActivity sets them.
     */
    public static final String OFIC_REG_ID_KEY = "OFIC_REG_ID_KEY";
    public static final String REG_PUB_ID_KEY = "REG_PUB_ID_KEY";
    public static final String ANO_TITU_KEY = "ANO_TITU_KEY";
    public static final String NUM_TITU_KEY = "NUM_TITU_KEY";

    Button btnVerEsquela;
    NonScrollListView lstDatosTitulo;
    NonScrollListView lstDatosPresentante;

    TextView txtParticipantes;
    NonScrollListView lstParticipantes;

    TextView txtPartidasBloqueadas;
    NonScrollListView lstPartidasBloqueadas;


    /**
     * Null until setDatosTitulo stores a non-empty value; the button handler treats null as "no
     * esquela".
     */
    String urlEsquela;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_serv_titulo_detalle);

        btnVerEsquela = (Button)findViewById(R.id.btnVerEsquela);

        // Bound to the view with id lstDatosVehiculo in this layout.
        lstDatosTitulo = (NonScrollListView) findViewById(R.id.lstDatosVehiculo);
        lstDatosPresentante = (NonScrollListView) findViewById(R.id.lstDatosPresentante);

        txtParticipantes = (TextView)findViewById(R.id.txtParticipantes);
        lstParticipantes = (NonScrollListView)findViewById(R.id.lstParticipantes);

        txtPartidasBloqueadas = (TextView)findViewById(R.id.txtPartidasBloqueadas);
        lstPartidasBloqueadas = (NonScrollListView)findViewById(R.id.lstPartidasBloqueadas);


        String regPubIdKey = getIntent().getStringExtra(REG_PUB_ID_KEY);
        String oficRegIdKey = getIntent().getStringExtra(OFIC_REG_ID_KEY);
        String anoTitu = getIntent().getStringExtra(ANO_TITU_KEY);
        String numTitu = getIntent().getStringExtra(NUM_TITU_KEY);

        // A VmPolicy built with no detect calls replaces any current VM policy with one that
        // detects nothing.
        android.os.StrictMode.VmPolicy.Builder builder = new android.os.StrictMode.VmPolicy.
                Builder();
        StrictMode.setVmPolicy(builder.build());

        btnVerEsquela.setOnClickListener(view -> {
            if(urlEsquela != null){
                // urlEsquela holds three colon-separated parameters for the request
                String[] paramsArray = urlEsquela.split(":");
                // The parts are taken as year, registry id and title number; for "a:b:c", anoP is
                // "a" and numTituP is "c".
                String anoP = paramsArray[0];
                String regPubIdP = paramsArray[1];
                String numTituP = paramsArray[2];
                ObtenerEsquelaTask obtenerEsquelaTask = new ObtenerEsquelaTask(this,this);
                obtenerEsquelaTask.execute(anoP,regPubIdP,numTituP);
            }else{
                Toast.makeText(ServiciosTituloDetalleActivity.this, "El presente título no contiene esquela disponible", Toast.LENGTH_LONG).show();
            }
        });
        // The extras are passed in the order registry id, office id, year, number, unlike the
        // order in which they were read above.
        ConsultaTitulosTask tarea = new ConsultaTitulosTask(this, this);
        tarea.execute(regPubIdKey, oficRegIdKey, anoTitu, numTitu);
    }

    public void setDatosTitulo(Titulo titulo){
        // A numTitu of "0" is handled as not found, the same as a null title or number.
        if(titulo == null || titulo.numTitu == null || titulo.numTitu.equals("0")){
            Toast.makeText(this, "No se encontró el título.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        ArrayList<TituloDetalleItem> datosTitulo = new ArrayList<TituloDetalleItem>();
        ArrayList<TituloDetalleItem> datosPresentante = new ArrayList<TituloDetalleItem>();
        String resumenActos = "";
        // Each act's description is followed by a newline, so acts "A" and "B" give "A\nB\n"; a
        // null list leaves the text empty.
        if(titulo.listActos != null) {
            for (Acto acto : titulo.listActos) {
                resumenActos += acto.descripcion + "\n";
            }
        }
        datosTitulo.add(new TituloDetalleItem("NÚMERO DE TÍTULO", titulo.numTitu));
        datosTitulo.add(new TituloDetalleItem("AÑO", titulo.anioTitu));
        datosTitulo.add(new TituloDetalleItem("OFICINA", titulo.nombreOficina));
        datosTitulo.add(new TituloDetalleItem("TIPO DE REGISTRO", titulo.nombreArea));
        datosTitulo.add(new TituloDetalleItem("ACTOS REGISTRALES", resumenActos));
        datosTitulo.add(new TituloDetalleItem("RESULTADO DE LA CALIFICACIÓN", titulo.resultadoTitulo));
        datosTitulo.add(new TituloDetalleItem("MENSAJE", titulo.mensajeTitulo));
        datosTitulo.add(new TituloDetalleItem("FECHA HORA DE PRESENTACIÓN", titulo.fechaPresentacion));
        datosTitulo.add(new TituloDetalleItem("VENCIMIENTO", titulo.fechaVencimiento));
        datosTitulo.add(new TituloDetalleItem("FECHA MÁXIMA DE REINGRESO Y/O PAGO DE MAYOR DERECHO", titulo.fechaMaximaReingreso));

        datosPresentante.add(new TituloDetalleItem("NOMBRE", titulo.presentante));
        datosPresentante.add(new TituloDetalleItem("DOCUMENTO", titulo.pNumDoc));

        DatosTituloAdapter datosTituloAdapter =
                new DatosTituloAdapter(this, datosTitulo);
        lstDatosTitulo.setAdapter(datosTituloAdapter);

        DatosTituloAdapter datosPresentanteAdapter = new DatosTituloAdapter(this, datosPresentante);
        lstDatosPresentante.setAdapter(datosPresentanteAdapter);

        // Only the empty case hides the heading; when there are participants, the heading keeps
        // its layout visibility.
        if(titulo.listPartci != null && titulo.listPartci.size() > 0 && lstParticipantes != null){
            lstParticipantes.setVisibility(View.VISIBLE);
            ParticipanteAdapter participantesAdapter = new ParticipanteAdapter(this, titulo.listPartci);
            lstParticipantes.setAdapter(participantesAdapter);
        }else{
            txtParticipantes.setVisibility(View.GONE);
            lstParticipantes.setVisibility(View.GONE);
        }

        if(titulo.listPartBloq != null && titulo.listPartBloq.size() > 0 && lstPartidasBloqueadas != null){
            lstPartidasBloqueadas.setVisibility(View.VISIBLE);
            PartidaBloqueadaAdapter partidaBloqueadaAdapter = new PartidaBloqueadaAdapter(this, titulo.listPartBloq);
            lstPartidasBloqueadas.setAdapter(partidaBloqueadaAdapter);
        }else{
            txtPartidasBloqueadas.setVisibility(View.GONE);
            lstPartidasBloqueadas.setVisibility(View.GONE);
        }

        // Once set, urlEsquela is not cleared by this method.
        if(titulo.urlEsquela != null && titulo.urlEsquela.length() > 0){
            this.urlEsquela = titulo.urlEsquela;
            btnVerEsquela.setVisibility(View.VISIBLE);
        }else{
            btnVerEsquela.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEsquelaLoaded(String base64) {
        try {
            // Flag 0 is Base64.DEFAULT; bad input or a null string lands in the catch below.
            byte[] pdfAsBytes = Base64.decode(base64, 0);
            // Kept in the app's own cache and handed to the viewer through the app's FileProvider.
            File file = new File(getCacheDir(), "esquela.pdf");
            FileOutputStream os = new FileOutputStream(file);
            try {
                os.write(pdfAsBytes);
                os.flush();
            } finally {
                // Closed in finally, so the stream is released even when the write fails.
                os.close();
            }
            File pdfFile = file;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // getUriForFile throws IllegalArgumentException unless a FileProvider with the
            // authority "<package>.provider" covers the cache directory; the catch turns that into
            // the toast.
            intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".provider", pdfFile), "application/pdf");
            // NO_HISTORY keeps the viewer out of the back stack; the read grant lets it open the
            // content URI.
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // If no app can show PDFs, this throws ActivityNotFoundException, and the user gets
            // the same toast.
            startActivity(intent);
        }
        catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(this, "No se pudo abrir la esquela.", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public String getActivityTitle() {
        return "Información del Título";
    }
}
