/*
 * Lets the user pick a point and outline an area on a map for one of five kinds of site, either
 * creating a new one or, with onlyChangePoint, re-placing an existing station or depot passed in
 * as JSON. The static launchers build the intent. init reads it, picks a station-based or
 * depot-based DrawAreaPresenter by type, and gives it the map's pixel corners once layout is done.
 * Clicks and lifecycle calls go to that presenter, which gets this activity as its view. The
 * overridden view methods switch between the rectangle picker, the hand-drawn polygon pop view and
 * the site detail panel. The rectangle's size follows map zoom and can be set from typed width and
 * height before its four corners go to the presenter.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.DepotLocationListBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.ManagerStationBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.DepotMapPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.StationDrawAreaPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.DrawAreaPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.StationDetailPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.WareHouseDetailPresenter;
import com.cytavel.android.bos.moped.extension.ExtensionHelper;
import com.cytavel.android.bos.moped.extension.ViewExtKt;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.presentation.ui.view.DrawSiteAreaPopView;
import com.cytavel.android.bos.moped.presentation.ui.view.StickerView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.SystemUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Acts as the view for both presenter contracts, so one screen serves station types and depot
 * types. The presenter field ties the two together: view callbacks come back here, and user
 * actions go out through it.
 */
public class ManagerHouseCreateActivity extends BaseBackActivity implements
        StationDetailPresenter.StationDetailView, WareHouseDetailPresenter.WareHouseDetailView {

    /**
     * Intent extra keys shared by the static launchers and init. The bean extras hold JSON
     * strings, not parcelables.
     */
    private static final String MANAGER_STATION_BEAN = "managerStationBean";
    private static final String DEPOT_LOCATION_LIST_BEAN = "depotLocationListBean";
    private static final String ONLY_CHANGE_POINT = "onlyChangePoint";
    private static final String TYPE = "type";//枚举 1-电单车停车位 2-电单车仓库 3-回收围栏 4-禁停区 5-失联区

    private static final String LAT_LNG = "latLng";

    private static final String FOLLOWED_POSITION = "followed_position";//是否跟随定位

    @BindView(2131427391) TextureMapView mapView;
    @BindView(R.id.control_layout) ConstraintLayout controlLayout;//用来控制地图上显示的按钮等信息
    @BindView(R.id.confirm_point_btn) TextView confirmPointBtn;
    @BindView(2131428773) TextView showDisablePointTV;
    @BindView(2131429161) TextView tvBikeNumber;
    @BindView(R.id.tv_house_name) TextView tvHouseName;

    @BindView(R.id.layout_choose) RelativeLayout layoutChoose;//地图圈点布局
    @BindView(2131429199) TextView tvChange;
    @BindView(2131429277) TextView tvDrawByHand;
    @BindView(2131429902) ViewStub drawAreaPopViewStub;

    @BindView(R.id.layout_create_rect_point) FrameLayout layoutCreateRectPoint;
    @BindView(R.id.layout_bottom) LinearLayout layoutBottom;
    @BindView(R.id.layout_change_size) LinearLayout layoutChangeSize;

    @BindView(R.id.et_rect_width) EditText etRectWidth;
    @BindView(R.id.et_rect_height) EditText etRectHeight;
    @BindView(R.id.iv_width_reduce) ImageView ivWidthReduce;
    @BindView(R.id.iv_width_rise) ImageView ivWidthRise;
    @BindView(R.id.iv_height_reduce) ImageView ivHeightReduce;
    @BindView(R.id.iv_height_rise) ImageView ivHeightRise;
    @BindView(R.id.tv_next) TextView tvNext;
    @BindView(R.id.tv_see_detail) TextView tvSeeDetail;

    /**
     * Stays null until the first drawByHand inflates its ViewStub, so every callback that touches
     * it checks for null first.
     */
    private DrawSiteAreaPopView drawAreaPopView;
    @BindView(2131427724) StickerView rectView;

    private int type;//枚举 1-电单车停车位 2-电单车仓库 3-回收围栏,4 禁停区 5-失联区
    private DrawAreaPresenter presenter;
    @BindView(R.id.vs_house_detail) LinearLayout vsHouseDetail;

    /**
     * The target point from the LAT_LNG extra. When it is non-null, type 4 auto-confirms at that
     * point, and onDestroy writes the saved preference back.
     */
    private LatLng mNeededOtherPositioning;

    /**
     * Reads the intent, then builds the presenter and the confirm button text for the chosen type.
     * Intent extras must be set by one of the static launchers below.
     */
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        //判读是否是更换点位的逻辑，是否更换点位，就是根据是否带了仓库信息或者站点信息
        boolean onlyChangePoint = false;
        // Both beans stay null unless onlyChangePoint is true and a non-empty JSON string was
        // passed, so a plain create flow always gives the presenter a null bean.
        ManagerStationBean managerStationBean = null;
        DepotLocationListBean depotLocationListBean = null;
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra(ONLY_CHANGE_POINT)) {
                onlyChangePoint = intent.getBooleanExtra(ONLY_CHANGE_POINT, false);
            }

            // A missing TYPE extra falls back to 1, the parking-spot type.
            if (intent.hasExtra(TYPE)) {
                type = intent.getIntExtra(TYPE, 1);
            } else {
                type = 1;
            }

            // An empty string is skipped rather than parsed, so an empty extra behaves the same as
            // no extra.
            if (onlyChangePoint && intent.hasExtra(MANAGER_STATION_BEAN)) {
                String managerStationBeanStr = intent.getStringExtra(MANAGER_STATION_BEAN);
                if (!TextUtils.isEmpty(managerStationBeanStr)) {
                    managerStationBean = JacksonUtils.fromJson(managerStationBeanStr, ManagerStationBean.class);
                }
            }

            if (onlyChangePoint && intent.hasExtra(DEPOT_LOCATION_LIST_BEAN)) {
                String depotLocationListBeanStr = intent.getStringExtra(DEPOT_LOCATION_LIST_BEAN);
                if (!TextUtils.isEmpty(depotLocationListBeanStr)) {
                    depotLocationListBean = JacksonUtils.fromJson(depotLocationListBeanStr, DepotLocationListBean.class);
                }
            }

            // This is null when the launcher did not put a LatLng, which holds for every launcher
            // except openForbidZoneWithPositioningLatLng.
            mNeededOtherPositioning = intent.getParcelableExtra(LAT_LNG);
        }

        tvNext.setText(ResourceUtils.getString(R.string.next_step_look_zone_the_scope));
        // Types 1, 4 and 5 use StationDrawAreaPresenter with the station bean, and 2 and 3 use
        // DepotMapPresenter with the depot bean. The presenter is created only for 1 to 5, and
        // most handlers call it without a null check.
        if (type == 1) {
            presenter = new StationDrawAreaPresenter(this, new MapController(this, mapView.getMap(), true, 19), managerStationBean, onlyChangePoint, this,
                    type);
            confirmPointBtn.setText(getString(R.string.city_manager_house_site));

        } else if (type == 2) {
            presenter = new DepotMapPresenter(this, new MapController(this, mapView.getMap(), true, 19), depotLocationListBean, onlyChangePoint, this,
                    type);
            confirmPointBtn.setText(getString(R.string.house_site));
        } else if (type == 3) {
            presenter = new DepotMapPresenter(this, new MapController(this, mapView.getMap(), true, 19), depotLocationListBean, onlyChangePoint, this,
                    type);
            confirmPointBtn.setText(getString(R.string.recovery_zone_select_address));
        } else if (type == 4) {
            presenter = new StationDrawAreaPresenter(this, new MapController(this, mapView.getMap(), true, 19), managerStationBean, onlyChangePoint, this,
                    type);
            confirmPointBtn.setText(getString(R.string.forbid_zone_select_address));

            // Only the forbid-zone type with a target point does this. After one second the map
            // animates to the point at zoom 19, and the confirm handler runs as if the button had
            // been tapped.
            if (mNeededOtherPositioning != null) {
                //延时后移动到指定点位并确认选点
                ExtensionHelper.postDelayed(1000L, () -> {
                    MapUtils.animateToPoint(mNeededOtherPositioning, mapView.getMap(), 19.0F);
                    onConfirmPointClick();
                    return null;
                });
            }
        } else if (type == 5) {
            presenter = new StationDrawAreaPresenter(this, new MapController(this, mapView.getMap(), true, 19), managerStationBean, onlyChangePoint, this,
                    type);
            confirmPointBtn.setText(getString(R.string.business_moped_lost_link));
        }
        // Runs after layout, so the map's size is real. The presenter gets the bottom-left and
        // top-right corners in the map view's own pixels. Example: a 1080x1600 px map gives (0,
        // 1600) and (1080, 0).
        mapView.post(() -> {
            presenter.drawRect(new Point(0, mapView.getHeight()), new Point(mapView.getWidth(), 0));
        });
    }

    /**
     * @param type    type 枚举 1-电单车停车位 2-电单车仓库 3-回收围栏 4-禁停区
     */
    public static void openActivity(Context context, int type) {
        // Always a create flow (onlyChangePoint false), so init parses no bean. The click-tracking
        // event is sent only for type 1, after the activity is started.
        Intent intent = new Intent(context, ManagerHouseCreateActivity.class);
        intent.putExtra(ONLY_CHANGE_POINT, false);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
        if (type == 1) {
            UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey39);
        }
    }

    /**
     * Saves the current value of the shared preference into the intent and clears it to false
     * before launch. onDestroy writes the saved value back, so the preference is off only while
     * this screen lives.
     */
    public static void openForbidZoneWithPositioningLatLng(Context context, LatLng latLng) {
        boolean followedPosition = PreferenceUtil.getMaintainPrefs(context).getBoolean("key_last_map_manager_location", false);
        PreferenceUtil.getMaintainEditor(context)
                .putBoolean("key_last_map_manager_location", false)
                .apply();

        // TYPE is fixed to 4, so init takes the forbid-zone branch and its delayed auto-confirm at
        // latLng.
        Intent intent = new Intent(context, ManagerHouseCreateActivity.class);
        intent.putExtra(ONLY_CHANGE_POINT, false);
        intent.putExtra(TYPE, 4);
        intent.putExtra(LAT_LNG, latLng);
        intent.putExtra(FOLLOWED_POSITION, followedPosition);
        context.startActivity(intent);
    }

    /**
     * 修改站点信息
     *
     * @param type               枚举 1-电单车停车位 2-电单车仓库 3-回收围栏
     */
    public static void openHouseCreateActivity(Activity activity, ManagerStationBean managerStationBean,
                                               int requestCode, int type) {
        // Change-point flow: the station is serialized to JSON and the result comes back to the
        // caller under requestCode. A null bean or empty JSON leaves the extra out, and init then
        // passes a null bean to the presenter.
        Intent intent = new Intent(activity, ManagerHouseCreateActivity.class);
        intent.putExtra(ONLY_CHANGE_POINT, true);
        if (managerStationBean != null) {
            String mangerStationString = JacksonUtils.toJson(managerStationBean);
            if (!TextUtils.isEmpty(mangerStationString)) {
                intent.putExtra(MANAGER_STATION_BEAN, mangerStationString);
            }
        }
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 修改仓库信息
     *
     * @param type                  枚举 1-电单车停车位 2-电单车仓库 3-回收围栏
     */
    public static void openWareHouseCreateActivity(Activity activity, DepotLocationListBean depotLocationListBean,
                                                   int requestCode, int type) {
        // Same as openHouseCreateActivity, but for the depot bean. Types 2 and 3 in init read this
        // extra.
        Intent intent = new Intent(activity, ManagerHouseCreateActivity.class);
        intent.putExtra(ONLY_CHANGE_POINT, true);
        if (depotLocationListBean != null) {
            String depotLocationListBeanString = JacksonUtils.toJson(depotLocationListBean);
            if (!TextUtils.isEmpty(depotLocationListBeanString)) {
                intent.putExtra(DEPOT_LOCATION_LIST_BEAN, depotLocationListBeanString);
            }
        }
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, requestCode);
    }

    @OnClick(2131428219)
    public void onLeftClick() {
        finish();
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_manager_house_create;
    }

    /**
     * Each map-control click handler here forwards to exactly one presenter method. What the
     * screen then shows is decided by the presenter and its view callbacks.
     */
    @OnClick(R.id.search_icon)
    public void searchClick() {
        presenter.hideDisablePoints();
    }

    @OnClick(R.id.map_cur_pos)
    public void curPosClick() {
        presenter.showPopView();
    }

    @OnClick(R.id.map_plus)
    public void onMapPlusClick() {
        presenter.clearDrawArea();
    }

    @OnClick(R.id.map_refresh)
    public void refreshClick() {
        presenter.resetMap();
    }

    @OnClick(R.id.map_minus)
    public void onMapMinusClick() {
        presenter.undoDraw();
    }

    @OnClick(2131428773)
    public void onShowDisablePointClick() {
        presenter.zoomToArea();
    }

    @OnClick(2131428138)
    public void onConfirmPointClick() {
        presenter.confirmDraw();
    }

    @OnClick(R.id.tv_see_detail)
    public void onSeeDetailClick() {
        presenter.toggleDisablePoints();
    }

    /**
     * The map view needs each lifecycle call forwarded. Here the map resumes before the presenter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        presenter.onResume();
    }

    /**
     * mapView and presenter are used right after super.onCreate, so both must already be set by
     * then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        presenter.onCreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        presenter.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Order: the map is destroyed first, then the preference saved by
     * openForbidZoneWithPositioningLatLng is restored, then the presenter is released. The null
     * check keeps a second release from reaching the presenter.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // The restore is keyed on the target point, not on the FOLLOWED_POSITION extra. Only
        // launches that carried a non-null LatLng write the preference back.
        if (mNeededOtherPositioning != null) {
            Intent intent = getIntent();
            boolean followedPosition = intent.getBooleanExtra(FOLLOWED_POSITION, false);
            PreferenceUtil.getMaintainEditor(this)
                    .putBoolean("key_last_map_manager_location", followedPosition)
                    .apply();
        }
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    /**
     * Updates the toggle label to match the presenter's state. The tracking event fires only when
     * disabled points become visible.
     */
    @Override
    public void onShowDisablePointChanged(boolean showDisablePoint) {
        if (showDisablePoint) {
            showDisablePointTV.setText(getString(R.string.btn_hide_disable_park_point));
            UbtUtil.trackClickButton(this, BosTrackingPoints.platformKey194);
        } else {
            showDisablePointTV.setText(getString(R.string.btn_show_disable_park_point));
        }
    }

    /**
     * 绘制区域时预览的view
     */
    @Override
    public void onDrawAreaPopViewShow() {
        // Switches the inflated pop view to draw type 1 and hides the rectangle picker, so only
        // one selection tool is on the map. Before the first drawByHand this does nothing.
        if (drawAreaPopView != null) {
            drawAreaPopView.setDrawType(1);
            rectView.setVisibility(View.GONE);
            drawAreaPopView.setAddPointNotifyHint(R.string.draw_parking_area_notify_select_polygon);
        }
    }

    /**
     * Enters rectangle mode by showing the sticker view and its bottom panel, then sizes the
     * sticker from the current map scale.
     */
    @Override
    public void onDrawRectAreaShow() {
        rectView.setVisibility(View.VISIBLE);
        controlLayout.setVisibility(View.INVISIBLE);//保证控件占位
        layoutCreateRectPoint.setVisibility(View.VISIBLE);
        tvChange.setVisibility(View.VISIBLE);
        tvDrawByHand.setVisibility(View.VISIBLE);
        initRectView();
    }

    /**
     * 初始化矩形选区
     */
    private void initRectView() {
        // Measures in metres the horizontal span of the visible area. Both points share the
        // top-left latitude and differ only in longitude, so the result is a pure east-west
        // distance.
        float parkWidth = AMapUtils.calculateLineDistance(new LatLng(presenter.getTopLeftLatLng().getLat(), presenter.getBottomRightLatLng().getLng()),
                new LatLng(presenter.getTopLeftLatLng().getLat(), presenter.getTopLeftLatLng().getLng()));
        // Pixels per metre across the map. Example: a 1080 px wide map spanning 54 m gives 1080 /
        // 54 = 20 px per metre. The int width divided by the float distance yields a float.
        float markWidth = mapView.getWidth() / parkWidth;
        rectView.setWaterMark(null, markWidth, mapView.getWidth(), mapView.getHeight());
    }

    /**
     * Leaves both drawing modes and restores the map controls. tvNext gets back the label set in
     * init.
     */
    @Override
    public void onDrawAreaPopViewHide() {
        if (drawAreaPopView != null) {
            drawAreaPopView.setVisibility(View.GONE);
        }
        layoutCreateRectPoint.setVisibility(View.GONE);
        rectView.setVisibility(View.GONE);
        tvNext.setText(ResourceUtils.getString(R.string.next_step_look_zone_the_scope));
        controlLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshDrawAreaPopViewTxt(String left, String title, String right, String submit) {
        // Only has effect once the pop view exists. The submit button always shows the draw_finish
        // string.
        if (drawAreaPopView != null) {
            drawAreaPopView.setLeftBtnText(left);
            drawAreaPopView.setTitleNotifyText(title);
            drawAreaPopView.setRightBtnText(right);
            drawAreaPopView.setSubmitBtnText(getString(R.string.draw_finish));
        }
    }

    @OnClick(2131429277)
    public void drawByHand() {
        layoutCreateRectPoint.setVisibility(View.GONE);

        // A ViewStub can be inflated only once, so later calls reuse the stored view and just make
        // it visible again.
        if (drawAreaPopView == null) {
            View view = drawAreaPopViewStub.inflate();
            drawAreaPopView = view.findViewById(R.id.draw_elec_site_area_pop_view);
        } else {
            drawAreaPopView.setVisibility(View.VISIBLE);
        }
        // The presenter is put into drawing state with mode 1 before the listener is attached.
        presenter.startDraw();
        presenter.setDrawMode(1);
        // A new listener replaces the old one on every call. Submit goes to saveArea, and deleting
        // the last marker goes to dismissPopView. Selection changes and rotation are ignored.
        drawAreaPopView.setDrawSiteAreaListener(new DrawSiteAreaPopView.DrawSiteAreaListener() {

            @Override
            public void onSubmit() {
                presenter.saveArea();
            }

            @Override
            public void onDelLastMarker() {
                presenter.dismissPopView();
            }

            @Override
            public void onSelectChange(int type) {

            }

            @Override
            public void onRotate(int pos) {

            }
        });
    }

    @Override
    public void showViewPoints() {
        rectView.setVisibility(View.GONE);
    }

    /**
     * After the rectangle is placed, the panel switches from size editing to the choose layout.
     * tvNext becomes the plain next-step label, and the change and draw-by-hand options are
     * hidden.
     */
    @Override
    public void rectDrawOver() {
        layoutChangeSize.setVisibility(View.GONE);
        layoutChoose.setVisibility(View.VISIBLE);
        tvNext.setText(ResourceUtils.getString(R.string.next_step));
        tvChange.setVisibility(View.GONE);
        tvDrawByHand.setVisibility(View.GONE);
    }

    /**
     * 圈点模式下 跟随地图缩放，需要调整选区大小
     */
    @Override
    public void rectZoom(float zoom) {
        // Only a visible rectangle is rescaled, and a hidden one keeps its last scale.
        if (rectView.getVisibility() == View.VISIBLE) {
            // Zoom 19 is the base level used by MapController and animateToPoint, and each zoom
            // level doubles the map scale. Example: zoom 18 gives 2^-1 = 0.5, and zoom 20 gives
            // 2^1 = 2.
            rectView.setBitmapScaleByOuter((float) Math.pow(2, (zoom - 19.0F)));
        }
    }

    /**
     * With isShowSite true, the map controls are replaced by the detail panel. The rectangle and
     * pop view are hidden only if the pop view was ever inflated. With false, the controls come
     * back.
     */
    @Override
    public void showMangeHouseDetail(ManagerStationBean managerStationBean, boolean isShowSite) {
        if (isShowSite) {
            if (drawAreaPopView != null) {
                rectView.setVisibility(View.GONE);
                drawAreaPopView.setVisibility(View.GONE);
            }
            controlLayout.setVisibility(View.GONE);
            vsHouseDetail.setVisibility(View.VISIBLE);
            if (managerStationBean != null) {
                // The bike count shows only when the aggregation exists and its count string is
                // non-empty. Otherwise the line is hidden.
                if (managerStationBean.getAggregation() != null && !TextUtils.isEmpty(managerStationBean.getAggregation().getBikeCount())) {
                    tvBikeNumber.setVisibility(View.VISIBLE);
                    tvBikeNumber.setText(getString(R.string.already_have_bikes, managerStationBean.getAggregation().getBikeCount()));
                } else {
                    tvBikeNumber.setVisibility(View.GONE);
                }
                // The name label format follows the bean's stationType: 1, 4 and 5 have formats.
                // Any other value leaves the previous label text in place.
                if (managerStationBean.getStationType() == 1) {
                    tvHouseName.setText(getString(R.string.manager_house_name, managerStationBean.getStationName()));
                } else if (managerStationBean.getStationType() == 4) {
                    tvHouseName.setText(getString(R.string.forbid_park_name, managerStationBean.getStationName()));
                } else if (managerStationBean.getStationType() == 5) {//失联区
                    ViewExtKt.setFormattedText(tvHouseName, R.string.business_moped_lost_link_name,
                            managerStationBean.getStationName());
                }
            }
        } else {
            controlLayout.setVisibility(View.VISIBLE);
            vsHouseDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Depot version of showMangeHouseDetail. The name format is chosen by the type argument rather
     * than by a field of the bean.
     */
    @Override
    public void showWareHouseDetail(DepotLocationListBean depotLocationListBean, boolean isShowSite, int type) {
        if (isShowSite) {
            if (drawAreaPopView != null) {
                rectView.setVisibility(View.GONE);
                drawAreaPopView.setVisibility(View.GONE);
            }
            controlLayout.setVisibility(View.GONE);
            vsHouseDetail.setVisibility(View.VISIBLE);
            if (depotLocationListBean != null) {
                if (!TextUtils.isEmpty(depotLocationListBean.getBikeCount())) {
                    tvBikeNumber.setVisibility(View.VISIBLE);
                    tvBikeNumber.setText(getString(R.string.already_have_bikes, depotLocationListBean.getBikeCount()));
                } else {
                    tvBikeNumber.setVisibility(View.GONE);
                }
                // Only types 2 and 3 set the name. Any other type leaves tvHouseName as it was.
                if (2 == type) {
                    tvHouseName.setText(getString(R.string.elec_bike_store_house_name, depotLocationListBean.getDepotName()));
                } else if (3 == type) {
                    tvHouseName.setText(getString(R.string.recovery_zone_name, depotLocationListBean.getDepotName()));
                }
            }
        } else {
            controlLayout.setVisibility(View.VISIBLE);
            vsHouseDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Opens size editing. The fields are pre-filled from the rectangle only when it is visible. It
     * is made non-focusable until editing ends, either through drawCancel or a confirmed size.
     */
    @OnClick(2131429199)
    public void changeRectSize() {
        layoutChoose.setVisibility(View.GONE);
        layoutChangeSize.setVisibility(View.VISIBLE);
        if (rectView.getVisibility() == View.VISIBLE) {
            etRectWidth.setText(String.valueOf(rectView.getRectWidth()));
            etRectHeight.setText(String.valueOf(rectView.getRectHeight()));
            rectView.setFocusable(false);
        }
    }

    /**
     * Leaves size editing without applying the typed values. The rectangle keeps its size and
     * becomes focusable again.
     */
    @OnClick(R.id.tv_cancel)
    public void drawCancel() {
        layoutChoose.setVisibility(View.VISIBLE);
        layoutChangeSize.setVisibility(View.GONE);
        rectView.setFocusable(true);
        SystemUtils.hideSoftInput(this);
    }

    /**
     * The plus and minus buttons only rewrite the text fields. The rectangle itself changes size
     * only on tv_confirm.
     */
    @OnClick({R.id.iv_width_reduce, R.id.iv_width_rise, R.id.iv_height_reduce, R.id.iv_height_rise, R.id.tv_confirm})
    public void clickFunction(View view) {
        Editable widthTextEditable = etRectWidth.getText();
        Editable heightTextEditable = etRectHeight.getText();
        // An empty field stops every button here, including confirm, with a toast before any
        // parsing.
        if (TextUtils.isEmpty(widthTextEditable) || TextUtils.isEmpty(heightTextEditable)) {
            ToastMaster.showToast(ResourceUtils.getString(R.string.rect_size_cant_be_null));
            return;
        }
        int widthScale = Integer.parseInt(widthTextEditable.toString());
        int heightScale = Integer.parseInt(heightTextEditable.toString());
        //按钮调整宽高，最小为1
        if (R.id.iv_width_reduce == view.getId()) {
            if (widthScale > 1) {
                widthScale--;
            }
            etRectWidth.setText(String.valueOf(widthScale));
        } else if (R.id.iv_width_rise == view.getId()) {
            widthScale++;
            etRectWidth.setText(String.valueOf(widthScale));
        } else if (R.id.iv_height_reduce == view.getId()) {
            if (heightScale > 1) {
                heightScale--;
            }
            etRectHeight.setText(String.valueOf(heightScale));
        } else if (R.id.iv_height_rise == view.getId()) {
            heightScale++;
            etRectHeight.setText(String.valueOf(heightScale));
        } else if (R.id.tv_confirm == view.getId()) {
            // Compares the parsed values with 0. Only a non-zero width and height are applied to the
            // rectangle and end size editing.
            if (widthScale != 0 && heightScale != 0) {
                layoutChoose.setVisibility(View.VISIBLE);
                layoutChangeSize.setVisibility(View.GONE);
                SystemUtils.hideSoftInput(this);
                // The typed width and height are passed straight to the sticker view as its scale.
                rectView.setBitmapScaleByOuter(widthScale, heightScale);
                rectView.setFocusable(true);
            } else {
                ToastMaster.showToast(ResourceUtils.getString(R.string.rect_size_cant_be_zero));
            }
        }
    }

    /**
     * A click on the name label calls the presenter's clearRectDraw.
     */
    @OnClick(R.id.tv_house_name)
    public void searchHouseName() {
        presenter.clearRectDraw();
    }

    /**
     * Width or height below 1 gets a toast. Otherwise the rectangle's four corner points go to the
     * presenter to be drawn as a polygon.
     */
    @OnClick(2131428172)
    public void doNextStep() {
        if (rectView.getRectHeight() < 1 || rectView.getRectWidth() < 1) {
            toast(R.string.business_moped_with_height_too_small);
        } else {
            presenter.drawPolygon(rectView.getFourPoints());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports the focus change to the Matrix trace tool, which uses it for its startup and
        // frame timing.
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Results from screens launched by the presenter are handed back to it unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
    }

    /**
     * Lets the presenter reach this activity through the view interfaces.
     */
    @Override
    public Activity getActivity() {
        return this;
    }
}
