/*
 * Shows a list of registry services and opens the matching screen when a row is tapped. onCreate
 * sets the layout, binds the ListView through ButterKnife, attaches the click listener in initUI
 * and then fills the list in loadData. The listener maps each row position to an activity by a
 * fixed index, so the order of items added in loadData and the cases of the switch must stay
 * aligned. Back navigation goes to MenuActivity through nextDataClearActivity.
 */
package pe.gob.jalvavel.appandroid.app.ui.activity.servicios;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import pe.gob.jalvavel.appandroid.R;
import pe.gob.jalvavel.appandroid.app.ui.activity.MenuActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.SearchForNameActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultapropiedad.ConsultaPropiedadActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultatitulos.ServiciosConsultaTitulosActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.consultavehicular.ServiciosConsultaVehicularActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.personasjuridicas.ServiciosPersonasJuridicasActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.solicitud.ServiciosSolicitudMainActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.servicios.tivelectronico.TIVeActivity;
import pe.gob.jalvavel.appandroid.app.ui.activity.solicitarcertificado.RequestCertificateActivity;
import pe.gob.jalvavel.appandroid.app.ui.adapter.ServiciosListAdapter;
import pe.gob.jalvavel.appandroid.app.ui.core.JalvavelActivity;
import pe.gob.jalvavel.appandroid.model.ServicioItem;

public class ServiciosActivity extends JalvavelActivity {

  /**
   * Filled by ButterKnife.bind in onCreate and null before that call.
   */
  @BindView(R.id.lstServicios)
  ListView lstServicios;

  /**
   * Item order here defines list positions: the item at index n is the row whose click reaches
   * case n in initUI.
   */
  private ArrayList<ServicioItem> mServiciosListItems;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.act_serv_main);
    // Binding must follow setContentView, because the ListView is looked up in the inflated
    // layout.
    ButterKnife.bind(this);
    initUI();
    loadData();

  }



  private void initUI() {

    // position is the row index in the adapter, 0 to 8 for the nine items loaded below.
    lstServicios.setOnItemClickListener((parent, view, position, id) -> {

      // Both bundles are built on every click, but only positions 0 and 1 pass one on. Position 0
      // sends TIPO_CERTIFICADO "L" and position 1 sends "C", both to RequestCertificateActivity.
      Bundle bundleCopiaCertificada = new Bundle();
      bundleCopiaCertificada.putString("TIPO_CERTIFICADO", "C");
      Bundle bundlePublicidadCertificada = new Bundle();
      bundlePublicidadCertificada.putString("TIPO_CERTIFICADO", "L");
      switch (position) {
        case 0:
          nextData(RequestCertificateActivity.class, bundlePublicidadCertificada,true);
          break;
        case 1:
          nextData(RequestCertificateActivity.class, bundleCopiaCertificada,true);
          break;
        case 2:
          // The remaining rows open their screens with no extras.
          nextData(ServiciosConsultaVehicularActivity.class,null,true);
          break;
        case 3:
          nextData(ConsultaPropiedadActivity.class,null,true);
          break;
        case 4:
          nextData(ServiciosConsultaTitulosActivity.class,null,true);
          break;
        case 5:
          nextData(ServiciosSolicitudMainActivity.class,null,true);
          break;
        case 6:
          nextData(ServiciosPersonasJuridicasActivity.class,null,true);
          break;
        case 7:
          nextData(SearchForNameActivity.class,null,true);
          break;
        case 8:
          nextData(TIVeActivity.class,null,true);
          break;
        // With nine rows, positions 0 to 8 all have cases. A tenth row added without its own case
        // would open the name search.
        default:
          nextData(SearchForNameActivity.class,null,true);
          break;
      }

    });
  }

  private void loadData() {

    // A new list is built on each call. For example, "Síguelo" is the fifth item, index 4, so
    // tapping it reaches case 4 and opens ServiciosConsultaTitulosActivity.
    mServiciosListItems = new ArrayList<>();
    mServiciosListItems.add(new ServicioItem(R.drawable.ic_copia_literal, "Certificado Literal de Partida", "(Copia literal)"));
    mServiciosListItems.add(new ServicioItem(R.drawable.ic_request_certificate, "Publicidad Certificada", "(Solicita tu certificado)"));
    mServiciosListItems.add(new ServicioItem(R.drawable.ico_serv_consulta_vehicular, "Consulta Vehicular", "(Consulta los datos de tu vehículo)"));
    mServiciosListItems.add(new ServicioItem(R.drawable.ic_search_propiedad, "Consulta de Propiedad", "(Conoce el número de la partida registral de tu casa)"));
    mServiciosListItems.add(new ServicioItem(R.drawable.ico_serv_titulo, "Síguelo", "(Tu procedimiento de inscripción al detalle)"));
    mServiciosListItems.add(new ServicioItem(R.drawable.ico_serv_estado_solicitud_publicidad, "Estado de solicitud de Publicidad", "(Conoce cómo va tu solicitud de información registral)"));
    // Rows 6 and 7 have a leading line break in the title and an empty subtitle;
    // ServiciosListAdapter decides how these are shown.
    mServiciosListItems.add(new ServicioItem(R.drawable.ico_serv_busqueda_persona_juridica, "\nBúsqueda de Personas Jurídicas", ""));
    mServiciosListItems.add(new ServicioItem(R.drawable.ic_search_people, "\nBúsqueda por Nombre", ""));
    mServiciosListItems.add(new ServicioItem(R.drawable.ic_tive, "Consulta TIVe", "(Búsqueda de la Tarjeta de Identificación Vehicular electrónica)"));

    // The adapter gets the list in this order, which fixes the positions the click listener
    // receives.
    lstServicios.setAdapter(new ServiciosListAdapter(this, mServiciosListItems));
  }


  @Override
  public void onBackPressed() {
    // The default back handling runs first, and MenuActivity is then opened through
    // nextDataClearActivity with no extras.
    super.onBackPressed();
    nextDataClearActivity(MenuActivity.class, null, false);
  }

  @Override
  public String getActivityTitle() {
    return "Servicios";
  }
}
