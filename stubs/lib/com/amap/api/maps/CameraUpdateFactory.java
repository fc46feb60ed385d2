/*
 * Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps): camera changes to a point, a zoom
 * level, or the box around a set of points (the zoom is the largest whose 256-pixel world tiles
 * show the box in a 1080-pixel-wide view, at most 18).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(LatLng target) {
        return new CameraUpdate(c -> new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return new CameraUpdate(c -> new CameraPosition(target, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(float zoom) {
        return new CameraUpdate(c -> new CameraPosition(c.target, clamp(zoom), c.tilt, c.bearing));
    }

    public static CameraUpdate newCameraPosition(CameraPosition position) {
        return new CameraUpdate(c -> position);
    }

    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate(c -> {
            LatLng centre = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                    (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            double span = Math.max(bounds.northeast.longitude - bounds.southwest.longitude,
                    bounds.northeast.latitude - bounds.southwest.latitude);
            int usable = Math.max(1080 - 2 * padding, 100);
            float zoom = span <= 0 ? 18 : (float) Math.floor(Math.log(360.0 * usable / 256 / span) / Math.log(2));
            return new CameraPosition(centre, clamp(Math.min(zoom, 18)), c.tilt, c.bearing);
        });
    }

    private static float clamp(float zoom) {
        return Math.max(3, Math.min(20, zoom));
    }
}
