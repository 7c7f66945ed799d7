/*
 * Shows one maintenance work order on a map and in key-value rows. start passes guid and dateTime.
 * init builds the MapController and presenter and asks the presenter to fetch that order, and the
 * presenter answers through showDetailInfo. By manage status, showDetailInfo picks which section
 * (scheduling, mark or recycle) is visible and what is drawn: one bike marker through moveMapTo,
 * or open and close lock markers joined by a line through showLockPositions. The map view's
 * lifecycle calls are forwarded from the activity's own. Camera moves are posted to a main-looper
 * handler, so they run after the current call has added its markers. The right action asks the
 * presenter to open the maintenance history.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.helper.BitmapDescriptorLoader;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.maintenance.MaintainProcessFault;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder.WorkOrderMaintPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.WorkOrderInfoView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.MaintainHistoryView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PolylineItem;
import com.cytavel.mapbundle.cover.polyline.SolidPolyline;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;

public class WorkOrderMaintActivity
  extends BaseBackActivity
  implements WorkOrderInfoView.WorkOrderInfoCallback
{
  @BindView(2131427913)
  KeyValueView closeLockPosKV;
  @BindView(2131427914)
  KeyValueView closeLockTimeKV;
  /**
   * Used only to post camera moves, so they run after the markers of the current pass have been
   * added.
   */
  private Handler handler;
  @BindView(2131428300)
  MaintainHistoryView maintainHistoryView;
  /**
   * Created in init; the posted camera moves check it and its map for null before use.
   */
  private MapController mapHelper;
  @BindView(2131428315)
  CustTextureMapView mapView;
  @BindView(2131427919)
  KeyValueView markDateTimeKV;
  @BindView(2131428323)
  LinearLayout markView;
  @BindView(2131427920)
  KeyValueView markWorkerKV;
  @BindView(2131427925)
  KeyValueView openLockPosKV;
  @BindView(2131427926)
  KeyValueView openLockTimeTV;
  @BindView(2131427929)
  KeyValueView recycleDatetimeKV;
  @BindView(2131427930)
  KeyValueView recycleStatusKV;
  @BindView(2131428504)
  LinearLayout recycleView;
  @BindView(2131427931)
  KeyValueView recycleWayKV;
  @BindView(2131427932)
  KeyValueView recycleWorkerKV;
  @BindView(2131427933)
  KeyValueView relevantOrdersKV;
  @BindView(2131427934)
  KeyValueView schedulingDistanceKV;
  @BindView(2131428693)
  LinearLayout schedulingView;
  @BindView(2131427940)
  KeyValueView validityKV;
  /**
   * Target of the delayed camera move in showLockPositions. Close is stored before open, so when
   * both lock positions exist the open position wins.
   */
  private double lastLatitude;
  private double lastLongitude;
  private WorkOrderMaintPresenterImpl presenter;
  
  public WorkOrderMaintActivity()
  {
    AppMethodBeat.i(94490);
    // Bound to the main looper, so every posted runnable runs on the UI thread.
    this.handler = new Handler(Looper.getMainLooper());
    this.lastLatitude = 0.0D;
    this.lastLongitude = 0.0D;
    AppMethodBeat.o(94490);
  }
  
  /**
   * Adds a bike marker at once and moves the camera there in a later main-thread message. Zero
   * coordinates are not filtered here, unlike in showLockPositions and showAddressAt.
   */
  private void moveMapTo(final double latitude, final double longitude)
  {
    AppMethodBeat.i(94499);
    addMapMarker(latitude, longitude, R.drawable.publicbundle_icon_bike);
    this.handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(94488);
        // The activity may be torn down before the message runs, so both the controller and its
        // map are checked.
        if ((WorkOrderMaintActivity.this.mapHelper != null) && (WorkOrderMaintActivity.this.mapHelper.getMap() != null)) {
          MapUtils.moveTo(latitude, longitude, WorkOrderMaintActivity.this.mapHelper.getMap());
        }
        AppMethodBeat.o(94488);
      }
    });
    AppMethodBeat.o(94499);
  }
  
  /**
   * A position counts only if both its latitude and longitude are nonzero; j flags the open
   * position and i the close one. Example: open (31.2, 121.5) and close (0.0, 121.6) give j = 1
   * and i = 0. That yields one open marker, no line, and a camera move to (31.2, 121.5).
   */
  private void showLockPositions(double openLatitude, double openLongitude, double closeLatitude, double closeLongitude)
  {
    AppMethodBeat.i(94500);
    int k = 0;
    int j = k;
    if (openLatitude != 0.0D)
    {
      j = k;
      if (openLongitude != 0.0D) {
        j = 1;
      }
    }
    int i = k;
    if (closeLatitude != 0.0D)
    {
      i = k;
      if (closeLongitude != 0.0D) {
        i = 1;
      }
    }
    if ((j == 0) && (i == 0))
    {
      // No marker, line or camera move happens in this branch.
      this.mapView.setVisibility(View.GONE);
    }
    else
    {
      if (i != 0)
      {
        addMapMarker(closeLatitude, closeLongitude, R.drawable.business_bicycle_close_lock_map);
        this.lastLatitude = closeLatitude;
        this.lastLongitude = closeLongitude;
      }
      if (j != 0)
      {
        addMapMarker(openLatitude, openLongitude, R.drawable.business_bicycle_open_lock_map);
        this.lastLatitude = openLatitude;
        this.lastLongitude = openLongitude;
      }
      if ((j != 0) && (i != 0))
      {
        // line from the open-lock position to the close-lock position
        PolylineItem polyline = new SolidPolyline();
        polyline.init(this.mapHelper.getMap());
        polyline.setPosition(new GeoPoint[] { new GeoPoint(openLatitude, openLongitude), new GeoPoint(closeLatitude, closeLongitude) });
        polyline.draw();
      }
      // lastLatitude and lastLongitude are read when the runnable runs, not when it is posted.
      this.handler.post(new Runnable()
      {
        @Override
        public void run()
        {
          AppMethodBeat.i(94489);
          if ((WorkOrderMaintActivity.this.mapHelper != null) && (WorkOrderMaintActivity.this.mapHelper.getMap() != null)) {
            MapUtils.moveTo(WorkOrderMaintActivity.this.lastLatitude, WorkOrderMaintActivity.this.lastLongitude, WorkOrderMaintActivity.this.mapHelper.getMap());
          }
          AppMethodBeat.o(94489);
        }
      });
    }
    AppMethodBeat.o(94500);
  }
  
  /**
   * Builds one anchored marker at the point with drawable iconRes and draws it on mapView's map.
   * Each call adds a new marker, and nothing here removes earlier ones.
   */
  private void addMapMarker(double latitude, double longitude, int iconRes)
  {
    AppMethodBeat.i(94501);
    AnchoredMarkerCover markerCover = new AnchoredMarkerCover();
    GeoPoint position = new GeoPoint();
    position.lat = latitude;
    position.lng = longitude;
    markerCover.setPosition(new GeoPoint[] { position });
    markerCover.init(this.mapView.getMap());
    markerCover.setIcon(BitmapDescriptorLoader.loadBitmapDescriptor(iconRes));
    markerCover.updateCover();
    markerCover.draw();
    AppMethodBeat.o(94501);
  }
  
  /**
   * The address is looked up asynchronously and written into addressView later. A zero latitude or
   * longitude hides the row without any lookup.
   */
  private void showAddressAt(double latitude, double longitude, final KeyValueView addressView)
  {
    AppMethodBeat.i(94496);
    if ((latitude != 0.0D) && (longitude != 0.0D)) {
      LocationManagerImpl.getInstance().searchAddress(this, new LatLonPoint(latitude, longitude), new RegeocodeListener()
      {
        @Override
        public void onRegeocodeSearched(RegeocodeResult result)
        {
          AppMethodBeat.i(94487);
          // A null result, a null address or an empty formatted address leaves addressView with
          // its current text.
          if ((result != null) && (result.getRegeocodeAddress() != null) && (!TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress()))) {
            addressView.setValueText(result.getRegeocodeAddress().getFormatAddress());
          }
          AppMethodBeat.o(94487);
        }
      });
    } else {
      addressView.setVisibility(View.GONE);
    }
    AppMethodBeat.o(94496);
  }
  
  public static void start(Context context, String guid, long dateTime)
  {
    AppMethodBeat.i(94491);
    Intent intent = new Intent(context, WorkOrderMaintActivity.class);
    intent.putExtra("guid", guid);
    // Stored as a long; init reads it back with 0 as the default when it is missing.
    intent.putExtra("dateTime", dateTime);
    context.startActivity(intent);
    AppMethodBeat.o(94491);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_workorder_maint;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(94492);
    super.init();
    ButterKnife.bind(this);
    this.mapHelper = new MapController(this, this.mapView.getMap(), false);
    this.presenter = new WorkOrderMaintPresenterImpl(this, this);
    // The result arrives later through showDetailInfo, which this activity provides as the
    // WorkOrderInfoCallback passed here.
    this.presenter.fetchWorkOrder(getIntent().getStringExtra("guid"), getIntent().getLongExtra("dateTime", 0L));
    AppMethodBeat.o(94492);
  }
  
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    AppMethodBeat.i(94502);
    super.onCreate(savedInstanceState);
    // mapView is non-null here only if super.onCreate has already run init, which binds the views;
    // the saved state reaches the map view from here.
    this.mapView.onCreate(savedInstanceState);
    AppMethodBeat.o(94502);
  }
  
  @Override
  protected void onDestroy()
  {
    AppMethodBeat.i(94506);
    super.onDestroy();
    this.mapView.onDestroy();
    this.mapHelper.destroy();
    AppMethodBeat.o(94506);
  }
  
  @Override
  public void onLowMemory()
  {
    AppMethodBeat.i(94507);
    super.onLowMemory();
    this.mapView.onLowMemory();
    AppMethodBeat.o(94507);
  }
  
  @Override
  protected void onPause()
  {
    AppMethodBeat.i(94504);
    super.onPause();
    this.mapView.onPause();
    // Location tracking stops while the screen is paused; onResume enables the location style
    // again.
    this.mapHelper.stopLocationHelper();
    AppMethodBeat.o(94504);
  }
  
  @Override
  protected void onResume()
  {
    AppMethodBeat.i(94503);
    super.onResume();
    this.mapView.onResume();
    this.mapHelper.enableLocationStyle();
    AppMethodBeat.o(94503);
  }
  
  @Override
  protected void onRightAction()
  {
    AppMethodBeat.i(94493);
    this.presenter.openMaintainHistory();
    AppMethodBeat.o(94493);
  }
  
  @Override
  protected void onSaveInstanceState(Bundle outState)
  {
    AppMethodBeat.i(94505);
    super.onSaveInstanceState(outState);
    // The map's state goes into the same bundle that onCreate later hands to mapView.onCreate.
    this.mapView.onSaveInstanceState(outState);
    AppMethodBeat.o(94505);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  @Override
  public void showDetailInfo(WorkOrderDetailInfo info)
  {
    AppMethodBeat.i(94494);
    // The title holds the bike number and alias joined by a slash; a nonempty alias also sets the
    // title size to text_size_H5.
    this.topBar.setTitle(getString(R.string.bike_detail_title, new Object[] { TextJoiner.joinWithSlash(info.getBikeNo(), info.getAliasNo()) }));
    if (!TextUtils.isEmpty(info.getAliasNo())) {
      this.topBar.setTitleSize(getResources().getDimensionPixelSize(R.dimen.text_size_H5));
    }
    this.validityKV.setValueText(info.getValidity());
    // A validity number of 1 colors the value with color_green, 2 with color_R3, and any other
    // number with color_M.
    switch (info.getValidityNum())
    {
    default: 
      this.validityKV.setValueColor(ResourceUtils.getColor4(R.color.color_M));
      break;
    case 1: 
      this.validityKV.setValueColor(ResourceUtils.getColor4(R.color.color_green));
      break;
    case 2: 
      this.validityKV.setValueColor(ResourceUtils.getColor4(R.color.color_R3));
    }
    // With no extension no status case runs and nothing is drawn, but the section visibility below
    // is still set.
    if (info.getExtension() != null) {
      // Statuses 29, 25 and 11 move to the order's own lat/lng. Statuses 19 and 9 fill their
      // section and move to the extension's open position. 14 fills the lock rows and draws both
      // lock positions, and 2 builds a process fault and draws the lock positions. Every listed
      // case except 29 and 2 clears the process fault.
      switch (info.getManageStatus())
      {
      default: 
        break;
      case 29: 
        double d1 = info.getLat();
        double d2 = info.getLng();
        moveMapTo(d1, d2);
        break;
      case 25: 
        info.setProcessFault(null);
        d1 = info.getLat();
        d2 = info.getLng();
        moveMapTo(d1, d2);
        break;
      case 19: 
        info.setProcessFault(null);
        showRecycleInfo(info);
        d1 = info.getExtension().getLatOpen();
        d2 = info.getExtension().getLngOpen();
        moveMapTo(d1, d2);
        break;
      case 14: 
        info.setProcessFault(null);
        showLockInfo(info);
        showLockPositions(info.getExtension().getLatOpen(), info.getExtension().getLngOpen(), info.getExtension().getLatClose(), info.getExtension().getLngClose());
        break;
      case 11: 
        info.setProcessFault(null);
        d1 = info.getLat();
        d2 = info.getLng();
        moveMapTo(d1, d2);
        break;
      case 9: 
        info.setProcessFault(null);
        showMarkInfo(info);
        d1 = info.getExtension().getLatOpen();
        d2 = info.getExtension().getLngOpen();
        moveMapTo(d1, d2);
        break;
      case 2: 
        // Only status 2 gives the history view a process fault, built from the extension's
        // confirmed and error faults.
        MaintainProcessFault processFault = new MaintainProcessFault();
        processFault.setConfirmFault(info.getExtension().getConfirmFault());
        processFault.setErrorFault(info.getExtension().getErrorFault());
        info.setProcessFault(processFault);
        showLockPositions(info.getExtension().getLatOpen(), info.getExtension().getLngOpen(), info.getExtension().getLatClose(), info.getExtension().getLngClose());
      }
    }
    // Visibility depends on status alone: scheduling for 14, mark for 9, recycle for 19, each
    // hidden otherwise, even with a null extension.
    this.schedulingView.setVisibility(info.getManageStatus() == 14 ? View.VISIBLE : View.GONE);
    this.markView.setVisibility(info.getManageStatus() == 9 ? View.VISIBLE : View.GONE);
    this.recycleView.setVisibility(info.getManageStatus() == 19 ? View.VISIBLE : View.GONE);
    // Runs last, so it sees the process fault as set or cleared by the status cases above.
    this.maintainHistoryView.setDataSource(info);
    AppMethodBeat.o(94494);
  }
  
  /**
   * Fills the open and close lock rows, the scheduling distance and the related orders. A row is
   * hidden when its value is missing: zero coordinates, a time not above zero, or an empty
   * distance.
   */
  private void showLockInfo(final WorkOrderDetailInfo info)
  {
    AppMethodBeat.i(94495);
    if (info.getExtension() == null)
    {
      AppMethodBeat.o(94495);
      return;
    }
    showAddressAt(info.getExtension().getLatOpen(), info.getExtension().getLngOpen(), this.openLockPosKV);
    if (info.getExtension().getTimeOpen() > 0L) {
      // The time is taken as epoch milliseconds by new Date and shown as yyyy-MM-dd HH:mm:ss.
      this.openLockTimeTV.setValueText(DateTimeUtils.formatDate(new Date(info.getExtension().getTimeOpen()), "yyyy-MM-dd HH:mm:ss"));
    } else {
      this.openLockTimeTV.setVisibility(View.GONE);
    }
    showAddressAt(info.getExtension().getLatClose(), info.getExtension().getLngClose(), this.closeLockPosKV);
    if (info.getExtension().getTimeClose() > 0L) {
      this.closeLockTimeKV.setValueText(DateTimeUtils.formatDate(new Date(info.getExtension().getTimeClose()), "yyyy-MM-dd HH:mm:ss"));
    } else {
      this.closeLockTimeKV.setVisibility(View.GONE);
    }
    if (!TextUtils.isEmpty(info.getExtension().getScheduDIST())) {
      this.schedulingDistanceKV.setValueText(getString(R.string.metre, new Object[] { info.getExtension().getScheduDIST() }));
    } else {
      this.schedulingDistanceKV.setVisibility(View.GONE);
    }
    // Hidden only when both orders are null; otherwise a tap passes both to the presenter, and
    // either one may still be null.
    if ((info.getExtension().getFirstOrder() == null) && (info.getExtension().getLastOrder() == null)) {
      this.relevantOrdersKV.setVisibility(View.GONE);
    } else {
      this.relevantOrdersKV.setValueClickListener(new KeyValueView.ValueClickListener()
      {
        @Override
        public void onValueClick()
        {
          AppMethodBeat.i(94486);
          // The extension is read again from the same info object at the time of the tap.
          WorkOrderMaintActivity.this.presenter.openScheduleOrderMap(info.getExtension().getFirstOrder(), info.getExtension().getLastOrder());
          AppMethodBeat.o(94486);
        }
      });
    }
    AppMethodBeat.o(94495);
  }
  
  /**
   * Mark rows are never hidden: the worker text is set as given, and a mark time not above zero
   * leaves markDateTimeKV unchanged.
   */
  private void showMarkInfo(WorkOrderDetailInfo info)
  {
    AppMethodBeat.i(94497);
    if (info.getExtension() == null)
    {
      AppMethodBeat.o(94497);
      return;
    }
    this.markWorkerKV.setValueText(info.getExtension().getMarkPerson());
    if (info.getExtension().getMarkTime() > 0L) {
      this.markDateTimeKV.setValueText(DateTimeUtils.formatDate(new Date(info.getExtension().getMarkTime()), "yyyy-MM-dd HH:mm:ss"));
    }
    AppMethodBeat.o(94497);
  }
  
  /**
   * Sets the status, way and worker texts as given and the time only if it is positive; no recycle
   * row is hidden here.
   */
  private void showRecycleInfo(WorkOrderDetailInfo info)
  {
    AppMethodBeat.i(94498);
    if (info.getExtension() == null)
    {
      AppMethodBeat.o(94498);
      return;
    }
    this.recycleStatusKV.setValueText(info.getExtension().getRecycleStatusName());
    this.recycleWayKV.setValueText(info.getExtension().getRecycleTypeName());
    this.recycleWorkerKV.setValueText(info.getExtension().getRecyclePerson());
    if (info.getExtension().getRecycleTime() > 0L) {
      this.recycleDatetimeKV.setValueText(DateTimeUtils.formatDate(new Date(info.getExtension().getRecycleTime()), "yyyy-MM-dd HH:mm:ss"));
    }
    AppMethodBeat.o(94498);
  }
}
