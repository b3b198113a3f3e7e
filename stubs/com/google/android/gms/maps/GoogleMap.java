// Stand-in for the Google Maps SDK (play-services-maps): no tiles or markers are drawn; it keeps the
// camera and turns a tap on its view into a map click at the tapped point.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PointOfInterest;

public final class GoogleMap {
    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnPoiClickListener {
        void onPoiClick(PointOfInterest poi);
    }

    private LatLng target = new LatLng(0, 0);
    private float zoom = 2;
    private OnMapClickListener mapClickListener;
    private OnPoiClickListener poiClickListener;

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
    }

    /**
     * Only the position is kept and nothing is drawn, unlike the library.
     */
    public Marker addMarker(MarkerOptions options) {
        return new Marker(options.getPosition());
    }

    /**
     * Does nothing here; the library removes every marker and shape.
     */
    public void clear() {
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnPoiClickListener(OnPoiClickListener listener) {
        poiClickListener = listener;
    }

    // A tap dx, dy pixels from the view's centre, on a Mercator-like grid of 256 px per world at zoom 0.
    void tap(float dx, float dy) {
        double degreesPerPixel = 360 / (256 * Math.pow(2, zoom));
        LatLng point = new LatLng(target.latitude - dy * degreesPerPixel, target.longitude + dx * degreesPerPixel);
        if (mapClickListener != null) mapClickListener.onMapClick(point);
    }

    /** A tap on a named place. */
    public void tapPlace(PointOfInterest poi) {
        if (poiClickListener != null) poiClickListener.onPoiClick(poi);
    }
}
