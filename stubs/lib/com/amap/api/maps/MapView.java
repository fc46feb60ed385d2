/*
 * Stand-in for AMap's MapView (com.amap.api.maps): the view that shows an AMap. Nothing is drawn
 * (no renderer or tiles here); the view keeps its map and follows the life-cycle calls the
 * activity forwards (a destroyed view's map is cleared).
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap();
    private boolean resumed;

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        resumed = false;
        map.clear();
    }

    /** Stand-in only: between onResume and onPause. */
    public boolean isResumed() {
        return resumed;
    }
}
