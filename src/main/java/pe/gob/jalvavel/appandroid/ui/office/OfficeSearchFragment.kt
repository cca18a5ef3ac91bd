/*
 * Draws the registry's offices as map markers and keeps a separate marker for the user's position.
 * Offices come from OfficeSearchViewModel: cachedOffices holds the list currently drawn,
 * officesResult holds the full list the filter works from, and showOffices rewrites the cache and
 * redraws the map. The position comes from the last known fix and then from GPS updates started in
 * enableLocation; onResume and onPause register and remove the GPS-state receiver and those
 * updates as a pair. A marker tap opens the office's card in binding.mapView, and the handlers
 * built here call back into the public methods.
 */
package pe.gob.jalvavel.appandroid.ui.office

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.input.ClickDispatcher as InputClickDispatcher
import app.input.observe
import app.maps.DistanceUtils
import app.office.LoadingStateHandler
import app.office.LocationPermissionListener
import app.office.NavigateToDetailTask
import app.office.OfficeListHandler
import app.office.OfficeSearchClickListener
import app.office.OfficeSearchCoroutine
import app.office.OfficeTypeClickListener
import app.office.RegistryOfficeClickListener
import app.office.RouteDistanceHandler
import app.office.SelectedOfficeHandler
import app.office.ShareOfficeHandler
import app.ui.binding.MapBinding
import app.ui.click.ClickDispatcher
import app.ui.edittext.SwitchClickListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.maps.request.ListOfficeResultItem
import java.util.Locale

/**
 * Our offices: the registry's offices on a map, around the user's position. The filter button
 * shows one type of office; an office's marker opens its card (share, route on the map, detail);
 * the search box lists the offices shown.
 */
