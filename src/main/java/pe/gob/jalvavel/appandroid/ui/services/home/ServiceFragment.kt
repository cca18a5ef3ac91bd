/*
 * Builds the services home screen, a vertical list of ten service entries, and sends each tap to
 * its destination. Entries are built as ServiceItem values keyed by a ServiceOption and handed to
 * ServiceListAdapter. The adapter's onItemClick callback receives the option and branches on it.
 * Some options move to other fragments through the navigation graph, one pair passes a "type"
 * argument, and three options open a web page in an external app. The layout comes from
 * ServiceFragmentInflater through BaseFragment.
 */
package pe.gob.jalvavel.appandroid.ui.services.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.ConstraintListBinding
import app.service.list.ServiceListAdapter
import option.ServiceOption
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment
import app.service.ServiceItem
import app.input.navigate

class ServiceFragment : BaseFragment<ConstraintListBinding>(ServiceFragmentInflater.INFLATER) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order in which entries are added here is the order in which they appear in the list.
        val serviceOptions = mutableListOf<ServiceItem>()

        serviceOptions.add(
            ServiceItem(
                ServiceOption.CERT_LIT_ADV,
                "Certificado Literal de Partida", "(Copia literal)",
                R.drawable.ic_certified_advertising
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.CERT_ADV, "Publicidad Certificada",
                "(Solicita tu certificado)",
                R.drawable.ic_certified_advertising
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.VEH_CONS,
                "Consulta Vehicular",
                "(Consulta los datos de tu vehiculo)",
                R.drawable.ic_vehicule_consultation
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.PROP_INQ,
                "Consulta de Propiedad",
                "(Conoce el número de la partida registral de tu casa)",
                R.drawable.ic_property_inquiry
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.FOLLOW_UP,
                "Síguelo",
                "(Tu procedimiento de inscripción al detalle)",
                R.drawable.ic_follow_up
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.APP_STATUS,
                "Estado de Solicitud de Publicidad",
                "(Conoce el proceso de la solicitud de información registral)",
                R.drawable.ic_advertising_application_status
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.LEG_PERS_SEARCH,
                "Búsqueda de Personas Jurídicas",
                "",
                R.drawable.ic_legal_person_search
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.SEARCH_BY_NAME,
                "Búsqueda por Nombre",
                "",
                R.drawable.ic_search_name
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.CONSULT_TIVE,
                "Consulta TIVe",
                "(Tarjeta Identificación Vehicular Electrónica)",
                R.drawable.ic_search_name
            )
        )

        serviceOptions.add(
            ServiceItem(
                ServiceOption.ALERTA_NORMATIVA,
                "Alerta Normativa Registral",
                "",
                R.drawable.ic_bell_ring
            )
        )

        val serviceListAdapter = ServiceListAdapter(serviceOptions)
        // Each branch keys on the option the adapter passes back, not on the list position, so
        // reordering the entries above does not change where a tap leads.
        serviceListAdapter.onItemClick = { option ->
            when (option) {
                ServiceOption.CERT_LIT_ADV -> {
                    // Both certificate entries go to the same filter fragment; only the "type"
                    // argument ("L" here, "C" for certified advertising) tells it which
                    // certificate is wanted.
                    val bundle = bundleOf("type" to "L")
                    findNavController().navigate(
                        R.id.action_servicesFragment_to_certificateFilterFragment,
                        bundle
                    )
                }
                ServiceOption.CERT_ADV -> {
                    val bundle = bundleOf("type" to "C")
                    findNavController().navigate(
                        R.id.action_servicesFragment_to_certificateFilterFragment,
                        bundle
                    )
                }
                ServiceOption.VEH_CONS -> {
                    // Uses the shared navigate helper with only an action id, because these
                    // destinations need no arguments.
                    navigate(R.id.action_servicesFragment_to_searchPlateFragment)
                }
                ServiceOption.PROP_INQ -> {
                    // Opens the page through an ACTION_VIEW intent, so the device's browser or
                    // another handling app shows it outside this fragment.
                    val i = Intent(

                        Intent.ACTION_VIEW,
                        Uri.parse("https://www2.registry.example/consulta-propiedad/inicio")
                    )

                    startActivity(i)
                }
                ServiceOption.FOLLOW_UP -> {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://siguelo.registry.example/siguelo/?ref=appandr")
                    )

                    startActivity(i)
                }
                ServiceOption.APP_STATUS -> {
                    navigate(R.id.action_servicesFragment_to_applicationStatusFragment)
                }
                ServiceOption.LEG_PERS_SEARCH -> {
                    navigate(R.id.action_servicesFragment_to_searchByLegalPersonFragment)
                }
                ServiceOption.SEARCH_BY_NAME -> {
                    navigate(R.id.action_servicesFragment_to_searchByNameFragment)
                }
                ServiceOption.CONSULT_TIVE -> {
                    navigate(R.id.action_servicesFragment_to_searchTiveFragment)
                }
                ServiceOption.ALERTA_NORMATIVA -> {
                    val i = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://scr.registry.example/alerta-normativa-registral/")
                    )

                    startActivity(i)
                }
            }
        }
        // The adapter is attached after onItemClick is set, so items bound from it already have
        // the click handler.
        binding.recyclerView.apply {
            // setHasFixedSize tells RecyclerView that content changes will not resize the list
            // itself, which lets it skip a relayout of the list when items change.
            setHasFixedSize(true)

            layoutManager = LinearLayoutManager(context)
            adapter = serviceListAdapter
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
