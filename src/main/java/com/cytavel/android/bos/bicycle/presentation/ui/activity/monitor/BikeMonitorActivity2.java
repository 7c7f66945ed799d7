/*
 * Hosts an AMap map screen for monitoring bikes and sites, and acts as the view half of a
 * presenter built in init(), which calls back through the MapListener methods. The bike panel and
 * the site panel come from two view stubs that are inflated on first use and then only shown or
 * hidden. Opening either panel hides the map controls. showInfoWindow and hideInfoWindow bring the
 * controls back, with the task-map button shown only if taskMapEnabled is set. Clicks are
 * forwarded to the presenter, or open scan, schedule, mark and maintain-history screens. The map
 * view's lifecycle is forwarded from the activity callbacks.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.monitor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.TextureMapView;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.BikeDetailStatusView;
import com.cytavel.android.bos.bicycle.business.newdetail.widget.BottomEntranceView;
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleCenterActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.view.DispensesTaskStatusView;
import com.cytavel.android.bos.bicycle.model.entity.MapPointBike;
import com.cytavel.android.bos.bicycle.model.entity.sitemanage.SiteItem;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetGridInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.monitor.BikeMonitorPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.map.BikeMonitorView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.GridSelectDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.SitePopView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mapbundle.MapController;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Map screen for bike monitoring, reachable through this router path or the launch helpers. The
 * presenter drives it through BikeMonitorView.MapListener. At most one of the bike panel and the site
 * panel is shown. While either is open, the control layout, task-map button and dispenses status
 * view are hidden.
 */
@RouterUri(path = {"/bicycle/menu/bike_monitor"})
public class BikeMonitorActivity2 extends BaseActivity implements BikeMonitorView.MapListener {

    // Its bottom margin is changed by setBottomMargin so the container sits above whichever bottom
    // panel is showing.
    @BindView(2131428189)
    LinearLayout llLeftBottomContainer;

    // Shows the bike count passed to showMarkerCount.
    @BindView(2131427431)
    TextView bikeNumTV;

    // Spins while refreshMap's animation runs; clearMarkers stops it.
    @BindView(2131428305)
    ImageView refreshImageView;

    // Hidden whenever the bike or site panel opens and shown again by showInfoWindow or
    // hideInfoWindow.
    @BindView(2131427555)
    View controlLayout;

    // Shown or hidden together with scheduleOrUnlock in setMapEnabled.
    @BindView(2131429790)
    View viewBottomDiv;

    // Clicking it calls presenter.toggleSatellite() (see scheduleOrUnlock()); setMapEnabled
    // controls whether it is visible.
    @BindView(2131428683)
    LinearLayout scheduleOrUnlock;

    // Inflated once, in the first showBikeDetail call; after that bikePopView is reused.
    @BindView(2131429818)
    ViewStub monitorBikePopViewStub;

    // Inflated once, in the first showSiteMarker call; after that sitePopContainer is reused.
    @BindView(2131429820)
    ViewStub monitorSitePopViewStub;

    // Visible only while taskMapEnabled is true and no panel is open.
    @BindView(2131428006)
    View mTaskMapBtn;

    // Same view as dispensesStatusView; init copies this reference into that field.
    @BindView(2131427592)
    DispensesTaskStatusView mDispensesStatusViewV2;

    @BindView(2131427373)
    TextureMapView mapView;
    // Shown with the remaining time by showAppointmentTip, or hidden when no time is given;
    // clicking it opens the presenter's filter.
    @BindView(2131427381)
    TextView appointmentTV;

    // Created in init(); every click handler and listener below dereferences it without a null
    // check except the posted bounds runnable.
    private BikeMonitorView presenter;
    // Null until the bike stub is inflated; its height decides the left-bottom margin while it is
    // visible.
    private View bikePopView;
    // Set together with sitePopView on the first showSiteMarker call, so one being non-null
    // implies the other is.
    private View sitePopContainer;
    private SitePopView sitePopView;
    // Non-null exactly when the bike stub has been inflated, which is why showBikeDetail uses it
    // as the "already inflated" test.
    private BikeDetailStatusView bikeDetailStatusView;
    private BottomEntranceView bottomEntranceView;
    private UserInfo userInfo;
    // Assigned in init from mDispensesStatusViewV2; showBikeDetail, showSiteMarker, the
    // info-window methods and onResume all rely on that having happened.
    private DispensesTaskStatusView dispensesStatusView;

