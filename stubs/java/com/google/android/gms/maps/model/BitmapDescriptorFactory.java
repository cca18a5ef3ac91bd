package com.google.android.gms.maps.model;

/** Stand-in for Google Maps' BitmapDescriptorFactory. */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    /**
     * Works without any maps initialization, unlike Google Maps' factory, which throws until maps
     * are initialized.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor defaultMarker() {
        return new BitmapDescriptor(0);
    }
}
