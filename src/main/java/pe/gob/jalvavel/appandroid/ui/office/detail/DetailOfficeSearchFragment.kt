/*
 * Shows one office's details from its navigation arguments as a list of labelled rows: name with
 * type and distance, then address, then every schedule, numbered from 1. It also offers three
 * actions: share the name and address as plain text, open a Google Maps route from the passed
 * position, and dial the first phone. The route action stays disabled and gray unless a starting
 * position was passed. When the host is HomeActivity, configureHomeMode sets the toolbar title
 * from the arguments.
 */
package pe.gob.jalvavel.appandroid.ui.office.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.input.ViewUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import brirefen.DetailOfficeSearchFragmentArgs
import brirefen.ItemDetail
import brirefen.BrireFenAdapter
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem
import app.ui.binding.FragmentDetailOfficeBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity

@AndroidEntryPoint
class DetailOfficeSearchFragment :
    Hilt_DetailOfficeSearchFragment<FragmentDetailOfficeBinding>(FragmentDetailOfficeBinding::inflate) {
    var office: ListOfficeResultItem? = null
    /**
     * Assigned only in onViewCreated when arguments exist; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var officeLocation: LatLng
    /**
     * When null, the route box stays disabled and gray.
     */
    var myPosition: LatLng? = null

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is shown and officeLocation is never assigned.
        arguments?.let { args ->
            office = DetailOfficeSearchFragmentArgs.Companion.fromBundle(args).info
            myPosition = DetailOfficeSearchFragmentArgs.Companion.fromBundle(args).myPosition
            // myPosition becomes the route origin, and officeLocation (the destiny argument) the
            // route destination.
            officeLocation = DetailOfficeSearchFragmentArgs.Companion.fromBundle(args).destiny
            office?.let { office ->
                configureHomeMode()
                val officeValues = ArrayList<ItemDetail>()
                // Header row: the uppercased office name paired with "<type> a <distance>"; for
                // example, type "Agencia" and distance "2 km" give "Agencia a 2 km".
                officeValues.add(ItemDetail(office.office.uppercase(), "${office.type} a ${office.distance}"))
                officeValues.add(ItemDetail("Dirección", office.address))
                val horarios = ArrayList<String>()
                // Flattens the schedules of all attention entries into one list, in attention
                // order; map is used only for its side effect.
                office.attentions.map {
                    it.schedules.run { horarios.addAll(this) }
                }
                // Numbering starts at 1, so two schedules become rows "Horario 1" and "Horario 2",
                // appended after the address.
                horarios.mapIndexed { index, schedule ->
                    ItemDetail("Horario ${index + 1}", schedule)
                }.forEach {
                    officeValues.add(it)
                }
                val adapter = BrireFenAdapter(officeValues)
                binding.run {
                    rvInfo.run {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(context)
                    }
                    // Share location by text
                    boxShare.setOnClickListener {
                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "text/plain"
                            putExtra(Intent.EXTRA_TEXT, "${office.office}\n${office.address}")
                        }
                        // A null title lets the system use its default chooser title.
                        startActivity(Intent.createChooser(shareIntent, null))
                    }
                    // The box is disabled and grayed first; only a non-null myPosition re-enables
                    // it and tints it white.
                    ViewUtils.disable(boxRutas)
                    // Check if there is location to create route
                    boxRutas.backgroundTintList = context?.resources?.getColorStateList(R.color.gray,
                        context?.theme
                    )
                    myPosition?.let {
                        boxRutas.run {
                            isEnabled = true
                            backgroundTintList =
                                this@DetailOfficeSearchFragment.context?.resources?.getColorStateList(
                                    R.color.white,
                                    this@DetailOfficeSearchFragment.context?.theme
                                )
                            // Coordinates are written with Kotlin's default Double formatting, and
                            // the URL is opened with ACTION_VIEW by whichever app handles it.
                            setOnClickListener { _ ->
                                val routeUri = Uri.parse(
                                    "https://www.google.com/maps/dir/?api=1" +
                                        "&origin=${it.latitude},${it.longitude}" +
                                        "&destination=${officeLocation.latitude},${officeLocation.longitude}"
                                )
                                startActivity(Intent(Intent.ACTION_VIEW, routeUri))
                            }
                        }
                    }
                    // Phones
                    tvPhones.text = office.phones.firstOrNull()?.phone ?: ""
                    // Dials whatever tvPhones currently shows, so with no phone the URI is just
                    // "tel:".
                    boxPhones.setOnClickListener {
                        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:${tvPhones.text}")))
                    }
                }
            }
        }
    }

    /**
     * Changes nothing unless the host is HomeActivity and arguments exist; it reparses the title
     * from the arguments rather than using the fields.
     */
    fun configureHomeMode() {
        if (activity is HomeActivity) {
            arguments?.let { args ->
                DetailOfficeSearchFragmentArgs.Companion.fromBundle(args).title.also {
                    setToolbarTitle(it)
                }
            }
        }
    }
}
