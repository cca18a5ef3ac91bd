package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

/**
 * Stand-in for Google Maps' GoogleMap. No map is drawn: the stand-in map is a list on screen with
 * the camera's centre, one line per marker (clicking it clicks the marker) and one line per route
 * drawn. Clicking a marker makes its info window and clicks it.
 */
public final class GoogleMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final LinearLayout canvas;
    private final TextView cameraView;
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private OnMarkerClickListener markerClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap(LinearLayout canvas) {
        this.canvas = canvas;
        this.cameraView = new TextView(canvas.getContext());
        canvas.addView(cameraView);
        showCamera();
    }

    public Marker addMarker(MarkerOptions options) {
        TextView view = new TextView(canvas.getContext());
        final Marker marker = new Marker(options, view);
        view.setOnClickListener(v -> {
            boolean consumed = markerClickListener != null && markerClickListener.onMarkerClick(marker);
            // the marker's info window is made (not drawn), then clicked
            if (!consumed && infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
                infoWindowAdapter.getInfoContents(marker);
            }
            // Google Maps calls this only when the open info window itself is clicked, not on a
            // click on the marker.
            if (!consumed && infoWindowClickListener != null) {
                infoWindowClickListener.onInfoWindowClick(marker);
            }
        });
        canvas.addView(view);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        TextView view = new TextView(canvas.getContext());
        view.setText("Ruta (" + options.getPoints().size() + " puntos)");
        canvas.addView(view);
        return new Polyline(options);
    }

    /** Takes every marker and route off the map. */
    public void clear() {
        canvas.removeAllViews();
        canvas.addView(cameraView);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        // Zoom is not clamped here; Google Maps keeps it between the map's minimum and maximum
        // zoom.
        zoom += update.zoomBy;
        showCamera();
    }

    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    /**
     * The callback is never called here, unlike Google Maps, which calls its onFinish or onCancel.
     */
    public void animateCamera(CameraUpdate update, int durationMs, Object callback) {
        moveCamera(update);
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        // Reports the camera's centre here, not the clicked point that Google Maps passes.
        canvas.setOnClickListener(listener == null ? null : v -> listener.onMapClick(target));
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    /** The device's GPS fixes, as the my-location layer passes them on. */
    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        ((LocationManager) canvas.getContext().getSystemService(Context.LOCATION_SERVICE))
                .requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, listener::onMyLocationChange);
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    /**
     * Does nothing here; Google Maps turns on the my-location layer.
     */
    public void setMyLocationEnabled(boolean enabled) {
    }

    private void showCamera() {
        cameraView.setText("Centro: " + target.latitude + ", " + target.longitude + " (zoom " + zoom + ")");
    }
}
