/*
 * Runs a map screen for managing sites. Static launch helpers put pageType, selectLocationType and
 * optional extras into an Intent. init() binds views, wraps the map in a MapController, asks
 * PresenterFactory for a SiteLocationPresenter chosen by pageType, and hands it the Intent. Button
 * clicks are forwarded to presenter methods, several also recording a UBT click event, while the
 * presenter drives the screen back through the SiteLocationView callbacks here. Those callbacks
 * lazily inflate three pop panels from ViewStubs, swap them with the control layout and the
 * not-audited badge, set labels and run the refresh animation; lifecycle calls are forwarded to
 * the TextureMapView.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.factory.PresenterFactory;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage.SiteLocationPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.view.DrawRegularParkPopView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.DrawSiteAreaPopView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SitePopView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * The router annotation registers this path, so the screen can be opened by URI as well as through
 * the launch helpers.
 */
@RouterUri(path = {"/bicycle/site/site_manager"})
public class SiteManageActivity extends BaseBackActivity implements SiteLocationPresenter.SiteLocationView {

  // Ids are raw resource integers. These fields are filled by ButterKnife.bind in init() and are
  // only usable after it runs.
  @BindView(2131427555)
  View controlLayout;
  @BindView(2131427373)
  TextureMapView mapView;
  @BindView(2131427366)
  LinearLayout addSiteLayout;
  @BindView(2131428785)
  TextView siteNumTV;
  @BindView(2131428305)
  ImageView refreshImageView;
  @BindView(2131428894)
  ImageView targetSiteImageView;
  @BindView(2131427546)
  TextView confirmPointTV;

  // Each pop panel starts as a ViewStub and is inflated on first use. A ViewStub can be inflated
  // only once, so the matching pop field below serves as the already-inflated flag.
  @BindView(2131429820)
  ViewStub monitorSitePopViewStub;
  @BindView(2131429816)
  ViewStub drawRegularParkPopViewStub;
  @BindView(2131429817)
  ViewStub drawSiteAreaPopViewStub;

  @BindView(2131429420)
  View mNotAuditSpotView;
  @BindView(2131429419)
  TextView mNotAuditCountTextView;

  @BindView(2131428102)
  ImageView listBtn;
  @BindView(2131427714)
  ImageView filterBtn;

  // Null until the matching stub is inflated. After that the same instance is shown and hidden
  // again.
  private SitePopView sitePopView;
  private DrawRegularParkPopView regularParkPopView;
  private DrawSiteAreaPopView siteAreaPopView;
  private SiteLocationPresenter presenter;
  // Set by updateNotAuditCount(). Each hide method checks it to restore the not-audited badge that
  // showing a pop panel hid.
  private boolean hasNotAuditSpots;

  // Opens the screen for a result with fromAudit set to true and a starting coordinate in lat and
  // lng. No other helper sends a coordinate.
  public static void launchForAudit(Activity activity, int selectLocationType, int pageType, double lat, double lng, int reqCode) {
    AppMethodBeat.i(94043);
    Intent intent = new Intent(activity, SiteManageActivity.class);
    intent.putExtra("pageType", pageType);
    intent.putExtra("selectLocationType", selectLocationType);
    intent.putExtra("fromAudit", true);
    intent.putExtra("lat", lat);
    intent.putExtra("lng", lng);
    activity.startActivityForResult(intent, reqCode);
    AppMethodBeat.o(94043);
  }

  public static void launchForResult(Activity activity, int selectLocationType, int pageType, int reqCode) {
    AppMethodBeat.i(94041);
    Intent intent = new Intent(activity, SiteManageActivity.class);
    intent.putExtra("pageType", pageType);
    intent.putExtra("selectLocationType", selectLocationType);
    activity.startActivityForResult(intent, reqCode);
    AppMethodBeat.o(94041);
  }

  // Sends the site guid under extra_site_item_guid, so it reaches the presenter inside the Intent
  // passed to handleIntent().
  public static void launchForSiteItem(Activity activity, int selectLocationType, int pageType, String guid, int reqCode) {
    AppMethodBeat.i(94042);
    Intent intent = new Intent(activity, SiteManageActivity.class);
    intent.putExtra("pageType", pageType);
    intent.putExtra("selectLocationType", selectLocationType);
    intent.putExtra("extra_site_item_guid", guid);
    activity.startActivityForResult(intent, reqCode);
    AppMethodBeat.o(94042);
  }

