// Stand-in for Google Maps' polygon: its points, kept in the list of the map it is on.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Polygon {
    private final List<Polygon> map;
    private final List<LatLng> points;

    public Polygon(PolygonOptions options, List<Polygon> map) {
        this.map = map;
        points = new ArrayList<>(options.points);
    }

    public void remove() {
        map.remove(this);
    }
}
