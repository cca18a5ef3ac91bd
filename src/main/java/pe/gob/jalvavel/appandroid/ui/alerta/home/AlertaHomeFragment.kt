/*
 * Builds the alert home menu: onViewCreated fills a list with three AlertaHomeItem entries, each
 * holding a drawable, a hex colour string, a title, a subtitle and an R.id value. It passes the
 * list to an AlertaHomeAdapter shown in a RecyclerView with a LinearLayoutManager. The view model
 * only supplies UserPreferences, whose release is called in onDestroyView before the superclass
 * tears the view down.
 */
package pe.gob.jalvavel.appandroid.ui.alerta.home

import android.os.Bundle
import android.view.View
import app.home.alerts.AlertaHomeAdapter
import app.home.alerts.AlertaHomeItem
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.databinding.FragmentAlertaHomeBinding

@AndroidEntryPoint
class AlertaHomeFragment :
    Hilt_AlertaHomeFragment<FragmentAlertaHomeBinding>(FragmentAlertaHomeBinding::inflate) {

    private val viewModel: AlertaHomeFragmentViewModel by viewModels()

    override fun onDestroyView() {
        viewModel.preferences.release()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The order of the add calls is the order the adapter receives the entries.
        val items = arrayListOf<AlertaHomeItem>()
        items.add(
            AlertaHomeItem(
                R.drawable.ic_alerta_retrato,
                "#D1D1D1", "Cuenta",
                "Usuario de Alerta Registral", R.id.nav_alerta_cuenta
            )
        )
        items.add(
            AlertaHomeItem(
                R.drawable.ic_alerta_partida,
                "#efffff", "Partidas",
                "Alertas de Partidas Registrales", R.id.nav_alerta_partida
            )
        )
        items.add(
            AlertaHomeItem(
                R.drawable.ic_alerta_mandato,
                "#fff4db", "Mandatos",
                "Alertas de Mandatos Registrales", R.id.nav_alerta_mandato
            )
        )
        binding.rvHome.apply {
            // Fixed size suits this list, which is built once here with exactly three entries and
            // never changed afterwards.
            setHasFixedSize(true)
            layoutManager =
                androidx.recyclerview.widget.LinearLayoutManager(this.context)
            adapter = AlertaHomeAdapter(items)
        }
    }
}
