/*
 * Draws and updates map overlays for site management (the site polygon, an expanded polygon,
 * circles around a site and site markers) on behalf of subclasses. Every overlay is stored in one
 * CoverManager under a string key, so drawing again under the same key reuses that overlay instead
 * of stacking a new one. Each draw method follows the same steps: look up the key, create and
 * register a cover if it is absent, set its position, init it against map.getMap(), call
 * updateCover, then draw. Polygons use fixed keys, markers use the site guid, and circles use the
 * guid plus "_circle_area".
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.sitemanage.inter;

import android.content.Context;
import android.support.annotation.ColorRes;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.business.sitemanager.util.LatLngConvertKtKt;
import com.cytavel.android.bos.bicycle.component.map.cover.circle.ConfigurableCircleCover;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.component.map.cover.polygon.CustomStylePolygonCover;
import com.cytavel.android.bos.bicycle.helper.SiteIconMapper;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationPresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.cover.Cover;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.model.GeoPoint;

import java.util.List;

public abstract class SiteManageBasePresenter extends AbstractMustLoginPresenterImpl implements SiteLocationPresenter {

    /**
     * Owns every overlay this presenter draws; removeCover and each draw method go through it, so
     * an overlay can only be found again through the key it was added under.
     */
    protected CoverManager coverManager;

    /**
     * The two polygons have separate keys, so the site polygon and the expanded polygon can both
     * be on the map, and redrawing one leaves the other alone.
     */
    protected String polygonAreaKey;
    protected String expandPolygonAreaKey;
    protected String safetyAreaKey;
    /**
     * Holds the same suffix that drawCircleArea and drawSafetyArea append to a site guid; for
     * example, guid "s1" gives the key "s1_circle_area".
     */
    protected String circleAreaKey;

    protected MapController map;

    protected SiteLocationView view;


    public SiteManageBasePresenter(Context context, SiteManageBasePresenter.SiteLocationView view, MapController map) {
        super(context, view);
        coverManager = new CoverManager();
        polygonAreaKey = "polygon_area";
        expandPolygonAreaKey = "expand_polygon_area";
        safetyAreaKey = "_safety_area";
        circleAreaKey = "_circle_area";

        this.view = view;
        this.map = map;
    }

    /**
     * Always replaces the site polygon instead of updating it: the old cover is removed and
     * drawPolygon creates a new one with the fill and stroke colours and width 5. The result is
     * looked up again by key, so an empty point list returns null, because drawPolygon added
     * nothing. A null list returns null and leaves any existing polygon on the map.
     */
    protected CustomStylePolygonCover drawPolygonArea(final List<LatLng> points) {
        if (points == null) {
            return null;
        }
        // Removing first forces drawPolygon to build a new cover. An empty list therefore still
        // clears the previous outline even though nothing new is drawn.
        removeCover(polygonAreaKey);

        drawPolygon(
                R.color.color_launch_fill,
                R.color.color_L,
                5,
                polygonAreaKey,
                LatLngConvertKtKt.toPosLatLngList(points)
        );
        Cover poiCover = coverManager.getCover(polygonAreaKey);
        return poiCover instanceof CustomStylePolygonCover ? (CustomStylePolygonCover) poiCover : null;
    }

    /**
     * Does nothing for a null or empty point list. Otherwise it reuses or creates the cover under
     * the key, sets its points, and runs init, updateCover and draw against the current map.
     */
    protected void drawPolygon(@ColorRes int fillColorRes, @ColorRes int strokeColorRes,
                               int strokeWidthDp, String key, List<PosLatLng> posLatLngList) {
        if (CollectionUtils.isEmpty(posLatLngList)) {
            return;
        }
        Cover cover = coverManager.getCover(key);
        // Colours and stroke width are fixed only when the cover is first created. A later call
        // with different colours under a key that already exists keeps the old style and changes
        // only the points.
        if (cover == null) {
            cover = new CustomStylePolygonCover(fillColorRes, strokeColorRes, strokeWidthDp);
            coverManager.addCover(key, cover);
        }

        cover.setPosition(LatLngConvertKtKt.toMapPointArray(posLatLngList));
        cover.init(map.getMap());
        cover.updateCover();
        cover.draw();
    }

    /**
     * Draws a circle at the site's position using the site's radius, with fill and stroke colours
     * looked up from resources and the given stroke width. drawSafetyArea uses the same key, so
     * for one site both methods update the same circle overlay.
     */
    protected void drawCircleArea(SiteItem siteItem, int fillColorRes, int strokeColorRes, int strokeWidthDp) {
        // The "_circle_area" suffix keeps the circle apart from the marker, which is stored under
        // the bare guid. The cast would fail if a different cover type were ever stored under this
        // key.
        ConfigurableCircleCover circleCover = (ConfigurableCircleCover) coverManager.getCover(siteItem.getGuid() + "_circle_area");
        if (circleCover == null) {
            circleCover = new ConfigurableCircleCover();
            coverManager.addCover(siteItem.getGuid() + "_circle_area", circleCover);
        }
        circleCover.setObject(siteItem);
        GeoPoint point = new GeoPoint();
        point.lat = siteItem.getLat();
        point.lng = siteItem.getLng();
        circleCover.setPosition(new GeoPoint[] {point});
        circleCover.init(map.getMap());
        circleCover.setFillColor(ResourceUtils.getColor4(fillColorRes));
        circleCover.setStrokeColor(ResourceUtils.getColor4(strokeColorRes));
        circleCover.setStrokeWidth(strokeWidthDp);
        circleCover.updateCover();
        circleCover.setRadius(siteItem.getRadius());
        circleCover.draw();

    }

    protected void removeCover(String key) {
        coverManager.removeCover(key);
    }

    protected void drawExpandPolygon(List<PosLatLng> posLatLngList) {
        drawPolygon(
                R.color.color_launch_fill,
                R.color.color_L,
                5,
                expandPolygonAreaKey,
                posLatLngList
        );
    }

    /**
     * Adds or moves the marker for a site at its latitude and longitude, with the guid as its
     * title and an icon chosen by SiteIconMapper. A null item, or an item whose location type is
     * 8, gets no marker and leaves any existing marker as it is.
     */
    protected void drawSiteMarker(
            final SiteItem siteItem
    ) {
        if (null == siteItem || siteItem.getLocationType() == 8) {
            return;
        }
        AnchoredMarkerCover mCover = (AnchoredMarkerCover) coverManager.getCover(siteItem.getGuid());
        if (mCover == null) {
            mCover = new AnchoredMarkerCover();
            coverManager.addCover(siteItem.getGuid(), mCover);
        }
        mCover.setTitle(siteItem.getGuid());
        mCover.setObject(siteItem);
        GeoPoint point = new GeoPoint();
        point.lat = siteItem.getLat();
        point.lng = siteItem.getLng();
        mCover.setPosition(new GeoPoint[] {point});
        mCover.init(map.getMap());
        mCover.updateCover();
        mCover.setIcon(SiteIconMapper.siteIcon(siteItem,false,false));
        mCover.draw();
    }

    /**
     * Updates the same per-site circle as drawCircleArea, but sets no colours or stroke width. The
     * circle keeps whatever style it already had, or the defaults of a newly created
     * ConfigurableCircleCover.
     */
    protected void drawSafetyArea(SiteItem siteItem) {
        ConfigurableCircleCover circleCover = (ConfigurableCircleCover) coverManager.getCover(siteItem.getGuid() + "_circle_area");
        if (circleCover == null) {
            circleCover = new ConfigurableCircleCover();
            coverManager.addCover(siteItem.getGuid() + "_circle_area", circleCover);
        }
        circleCover.setObject(siteItem);
        GeoPoint point = new GeoPoint();
        point.lat = siteItem.getLat();
        point.lng = siteItem.getLng();
        circleCover.setPosition(new GeoPoint[] {point});
        circleCover.init(map.getMap());
        circleCover.updateCover();
        circleCover.setRadius(siteItem.getRadius());
        circleCover.draw();
    }
}
