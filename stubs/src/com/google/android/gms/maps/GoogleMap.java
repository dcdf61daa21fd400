// Stand-in for Google Play services' maps API, which is not served here. There is no map
// service here: markers are shown as text on the MapView and the camera only keeps its target.
package com.google.android.gms.maps;

import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public final class GoogleMap {
    private final MapView mapView;
    private LatLng cameraTarget;

    GoogleMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void addMarker(MarkerOptions options) {
        TextView marker = new TextView(mapView.getContext());
        marker.setText(options.getTitle() + " (" + options.getPosition().latitude + ", " + options.getPosition().longitude + ")");
        mapView.addView(marker);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
    }
}