  // Uses startActivity, so no result returns to the caller, unlike the other three helpers.
  public static void launch(Context context, int selectLocationType, int pageType) {
    AppMethodBeat.i(94040);
    Intent intent = new Intent(context, SiteManageActivity.class);
    intent.putExtra("pageType", pageType);
    intent.putExtra("selectLocationType", selectLocationType);
    context.startActivity(intent);
    AppMethodBeat.o(94040);
  }

  @Override
  protected int getContentView() {
    return R.layout.business_bicycle_activity_site_manage;
  }

  @Override
  protected void init() {
    AppMethodBeat.i(94044);
    super.init();
    // Binding must come before the map lookup below, which dereferences mapView.
    ButterKnife.bind(this);
    MapController mapController = new MapController(this, mapView.getMap(), false);
    // pageType selects the presenter; an Intent without the extra gets pageType 1. The presenter
    // must exist before handleIntent() is called on the next line.
    presenter = PresenterFactory.createPresenter(this, mapController, this, getIntent().getIntExtra("pageType", 1));
    presenter.handleIntent(getIntent());
    UbtReporter.recordPageEvent(this, BosUbtEvents.spotCreateMapVisit);
    AppMethodBeat.o(94044);
  }

  @OnClick({2131428102})
  public void listClick() {
    AppMethodBeat.i(94048);
    presenter.showCompass();
    // The list, filter, search and add-site handlers each record the same spotCreateMapToolClick
    // event with no parameters after calling the presenter.
    UbtReporter.recordEvent(this, BosUbtEvents.spotCreateMapToolClick, new String[]{});
    AppMethodBeat.o(94048);
  }

  @OnClick({2131427714})
  public void filterClick() {
    AppMethodBeat.i(94055);
    presenter.zoomOut();
    UbtReporter.recordEvent(this, BosUbtEvents.spotCreateMapToolClick, new String[]{});
    AppMethodBeat.o(94055);
  }

  @OnClick({2131428720})
  public void searchClick() {
    AppMethodBeat.i(94047);
    presenter.resetView();
    UbtReporter.recordEvent(this, BosUbtEvents.spotCreateMapToolClick, new String[]{});
    AppMethodBeat.o(94047);
  }

  @OnClick({2131428304})
  public void curPosClick() {
    AppMethodBeat.i(94049);
    presenter.hideCompass();
    AppMethodBeat.o(94049);
  }

  @OnClick({2131428311})
  public void refreshClick() {
    AppMethodBeat.i(94050);
    // A single click runs these four presenter calls in this fixed order.
    presenter.showScale();
    presenter.showTraffic();
    presenter.hideTraffic();
    presenter.zoomIn();
    AppMethodBeat.o(94050);
  }

  @OnClick({2131428307})
  public void onMapMinusClick() {
    AppMethodBeat.i(94052);
    presenter.startTracking();
    AppMethodBeat.o(94052);
  }

  @OnClick({2131428309})
  public void onMapPlusClick() {
    AppMethodBeat.i(94051);
    presenter.hideLegend();
    AppMethodBeat.o(94051);
  }

  @OnClick({2131427366})
  public void addSite() {
    AppMethodBeat.i(94053);
    presenter.hideScale();
    UbtReporter.recordEvent(this, BosUbtEvents.spotCreateMapToolClick, new String[]{});
    AppMethodBeat.o(94053);
  }

  @OnClick({2131427546})
  public void confirmPointClick() {
    AppMethodBeat.i(94054);
    presenter.locate();
    AppMethodBeat.o(94054);
  }

  @OnClick({2131428089})
  public void onLeftClick() {
    AppMethodBeat.i(94046);
    // Closes the screen without setting a result.
    finish();
    AppMethodBeat.o(94046);
  }

  @OnClick({2131429420})
  public void onAuditSpotClick() {
    AppMethodBeat.i(94056);
    presenter.showLegend();
    AppMethodBeat.o(94056);
  }

