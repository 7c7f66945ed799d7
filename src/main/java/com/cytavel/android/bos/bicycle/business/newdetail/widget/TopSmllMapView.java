/*
 * A small map for a bike's detail screen, built on BaseLastRideView, that draws site areas, single
 * markers and camera moves through the inherited mapManager. Each site area is drawn as a polygon
 * or a circle depending on its shape type. The drawn shapes are kept in lists so that the next
 * updateSiteAreas can remove them first. showSitesAndFit draws the areas and then frames their
 * points, with the framing posted 100 ms later on postHandler. Markers are cached by the
 * position's string form, so showing the same point again reuses one cover.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.PosLatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BaseLastRideView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.CoverManager;
import com.cytavel.mapbundle.cover.polyline.SolidPolyline;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TopSmllMapView
  extends BaseLastRideView
{
  private CoverManager areaCache = new CoverManager();
  /**
   * Both shape lists stay null until the first updateSiteAreas call with a non-empty list;
   * addPolygon2 and drawCircleArea append to them and so rely on that call having run.
   */
  private List<Circle> circles;
  /**
   * Keyed by LatLng.toString(), holding one marker cover per distinct position string.
   */
  private CoverManager coverCache = new CoverManager();
  private SolidPolyline pathRenderer = new SolidPolyline();
  private List<Polygon> polygons;
  private CoverManager routeCache = new CoverManager();
  
  public TopSmllMapView(Context paramContext)
  {
    super(paramContext);
    AppMethodBeat.i(84447);
    initMapView(paramContext);
    AppMethodBeat.o(84447);
  }
  
  public TopSmllMapView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    AppMethodBeat.i(84448);
    initMapView(paramContext);
    AppMethodBeat.o(84448);
  }
  
  private void addPolygon2(List<LatLng> paramList)
  {
    AppMethodBeat.i(84457);
    PolygonOptions localPolygonOptions = new PolygonOptions();
    // Uses the same fill color, stroke color and stroke width as drawCircleArea, so polygon and
    // circle sites look alike.
    localPolygonOptions.fillColor(getContext().getResources().getColor(R.color.color_664CB155));
    localPolygonOptions.strokeColor(getContext().getResources().getColor(R.color.color_FF54A85A));
    localPolygonOptions.strokeWidth(2.0F);
    localPolygonOptions.addAll(paramList);
    // The returned Polygon is kept so updateSiteAreas can remove it before the next redraw.
    Polygon localPolygon = this.mapManager.getMap().addPolygon(localPolygonOptions);
    this.polygons.add(localPolygon);
    AppMethodBeat.o(84457);
  }
  
  private void drawCircleArea(SiteItem paramSiteItem)
  {
    AppMethodBeat.i(84458);
    CircleOptions localCircleOptions = new CircleOptions();
    localCircleOptions.radius(paramSiteItem.getRadius());
    // The circle is centered on the site's own lat and lng; its point list is not used here.
    localCircleOptions.center(new LatLng(paramSiteItem.getLat(), paramSiteItem.getLng()));
    localCircleOptions.strokeWidth(2.0F);
    localCircleOptions.strokeColor(ResourceUtils.getColor4(R.color.color_FF54A85A));
    localCircleOptions.fillColor(ResourceUtils.getColor4(R.color.color_664CB155));
    Circle localCircle = this.mapManager.getMap().addCircle(localCircleOptions);
    this.circles.add(localCircle);
    AppMethodBeat.o(84458);
  }
  
  private void drawPolygonArea(SiteItem paramSiteItem)
  {
    AppMethodBeat.i(84455);
    List<PosLatLng> localList = paramSiteItem.getMultiPorint();
    // A polygon site with a null or empty point list draws nothing, not even a fallback circle.
    if (!CollectionUtils.isEmpty(localList)) {
      addPolygon2(toLatLngs(localList));
    }
    AppMethodBeat.o(84455);
  }
  
  private void initMapView(Context paramContext)
  {
    AppMethodBeat.i(84449);
    // mapView is inherited; the inflated layout must hold top_small_mapview as a
    // CustTextureMapView, or the cast fails.
    this.mapView = ((CustTextureMapView)LayoutInflater.from(paramContext).inflate(R.layout.business_bicycle_view_small_top_map_view, this).findViewById(R.id.top_small_mapview));
    AppMethodBeat.o(84449);
  }
  
  private void setSiteMarkerArea(SiteItem paramSiteItem)
  {
    AppMethodBeat.i(84454);
    if (paramSiteItem == null)
    {
      AppMethodBeat.o(84454);
      return;
    }
    // Shape type 1 is a polygon area, anything else is drawn as a circle
    if (paramSiteItem.getShapeType() == 1) {
      drawPolygonArea(paramSiteItem);
    } else {
      drawCircleArea(paramSiteItem);
    }
    AppMethodBeat.o(84454);
  }
  
  private List<LatLng> toLatLngs(List<PosLatLng> paramList)
  {
    AppMethodBeat.i(84456);
    List<LatLng> localArrayList = new ArrayList<>();
    // Null or empty input yields an empty list, never null.
    if (!CollectionUtils.isEmpty(paramList))
    {
      for (PosLatLng localPosLatLng : paramList) {
        localArrayList.add(localPosLatLng.convertToLatLnt());
      }
    }
    AppMethodBeat.o(84456);
    return localArrayList;
  }
  
  public void moveCameraTo(LatLng paramLatLng)
  {
    AppMethodBeat.i(84451);
    // Recenters on the point at a fixed zoom level of 17.0, whatever the current zoom.
    MapUtils.moveToWithZoom(paramLatLng.latitude, paramLatLng.longitude, this.mapManager.getMap(), 17.0F);
    AppMethodBeat.o(84451);
  }
  
  @Override
  protected void initViewUI(boolean paramBoolean1, boolean paramBoolean2)
  {
    AppMethodBeat.i(84452);
    // The route is drawn only when a last order exists and the second flag asks for it; the first
    // flag makes the map fill its parent, since -1, -1 are MATCH_PARENT.
    if ((this.lastOrderInfo != null) && (paramBoolean2)) {
      initMapRoute();
    }
    if (paramBoolean1) {
      this.mapView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
    }
    // Position marks and markers are redrawn and the map is scaled on every call, whatever the
    // flags.
    initPositionMark();
    drawMarker(getMainPositionMarkers());
    scaleMap();
    AppMethodBeat.o(84452);
  }
  
  public void setBikeInfo(BikeInfo paramBikeInfo)
  {
    AppMethodBeat.i(84450);
    setBikeInfo(paramBikeInfo, false, true);
    // The path is cleared on the caller's object after it has been handed on, so this BikeInfo no
    // longer carries the path afterwards.
    if ((paramBikeInfo != null) && (paramBikeInfo.getLastOrderInfo() != null)) {
      paramBikeInfo.getLastOrderInfo().setPath(null);
    }
    AppMethodBeat.o(84450);
  }
  
  public void showMarker(LatLng paramLatLng, BitmapDescriptor paramBitmapDescriptor)
  {
    AppMethodBeat.i(84461);
    // The cast relies on coverCache holding only AnchoredMarkerCover entries, which are the only
    // kind added to it in this class.
    AnchoredMarkerCover localAnchoredMarkerCover = (AnchoredMarkerCover)this.coverCache.getCover(paramLatLng.toString());
    if (localAnchoredMarkerCover == null)
    {
      localAnchoredMarkerCover = new AnchoredMarkerCover();
      this.coverCache.addCover(paramLatLng.toString(), localAnchoredMarkerCover);
    }
    localAnchoredMarkerCover.setObject(paramLatLng);
    GeoPoint localGeoPoint = new GeoPoint();
    localGeoPoint.lat = paramLatLng.latitude;
    localGeoPoint.lng = paramLatLng.longitude;
    localAnchoredMarkerCover.setPosition(new GeoPoint[] { localGeoPoint });
    // init, updateCover, setIcon and draw run on every call, also for a reused cover, so one
    // position string shows one marker with the newest icon.
    localAnchoredMarkerCover.init(this.mapManager.getMap());
    localAnchoredMarkerCover.updateCover();
    localAnchoredMarkerCover.setIcon(paramBitmapDescriptor);
    localAnchoredMarkerCover.draw();
    AppMethodBeat.o(84461);
  }
  
  public void showSitesAndFit(List<SiteItem> paramList)
  {
    AppMethodBeat.i(84459);
    // paramList must be non-null here: updateSiteAreas accepts null, but the loop below iterates
    // the list directly.
    updateSiteAreas(paramList);
    List<LatLng> localArrayList = new ArrayList<>();
    for (SiteItem localSiteItem : paramList)
    {
      // Polygon sites add every vertex and other sites only their center, and a non-null empty
      // point list adds nothing. Example: one polygon with 4 points and one circle site give 5
      // points to frame.
      if (localSiteItem.getMultiPorint() != null)
      {
        for (PosLatLng localPosLatLng : localSiteItem.getMultiPorint()) {
          localArrayList.add(new LatLng(localPosLatLng.getLat(), localPosLatLng.getLng()));
        }
      }
      else
      {
        localArrayList.add(new LatLng(localSiteItem.getLat(), localSiteItem.getLng()));
      }
    }
    zoomToFit(localArrayList);
    AppMethodBeat.o(84459);
  }
  
  public void updateSiteAreas(List<SiteItem> paramList)
  {
    AppMethodBeat.i(84453);
    if (!CollectionUtils.isEmpty(paramList))
    {
      // Remove areas drawn before, then draw the new ones
      if (this.polygons == null)
      {
        this.polygons = new ArrayList<>();
      }
      else
      {
        for (Polygon localPolygon : this.polygons) {
          localPolygon.remove();
        }
        this.polygons.clear();
      }
      if (this.circles == null)
      {
        this.circles = new ArrayList<>();
      }
      else
      {
        for (Circle localCircle : this.circles) {
          localCircle.remove();
        }
        this.circles.clear();
      }
      // Each non-empty call replaces all earlier areas; a null or empty list leaves the old shapes
      // drawn.
      for (SiteItem localSiteItem : paramList) {
        setSiteMarkerArea(localSiteItem);
      }
    }
    AppMethodBeat.o(84453);
  }
  
  public void zoomToFit(final List<LatLng> paramList)
  {
    AppMethodBeat.i(84460);
    // The list is read when the Runnable runs, 100 ms later, so changes made to it before then are
    // the ones used.
    this.postHandler.postDelayed(new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(84446);
        // Two or more points are framed together and then zoomed out; a single point is only
        // centered; an empty list centers on the current location.
        if (paramList.size() > 1)
        {
          MapUtils.zoomToFit(TopSmllMapView.this.mapView.getMap(), paramList);
          MapUtils.zoomOut(TopSmllMapView.this.mapView.getMap());
        }
        else if (paramList.size() == 1)
        {
          MapUtils.moveTo(((LatLng)paramList.get(0)).latitude, ((LatLng)paramList.get(0)).longitude, TopSmllMapView.this.mapView.getMap());
        }
        else
        {
          MapUtils.moveToCurrentLocation(TopSmllMapView.this.mapManager.getMap());
        }
        AppMethodBeat.o(84446);
      }
    }, 100L);
    AppMethodBeat.o(84460);
  }
  
  public MapController getMapManager()
  {
    return this.mapManager;
  }
}
