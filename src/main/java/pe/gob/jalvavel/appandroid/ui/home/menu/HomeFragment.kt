/*
 * Builds the home menu as a fixed list of four cards and shows it in a single-column grid through
 * HomeMenuAdapter. Each card pairs an icon, a background colour code, a Spanish label and an R.id
 * destination id. The list is rebuilt on every view creation and never changed afterwards.
 */
package pe.gob.jalvavel.appandroid.ui.home.menu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import pe.gob.jalvavel.appandroid.databinding.FragmentHomeBinding
import homemenu.HomeMenuAdapter
import homemenu.HomeMenuItem
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.ui.base.BaseFragment

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Insertion order is display order, so the first item added becomes the top card.
        val items = mutableListOf<HomeMenuItem>()

        items.add(
            (HomeMenuItem(
                R.drawable.ic_services,
                "#e3f1ea",
                "Servicios",
                R.id.nav_services

            )
                    )
        )

        items.add(
            HomeMenuItem(
                R.drawable.ic_alert,
                "#efe3e1",
                "Alerta Registral",
                R.id.nav_alerta_login
            )


        )
        items.add(
            HomeMenuItem(
                R.drawable.ic_offices,
                "#efffff",
                "Nuestras oficinas",
                R.id.nav_office
            )
        )
        items.add(
            HomeMenuItem(
                R.drawable.ic_contact,
                "#fff4db",
                "Contáctenos",
                R.id.nav_contact
            )
        )

        val adapter = HomeMenuAdapter(items)

        binding.recyclerView.apply {
            // Declares that adapter changes never alter the list's own size, which holds here
            // because the four items are fixed.
            setHasFixedSize(true)
            // A span count of 1 puts one card on each row.
            layoutManager = GridLayoutManager(context, 1)
            this.adapter = adapter
        }


    }




}
