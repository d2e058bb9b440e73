/*
 * Stand-in for Google's GoogleMap (see MapView): it draws nothing, but keeps the markers added and
 * the camera's target, where a run can read them.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NONE = 0;

    private final List<MarkerOptions> markers = new ArrayList<>();
    private LatLng cameraTarget;

    public void setMinZoomPreference(float minZoomPreference) {
    }

    public void setMapType(int type) {
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }

    public void clear() {
        markers.clear();
    }

    public List<MarkerOptions> getMarkers() {
        return markers;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }
}
