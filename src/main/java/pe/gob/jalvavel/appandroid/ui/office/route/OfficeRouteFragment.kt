package pe.gob.jalvavel.appandroid.ui.office.route

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.k_2
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import helpers.CameraUpdates
import livedata.observe
import maps.MapHandle
import maps.MapReadyCallback
import pe.gob.jalvavel.appandroid.R
import pe.gob.jalvavel.appandroid.data.maps.request.DataDirectionsRequest
import pe.gob.jalvavel.appandroid.databinding.FragmentOfficeRouteBinding
import pe.gob.jalvavel.appandroid.ui.home.HomeActivity
import app.ui.route.DrawRouteAction
import app.ui.route.OfficeRouteFragmentArgs
import app.ui.route.ShowStateAction
import app.ui.route.ToggleLoadingAction

@AndroidEntryPoint
class OfficeRouteFragment: BaseFragment<FragmentOfficeRouteBinding>(FragmentOfficeRouteBinding::inflate), MapReadyCallback {
    private val viewModel: OfficeRouteViewModel by viewModels()
    lateinit var map: MapHandle

    override fun setToolbarTitle() {
        if (activity is HomeActivity) {
            setupToolbarTitle("Oficina Registral")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val containerMapView = binding.fragmentContainer
        val supportFragment = childFragmentManager.findFragmentById(containerMapView.id) as SupportMapFragment
        // The loading view stays visible until onMapReady hides it.
        showLoading(true)
        // onMapReady reads destiny, myposition and gkey from the view model, so they must be
        // assigned before this callback runs.
        supportFragment.getMapAsync(this)
        setToolbarTitle()
        val firstArgs = OfficeRouteFragmentArgs.fromBundle(arguments!!)
        val secondArgs = OfficeRouteFragmentArgs.fromBundle(arguments!!)
        val googleKey = resources.getString(R.string.google_maps_key)
        viewModel.apply {
            destiny = firstArgs.destiny
            myposition = secondArgs.myPosition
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
        val loadingViewOne = binding.sectionBinding.contentView
        when (isShow) {
            true -> k_2.G(loadingViewOne)
            else -> k_2.v(loadingViewOne)
        }
    }

    override fun onMapReady(map: MapHandle) {
        this.map = map
        showLoading(false)
        val sCoordinateMi = "origin=${viewModel.myposition.d},${viewModel.myposition.e}"
        val sCoordinateDestiny = "destination=${viewModel.destiny.d},${viewModel.destiny.e}"
        val sMode = "sensor=false&mode=walking"
        // This URL is only logged; getDirections sends its own origin, destination and key.
        Log.e("TAG", "mapChargeCompleate: ${"https://maps.googleapis.com/maps/api/directions/json?${"$sCoordinateMi&$sCoordinateDestiny&$sMode"}"}")

        viewModel.getDirections(
            dataDirections = DataDirectionsRequest(
                origin = "${viewModel.myposition.d},${viewModel.myposition.e}",
                destiny = "${viewModel.destiny.d},${viewModel.destiny.e}",
                key = viewModel.gkey
            )
        )
        // The camera starts on the user's position, not on the destination.
        this.map.moveCamera(CameraUpdates.newLatLng(viewModel.myposition))
    }

    companion object{
        const val DEFAULT_VALUE = 0

        // Decodes an encoded polyline string into its list of coordinates.
        fun decodePolyline(encoded: String): ArrayList<LatLng> {
            val list = ArrayList<LatLng>()
            var index = 0
            // An empty string gives an empty list; a string that ends partway through a value
            // throws when index runs past the end.
            val len = encoded.length
            var lat = DEFAULT_VALUE
            var lng = DEFAULT_VALUE
            while (index < len) {
                var shift = 0
                var result = DEFAULT_VALUE
                while (true) {
                    // Each char minus 63 carries 5 data bits; a chunk of 0x20 or more means
                    // another chunk follows. For example, '?' (63) gives 0 and ends the value.
                    val b = encoded[index++].code - 63
                    result = result or (b and 0x1f shl shift)
                    shift += 5
                    if (b < 0x20) break
                }
                // The lowest bit is the sign: odd results are inverted, so 3 gives -2 and 4 gives
                // 2. The result is a delta added to the previous latitude.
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
                // Coordinates are encoded times 1E5, so a running total of 1234567 becomes
                // 12.34567 degrees.
                list.add(LatLng(lat / 1E5, lng / 1E5))
            }
            return list
        }

    }


}
