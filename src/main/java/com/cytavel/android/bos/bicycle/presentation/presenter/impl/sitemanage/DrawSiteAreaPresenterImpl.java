/*
 * Lets the user draw a site area on the map by tapping points. While drawing is set, each tap is
 * appended to points, rejected if it would make the outline cross itself, otherwise marked with a
 * draggable dot, and the polygon is redrawn from all points. points, markers and polygon hold the
 * drawing state that these steps share.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteListPresenter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class DrawSiteAreaPresenterImpl extends AbstractMustLoginPresenterImpl
        implements AMap.OnMapClickListener, SiteListPresenter {
    private MapController mapManager;
    private SiteListPresenter.SiteListView view;
    private ArrayList<LatLng> points;
    private List<Marker> markers;
    private Polygon polygon;
    private boolean drawing;

    /**
     * Uses a 20dp circle view as the marker icon, centred on the point, and keeps the LatLng on
     * the marker for later lookup.
     */
    private Marker addPointMarker(LatLng latLng) {
        AppMethodBeat.i(91500);
        ImageView view = new ImageView(context);
        int padding = ScreenUtils.dpToPx(context, 20.0F);
        view.setLayoutParams(new ViewGroup.LayoutParams(padding, padding));
        view.setBackgroundResource(R.drawable.business_bicycle_shape_bg_black_circle);
        Marker marker = mapManager.getMap().addMarker(new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromView(view))
                .draggable(true)
                .anchor(.5f, .5f));
        marker.setObject(latLng);
        AppMethodBeat.o(91500);
        return marker;
    }

    /**
     * Removes the previous polygon first so only one outline stays on the map.
     */
    private void drawPolygon(List<LatLng> points) {
        AppMethodBeat.i(91501);
        if (polygon != null) polygon.remove();
        PolygonOptions options = new PolygonOptions();
        options.fillColor(context.getResources().getColor(R.color.color_launch_fill));
        options.strokeColor(context.getResources().getColor(R.color.color_L));
        options.strokeWidth(5);
        options.addAll(points);
        polygon = mapManager.getMap().addPolygon(options);
        AppMethodBeat.o(91501);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        AppMethodBeat.i(91502);
        if (drawing) {
            points.add(latLng);
            // reject a point whose edges would make the polygon self-intersecting
            if (MapUtils.hasIntersectingSegments(points)) {
                view.showMessage(context.getString(R.string.polygon_can_not_intersect));
                points.remove(points.size() - 1);
                AppMethodBeat.o(91502);
                return;
            }
            Marker marker = addPointMarker(latLng);
            markers.add(marker);
            drawPolygon(points);
        }
        AppMethodBeat.o(91502);
    }

    protected DrawSiteAreaPresenterImpl() {
        super(null, null);
    }
}
