/*
 * Stand-in for AMap's Marker (com.amap.api.maps.model): a marker held by the map that placed it,
 * with its position, icon, title, angle, visibility and an attached object; remove() takes it off
 * the map.
 */
package com.amap.api.maps.model;

import java.util.List;

/**
 * showInfoWindow and hideInfoWindow here only set the flag that isInfoWindowShown reports, while
 * AMap draws or hides the marker's info window on the map. Anchor values given to MarkerOptions
 * are not carried over, so nothing here aligns an icon.
 */
public final class Marker {
    private static int nextId;

    private final String id = "Marker" + (nextId++);
    private final List<Marker> owner;
    private LatLng position;
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private float rotateAngle;
    private float zIndex;
    private boolean visible;
    private boolean infoWindowShown;
    private Object object;

    /** Made by AMap.addMarker; owner is the map's marker list. */
    public Marker(MarkerOptions options, List<Marker> owner) {
        this.owner = owner;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        rotateAngle = options.rotateAngle;
        zIndex = options.zIndex;
        visible = options.visible;
    }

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
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public float getRotateAngle() {
        return rotateAngle;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public float getZIndex() {
        return zIndex;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        infoWindowShown = true;
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    public boolean isRemoved() {
        return !owner.contains(this);
    }

    public void remove() {
        owner.remove(this);
    }
}
