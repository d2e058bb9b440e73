/*
 * Stand-in for Google's MarkerOptions (see com.google.android.gms.maps.MapView).
 */
package com.google.android.gms.maps.model;

/**
 * Holds only a marker's position, unlike Google's MarkerOptions, which also carries a title, icon
 * and more.
 */
public final class MarkerOptions {

    private LatLng position;

    public MarkerOptions position(LatLng latLng) {
        position = latLng;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }
}