    // Fixed once in init; decides whether the task-map button returns when the panels close.
    private boolean taskMapEnabled;

    // Opens the screen outside any service area, that is with serviceAreaType 0.
    public static void launch(Context context, boolean isReadOnly) {
        AppMethodBeat.i(93102);
        launchWithServiceArea(context, isReadOnly, 0);
        AppMethodBeat.o(93102);
    }

    // Puts the flags into the "readOnly" and "serviceAreaType" extras that init reads back, then
    // records a page view and one entry event. The event is chosen with serviceAreaType checked
    // first: (true, 1) records the service-area event, (true, 0) the read-only event and (false,
    // 0) the edit event.
    public static void launchWithServiceArea(Context context, boolean isReadOnly, int serviceAreaType) {
        AppMethodBeat.i(93103);
        Intent intent = new Intent(context, BikeMonitorActivity2.class);
        intent.putExtra("readOnly", isReadOnly);
        intent.putExtra("serviceAreaType", serviceAreaType);
        context.startActivity(intent);
        UbtReporter.recordPageView(context, BosUbtEvents.bikeMonitorMapVisit);
        UbtReporter.recordEvent(context, serviceAreaType == 1 ? UbtPageConfig.MONITOR_SERVICE_AREA_ENTER :
                isReadOnly ? UbtPageConfig.MONITOR_READ_ONLY_ENTER : UbtPageConfig.MONITOR_EDIT_ENTER);
        AppMethodBeat.o(93103);
    }

    // Only the bottom margin changes; the other three margins are kept. The cast succeeds only if
    // the container's parent lays it out with RelativeLayout params, otherwise a
    // ClassCastException is thrown.
    private void setBottomMargin(int bottom) {
        AppMethodBeat.i(93118);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llLeftBottomContainer.getLayoutParams();
        layoutParams.setMargins(layoutParams.leftMargin, layoutParams.topMargin, layoutParams.rightMargin, bottom);
        llLeftBottomContainer.setLayoutParams(layoutParams);
        AppMethodBeat.o(93118);
    }

    // Clearing first makes a repeated call restart the spin from the start. The linear
    // interpolator keeps the rotation speed even.
    @Override
    public void refreshMap() {
        AppMethodBeat.i(93114);
        refreshImageView.clearAnimation();
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.business_bicycle_image_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        rotateAnimation.setInterpolator(lin);
        refreshImageView.startAnimation(rotateAnimation);
        AppMethodBeat.o(93114);
    }

    // Does nothing until the bike panel has been inflated by showBikeDetail.
    @Override
    public void setAppointmentTab(int status) {
        AppMethodBeat.i(93132);
        if (bikeDetailStatusView != null) {
            bikeDetailStatusView.updateRidingButton(status);
        }
        AppMethodBeat.o(93132);
    }