  @Instrumented
  private void onSitePopClick(View view) {
    // Handler attached to the site pop in showSite(). ClickTracker records the click before the
    // presenter is called.
    AppMethodBeat.i(94074);
    ClickTracker.trackClick(view);
    presenter.stopTracking();
    AppMethodBeat.o(94074);
  }

  @Override
  public void hideSitePop() {
    AppMethodBeat.i(94061);
    // The null check covers a hide that comes before any site has been shown.
    if (sitePopView != null) {
      sitePopView.setVisibility(View.GONE);
    }
    controlLayout.setVisibility(View.VISIBLE);
    // The badge returns only if the last count was positive.
    if (hasNotAuditSpots) {
      mNotAuditSpotView.setVisibility(View.VISIBLE);
    }
    AppMethodBeat.o(94061);
  }

  @Override
  public void showDrawSiteAreaPop() {
    AppMethodBeat.i(94062);
    // Controls and the badge stay hidden while the area panel is up; hideDrawSiteAreaPop()
    // restores them.
    controlLayout.setVisibility(View.GONE);
    mNotAuditSpotView.setVisibility(View.GONE);
    if (siteAreaPopView == null) {
      View inflated = drawSiteAreaPopViewStub.inflate();
      siteAreaPopView = inflated.findViewById(R.id.draw_site_area_pop_view);
    } else {
      siteAreaPopView.setVisibility(View.VISIBLE);
    }
    // A new listener is set on every show, and it stays attached after hiding, unlike the
    // regular-park panel's listener.
    siteAreaPopView.setDrawSiteAreaListener(new DrawSiteAreaPopView.DrawSiteAreaListener() {
      @Override
      public void onSelectChange(int type) {
        AppMethodBeat.i(94034);
        presenter.setMapType(type);
        AppMethodBeat.o(94034);
      }

      @Override
      public void onSubmit(int level) {
        AppMethodBeat.i(94035);
        presenter.setZoom(level);
        AppMethodBeat.o(94035);
      }

      @Override
      public void onDelLastMarker() {
        AppMethodBeat.i(94036);
        presenter.showMarkers();
        AppMethodBeat.o(94036);
      }
    });
    AppMethodBeat.o(94062);
  }

  @Override
  public void hideDrawSiteAreaPop() {
    AppMethodBeat.i(94064);
    if (siteAreaPopView != null) {
      // selectPolygonRB() runs before hiding, so the panel is reset each time it closes.
      siteAreaPopView.selectPolygonRB();
      siteAreaPopView.setVisibility(View.GONE);
    }
    controlLayout.setVisibility(View.VISIBLE);
    if (hasNotAuditSpots) {
      mNotAuditSpotView.setVisibility(View.VISIBLE);
    }
    AppMethodBeat.o(94064);
  }

  @Override
  public void hideDrawRegularParkPop() {
    AppMethodBeat.i(94065);
    if (regularParkPopView != null) {
      regularParkPopView.setVisibility(View.GONE);
      // Clearing the listener stops callbacks from the hidden panel; setType() attaches a new one
      // when the panel is shown again.
      regularParkPopView.setRegularParkListener(null);
    }
    controlLayout.setVisibility(View.VISIBLE);
    if (hasNotAuditSpots) {
      mNotAuditSpotView.setVisibility(View.VISIBLE);
    }
    AppMethodBeat.o(94065);
  }

  @Override
  public void updateNotAuditCount() {
    AppMethodBeat.i(94066);
    // Badge state comes from presenter.getZoom(). For 3, the badge shows with 3 formatted into the
    // audit-total text; for 0 or less, the badge is gone and hasNotAuditSpots is false, though the
    // text is still set.
    hasNotAuditSpots = (presenter.getZoom() > 0);
    mNotAuditSpotView.setVisibility(presenter.getZoom() > 0 ? View.VISIBLE : View.GONE);
    mNotAuditCountTextView.setText(getString(R.string.business_bicycle_audit_total, new Object[]{Integer.valueOf(presenter.getZoom())}));
    AppMethodBeat.o(94066);
  }

