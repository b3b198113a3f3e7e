// Stand-in for the Google Maps SDK (play-services-maps): a plain view instead of the map tiles;
// the map is ready at once and a tap on the view is a map click.
package com.google.android.gms.maps;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    /**
     * Calls back inside this call; the library waits, on the main thread, until the map is ready.
     */
    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = new View(inflater.getContext());
        view.setBackgroundColor(0xFFDDE8D0);
        view.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) map.tap(e.getX() - v.getWidth() / 2f, e.getY() - v.getHeight() / 2f);
            return true;
        });
        return view;
    }
}
