package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' MarkerOptions: what addMarker puts on the map. */
public final class MarkerOptions {
    /**
     * Only these four options exist here. Google Maps' MarkerOptions also offers anchor, rotation,
     * visibility and more.
     */
    public LatLng position;
    public String title;
    public String snippet;
    public BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }
}