    // Inflates the bike panel on the first call and wires its message, loading and alert hooks to
    // this activity. Later calls only make it visible again, because a ViewStub can be inflated
    // only once. Permissions on the bottom entrances are set only at inflation, from that first
    // call's isReadOnly.
    @Override
    public void showBikeDetail(final MapPointBike mapPointBike, boolean isReadOnly, int serviceType) {
        AppMethodBeat.i(93116);
        if (bikeDetailStatusView == null) {
            bikePopView = monitorBikePopViewStub.inflate();
            bikeDetailStatusView = bikePopView.findViewById(R.id.bike_view);
            bottomEntranceView = bikePopView.findViewById(R.id.ll_bottom_container);
            bikeDetailStatusView.initPresenter(2);
            bikeDetailStatusView.setErrorMessageView(this);
            bikeDetailStatusView.setLoadingView(this);
            bikeDetailStatusView.setAlertMessageView(this);
            bikeDetailStatusView.setMessageView(this);
            bottomEntranceView.refreshPermissions(isReadOnly);
        } else {
            bikePopView.setVisibility(View.VISIBLE);
        }

        // Rebinding data and both callbacks on every call makes their closures capture the current
        // mapPointBike, so clicks act on the bike shown now and not the first one.
        bikeDetailStatusView.bindMapPoint(mapPointBike, isReadOnly, serviceType);
        bikeDetailStatusView.setCallBack(new BikeDetailStatusView.StatusActionListener() {
            @Override
            public void onPauseClick(int from) {
                AppMethodBeat.i(93096);
                // from 2 only checks an existing appointment by bike id, while from 1 submits a
                // new one with the bike's coordinates. Any other value does nothing.
                if (from == 2) {
                    presenter.checkAppointment(mapPointBike.getBikeId());
                } else if (from == 1) {
                    presenter.submitAppointment(mapPointBike.getBikeId(), mapPointBike.getLat(), mapPointBike.getLng());
                }
                AppMethodBeat.o(93096);
            }

            @Override
            public void onContainerClick() {
                AppMethodBeat.i(93097);
                presenter.hideTraffic();
                AppMethodBeat.o(93097);
            }

        });

        bottomEntranceView.setCallback(new BottomEntranceView.OnEntranceClickListener() {
            @Override
            public void onEntranceClick(int entrance) {
                AppMethodBeat.i(93098);
                // Entrances 1 to 3 reuse the same launchers as the filter grid. Entrance 4 opens
                // the maintain history for the bound bike and is skipped if that bike is null.
                switch (entrance) {
                    case 1:
                        openUnlockScan();
                        break;
                    case 2:
                        openScheduleCenter();
                        break;
                    case 3:
                        openBikeMark();
                        break;
                    case 4:
                        if (mapPointBike != null) {
                            MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(mapPointBike.getBikeId(), mapPointBike.getBikeStatus(),
                                    null, null, 3, 0);
                            MaintainHistoryActivity.start(BikeMonitorActivity2.this, parcel, MaintainHistoryActivity.firstEntranceCode);
                        }
                        break;
                    default:
                        break;
                }
                AppMethodBeat.o(93098);
            }
        });

        // Posted so the panel has been measured before its height is read. Read right after
        // inflate or a change to VISIBLE, the height could still be 0.
        bikePopView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(93099);
                setBottomMargin(bikePopView.getHeight());
                AppMethodBeat.o(93099);
            }
        });

        // Closing the site panel keeps at most one panel on screen.
        if (sitePopContainer != null) {
            sitePopContainer.setVisibility(View.GONE);
        }
        controlLayout.setVisibility(View.GONE);
        mTaskMapBtn.setVisibility(View.GONE);
        dispensesStatusView.changeVisibility(false);
        AppMethodBeat.o(93116);
    }

    // A site given directly, not chosen by tapping its marker, so isFromMarker is false.
    @Override
    public void showSite(SiteItem siteItem) {
        AppMethodBeat.i(93119);
        showSiteMarker(siteItem, false);
        AppMethodBeat.o(93119);
    }

    @Override
    public void showSiteMarker(final SiteItem siteItem, boolean isFromMarker) {
        AppMethodBeat.i(93120);
        // Same lazy-inflation pattern as the bike panel. The click listener is attached once and
        // always calls presenter.openSite(), so it needs no per-site data.
        if (sitePopView == null) {
            sitePopContainer = monitorSitePopViewStub.inflate();
            sitePopView = sitePopContainer.findViewById(R.id.site_pop_view);
            sitePopView.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    AppMethodBeat.i(93100);
                    ClickTracker.trackClick(v);
                    presenter.openSite();
                    AppMethodBeat.o(93100);
                }
            });
        } else {
            sitePopContainer.setVisibility(View.VISIBLE);
        }

        // Hides the bike panel and puts the margin back to the padding_78 dimension, since the
        // site panel's height is never measured here.
        if (bikePopView != null) {
            bikePopView.setVisibility(View.GONE);
            setBottomMargin(ResourceUtils.getDimensionPixelSize2(R.dimen.padding_78));
        }

        sitePopView.setDataSource(siteItem, isFromMarker);
        controlLayout.setVisibility(View.GONE);
        mTaskMapBtn.setVisibility(View.GONE);
        dispensesStatusView.changeVisibility(false);
        AppMethodBeat.o(93120);
    }

    // Toggles the scheduleOrUnlock layout and its divider together so the divider never shows
    // alone.
    @Override
    public void setMapEnabled(boolean isEnabled) {
        AppMethodBeat.i(93122);
        scheduleOrUnlock.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        viewBottomDiv.setVisibility(isEnabled ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(93122);
    }

    // Builds grid items in a fixed order, one per true flag: single operation, unlock, scheduling,
    // marking. The number in each item is the type handed back to onItemClick. If every flag is
    // false the list is empty and the dialog is still shown. A new dialog is built on every call.
    @Override
    public void setFilters(boolean hasTeamMenu, boolean hasGroupAuth, boolean hasAssignTask, boolean hasRecycle) {
        AppMethodBeat.i(93123);
        List<BottomSheetGridInfo> lists = new ArrayList<>();
        if (hasTeamMenu) {
            lists.add(new BottomSheetGridInfo(getResources().getString(R.string.menu_bike_single_operation), 3, R.drawable.business_bicycle_single_operate_bike));
        }
        if (hasAssignTask) {
            lists.add(new BottomSheetGridInfo(getResources().getString(R.string.open_lock), 2, R.drawable.publicbundle_bike_openlock));
        }
        if (hasGroupAuth) {
            lists.add(new BottomSheetGridInfo(getResources().getString(R.string.scheduling), 1, R.drawable.business_bicycle_bike_scheduling_new));
        }
        if (hasRecycle) {
            lists.add(new BottomSheetGridInfo(getResources().getString(R.string.marking), 4, R.drawable.business_bicycle_bike_marking));
        }

        GridSelectDialog gridSelectDialog = new GridSelectDialog(this, lists);
        gridSelectDialog.setItemClickListener(new GridSelectDialog.GridItemClickListener() {
            @Override
            public void onItemClick(int type, String title, int position) {
                AppMethodBeat.i(93101);
                // Each type opens its screen and records a click event. Types with no case are
                // ignored.
                switch (type) {
                    case 3:
                        // Single operation goes through the QR scanner with code 8 and a
                        // scanBikeQrCodeType extra rather than through a helper method.
                        ScanQRCodeActivity.startWithParams(BikeMonitorActivity2.this, 8,
                                new String[]{"scanBikeQrCodeType", String.valueOf(1)});
                        UbtReporter.recordEvent(BikeMonitorActivity2.this, UbtPageConfig.MONITOR_SINGLE_OPERATION_CLICK);
                        break;
                    case 2:
                        openUnlockScan();
                        UbtReporter.recordEvent(BikeMonitorActivity2.this, UbtPageConfig.MONITOR_UNLOCK_CLICK);
                        break;
                    case 1:
                        openScheduleCenter();
                        UbtReporter.recordEvent(BikeMonitorActivity2.this, UbtPageConfig.MONITOR_SCHEDULING_CLICK);
                        break;
                    case 4:
                        openBikeMark();
                        UbtReporter.recordEvent(BikeMonitorActivity2.this, UbtPageConfig.MONITOR_MARKING_CLICK);
                        break;
                }
                AppMethodBeat.o(93101);
            }
        });
        gridSelectDialog.show();
        AppMethodBeat.o(93123);
    }

    // Only stops the refresh icon's spin; it leaves the marker count and panels as they are.
    @Override
    public void clearMarkers() {
        AppMethodBeat.i(93115);
        refreshImageView.clearAnimation();
        AppMethodBeat.o(93115);
    }

    @Override
    public void showMarkerCount(int count) {
        AppMethodBeat.i(93130);
        // The count is formatted into a string resource, so its wording comes from resources.
        bikeNumTV.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_tem_screening_count, count));
        AppMethodBeat.o(93130);
    }

    // Closes the bike panel, resets the margin and restores the controls. The site panel, if open,
    // is left as it is.
    @Override
    public void showInfoWindow() {
        AppMethodBeat.i(93117);
        if (bikePopView != null) {
            bikePopView.setVisibility(View.GONE);
        }
        setBottomMargin(ResourceUtils.getDimensionPixelSize2(R.dimen.padding_78));

        controlLayout.setVisibility(View.VISIBLE);
        // With taskMapEnabled false the button stays hidden even when the other controls return.
        mTaskMapBtn.setVisibility(taskMapEnabled ? View.VISIBLE : View.GONE);
        dispensesStatusView.changeVisibility(true);
        AppMethodBeat.o(93117);
    }

    // Despite its name, this handler asks the presenter to zoom out.
    @OnClick(2131428304)
    public void curPosClick() {
        AppMethodBeat.i(93109);
        presenter.zoomOut();
        AppMethodBeat.o(93109);
    }

    // Closes the site panel and restores the same controls as showInfoWindow, but leaves the
    // bottom margin unchanged.
    @Override
    public void hideInfoWindow() {
        AppMethodBeat.i(93121);
        // Checks sitePopView but hides sitePopContainer; the two are always set together, so this
        // is the same test.
        if (sitePopView != null) {
            sitePopContainer.setVisibility(View.GONE);
        }
        controlLayout.setVisibility(View.VISIBLE);
        mTaskMapBtn.setVisibility(taskMapEnabled ? View.VISIBLE : View.GONE);
        dispensesStatusView.changeVisibility(true);
        AppMethodBeat.o(93121);
    }

    @Override
    public void showAppointmentTip(String left) {
        AppMethodBeat.i(93131);
        // TextUtils.isEmpty treats null and "" alike, so either one hides the tip.
        if (TextUtils.isEmpty(left)) {
            appointmentTV.setVisibility(View.GONE);
        } else {
            appointmentTV.setText(ResourceUtils.getFormattedString(R.string.business_bicycle_tem_screening_time_left, left));
            appointmentTV.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(93131);
    }

    // Shared by bottom entrance 1 and grid type 2; it starts the QR scanner with code 7 and the
    // given extras array.
    public void openUnlockScan() {
        AppMethodBeat.i(93124);
        ScanQRCodeActivity.startWithParams(this, 7, new String[]{"bikeType", String.valueOf(0), "unlockReason", "1"});
        AppMethodBeat.o(93124);
    }

    // Shared by bottom entrance 2 and grid type 1.
    public void openScheduleCenter() {
        AppMethodBeat.i(93125);
        BikeScheduleCenterActivity.openActivity(this, true);
        AppMethodBeat.o(93125);
    }

    // Shared by bottom entrance 3 and grid type 4.
    public void openBikeMark() {
        AppMethodBeat.i(93126);
        BikeMarkMapActivity.start(this, true);
        AppMethodBeat.o(93126);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_monitor2;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93104);
        super.init();
        ButterKnife.bind(this);
        boolean isReadOnly = getIntent().getBooleanExtra("readOnly", false);
        int serviceAreaType = getIntent().getIntExtra("serviceAreaType", 0);
        // The presenter receives this activity both as context and as its MapListener, plus a
        // controller wrapping the AMap instance of the bound map view.
        presenter = new BikeMonitorPresenterImpl(this, new MapController(this, mapView.getMap(), true),
                isReadOnly, serviceAreaType, this);

        // Posted so the map view has been laid out before its size is read. The bounds passed are
        // bottom-left and top-right in the map view's pixels. For example, a 1080x1600 map gives
        // (0, 1600) and (1080, 0).
        mapView.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(93095);
                if (presenter != null) {
                    presenter.setBounds(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
                }
                AppMethodBeat.o(93095);
            }
        });

        // True only when the screen is editable and not a service area. For example, launch(ctx,
        // false) gives true, while launch(ctx, true) or launchWithServiceArea(ctx, false, 1) give
        // false.
        taskMapEnabled = isReadOnly ? false : (serviceAreaType == 1 ? false : true);
        mTaskMapBtn.setVisibility(taskMapEnabled ? View.VISIBLE : View.GONE);

        userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        // The message, loading and alert hooks of the dispenses view are pointed at this activity,
        // the same way as the bike panel's.
        dispensesStatusView = mDispensesStatusViewV2;
        dispensesStatusView.setErrorMessageView(this);
        dispensesStatusView.setLoadingView(this);
        dispensesStatusView.setAlertMessageView(this);
        dispensesStatusView.setMessageView(this);

        UbtReporter.recordEvent(this, UbtPageConfig.MONITOR_INIT);
        AppMethodBeat.o(93104);
    }

    // Despite its name, this handler asks the presenter to zoom in.
    @OnClick(2131428102)
    public void listClick() {
        AppMethodBeat.i(93108);
        presenter.zoomIn();
        AppMethodBeat.o(93108);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93129);
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after the base class so the presenter can handle results from the screens it
        // starts.
        presenter.onActivityResultCode(requestCode, resultCode, data);
        AppMethodBeat.o(93129);
    }

    @OnClick(2131427381)
    public void onAppointmentClick() {
        AppMethodBeat.i(93128);
        presenter.openFilter();
        AppMethodBeat.o(93128);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        AppMethodBeat.i(93133);
        super.onCreate(bundle);
        // The AMap view must get onCreate with the saved state. mapView is dereferenced unchecked,
        // so it must already be bound when super.onCreate returns.
        mapView.onCreate(bundle);
        AppMethodBeat.o(93133);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(93138);
        // Only onDestroy null-checks the map view before forwarding.
        super.onDestroy();
        if (mapView != null) {
            mapView.onDestroy();
        }
        AppMethodBeat.o(93138);
    }

    // Records the back click before finishing.
    @OnClick(2131428089)
    public void onLeftClick() {
        AppMethodBeat.i(93105);
        UbtReporter.recordEvent(this, UbtPageConfig.MONITOR_BACK_CLICK);
        finish();
        AppMethodBeat.o(93105);
    }

    @Override
    public void onLowMemory() {
        AppMethodBeat.i(93139);
        super.onLowMemory();
        // Passes memory pressure on so the map can release resources.
        mapView.onLowMemory();
        AppMethodBeat.o(93139);
    }

    // Despite its name, this handler opens the presenter's search.
    @OnClick(2131428307)
    public void onMapMinusClick() {
        AppMethodBeat.i(93112);
        presenter.openSearch();
        AppMethodBeat.o(93112);
    }

    // Despite its name, this handler asks the presenter to show the legend.
    @OnClick(2131428309)
    public void onMapPlusClick() {
        AppMethodBeat.i(93111);
        presenter.showLegend();
        AppMethodBeat.o(93111);
    }

    @Override
    protected void onPause() {
        AppMethodBeat.i(93136);
        super.onPause();
        mapView.onPause();
        AppMethodBeat.o(93136);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(93134);
        // Fetches the dispenses status on every resume, so it is refreshed after returning from
        // any screen this one opened.
        super.onResume();
        dispensesStatusView.getDispensesStatus();
        mapView.onResume();
        AppMethodBeat.o(93134);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(93137);
        super.onSaveInstanceState(bundle);
        // Lets the map view save its state into the same bundle that onCreate later hands back to
        // it.
        mapView.onSaveInstanceState(bundle);
        AppMethodBeat.o(93137);
    }

    @Override
    protected void onStart() {
        AppMethodBeat.i(93135);
        super.onStart();
        AppMethodBeat.o(93135);
    }

    // Records the task-map click and then asks the presenter to close its info.
    @OnClick(2131428006)
    void onTaskMapClick() {
        AppMethodBeat.i(93113);
        UbtReporter.recordEvent(this, UbtPageConfig.MONITOR_TASK_MAP_CLICK);
        presenter.closeInfo();
        AppMethodBeat.o(93113);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to AppMethodBeat.
        AppMethodBeat.at(this, hasFocus);
    }

    // Asks the presenter to locate, then records the refresh click.
    @OnClick(2131428311)
    public void refreshClick() {
        AppMethodBeat.i(93110);
        presenter.locate();
        UbtReporter.recordEvent(this, UbtPageConfig.MONITOR_REFRESH_CLICK);
        AppMethodBeat.o(93110);
    }

    @OnClick(2131428683)
    public void scheduleOrUnlock() {
        AppMethodBeat.i(93107);
        presenter.toggleSatellite();
        AppMethodBeat.o(93107);
    }

    // Asks the presenter to show traffic; tapping the bike panel's container hides it again
    // through onContainerClick.
    @OnClick(2131428714)
    public void screeningClick() {
        AppMethodBeat.i(93127);
        presenter.showTraffic();
        AppMethodBeat.o(93127);
    }

    // Asks the presenter to move the map to its center.
    @OnClick(2131428720)
    public void searchClick() {
        AppMethodBeat.i(93106);
        presenter.moveToCenter();
        AppMethodBeat.o(93106);
    }


}
