/*
 * Draws the markers for a work-order detail map and then moves the camera, choosing a drawing
 * routine from the order's status and type. showMarkers is the only public entry. It clears the
 * map, then hands the detail bean to one private routine. That routine reads the positions it
 * needs, builds an icon for each one (a bike drawable, an inflated layout, or a
 * MopedWorkOrderPositionView rendered to a bitmap), draws it through UprightTitledMarker and
 * finally centres the camera. The constructor's context and map controller are the only shared
 * state, so each showMarkers call redraws everything from scratch.
 */
package com.cytavel.android.bos.moped.business.workorder.detail.factory.marker;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.workorder.detail.view.MopedWorkOrderPositionView;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean.BikePosition;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean.WorkOrderPosition;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EBikeNewWorkOrderDetailBean.WorkUser;
import com.cytavel.android.bos.moped.component.map.cover.marker.UprightTitledMarker;
import com.cytavel.android.bos.moped.extension.StringExtKt;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.StringPadUtils;
import com.cytavel.android.component.common.util.SpanUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mopedmaintain.R;

public class WorkOrderMapMarkers {

  /**
   * Source of the map for every marker and camera call; set only by the constructor and checked
   * for null by showMarkers and most draw routines.
   */
  private MapController mapHolder;
  /**
   * Used to inflate marker layouts and to build MopedWorkOrderPositionView icons.
   */
  private Context context;

  /**
   * Either argument may be null; showMarkers then returns before touching the map.
   */
  public WorkOrderMapMarkers(Context context, MapController mapHolder) {
    this.context = context;
    this.mapHolder = mapHolder;
  }