  @Override
  public void setType(int type) {
    AppMethodBeat.i(94063);
    controlLayout.setVisibility(View.GONE);
    mNotAuditSpotView.setVisibility(View.GONE);
    // Inflates the regular-park panel on the first call and reshows it after that. type becomes
    // the panel's default cache size before the listener is attached.
    if (regularParkPopView == null) {
      View inflated = drawRegularParkPopViewStub.inflate();
      regularParkPopView = inflated.findViewById(R.id.draw_regular_park_area_pop_view);
    } else {
      regularParkPopView.setVisibility(View.VISIBLE);
    }
    regularParkPopView.setDefaultCacheSize(type);

    regularParkPopView.setRegularParkListener(new DrawRegularParkPopView.DrawRegularParkListener() {
      @Override
      public void onCacheSizeChange(int size) {
        AppMethodBeat.i(94039);
        presenter.setLevel(size);
        AppMethodBeat.o(94039);
      }

      @Override
      public void onDelLastMarker() {
        AppMethodBeat.i(94038);
        presenter.showMarkers();
        AppMethodBeat.o(94038);
      }

      @Override
      public void onSubmit() {
        AppMethodBeat.i(94037);
        presenter.clearMarkers();
        AppMethodBeat.o(94037);
      }
    });
    AppMethodBeat.o(94063);
  }

  @Override
  public void refresh() {
    AppMethodBeat.i(94058);
    // Stops the rotation that clear() starts.
    refreshImageView.clearAnimation();
    AppMethodBeat.o(94058);
  }

  @Override
  public void clear() {
    AppMethodBeat.i(94057);
    refreshImageView.clearAnimation();
    // Any running animation is cleared first, then the rotation is loaded and given a linear
    // interpolator so it turns at a constant speed.
    Animation mR = AnimationUtils.loadAnimation(this, R.anim.business_bicycle_image_rotate);
    mR.setInterpolator(new LinearInterpolator());
    refreshImageView.startAnimation(mR);
    AppMethodBeat.o(94057);
  }

  @Override
  public void setIndex(int index) {
    AppMethodBeat.i(94059);
    // Shows the index as decimal text; for example, 12 becomes "12".
    siteNumTV.setText(String.valueOf(index));
    AppMethodBeat.o(94059);
  }

  // Moves the map to the position, then passes the map corners, in its own pixels, to the presenter.
  private void locateAndShowBounds(LatLng position) {
    AppMethodBeat.i(94075);
    // Corners are in view pixels with y growing downward. For a 1080x1600 map, the presenter gets
    // bottom-left (0, 1600) and top-right (1080, 0).
    MapUtils.moveToPoint(position, mapView.getMap());
    int height = mapView.getHeight();
    presenter.showBounds(new Point(0, height), new Point(mapView.getWidth(), 0));
    AppMethodBeat.o(94075);
  }

