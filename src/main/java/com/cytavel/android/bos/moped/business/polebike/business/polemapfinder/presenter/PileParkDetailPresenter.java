/*
 * Drives the pile park detail screen. onCreate shows or hides the edit and change-battery actions
 * by the user's maintenance roles, reads pile_no, and requests the park detail. The response is
 * kept in parkDetail, shown in the top area, and flattened by buildPileList into one list: added
 * piles, then a header row, then slave piles not yet added. The other actions open pile editing,
 * bike detail or the battery-change scan, and refreshTopData navigates to the park once the detail
 * has arrived.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.presenter;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.polebike.business.createpole.view.PoleBikePileDetailActivity;
import com.cytavel.android.bos.moped.business.polebike.business.opencloselock.view.PoleChangeBatteryScanActivity;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract.PileListPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.ParkSlavePileListBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikePileParkDetailBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request.PoleBikePileParkDetailRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikePileParkResponse;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PileParkDetailPresenter extends BaseLoginPresenter implements PileListPresenter {
    private PileListPresenter.PileListView view;
    /**
     * Null until the detail request succeeds; refreshTopData checks it before navigating.
     */
    private PoleBikePileParkDetailBean parkDetail;
    /**
     * One header row reused on every rebuild; its pile number field holds the section title text
     * instead of a real pile number.
     */
    private ParkSlavePileListBean headerItem;
    /**
     * Set from the pile_no extra in onCreate; loadPileList calls startsWith on it, so it must not
     * be null by then.
     */
    private String pileNo;

    public PileParkDetailPresenter(Context context, PileListPresenter.PileListView presenterView) {
        super(context, presenterView);
        AppMethodBeat.i(45834);
        this.headerItem = new ParkSlavePileListBean();
        this.view = presenterView;
        AppMethodBeat.o(45834);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(45835);
        super.onCreate();
        UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        // Role checks run before the request, so action visibility does not wait for network data.
        this.view.setEditPileVisible(UserRoleChecker.hasMaintRole(userInfo, Integer.valueOf(ElectricBikeAuth.MaintUserRoleElectricParkPointCreate.code)));
        this.view.setChangeBatteryVisible(UserRoleChecker.hasMaintRole(userInfo, Integer.valueOf(ElectricBikeAuth.PoleBikeRoleChangeBattery.code)));
        this.pileNo = this.view.getIntent().getStringExtra("pile_no");
        PoleBikePileParkDetailRequest request = new PoleBikePileParkDetailRequest();
        // The pile number is sent as the parking id.
        request.setParkingId(this.pileNo);
        request.buildCmd(this.context, new PresenterCommandCallback(this) {
            public void handleResponse(PoleBikePileParkResponse response) {
                AppMethodBeat.i(45832);
                PileParkDetailPresenter.this.parkDetail = response.getData();
                PileParkDetailPresenter.this.view.setTopData(response.getData());
                // buildPileList also rewrites type fields on the response beans that the view
                // receives.
                PileParkDetailPresenter.this.view.updateList(PileParkDetailPresenter.this.buildPileList(response.getData()));
                AppMethodBeat.o(45832);
            }

            @Override
            public void onApiSuccess(BaseApiResponse baseApiResponse) {
                AppMethodBeat.i(45833);
                handleResponse((PoleBikePileParkResponse) baseApiResponse);
                AppMethodBeat.o(45833);
            }
        }).execute();
        AppMethodBeat.o(45835);
    }

    private List<ParkSlavePileListBean> buildPileList(PoleBikePileParkDetailBean response) {
        AppMethodBeat.i(45836);
        this.headerItem.setPileNo(getString(R.string.system_find_some_pile));
        // Copies the added piles first; the copy holds the same bean objects, so the type values
        // set below still reach these rows.
        List<ParkSlavePileListBean> result = new ArrayList(response.getPiles());
        // Type 2 marks slave piles that are not yet added.
        for (int k = 0; k < response.getUnAddedSlavePileList().size(); k++) {
            ((ParkSlavePileListBean) response.getUnAddedSlavePileList().get(k)).setType(2);
        }
        // Type 0 marks added piles, and each is also given setHaveSpileNo(1).
        for (int i = 0; i < response.getPiles().size(); i++) {
            ((ParkSlavePileListBean) response.getPiles().get(i)).setType(0);
            ((ParkSlavePileListBean) response.getPiles().get(i)).setHaveSpileNo(1);
        }
        // not-yet-added slave piles follow a header item
        if (!CollectionUtils.isEmpty(response.getUnAddedSlavePileList())) {
            // The header is added only when there are unadded slave piles; for example 3 piles and
            // 2 unadded give 3 + 1 + 2 = 6 rows, while 3 and 0 give 3.
            result.add(this.headerItem);
            result.addAll(response.getUnAddedSlavePileList());
        }
        AppMethodBeat.o(45836);
        return result;
    }

    @Override
    public void loadPileList() {
        AppMethodBeat.i(45837);
        // Pile numbers beginning with 1901 open the edit screen with the two-argument call; all
        // others pass an extra 2.
        if (this.pileNo.startsWith("1901")) {
            PoleBikePileDetailActivity.openActivity(this.context, this.pileNo);
        } else {
            PoleBikePileDetailActivity.openActivity(this.context, this.pileNo, 2);
        }
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_PILE_EDIT);
        AppMethodBeat.o(45837);
    }

    @Override
    public boolean isPileSelected(ParkSlavePileListBean data) {
        AppMethodBeat.i(45839);
        // Returns false without navigating when the pile has no bike; true means bike detail was
        // opened.
        if (data.getBike() == null) {
            AppMethodBeat.o(45839);
            return false;
        }
        NewBikeDetailActivity.start(this.context, data.getBike().getBikeId(), false, false, 3, 2);
        AppMethodBeat.o(45839);
        return true;
    }

    @Override
    public void startEditPile() {
        AppMethodBeat.i(45838);
        // Opens the battery-change scan screen and tracks that click.
        PoleChangeBatteryScanActivity.openActivity(this.context);
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_PILE_CHANGE_BATTERY);
        AppMethodBeat.o(45838);
    }

    @Override
    public void refreshTopData() {
        AppMethodBeat.i(45840);
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        if (this.parkDetail != null) {
            // Routes from the current location to the park coordinates taken from the loaded
            // detail.
            AMapNaviUtil.navigate(this.context, location.latitude, location.longitude, Double.valueOf(this.parkDetail.getLat()).doubleValue(), Double.valueOf(this.parkDetail.getLng()).doubleValue());
        } else {
            // Before the detail has loaded, a network error message is shown instead of
            // navigating.
            this.view.showMessage(ResourceUtils.getString(R.string.network_error));
        }
        // The navigation click is tracked in both cases.
        UbtUtil.trackClickButton(this.context, BosTrackingPoints.CLICK_PILE_PARK_NAVIGATION);
        AppMethodBeat.o(45840);
    }
}
