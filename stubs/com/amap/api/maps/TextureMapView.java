/*
 * A plain stand-in for AMap's TextureMapView (com.amap.api:3dmap is served, but the view draws through a native
 * OpenGL map engine that can't load on this machine): a FrameLayout with the view's lifecycle calls,
 * whose map is an AMap on StandInMap, which keeps overlays, the camera and listeners in memory and
 * reports the first settle once the view has been laid out.
 */
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TextureMapView extends FrameLayout {
    private final StandInMap engine = new StandInMap();

    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextureMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TextureMapView(Context context, AMapOptions options) {
        super(context);
    }

    public AMap getMap() {
        return engine.map();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        engine.laidOut();
    }

    public final void onCreate(Bundle savedInstanceState) {
    }

    public final void onResume() {
    }

    public final void onPause() {
    }

    public final void onDestroy() {
    }

    public final void onLowMemory() {
    }

    public final void onSaveInstanceState(Bundle outState) {
    }
}