  @Override
  public void moveTo(int selectLocationType, int pageType, LatLng latLng) {
    AppMethodBeat.i(94045);
    // selectLocationType 1 shows the add-site layout and the list and filter buttons. Any other
    // value hides them and shows the confirm button and the target image instead.
    if (selectLocationType == 1) {
      addSiteLayout.setVisibility(View.VISIBLE);
      confirmPointTV.setVisibility(View.GONE);
      listBtn.setVisibility(View.VISIBLE);
      filterBtn.setVisibility(View.VISIBLE);
      targetSiteImageView.setVisibility(View.GONE);
    } else {
      addSiteLayout.setVisibility(View.GONE);
      confirmPointTV.setVisibility(View.VISIBLE);
      listBtn.setVisibility(View.GONE);
      filterBtn.setVisibility(View.GONE);
      // Type 2 labels the confirm button by pageType 1 to 11. Any other pageType, or a type other
      // than 2 or 3, leaves the label as it was.
      if (selectLocationType == 2) {
        if (pageType == 1) {
          confirmPointTV.setText(getString(R.string.site_blind_spots_confirm_point));
        } else if (pageType == 2) {
          confirmPointTV.setText(R.string.parking_site_select_address);
        } else if (pageType == 3) {
          confirmPointTV.setText(R.string.site_launch_spots_confirm_point);
        } else if (pageType == 4) {
          confirmPointTV.setText(R.string.bluetooth_pile_select_address);
        } else if (pageType == 5) {
          confirmPointTV.setText(R.string.city_manager_storage_select_address);
        } else if (pageType == 6) {
          confirmPointTV.setText(R.string.active_parking_spots_select_address);
        } else if (pageType == 7) {
          confirmPointTV.setText(R.string.stack_spots_select_address);
        } else if (pageType == 8) {
          confirmPointTV.setText(R.string.site_forbid_dispenses_select_address);
        } else if (pageType == 9) {
          confirmPointTV.setText(R.string.business_bicycle_concentrate_spot_select_address);
        } else if (pageType == 10) {
          confirmPointTV.setText(R.string.business_bicycle_regular_part_spot_select_address);
        } else if (pageType == 11) {
          confirmPointTV.setText(R.string.business_bicycle_recycle_bike_spot_select_address);
        }
      } else if (selectLocationType == 3) {
        confirmPointTV.setText(R.string.site_confirm_point);
      }
      targetSiteImageView.setVisibility(View.VISIBLE);
    }
    // Posting puts the move on the view's message queue, so the map's width and height are read
    // after this call returns. A direct call here, before the first layout, would read zero sizes.
    mapView.post(() -> locateAndShowBounds(latLng));
    AppMethodBeat.o(94045);
  }

  @Override
  public void showSite(SiteItem site) {
    AppMethodBeat.i(94060);
    // A null site leaves the screen unchanged, including the pop and the controls.
    if (site == null) {
      AppMethodBeat.o(94060);
      return;
    }
    if (sitePopView == null) {
      View inflated = monitorSitePopViewStub.inflate();
      sitePopView = inflated.findViewById(R.id.site_pop_view);
      // The click listener is attached only once, at inflation; later calls just make the pop
      // visible again.
      sitePopView.setOnClickListener(this::onSitePopClick);
    } else {
      sitePopView.setVisibility(View.VISIBLE);
    }
    sitePopView.setDataSource(site, true);
    // Controls and the badge stay hidden until hideSitePop() restores them.
    controlLayout.setVisibility(View.GONE);
    mNotAuditSpotView.setVisibility(View.GONE);
    AppMethodBeat.o(94060);
  }

  @Override
  protected void onResume() {
    AppMethodBeat.i(94068);
    super.onResume();
    // The map view needs the activity lifecycle forwarded to it. Each override below passes the
    // matching call on after super.
    mapView.onResume();
    AppMethodBeat.o(94068);
  }

  @Override
  protected void onPause() {
    AppMethodBeat.i(94069);
    super.onPause();
    mapView.onPause();
    AppMethodBeat.o(94069);
  }

  @Override
  protected void onDestroy() {
    AppMethodBeat.i(94071);
    super.onDestroy();
    mapView.onDestroy();
    AppMethodBeat.o(94071);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    AppMethodBeat.i(94073);
    super.onActivityResult(requestCode, resultCode, data);
    // Every result goes to the presenter, whatever the request or result code.
    presenter.onActivityResultData(requestCode, resultCode, data);
    AppMethodBeat.o(94073);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    AppMethodBeat.i(94070);
    super.onSaveInstanceState(outState);
    // Lets the map save its own state into the same Bundle.
    mapView.onSaveInstanceState(outState);
    AppMethodBeat.o(94070);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    AppMethodBeat.i(94067);
    super.onCreate(savedInstanceState);
    // mapView must already be bound when super.onCreate() returns, or this line throws
    // NullPointerException. savedInstanceState is null on a fresh start.
    mapView.onCreate(savedInstanceState);
    AppMethodBeat.o(94067);
  }

  @Override
  public void onLowMemory() {
    AppMethodBeat.i(94072);
    super.onLowMemory();
    mapView.onLowMemory();
    AppMethodBeat.o(94072);
  }

  @Override
  public void onWindowFocusChanged(boolean hasFocus) {
    super.onWindowFocusChanged(hasFocus);
    // Records the focus change for the method tracer; the method does nothing else.
    AppMethodBeat.at(this, hasFocus);
  }
}