@AndroidEntryPoint
class OfficeSearchFragment : Hilt_OfficeSearchFragment<MapBinding>(OfficeSearchInflater),
    OnMapReadyCallback, GPSCheck.GpsStateListener {

    /**
     * Scoped to this fragment, so it outlives the view and its cache survives when the view is
     * re-created.
     */
    val viewModel: OfficeSearchViewModel by viewModels()
    /**
     * Null until onMapReady; until then showOffices returns early and updateLocationMarker draws
     * nothing.
     */
    var map: GoogleMap? = null

    /** The user's position on the map. */
    @JvmField
    var currentMarker: Marker? = null
    @JvmField
    var lastLocation: Location? = null
    @JvmField
    var filterPopup: PopupWindow? = null
    @JvmField
    var gpsEnabled = false

    /**
     * Filter buttons keyed by office type, kept in popup order. The empty key is the show-all
     * button.
     */
    private val filterButtons = LinkedHashMap<String, View>()
    private val gpsCheck = GPSCheck(this)
    /**
     * Fixes from periodic updates move the user's marker but leave the camera where it is.
     */
    private val locationListener = LocationListener { updateLocationMarker(it, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mapView.visibility = View.GONE
        filterPopup = createFilterPopup()
        binding.zoomInButton.setOnClickListener(OfficeSearchClickListener(this, 0))
        binding.zoomOutButton.setOnClickListener(OfficeTypeClickListener(this, 0))
        binding.submitButton.setOnClickListener(ClickDispatcher(ClickDispatcher.KIND_MAPS, binding, this))

        observe(viewModel.loading, LoadingStateHandler(this))
        observe(viewModel.officesResult, OfficeListHandler(this))
        observe(viewModel.errors, SelectedOfficeHandler(this))
        (childFragmentManager.findFragmentById(binding.fragmentContainer.id) as SupportMapFragment).getMapAsync(this)

        // Fetches only when nothing is cached, so a re-created view redraws the offices it kept
        // instead of calling the service again. Until the map is ready, showOffices can only fill
        // the cache.
        if (viewModel.cachedOffices.isEmpty()) {
            viewModel.loading.value = true
            viewModel.viewModelScope.launch { OfficeSearchCoroutine(viewModel) }
        }
    }

    override fun onResume() {
        super.onResume()
        val context = requireContext()
        // Read again here, because no receiver is registered while paused and a provider change in
        // that time would be missed.
        gpsEnabled = locationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)
        context.registerReceiver(gpsCheck, IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION))
        // Back from the permission question, the position is read again.
        if (map != null) {
            enableLocation()
        }
    }

    override fun onPause() {
        super.onPause()
        requireContext().unregisterReceiver(gpsCheck)
        locationManager().removeUpdates(locationListener)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        // Returning true consumes the tap and skips the map's default handling. The user's own
        // marker has no office tag, so its tap returns false and keeps the default handling.
        googleMap.setOnMarkerClickListener { marker ->
            val office = marker.tag as? ListOfficeResultItem
            if (office != null) {
                showPreDetail(office)
            }
            office != null
        }
        showOffices(ArrayList(viewModel.cachedOffices))
        enableLocation()
    }

    override fun onGpsEnabled() {
        gpsEnabled = true
        enableLocation()
    }

    override fun onGpsDisabled() {
        gpsEnabled = false
    }

    fun setLoadingVisible(visible: Boolean) {
        binding.sectionBinding.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** Puts the offices on the map (the ones a search lists), each with its distance to the user. */
    fun showOffices(offices: List<ListOfficeResultItem>) {
        // Compared by identity: if the cache itself were passed in, clear() would empty it before
        // addAll, so that case leaves the cache untouched.
        if (offices !== viewModel.cachedOffices) {
            viewModel.cachedOffices.clear()
            viewModel.cachedOffices.addAll(offices)
        }
        val map = map ?: return
        // clear() also removes the user's marker, so the reference is dropped and the marker is
        // redrawn from lastLocation.
        map.clear()
        currentMarker = null
        lastLocation?.let { updateLocationMarker(it, false) }
        for (office in offices) {
            val point = positionOf(office)
            lastLocation?.let { here ->
                val km = DistanceUtils.distanceBetween(LatLng(here.latitude, here.longitude), point) / 1000
                office.distance = String.format(Locale.US, "%.1f km", km)
            }
            // The office is stored in the marker's tag, which the click listener reads back.
            map.addMarker(MarkerOptions().position(point).title(office.office))?.tag = office
        }
    }

    /** Shows the offices of one type ("" for all), out of the ones the service gave. */
    fun filterByType(type: String) {
        filterPopup?.dismiss()
        binding.mapView.visibility = View.GONE
        // Filters the full service list rather than the cache, so picking one type after another
        // does not narrow the result step by step. Before any result arrives, no offices are
        // drawn.
        val offices = viewModel.officesResult.value ?: emptyList()
        showOffices(if (type.isEmpty()) offices else offices.filter { it.type == type })
    }

    fun highlightFilterButton(type: String) {
        for ((buttonType, button) in filterButtons) {
            // When the type matches a key, exactly one button ends up selected; an unknown type
            // leaves none selected.
            button.isSelected = buttonType == type
        }
    }

    fun updateLocationMarker(location: Location, moveCamera: Boolean) {
        lastLocation = location
        val position = LatLng(location.latitude, location.longitude)
        val marker = currentMarker
        // After a redraw cleared the marker, the first fix adds a new one; later fixes only move
        // it.
        if (marker == null) {
            currentMarker = map?.addMarker(MarkerOptions().position(position).title(getString(R.string.office_my_location)))
        } else {
            marker.position = position
        }
        if (moveCamera) {
            map?.animateCamera(CameraUpdateFactory.newLatLngZoom(position, 14f))
        }
    }

    private fun showPreDetail(office: ListOfficeResultItem) {
        val destination = positionOf(office)
        // The route action needs the user's marker, so it stays off until a position is known.
        binding.mapView.setRouteEnabled(currentMarker != null)
        binding.mapView.showOffice(
            office,
            ShareOfficeHandler(this),
            RouteDistanceHandler(this, destination),
            NavigateToDetailTask(office, this, destination)
        )
    }

    @SuppressLint("MissingPermission")
    private fun enableLocation() {
        val context = requireContext()
        // Without the fine-location permission it only shows the dialog and returns. onResume
        // calls this again once the map exists.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder(context)
                .setMessage(R.string.office_location_permission)
                .setPositiveButton(R.string.office_location_allow, LocationPermissionListener(this))
                .setNegativeButton(R.string.office_location_deny, null)
                .show()
            return
        }
        val manager = locationManager()
        // Tries the GPS fix first, then the network fix. With neither, no marker appears until
        // updates arrive.
        val last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            ?: manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        if (last != null) {
            updateLocationMarker(last, true)
            showOffices(ArrayList(viewModel.cachedOffices))
        }
        if (gpsEnabled) {
            // Asks for updates with a 10,000 ms interval and a 10 m minimum distance, only while
            // GPS is on. onGpsEnabled calls this again to start them later.
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 10_000L, 10f, locationListener)
        }
    }

    private fun createFilterPopup(): PopupWindow {
        val content = LayoutInflater.from(requireContext()).inflate(R.layout.popup_office_filter, null)
        fun button(type: String, id: Int, listener: View.OnClickListener) {
            val view = content.findViewById<View>(id)
            view.setOnClickListener(listener)
            filterButtons[type] = view
        }
        button("Sede Central", R.id.filter_sede_central, OfficeSearchClickListener(this, 1))
        button("Zona Registral", R.id.filter_zona_registral, InputClickDispatcher(6, this))
        button("Oficina Registral", R.id.filter_oficina_registral, RegistryOfficeClickListener(this, 0))
        button("Tribunal Registral", R.id.filter_tribunal_registral, OfficeTypeClickListener(this, 1))
        button("Oficina Otras", R.id.filter_oficina_otras, SwitchClickListener(5, this))
        button("", R.id.filter_all, RegistryOfficeClickListener(this, 1))
        // Focusable, so the popup takes focus while it is shown; filterByType dismisses it.
        return PopupWindow(content, resources.getDimensionPixelSize(R.dimen.office_filter_width), ViewGroup.LayoutParams.WRAP_CONTENT, true)
    }

    private fun locationManager() = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * Commas are removed before parsing, so "1,234.5" reads as 1234.5. Any other non-numeric text
     * throws NumberFormatException.
     */
    private fun positionOf(office: ListOfficeResultItem) =
        LatLng(office.lat.replace(",", "").toDouble(), office.lon.replace(",", "").toDouble())

    companion object {
        const val ZERO = 0
        const val DEFAULT_VALUE = 0
    }
}
