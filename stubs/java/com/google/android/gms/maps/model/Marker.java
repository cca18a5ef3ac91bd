package com.google.android.gms.maps.model;

import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for Google Maps' Marker. On the stand-in map a marker is a line of text (its title); a
 * click on it is a click on the marker.
 */
public final class Marker {
    private static int created;
    private final String id = "m" + created++;
    private LatLng position;
    private String title;
    private final String snippet;
    private Object tag;
    final TextView view;

    public Marker(MarkerOptions options, TextView view) {
        this.position = options.position;
        this.title = options.title;
        this.snippet = options.snippet;
        this.view = view;
        view.setText(title == null ? "" : title);
    }

    /** The marker's id, unique among the markers made ("m0", "m1" ...). */
    public String getId() {
        return id;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        view.setText(title == null ? "" : title);
    }

    public String getSnippet() {
        return snippet;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setIcon(BitmapDescriptor icon) {
    }

    public void showInfoWindow() {
    }

    /** False: the stand-in map keeps no window open (a click makes the marker's window and clicks it). */
    public boolean isInfoWindowShown() {
        return false;
    }

    public void remove() {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        view.setVisibility(View.GONE);
    }
}
