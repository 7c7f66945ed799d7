/*
 * Hosts one create-or-edit screen shared by five kinds of map point, chosen by an integer type
 * carried in the launching Intent. The static open methods pack that type, a create/edit flag, and
 * either a location with outline points or a bean serialized to JSON. init reads these back,
 * builds the matching presenter, sets the title and fills the form. After that the activity only
 * passes clicks, counter changes and activity results to the presenter. The presenter calls back
 * through the AddressEditView methods to refresh the address, name, leader and status views.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.DepotLocationListBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.ManagerStationBean;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.DepotEditPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.ForbidZonePresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.LostLinkEditPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.StationEditPresenter;
import com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract.AddressEditPresenter;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.ui.view.TextAddOrDelView;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;

public class ManagerHouseEditActivity extends BaseBackActivity implements
        AddressEditPresenter.AddressEditView {
    /**
     * Intent extra keys shared by the open methods and init; renaming a key on only one side makes
     * init see that value as absent.
     */
    private static final String DEPOT_LOCATION_LIST_BEAN = "depotLocationListBean";

    private static final String MANAGER_STATION_BEAN = "managerStationBean";
    private static final String IS_CREATE_MODEL = "isCreateModel";
    private static final String LOCATION = "location";
    private static final String TYPE = "type";
    /**
     * Starting value of the radius counter in create mode; edit mode shows the saved value
     * instead.
     */
    public static final int DEFAULT_PARKING_EXTENSION = 25;

    /**
     * Assigned once in init according to type. Every click handler, the counter listener and
     * onActivityResult call through it, so they need init to have run with a type from 1 to 5.
     */
    private AddressEditPresenter presenter;
    private static final String POINT_LAT_LNG_LIST = "pointLatLngList";
    @BindView(R.id.address)
    TextView addressShowTv;
    @BindView(R.id.change_address)
    TextView addressTV;
    @BindView(R.id.info_scenic_name_edt)
    EditText scenicNameET;
    @BindView(R.id.leader_name)
    TextView leaderNameTV;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.change_status)
    TextView changeStatusTV;
    @BindView(R.id.submit)
    TextView submitTV;
    @BindView(R.id.ll_btn)
    LinearLayout contentLayout;
    @BindView(R.id.fault_tolerance_counter)
    TextAddOrDelView tvRadiusCounter;
    /**
     * Type code read from the Intent, 0 when absent: 1 selects StationEditPresenter, 2 and 3
     * DepotEditPresenter, 4 ForbidZonePresenter and 5 LostLinkEditPresenter.
     */
    private int type = 0;

    /**
     * Opens the screen in create mode, with the result returned to the caller under code. The
     * location and outline list are each added only when present, so init finds no key for a null
     * location or an empty list.
     */
    public static void openEditManagerHouse(Activity activity, int code,
                                            LatLng latLng, ArrayList<LatLng> pointLatLngList, int type) {
        AppMethodBeat.i(43247);
        Intent intent = new Intent(activity,
                ManagerHouseEditActivity.class);
        if (latLng != null) {
            intent.putExtra(LOCATION, latLng);
        }
        if (!CollectionUtils.isEmpty(pointLatLngList)) {
            intent.putParcelableArrayListExtra(POINT_LAT_LNG_LIST, pointLatLngList);
        }
        intent.putExtra(IS_CREATE_MODEL, true);
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, code);
        AppMethodBeat.o(43247);
    }

    /**
     * Opens the screen in edit mode for a station-style record. The bean travels as a JSON string
     * and is left out when it is null or serializes to an empty string, which leaves init nothing
     * to fill the form from.
     */
    public static void openEditManagerHouse(Activity activity, int code,
                                            ManagerStationBean managerStationBean, int type) {
        AppMethodBeat.i(43248);
        Intent intent = new Intent(activity,
                ManagerHouseEditActivity.class);
        if (managerStationBean != null) {
            String json = JacksonUtils.toJson(managerStationBean);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra(MANAGER_STATION_BEAN,
                        json);
            }
        }
        intent.putExtra(IS_CREATE_MODEL, false);
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, code);
        AppMethodBeat.o(43248);
    }

    /**
     * Edit mode for a depot record, sent as JSON under the depot key; the type argument decides
     * which presenter init builds.
     */
    public static void openEditWareHouse(Activity activity, int code,
                                         DepotLocationListBean depotLocationListBean, int type) {
        AppMethodBeat.i(43249);
        Intent intent = new Intent(activity,
                ManagerHouseEditActivity.class);

        if (depotLocationListBean != null) {
            String json = JacksonUtils.toJson(depotLocationListBean);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra(DEPOT_LOCATION_LIST_BEAN,
                        json);
            }
        }
        intent.putExtra(IS_CREATE_MODEL, false);
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, code);
        AppMethodBeat.o(43249);
    }

    /**
     * Builds the same Intent as openEditWareHouse; only the caller's type tells them apart. For
     * example, type 3 makes init pick DepotEditPresenter with the recovery-zone title.
     */
    public static void openRecoveryZone(Activity activity, int code,
                                        DepotLocationListBean depotLocationListBean, int type) {
        AppMethodBeat.i(43250);
        Intent intent = new Intent(activity,
                ManagerHouseEditActivity.class);

        if (depotLocationListBean != null) {
            String json = JacksonUtils.toJson(depotLocationListBean);
            if (!TextUtils.isEmpty(json)) {
                intent.putExtra(DEPOT_LOCATION_LIST_BEAN,
                        json);
            }
        }
        intent.putExtra(IS_CREATE_MODEL, false);
        intent.putExtra(TYPE, type);
        activity.startActivityForResult(intent, code);
        AppMethodBeat.o(43250);
    }


    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_manager_house_edit;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(43251);
        super.init();
        // Views must be bound before any code below touches them.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        LatLng latLng = null;
        ArrayList<LatLng> pointLatLngList = new ArrayList<>();

        // 点位
        if (intent.hasExtra(LOCATION)) {
            latLng = intent.getParcelableExtra(LOCATION);
        }
        // 轮廓点
        if (intent.hasExtra(POINT_LAT_LNG_LIST)) {
            // The list starts empty rather than null, so every presenter receives a list even when
            // no outline points were sent.
            pointLatLngList.addAll(intent.getParcelableArrayListExtra(POINT_LAT_LNG_LIST));
        }

        // station来的数据
        ManagerStationBean managerStationBean = null;
        if (intent.hasExtra(MANAGER_STATION_BEAN)) {
            String json = intent.getStringExtra(MANAGER_STATION_BEAN);
            if (!TextUtils.isEmpty(json)) {
                managerStationBean = JacksonUtils.fromJson(json, ManagerStationBean.class);
            }
        }
        // depot来的数据
        DepotLocationListBean depotLocationListBean = null;
        if (intent.hasExtra(DEPOT_LOCATION_LIST_BEAN)) {
            String json = intent.getStringExtra(DEPOT_LOCATION_LIST_BEAN);
            if (!TextUtils.isEmpty(json)) {
                depotLocationListBean = JacksonUtils.fromJson(json, DepotLocationListBean.class);
            }
        }
        type = intent.getIntExtra(TYPE, 0);
        boolean isCreateModel = intent.getBooleanExtra(IS_CREATE_MODEL, false);

        // Types 2 and 3 share DepotEditPresenter and receive the depot bean, while 1, 4 and 5
        // receive the station bean. Each presenter is also given the type itself.
        if (type == 1) {
            presenter = new StationEditPresenter(ManagerHouseEditActivity.this, this, isCreateModel, managerStationBean, latLng,
                    pointLatLngList,type);
        } else if (type == 2) {
            presenter = new DepotEditPresenter(ManagerHouseEditActivity.this, this, isCreateModel, depotLocationListBean, latLng,
                    pointLatLngList,type);
        } else if (type == 3) {
            presenter = new DepotEditPresenter(ManagerHouseEditActivity.this, this, isCreateModel, depotLocationListBean, latLng,
                    pointLatLngList,type);
        } else if (type == 4) {
            presenter = new ForbidZonePresenter(ManagerHouseEditActivity.this, this, isCreateModel, managerStationBean, latLng,
                    pointLatLngList,type);
        }  else if (type == 5) {
            presenter = new LostLinkEditPresenter(ManagerHouseEditActivity.this, this, isCreateModel, managerStationBean, latLng,
                    pointLatLngList,type);
        }

        // Create mode shows the submit button with the create label, hides the status button and
        // starts the counter at 25.
        if (isCreateModel) {
            if (type == 1) {
                setTitle(getString(R.string.title_create_manager_house_point));
            } else if (type == 2) {
                setTitle(getString(R.string.title_create_house_point));
            } else if (type == 3) {
                setTitle(getString(R.string.electric_bike_create_recovery_zone));
            } else if (type == 4) {
                setTitle(getString(R.string.electric_bike_create_forbid_zone));
            } else if (type == 5) {
                setTitle(getString(R.string.business_moped_create_lost_link));
            }

            contentLayout.setVisibility(View.VISIBLE);
            submitTV.setVisibility(View.VISIBLE);
            submitTV.setEnabled(true);
            submitTV.setText(getString(R.string.btn_create_scenic_point));
            changeStatusTV.setVisibility(View.GONE);
            tvRadiusCounter.setEditNum(String.valueOf(DEFAULT_PARKING_EXTENSION));

            // Runs after the views are set up, because the presenter answers through view
            // callbacks such as onLeaderNameRefresh.
            presenter.pickLeader();
        } else {
            if (type == 1) {
                setTitle(getString(R.string.title_edit_manager_house_point));
            } else if (type == 2) {
                setTitle(getString(R.string.title_edit_house_point));
            } else if (type == 3) {
                setTitle(getString(R.string.electric_bike_edit_recovery_zone));
            } else if (type == 4) {
                setTitle(getString(R.string.electric_bike_modify_forbid_zone));
            } else if (type == 5) {
                setTitle(getString(R.string.business_moped_edit_lost_link));
            }
            // Fills the form from the station bean when present, otherwise from the depot bean.
            // With neither, the fields keep their layout defaults.
            if (managerStationBean != null) {
                onAddressRefresh(managerStationBean.getAddress());
                scenicNameET.setText(managerStationBean.getStationName());
                leaderNameTV.setText(managerStationBean.getStationManager());
                // A null extension is set to 0 on the bean before display, because String.valueOf
                // on a null Integer would put the text "null" into the counter.
                if (managerStationBean.getParkingExtension() == null) {
                    managerStationBean.setParkingExtension(0);
                }
                tvRadiusCounter.setEditNum(String.valueOf(managerStationBean.getParkingExtension()));
            } else if (depotLocationListBean != null) {
                onAddressRefresh(depotLocationListBean.getDepotAddress());
                scenicNameET.setText(depotLocationListBean.getDepotName());
                leaderNameTV.setText(depotLocationListBean.getDepotManagerName());
                if (depotLocationListBean.getDepotRadius() == null) {
                    depotLocationListBean.setDepotRadius(0);
                }
                tvRadiusCounter.setEditNum(String.valueOf(depotLocationListBean.getDepotRadius()));
            }

            // The status button's label and background are set later by onStatusChanged.
            changeStatusTV.setVisibility(View.VISIBLE);
            submitTV.setEnabled(true);

            submitTV.setText(getString(R.string.btn_edit_scenic_point));
        }
        // Each change of the counter is passed straight to presenter.onStatusSelected, in both
        // modes.
        tvRadiusCounter.setNumChangeClick(integer -> {
            AppMethodBeat.i(43262);
            presenter.onStatusSelected(integer);
            AppMethodBeat.o(43262);
            return null;
        });
        AppMethodBeat.o(43251);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        AppMethodBeat.i(43255);
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result goes to the presenter, which checks requestCode itself; the activity keeps
        // no state about these results.
        presenter.handleActivityResult(requestCode,
                resultCode, intent);
        AppMethodBeat.o(43255);
    }

    @Override
    public void onAddressRefresh(String address) {
        AppMethodBeat.i(43252);
        addressShowTv.setText(address);
        AppMethodBeat.o(43252);
    }

    @Override
    public void onPointNameRefresh(String name) {
        AppMethodBeat.i(43253);
        scenicNameET.setText(name);
        AppMethodBeat.o(43253);
    }

    @Override
    public void onStatusChanged(boolean enabled) {
        AppMethodBeat.i(43254);
        if (enabled) {
            changeStatusTV.setText(getString(R.string.btn_scenic_delete));
            changeStatusTV
                    .setBackgroundResource(R.drawable
                            .business_moped_shape_bg_r3_radius_5);
        } else {
            changeStatusTV.setText(getString(R.string.btn_scenic_enable));
            changeStatusTV
                    .setBackgroundResource(R.drawable
                            .business_moped_shape_bg_green_radius_5);
        }
        AppMethodBeat.o(43254);
    }

    @OnClick(R.id.change_address)
    public void onChangeAddressClick() {
        AppMethodBeat.i(43258);
        presenter.pickPoint();
        AppMethodBeat.o(43258);
    }

    @OnClick(R.id.change_status)
    public void onChangeStatusClick() {
        AppMethodBeat.i(43259);
        presenter.saveAddress();
        UbtUtil.trackEvent(this, BosTrackingPoints.MANAGER_HOUSE_CHANGE_STATUS);
        AppMethodBeat.o(43259);
    }

    @OnClick(R.id.leader_name)
    public void onEditLeaderNameClick() {
        AppMethodBeat.i(43261);
        presenter.toggleStatus();
        AppMethodBeat.o(43261);
    }

    @Override
    public void onLeaderNameRefresh(String name) {
        AppMethodBeat.i(43256);
        leaderNameTV.setText(name);
        AppMethodBeat.o(43256);
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        AppMethodBeat.i(43260);
        presenter.onStatusSelected(tvRadiusCounter.getNumber());
        presenter.submitAddress(scenicNameET.getText().toString(), addressShowTv.getText().toString());
        UbtUtil.trackEvent(this, BosTrackingPoints.MANAGER_HOUSE_SUBMIT);
        AppMethodBeat.o(43260);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @OnClick(R.id.ib_delete_parking_name)
    public void deleteParkingName() {
        AppMethodBeat.i(43257);
        scenicNameET.setText("");
        AppMethodBeat.o(43257);
    }
}