  /**
   * Builds a two-part label: the formatted date in black, then, if a message exists, a new line
   * with the message in the 333333 colour, both at text_size_10.
   */
  private SpannableStringBuilder buildDateSpan(long workOrderDate, String msg) {
    SpannableStringBuilder spannableString = new SpannableStringBuilder();
    String date = DateTimeUtils.formatTime(workOrderDate, ResourceUtils.getString(R.string.business_moped_workorder_order_map_date_format));
    spannableString.append(date);
    // The date length marks where the date span ends and the message begins. For a 10-character
    // date and the message "ok", the date span covers 0..10, the newline sits at 10 and the
    // message span covers 11..13.
    int index = date.length();
    spannableString = SpanUtils.setColorAndSize(spannableString, ResourceUtils.getColor(R.color.color_black), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_10), 0, index);
    // With a null or empty message the result is the date alone, with no trailing newline.
    if (!TextUtils.isEmpty(msg)) {
      spannableString.append("\n");
      spannableString.append(msg);
      // Starting at index + 1 leaves the newline character out of the message styling.
      spannableString = SpanUtils.setColorAndSize(spannableString, ResourceUtils.getColor(R.color.color_333333), ResourceUtils.getDimensionPixelSize(R.dimen.text_size_10), index + 1, spannableString.length());
    }
    return spannableString;
  }

  /**
   * Draws the bike drawable at the bike position with the marker's own anchor.
   */
  private void drawBikeMarker(EBikeNewWorkOrderDetailBean.BikePosition bikePosition) {
    // Only strictly positive coordinates count, so a position left at 0 or one with negative
    // latitude or longitude draws nothing.
    if (bikePosition != null && bikePosition.getLat() > 0 && bikePosition.getLng() > 0) {
      final UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_new_workorder_bike_marker_ic));
      marker.setPosition(new GeoPoint[]{new GeoPoint(bikePosition.getLat(), bikePosition.getLng())});
      marker.draw();
    }
  }

  /**
   * Draws a MopedWorkOrderPositionView for one position. The up layout also gets the dot image;
   * the down layout does not. The position must be non-null, and no coordinate check is made here.
   */
  private void drawPositionMarker(EBikeNewWorkOrderDetailBean.WorkOrderPosition workOrderPosition, boolean anchorUp, String title) {
    MopedWorkOrderPositionView view = new MopedWorkOrderPositionView(context);
    float[] anchor;
    // The show call both lays out the view and returns the anchor fraction that matches that
    // layout, so the anchor is read back, not fixed.
    if (anchorUp) {
      anchor = view.showAnchorViewUp(workOrderPosition.getCurrentDate());
      view.setUpImageSrc(R.drawable.business_moped_new_workorder_detail_anchor_dot_ic);
    } else {
      anchor = view.showAnchorViewDown(workOrderPosition.getCurrentDate());
    }
    // The title is set before the view is rendered into the icon, which is why all view setup
    // comes first.
    view.setTitle(title);
    final UprightTitledMarker marker = new UprightTitledMarker();
    marker.init(mapHolder.getMap());
    // fromView renders the view into a bitmap at this moment, so changes made to the view
    // afterwards would not appear on the map.
    marker.setIcon(BitmapDescriptorFactory.fromView(view));
    GeoPoint geoPoint = new GeoPoint();
    geoPoint.lat = workOrderPosition.getLat();
    geoPoint.lng = workOrderPosition.getLng();
    marker.setPosition(new GeoPoint[]{geoPoint});
    // Both anchor elements are used, so the show methods must return at least two values.
    marker.setAnchor(anchor[0], anchor[1]);
    marker.draw();
  }

  /**
   * Draws a parking marker whose text is the shortened parking name, plus an optional message
   * line. It then centres the camera on the parking spot, or on the current location if there is
   * no parking. A null bean returns before any camera move.
   */
  private void drawParkingMarker(EBikeNewWorkOrderDetailBean bean) {
    if (bean == null) {
      return;
    }
    EBikeNewWorkOrderDetailBean.Parking parking = bean.getParking();
    if (parking != null) {
      // The same start layout used by drawStatusMarkers, reused here with the park title.
      View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_chenge_batter_marker_start, null);
      TextView title = view.findViewById(R.id.title_tv);
      TextView date = view.findViewById(R.id.start_date_tv);
      title.setText(ResourceUtils.getString(R.string.business_moped_park));
      // 添加停车点名称
      String name = StringExtKt.ellipsize(parking.getName(), 12);
      String dateString = name;
      if (!TextUtils.isEmpty(parking.getMsg())) {
        dateString = dateString + "\n" + parking.getMsg();
      }
      // For the name "North Lot" (9 characters) and the message "B2", the text is "North Lot\nB2",
      // 12 characters long.
      SpannableStringBuilder sb = new SpannableStringBuilder(dateString);
      int nameTextSize = ResourceUtils.getDimensionPixelSize(R.dimen.text_size_10);
      int msgTextSize = ResourceUtils.getDimensionPixelSize(R.dimen.text_size_8);
      // The name span covers 0..name.length(), bold at text_size_10; in the example above that is
      // 0..9.
      sb = SpanUtils.setColorStringSizeBold(sb, "#333333", nameTextSize, 0, name.length(), true);
      // Unlike buildDateSpan, the message span starts at name.length(), so it includes the
      // newline. In the example it covers 9..12 at the smaller text_size_8 in 666666.
      if (!TextUtils.isEmpty(parking.getMsg())) {
        sb = SpanUtils.setColorStringAndSize(sb, "#666666", msgTextSize, name.length(), dateString.length());
      }
      date.setText(sb);
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromView(view));
      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = parking.getLat();
      geoPoint.lng = parking.getLng();
      marker.setPosition(new GeoPoint[]{geoPoint});
      marker.draw();
    }
    // The camera decision repeats the null test, so the parking spot is used at zoom 13 whenever
    // one exists, and a missing parking still gets a camera move.
    if (parking != null) {
      MapUtils.moveToWithZoom(parking.getLat(), parking.getLng(), mapHolder.getMap(), 13.0F);
    } else {
      MapUtils.moveToCurrentLocation(mapHolder.getMap());
    }
  }

  /**
   * Used by showMarkers for statuses 1, 2 and 4. It draws labelled start and end markers, both
   * bike positions, then centres the camera. The status only changes the two titles.
   */
  private void drawStatusMarkers(EBikeNewWorkOrderDetailBean bean, int status) {
    if (bean == null) {
      return;
    }

    WorkOrderPosition startWorkOrderPosition = bean.getStartWorkOrderPosition();
    WorkOrderPosition endWorkOrderPosition = bean.getEndWorkOrderPosition();
    BikePosition beginBikePosition = bean.getBikePosition();
    BikePosition endBikePosition = bean.getEndBikePosition();
    // These defaults are the values cases 1 and 2 set again, so any status other than 4 ends up
    // with them.
    String startTitle = ResourceUtils.getString(R.string.btn_scan_open_lock);
    String endTitle = ResourceUtils.getString(R.string.close_lock);
    switch (status) {
      case 1:
      case 2: {
        startTitle = ResourceUtils.getString(R.string.btn_scan_open_lock);
        endTitle = ResourceUtils.getString(R.string.close_lock);
        break;
      }
      // Status 4 swaps in the start-mark and finish titles; the marker logic below is the same for
      // every status.
      case 4: {
        startTitle = ResourceUtils.getString(R.string.business_moped_workorder_order_map_start_mark);
        endTitle = ResourceUtils.getString(R.string.maintain_finish_btn_txt);
        break;
      }
    }
    // Start and end markers are drawn only when both coordinates are strictly positive.
    if (startWorkOrderPosition != null && startWorkOrderPosition.getLat() > 0 && startWorkOrderPosition.getLng() > 0) {
      // The start label shows only the formatted date as plain text; it has no message line and no
      // spans.
      View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_chenge_batter_marker_start, null);
      TextView title = view.findViewById(R.id.title_tv);
      TextView date = view.findViewById(R.id.start_date_tv);
      title.setText(startTitle);
      date.setText(DateTimeUtils.formatTime(startWorkOrderPosition.getCurrentDate(), ResourceUtils.getString(R.string.business_moped_workorder_order_map_date_format)));
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromView(view));
      marker.setPosition(new GeoPoint[]{new GeoPoint(startWorkOrderPosition.getLat(), startWorkOrderPosition.getLng())});
      // Anchor (0.5, 1) pins the bottom centre of the icon to the start point.
      marker.setAnchor(0.5f, 1);
      marker.draw();
    }
    // The end check tests longitude before latitude, but it applies the same strict positive rule
    // as the start check.
    if (endWorkOrderPosition != null && endWorkOrderPosition.getLng() > 0 && endWorkOrderPosition.getLat() > 0) {
      View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_chenge_batter_marker_end, null);
      TextView title = view.findViewById(R.id.title_tv);
      TextView date = view.findViewById(R.id.start_date_tv);
      title.setText(endTitle);
      // The end label uses buildDateSpan, so it gains a styled message line when the end position
      // has a message.
      date.setText(buildDateSpan(endWorkOrderPosition.getCurrentDate(), endWorkOrderPosition.getMsg()));
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromView(view));
      marker.setPosition(new GeoPoint[]{new GeoPoint(endWorkOrderPosition.getLat(), endWorkOrderPosition.getLng())});
      // The end layout is anchored at a quarter of its height rather than at its bottom, matching
      // the anchor drawStartAndEndMarkers uses for the same layout.
      marker.setAnchor(0.5f, 0.25f);
      marker.draw();
    }
    // drawBikeMarker applies its own null and positive-coordinate checks, so either bike position
    // may be absent. The end bike position is never used for the camera.
    drawBikeMarker(beginBikePosition);
    drawBikeMarker(endBikePosition);
    // The camera centres on the first drawn position: start, then end, then the first bike
    // position, then the current location.
    if (startWorkOrderPosition != null && startWorkOrderPosition.getLat() > 0 && startWorkOrderPosition.getLng() > 0) {
      MapUtils.moveToWithZoom(startWorkOrderPosition.getLat(), startWorkOrderPosition.getLng(), mapHolder.getMap(), 13.0F);
    } else if (endWorkOrderPosition != null && endWorkOrderPosition.getLng() > 0 && endWorkOrderPosition.getLat() > 0) {
      MapUtils.moveToWithZoom(endWorkOrderPosition.getLat(), endWorkOrderPosition.getLng(), mapHolder.getMap(), 13.0F);
    } else if (beginBikePosition != null && beginBikePosition.getLat() > 0 && beginBikePosition.getLng() > 0) {
      MapUtils.moveToWithZoom(beginBikePosition.getLat(), beginBikePosition.getLng(), mapHolder.getMap(), 13.0F);
    } else {
      MapUtils.moveToCurrentLocation(mapHolder.getMap());
    }
  }

  /**
   * Draws one route-start view at the start position and moves the camera there at zoom 13. If the
   * bean or the start position is null, nothing is drawn and the camera does not move.
   */
  private void drawStartRoute(EBikeNewWorkOrderDetailBean bean) {
    if (bean == null) {
      return;
    }

    WorkOrderPosition startWorkOrderPosition = bean.getStartWorkOrderPosition();
    if (startWorkOrderPosition == null) {
      return;
    }

    GeoPoint geoPoint = new GeoPoint();
    geoPoint.lat = startWorkOrderPosition.getLat();
    geoPoint.lng = startWorkOrderPosition.getLng();
    MopedWorkOrderPositionView view = new MopedWorkOrderPositionView(context);
    // The route-start layout returns its own anchor, just as the up and down layouts do in
    // drawPositionMarker.
    float[] anchor = view.showRouteViewType(MopedWorkOrderPositionView.Type.Route_Start,
        startWorkOrderPosition.getCurrentDate());
    UprightTitledMarker marker = new UprightTitledMarker();
    marker.init(mapHolder.getMap());
    marker.setIcon(BitmapDescriptorFactory.fromView(view));
    marker.setPosition(new GeoPoint[]{geoPoint});
    marker.setAnchor(anchor[0], anchor[1]);
    marker.draw();
    MapUtils.moveToWithZoom(startWorkOrderPosition.getLat(), startWorkOrderPosition.getLng(), mapHolder.getMap(), 13.0F);
  }

  /**
   * Camera moves in this and the later routines are animated with animateToPoint, while the
   * earlier ones jump with moveToWithZoom.
   */
  private void drawStartAndEndPositions(EBikeNewWorkOrderDetailBean bean) {
    if (bean == null || mapHolder == null || mapHolder.getMap() == null) {
      return;
    }

    WorkOrderPosition startWorkOrderPosition = bean.getStartWorkOrderPosition();
    WorkOrderPosition endWorkOrderPosition = bean.getEndWorkOrderPosition();
    // both markers are only drawn when start and end are known
    if (startWorkOrderPosition != null && endWorkOrderPosition != null) {
      // The start point gets the up layout when its latitude is at least the end's, and the end
      // always gets the opposite one. For example, a start at 31.2 and an end at 31.1 give the
      // start up and the end down. Equal latitudes also put the start up.
      boolean anchorUp = startWorkOrderPosition.getLat() >= endWorkOrderPosition.getLat();
      drawPositionMarker(startWorkOrderPosition, anchorUp, ResourceUtils.getString(R.string.business_moped_workorder_scene_phone_tip));
      drawPositionMarker(endWorkOrderPosition, !anchorUp, ResourceUtils.getString(R.string.electric_bike_store_out));
    }
    // The camera follows the first known position even when only one exists and so no marker was
    // drawn.
    if (startWorkOrderPosition != null) {
      LatLng latLng = new LatLng(startWorkOrderPosition.getLat(), startWorkOrderPosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else if (endWorkOrderPosition != null) {
      LatLng latLng = new LatLng(endWorkOrderPosition.getLat(), endWorkOrderPosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else {
      // With neither position known, the camera falls back to the latitude/longitude held by
      // LocationManagerImpl.
      LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    }
  }

  /**
   * Unlike drawStartAndEndPositions, each position is drawn on its own, so a lone start or a lone
   * end still gets a marker.
   */
  private void drawInAndOutPositions(EBikeNewWorkOrderDetailBean bean) {
    if (bean == null || mapHolder == null || mapHolder.getMap() == null) {
      return;
    }

    WorkOrderPosition startWorkOrderPosition = bean.getStartWorkOrderPosition();
    WorkOrderPosition endWorkOrderPosition = bean.getEndWorkOrderPosition();
    // Stays false unless both positions exist. A lone start therefore gets the down layout, and a
    // lone end gets !false, the up layout.
    boolean anchorUp = false;
    if (startWorkOrderPosition != null && endWorkOrderPosition != null) {
      anchorUp = startWorkOrderPosition.getLat() >= endWorkOrderPosition.getLat();
    }
    if (startWorkOrderPosition != null) {
      drawPositionMarker(startWorkOrderPosition, anchorUp, ResourceUtils.getString(R.string.electric_bike_store_in));
    }
    if (endWorkOrderPosition != null) {
      drawPositionMarker(endWorkOrderPosition, !anchorUp, ResourceUtils.getString(R.string.business_moped_workorder_scene_phone_tip));
    }
    if (startWorkOrderPosition != null) {
      LatLng latLng = new LatLng(startWorkOrderPosition.getLat(), startWorkOrderPosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else if (endWorkOrderPosition != null) {
      LatLng latLng = new LatLng(endWorkOrderPosition.getLat(), endWorkOrderPosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else {
      LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    }
  }

  /**
   * Draws the work user's position, labelled with the order creation time, and the bike drawable.
   * The camera goes to their midpoint, to whichever one exists, or to the stored location. Neither
   * marker has a coordinate check.
   */
  private void drawWorkUserAndBike(EBikeNewWorkOrderDetailBean bean) {
    if (bean == null || mapHolder == null || mapHolder.getMap() == null) {
      return;
    }
    WorkUser workUser = bean.getWorkUser();
    BikePosition bikePosition = bean.getBikePosition();
    if (workUser != null) {
      MopedWorkOrderPositionView view = new MopedWorkOrderPositionView(context);
      float[] anchor;
      // The user marker uses the up layout only when a bike exists at the same or a higher
      // latitude; a missing bike always gives the down layout.
      if (bikePosition != null && bikePosition.getLat() >= workUser.getLat()) {
        anchor = view.showAnchorViewUp(workUser.getWorkOrderCreateDate());
      } else {
        anchor = view.showAnchorViewDown(workUser.getWorkOrderCreateDate());
      }
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromView(view));
      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = workUser.getLat();
      geoPoint.lng = workUser.getLng();
      marker.setPosition(new GeoPoint[]{geoPoint});
      marker.setAnchor(anchor[0], anchor[1]);
      marker.draw();
    }
    // The bike marker here has no anchor set and, unlike drawBikeMarker, is drawn even for zero
    // coordinates.
    if (bikePosition != null) {
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_new_workorder_bike_marker_ic));
      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = bikePosition.getLat();
      geoPoint.lng = bikePosition.getLng();
      marker.setPosition(new GeoPoint[]{geoPoint});
      marker.draw();
    }

    // With both points known, the camera targets their arithmetic midpoint at the wider zoom 11.
    // For example, the user at (31.0, 121.0) and the bike at (31.2, 121.4) give (31.1, 121.2). A
    // single point uses zoom 13.
    if (workUser != null && bikePosition != null) {
      double centerLat = (workUser.getLat() + bikePosition.getLat()) / 2;
      double centerLng = (workUser.getLng() + bikePosition.getLng()) / 2;
      LatLng latLng = new LatLng(centerLat, centerLng);
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 11);
    } else if (workUser != null) {
      LatLng latLng = new LatLng(workUser.getLat(), workUser.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else if (bikePosition != null) {
      LatLng latLng = new LatLng(bikePosition.getLat(), bikePosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else {
      LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    }
  }

  /**
   * Like drawWorkUserAndBike, but the labelled marker is the end position. It carries a title and
   * a text that combine the end time and message, and it is compared against the bike's latitude
   * for up or down.
   */
  private void drawEndPositionAndBike(EBikeNewWorkOrderDetailBean bean) {
    if (bean == null || mapHolder == null || mapHolder.getMap() == null) {
      return;
    }
    WorkOrderPosition endWorkOrderPosition = bean.getEndWorkOrderPosition();
    BikePosition bikePosition = bean.getBikePosition();
    if (endWorkOrderPosition != null) {
      MopedWorkOrderPositionView view = new MopedWorkOrderPositionView(context);
      String title = ResourceUtils.getString(R.string.business_moped_workorder_scene_phone_tip);
      // The text is the date, a newline, then the message or an empty string, so it always ends
      // after the newline when there is no message.
      StringBuilder date = new StringBuilder();
      date.append(DateTimeUtils.formatTime(endWorkOrderPosition.getCurrentDate(), ResourceUtils.getString(R.string.business_moped_workorder_order_map_date_format)) + "\n");
      date.append(StringPadUtils.emptyIfNull(endWorkOrderPosition.getMsg()));
      float[] anchor;
      // The end marker takes the up layout only when the bike lies at the same or a higher
      // latitude.
      if (bikePosition != null && bikePosition.getLat() >= endWorkOrderPosition.getLat()) {
        anchor = view.showAnchorViewUp(title, date.toString());
      } else {
        anchor = view.showAnchorViewDown(title, date.toString());
      }
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromView(view));
      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = endWorkOrderPosition.getLat();
      geoPoint.lng = endWorkOrderPosition.getLng();
      marker.setPosition(new GeoPoint[]{geoPoint});
      marker.setAnchor(anchor[0], anchor[1]);
      marker.draw();
    }
    if (bikePosition != null) {
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_new_workorder_bike_marker_ic));
      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = bikePosition.getLat();
      geoPoint.lng = bikePosition.getLng();
      marker.setPosition(new GeoPoint[]{geoPoint});
      marker.draw();
    }

    // Camera selection follows the same pattern as drawWorkUserAndBike: the midpoint at zoom 11,
    // otherwise a single point or the stored location at zoom 13.
    if (endWorkOrderPosition != null && bikePosition != null) {
      double centerLat = (endWorkOrderPosition.getLat() + bikePosition.getLat()) / 2;
      double centerLng = (endWorkOrderPosition.getLng() + bikePosition.getLng()) / 2;
      LatLng latLng = new LatLng(centerLat, centerLng);
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 11);
    } else if (endWorkOrderPosition != null) {
      LatLng latLng = new LatLng(endWorkOrderPosition.getLat(), endWorkOrderPosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else if (bikePosition != null) {
      LatLng latLng = new LatLng(bikePosition.getLat(), bikePosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else {
      LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    }
  }

  /**
   * Draws a start marker, always in the down layout, and an end marker in the end layout titled
   * done. The camera goes to their midpoint, to the lone end, to the lone start, or to the stored
   * location.
   */
  private void drawStartAndEndMarkers(EBikeNewWorkOrderDetailBean bean) {
    if (bean == null || mapHolder == null || mapHolder.getMap() == null) {
      return;
    }
    WorkOrderPosition startWorkOrderPosition = bean.getStartWorkOrderPosition();
    WorkOrderPosition endWorkOrderPosition = bean.getEndWorkOrderPosition();

    if (startWorkOrderPosition != null) {
      MopedWorkOrderPositionView view = new MopedWorkOrderPositionView(context);
      String title = ResourceUtils.getString(R.string.business_moped_workorder_order_map_start_mark);
      String date = DateTimeUtils.formatTime(startWorkOrderPosition.getCurrentDate(), ResourceUtils.getString(R.string.business_moped_workorder_order_map_date_format)) + "\n";
      date = date + StringPadUtils.emptyIfNull(startWorkOrderPosition.getMsg());
      // The start marker here never takes the up layout, whatever the end's latitude is.
      float[] anchor = view.showAnchorViewDown(title, date);
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromView(view));
      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = startWorkOrderPosition.getLat();
      geoPoint.lng = startWorkOrderPosition.getLng();
      marker.setPosition(new GeoPoint[]{geoPoint});
      marker.setAnchor(anchor[0], anchor[1]);
      marker.draw();
    }
    // The end marker is built the same way as the end marker in drawStatusMarkers, but with the
    // done title and without the positive-coordinate check.
    if (endWorkOrderPosition != null) {
      View view = LayoutInflater.from(context).inflate(R.layout.business_moped_view_chenge_batter_marker_end, null);
      TextView title = view.findViewById(R.id.title_tv);
      TextView date = view.findViewById(R.id.start_date_tv);
      title.setText(ResourceUtils.getString(R.string.done));
      date.setText(buildDateSpan(endWorkOrderPosition.getCurrentDate(), endWorkOrderPosition.getMsg()));
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromView(view));
      marker.setPosition(new GeoPoint[]{new GeoPoint(endWorkOrderPosition.getLat(), endWorkOrderPosition.getLng())});
      marker.setAnchor(0.5f, 0.25f);
      marker.draw();
    }

    // Both points give the midpoint at zoom 11. For example, (30.0, 120.0) and (30.4, 120.2) give
    // (30.2, 120.1).
    if (endWorkOrderPosition != null && startWorkOrderPosition != null) {
      double centerLat = (endWorkOrderPosition.getLat() + startWorkOrderPosition.getLat()) / 2;
      double centerLng = (endWorkOrderPosition.getLng() + startWorkOrderPosition.getLng()) / 2;
      LatLng latLng = new LatLng(centerLat, centerLng);
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 11);
    } else if (endWorkOrderPosition != null) {
      LatLng latLng = new LatLng(endWorkOrderPosition.getLat(), endWorkOrderPosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else {
      // Reached when no end exists: a start alone is used if present, otherwise the location held
      // by LocationManagerImpl, both at zoom 13.
      LatLng latLng;
      if (startWorkOrderPosition != null) {
        latLng = new LatLng(startWorkOrderPosition.getLat(), startWorkOrderPosition.getLng());

      } else {
        latLng = LocationManagerImpl.getInstance().getLatLng();
      }
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    }
  }

  /**
   * Same drawing and camera rules as drawWorkUserAndBike, except the user marker uses the
   * title-and-text layout with a fixed title.
   */
  private void drawWorkUserAndBikeWithText(EBikeNewWorkOrderDetailBean bean) {
    if (bean == null || mapHolder == null || mapHolder.getMap() == null) {
      return;
    }
    WorkUser workUser = bean.getWorkUser();
    BikePosition bikePosition = bean.getBikePosition();
    if (workUser != null) {
      MopedWorkOrderPositionView view = new MopedWorkOrderPositionView(context);
      String title = ResourceUtils.getString(R.string.business_moped_workorder_scene_phone_tip);
      StringBuilder date = new StringBuilder();
      // The text is the creation date followed by a newline; no message is appended.
      date.append(DateTimeUtils.formatTime(workUser.getWorkOrderCreateDate(), ResourceUtils.getString(R.string.business_moped_workorder_order_map_date_format)) + "\n");
      float[] anchor;
      // As in drawWorkUserAndBike, the up layout requires a bike at the same or a higher latitude.
      if (bikePosition != null && bikePosition.getLat() >= workUser.getLat()) {
        anchor = view.showAnchorViewUp(title, date.toString());
      } else {
        anchor = view.showAnchorViewDown(title, date.toString());
      }
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromView(view));
      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = workUser.getLat();
      geoPoint.lng = workUser.getLng();
      marker.setPosition(new GeoPoint[]{geoPoint});
      marker.setAnchor(anchor[0], anchor[1]);
      marker.draw();
    }
    if (bikePosition != null) {
      UprightTitledMarker marker = new UprightTitledMarker();
      marker.init(mapHolder.getMap());
      marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.business_moped_new_workorder_bike_marker_ic));
      GeoPoint geoPoint = new GeoPoint();
      geoPoint.lat = bikePosition.getLat();
      geoPoint.lng = bikePosition.getLng();
      marker.setPosition(new GeoPoint[]{geoPoint});
      marker.draw();
    }

    // Camera selection matches the other user-and-bike routines: the midpoint at zoom 11, else one
    // point or the stored location at zoom 13.
    if (workUser != null && bikePosition != null) {
      double centerLat = (workUser.getLat() + bikePosition.getLat()) / 2;
      double centerLng = (workUser.getLng() + bikePosition.getLng()) / 2;
      LatLng latLng = new LatLng(centerLat, centerLng);
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 11);
    } else if (workUser != null) {
      LatLng latLng = new LatLng(workUser.getLat(), workUser.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else if (bikePosition != null) {
      LatLng latLng = new LatLng(bikePosition.getLat(), bikePosition.getLng());
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    } else {
      LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
      MapUtils.animateToPoint(latLng, mapHolder.getMap(), 13.0F);
    }
  }

  /**
   * Clears the map, then picks one drawing routine from the status and, for statuses 3, 5 and 7,
   * from the type. Each routine applies its own null guards to the bean.
   */
  public void showMarkers(int workOrderStatus, int workOrderType, EBikeNewWorkOrderDetailBean workOrderBean) {
    // Returns before clearing, so a null context or map controller leaves any existing markers in
    // place.
    if (context == null || mapHolder == null) {
      return;
    }
    // Clearing first keeps repeated calls from stacking markers. It also means a status or type
    // with no routine leaves an empty map and an unmoved camera.
    mapHolder.getMap().clear();
    // Statuses 1, 2 and 4 share one routine, which receives the status so it can pick titles.
    // Statuses 6 and 8 ignore the type.
    switch (workOrderStatus) {
      case 1:
      case 2:
      case 4: {
        drawStatusMarkers(workOrderBean, workOrderStatus);
        break;
      }
      // Types 32, 30 and 31 each map to a different routine; any other type draws nothing.
      case 3: {
        if (workOrderType == 32) {
          drawWorkUserAndBike(workOrderBean);
        } else if (30 == workOrderType) {
          drawStartAndEndPositions(workOrderBean);
        } else if (31 == workOrderType) {
          drawInAndOutPositions(workOrderBean);
        }
        break;
      }
      case 5: {
        if (workOrderType == 50) {
          drawEndPositionAndBike(workOrderBean);
        } else if (51 == workOrderType) {
          drawWorkUserAndBikeWithText(workOrderBean);
        }
        break;
      }
      // Status 6 reuses the same routine as status 3 with type 32, and status 7 with type 73.
      case 6: {
        drawWorkUserAndBike(workOrderBean);
        break;
      }
      case 7: {
        if (workOrderType == 73) {
          drawWorkUserAndBike(workOrderBean);
        } else if (workOrderType == 71) {
          drawParkingMarker(workOrderBean);
        } else if (workOrderType == 74) {
          drawStartAndEndMarkers(workOrderBean);
        }
        break;
      }
      case 8: {
        drawStartRoute(workOrderBean);
        break;
      }
      // Statuses outside 1 to 8 only clear the map.
      default:
        // do nothing
    }
  }
}
