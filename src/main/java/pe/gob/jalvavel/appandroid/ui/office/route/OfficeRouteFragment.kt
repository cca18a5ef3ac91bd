/*
 * Shows a walking route between the user's position and an office on a Google map. onViewCreated
 * shows the loading section and requests the map. It then copies the destination, the own position
 * and the Maps key from the arguments and resources into the view model, and subscribes to the
 * view model's events. When the map is ready, onMapReady hides the loading section, asks the view
 * model for directions and centres the camera on the own position. The view model's results reach
 * showState, toggleLoading and the route action through action objects built with this fragment.
 */
package pe.gob.jalvavel.appandroid.ui.office.route

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import app.input.ViewUtils
import app.input.observe
import app.ui.error.ErrorModel
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.maps.request.DataDirectionsRequest
import pe.gob.jalvavel.appandroid.databinding.FragmentOfficeRouteBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import app.ui.route.DrawRouteAction
import app.ui.route.OfficeRouteFragmentArgs
import app.ui.route.ShowStateAction
import app.ui.route.ToggleLoadingAction

@AndroidEntryPoint
class OfficeRouteFragment: Hilt_OfficeRouteFragment<FragmentOfficeRouteBinding>(FragmentOfficeRouteBinding::inflate), OnMapReadyCallback {
    /**
     * Scoped to this fragment, so the route inputs set in onViewCreated stay with it while the
     * fragment lives.
     */
    private val viewModel: OfficeRouteViewModel by viewModels()
    /**
     * Assigned only in onMapReady, and reading it earlier throws because it is lateinit.
     */
    lateinit var map: GoogleMap

    /**
     * Sets the title only when hosted by HomeActivity, through the one-argument setToolbarTitle.
     */
    fun setToolbarTitle() {
        if (activity is HomeActivity) {
            setToolbarTitle("Oficina Registral")
        }
    }

    /**
     * Called by ShowStateAction when the view model posts an error.
     */
    fun showState(error: ErrorModel) {
        showErrorModel(error)
    }

    /**
     * Called by ToggleLoadingAction for each loading event.
     */
    fun toggleLoading(isLoading: Boolean) {
        showLoading(isLoading)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the container does not hold a SupportMapFragment.
        val supportFragment = childFragmentManager.findFragmentById(binding.fragmentContainer.id) as SupportMapFragment
        showLoading(true)
        supportFragment.getMapAsync(this)
        setToolbarTitle()
        val args = OfficeRouteFragmentArgs.BundleFactory.fromBundle(arguments!!)
        val googleKey = resources.getString(R.string.google_maps_key)
        // onMapReady reads these three lateinit values, so they must be set before the map
        // callback runs.
        viewModel.apply {
            destiny = args.destiny
            myposition = args.myposition
            gkey = googleKey
        }
        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.apply {
            observe(errors, ShowStateAction(this@OfficeRouteFragment))
            observe(loadingState, ToggleLoadingAction(this@OfficeRouteFragment))
            observe(directionsResult, DrawRouteAction(this@OfficeRouteFragment))
        }
    }

    private fun showLoading(isShow: Boolean) {
        val loadingViewOne = binding.sectionBinding.root
        when (isShow) {
            true -> ViewUtils.show(loadingViewOne)
            else -> ViewUtils.hide(loadingViewOne)
        }
    }

    override fun onMapReady(map: GoogleMap) {
        this.map = map
        showLoading(false)
        // These strings feed only the log line below; the request below formats the same
        // coordinates itself.
        val sCoordinateMi = "origin=${viewModel.myposition.latitude},${viewModel.myposition.longitude}"
        val sCoordinateDestiny = "destination=${viewModel.destiny.latitude},${viewModel.destiny.longitude}"
        val sMode = "sensor=false&mode=walking"
        Log.e("TAG", "mapChargeCompleate: ${"https://maps.googleapis.com/maps/api/directions/json?${"$sCoordinateMi&$sCoordinateDestiny&$sMode"}"}")

        // Both points are sent as "latitude,longitude" text, for example "-12.05,-77.04".
        viewModel.getDirections(
            dataDirections = DataDirectionsRequest(
                origin = "${viewModel.myposition.latitude},${viewModel.myposition.longitude}",
                destination = "${viewModel.destiny.latitude},${viewModel.destiny.longitude}",
                key = viewModel.gkey
            )
        )
        // Moves the camera without animation and keeps the current zoom.
        this.map.moveCamera(CameraUpdateFactory.newLatLng(viewModel.myposition))
    }

    companion object{
        const val DEFAULT_VALUE = 0

        // Decodes an encoded polyline string into its list of coordinates.
        @JvmStatic
        fun decodePolyline(encoded: String): ArrayList<LatLng> {
            val list = ArrayList<LatLng>()
            var index = 0
            val len = encoded.length
            var lat = DEFAULT_VALUE
            var lng = DEFAULT_VALUE
            // Each pass reads one latitude delta, then one longitude delta, and adds them to
            // running totals. An empty string returns an empty list.
            while (index < len) {
                var shift = 0
                var result = DEFAULT_VALUE
                while (true) {
                    // Subtracting 63 gives a value whose low five bits are data and whose bit 0x20
                    // means another chunk follows. Input that ends inside a chunk makes the next
                    // read go past the end and throw.
                    val b = encoded[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                    if (b < 0x20) break
                }
                // Odd results are negative: 3 gives (1).inv() = -2, and 4 gives 2.
                lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                shift = 0
                result = DEFAULT_VALUE
                while (true) {
                    val b = encoded[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                    if (b < 0x20) break
                }
                lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                // The totals are fixed-point values: 1205000 becomes 12.05.
                list.add(LatLng(lat / 1E5, lng / 1E5))
            }
            return list
        }

    }


}
