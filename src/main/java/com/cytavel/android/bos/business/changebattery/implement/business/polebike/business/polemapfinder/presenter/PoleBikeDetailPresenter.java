/*
 * Runs the pole-bike pile park detail screen. On creation it sets the visibility of edit and
 * change-battery controls from the user's roles, reads the parking id from the intent and requests
 * the park detail. The response fills the top section and a list of piles, followed by unadded
 * slave piles after a separator. The other methods open related screens or start navigation, and
 * they rely on the parking id and detail that onCreate stores.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.view.PoleBikePileDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.opencloselock.view.PoleChangeBatteryScanActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.PileDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.ParkSlavePileListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePileParkDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.request.PoleBikePileParkDetailRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.response.PoleBikePileParkResponse;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;

import java.util.ArrayList;
import java.util.List;

public class PoleBikeDetailPresenter extends LoginAwarePresenter implements PileDetailPresenter {

    /**
     * Created once and reused as the separator row on every rebuild. Its pile number is rewritten
     * to the localized label each time.
     */
    private ParkSlavePileListBean findPileItem = new ParkSlavePileListBean();

    private PileDetailPresenter.PileDetailView view;

    /**
     * Null until onCreate reads it, so loadDetail passes null if it is called earlier.
     */
    private String parkingId;

    /**
     * Stays null until the detail response arrives; showPileDialog does nothing while it is null.
     */
    private PoleBikePileParkDetailBean pileParkDetail;


    public PoleBikeDetailPresenter(Context context, PileDetailView view) {
        super(context, view);
        this.view = view;
    }

    /**
     * Copies the added piles into a new list first, then tags them in place with type 0 and
     * haveSpileNo 1, and tags unadded piles with type 2. Because the list holds the same objects,
     * these tags show up in the returned rows. For example, with 3 piles and 2 unadded piles the
     * result has 6 rows: 3 piles, the separator, then 2 unadded piles. With no unadded piles, no
     * separator is added.
     */
    private List<ParkSlavePileListBean> buildSlaveList(PoleBikePileParkDetailBean data) {
        findPileItem.setPileNo(getString(R.string.change_battery_system_find_some_pile));
        List<ParkSlavePileListBean> pileList = new ArrayList<>(data.getPiles());
        for (int i = 0; i < data.getUnAddedSlavePileList().size(); i++) {
            data.getUnAddedSlavePileList().get(i).setType(2);
        }
        for (int i = 0; i < data.getPiles().size(); i++) {
            data.getPiles().get(i).setType(0);
            data.getPiles().get(i).setHaveSpileNo(1);
        }
        // 未添加的子桩排在分隔项之后
        if (!CollectionUtils.isEmpty(data.getUnAddedSlavePileList())) {
            pileList.add(findPileItem);
            pileList.addAll(data.getUnAddedSlavePileList());
        }
        return pileList;
    }

    @Override
    public void loadDetail() {
        PoleBikePileDetailActivity.openActivity(context, parkingId);
    }

    /**
     * Returns false when the row has no bike. Otherwise it opens the bike detail screen for that
     * bike and returns true, so calling this method also navigates.
     */
    @Override
    public boolean canEdit(ParkSlavePileListBean item) {
        boolean isHandle = true;
        if (item.getBike() == null) {
            isHandle = false;
        } else {
            NewBikeDetailActivity.startWithExchange(context, item.getBike().getBikeId(), false, false, 3, 2, false);
        }
        return isHandle;
    }

    @Override
    public void refreshPiles() {
        PoleChangeBatteryScanActivity.openActivity(context);
    }

    /**
     * Navigates from the device's current location to the park's coordinates. The lat and lng
     * strings from the detail are parsed as doubles.
     */
    @Override
    public void showPileDialog() {
        if (pileParkDetail == null) {
            return;
        }
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        AMapNaviUtil.navigate(context, latLng.latitude, latLng.longitude, Double.valueOf(pileParkDetail.getLat()), Double.valueOf(pileParkDetail.getLng()));
    }

    /**
     * Two role checks decide the visibility of the edit-pile and change-battery controls before
     * any data loads.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        //有权限编辑
        view.setEditPileVisible(RoleAuthChecker.hasAnyRole(userInfo, 61));
        view.setChangeBatteryVisible(RoleAuthChecker.hasAnyRole(userInfo,
                248));

        // The parking id must be read before the request is built, because the request and later
        // loadDetail both use it.
        parkingId = view.getIntent().getStringExtra("pile_no");

        PoleBikePileParkDetailRequest request = new PoleBikePileParkDetailRequest();
        request.setParkingId(parkingId);
        request.buildCmd(context, new PresenterCallback<PoleBikePileParkResponse>(this) {

            // The detail is stored before the view is updated, so showPileDialog can work as soon
            // as the list shows.
            public void onPileParkDetail(PoleBikePileParkResponse response) {
                pileParkDetail = response.getData();
                view.setTopData(response.getData());
                view.updateList(buildSlaveList(response.getData()));
            }

            @Override
            public void onApiSuccess(PoleBikePileParkResponse response) {
                onPileParkDetail(response);
            }
        }).execute();
    }
}
