/*
 * Drives one parking's battery-exchange screen: it fetches the bikes in the parking, shows them,
 * and handles the operator's actions on each bike. fetchBikesInPark, reached through
 * showBikeStatus, stores the response in parkBean, and showLoading later uses that stored
 * parking's coordinates to start navigation, so navigation does nothing before a successful fetch.
 * Marked bikes are kept only in selectedBikeNos inside this instance, and isExchangeable answers
 * from that list. Other actions send start or finish requests, ring a bike's bell, or open the
 * scanner, service-station and bike-detail screens. Most actions also log a tracking click.
 */
package com.cytavel.android.bos.moped.business.batteryexchange.map;

import android.content.Context;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.batteryexchange.contract.EBikeExchangeView;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBikeBatteryExchangeBike;
import com.cytavel.android.bos.moped.business.batteryexchange.model.bean.EBikeBatteryExchangeBikeParkListBean;
import com.cytavel.android.bos.moped.business.batteryexchange.model.request.BatteryChangeFinishRequest;
import com.cytavel.android.bos.moped.business.batteryexchange.model.request.BatteryChangeStartRequest;
import com.cytavel.android.bos.moped.business.batteryexchange.model.request.EBBatteryExchangeGetBikeListInParkRequest;
import com.cytavel.android.bos.moped.business.batteryexchange.model.response.EBBatteryExchangeBikeListParkReponse;
import com.cytavel.android.bos.moped.business.bikedetail.newdetail.ui.NewBikeDetailActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.view.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.moped.business.servicestation.view.activity.ElectricBikeServiceStationActivity;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.navigation.AMapNaviUtil;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;
import java.util.List;

public class ParkBikePresenter extends BaseLoginPresenter implements EBikeExchangeView, BellCommand.BellListener {

    /**
     * Bike numbers the operator has marked. showBike only adds a number that is not already here,
     * so each number appears once. Nothing in this class removes entries.
     */
    private List<String> selectedBikeNos = new ArrayList<>();
    private EBikeExchangeView.EBikeExchangePresenter view;
    /**
     * Null until the first successful fetch. Each later fetch replaces it.
     */
    private EBikeBatteryExchangeBikeParkListBean parkBean;
    private int sBatteryChangeStandard;
    private int eBatteryChangeStandard;
    private String cityGuid;
    private ArrayList<Integer> bikeTypes;

    public ParkBikePresenter(Context context, EBikeExchangeView.EBikeExchangePresenter view,
                             int sBatteryChangeStandard, int eBatteryChangeStandard, ArrayList<Integer> bikeTypes) {
        super(context, view);
        this.view = view;
        this.sBatteryChangeStandard = sBatteryChangeStandard;
        this.eBatteryChangeStandard = eBatteryChangeStandard;
        this.bikeTypes = bikeTypes;
        // The city is read once at construction and is sent with every bike-list request.
        cityGuid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
    }

    private void showParkInfo(EBikeBatteryExchangeBikeParkListBean park) {
        // A response with no data leaves the screen as it was.
        if (park == null) {
            return;
        }
        if (view != null) {
            List<EBikeBatteryExchangeBike> bikeList = park.getBikes();
            // The count is 0 when the bike list is null or empty. The list itself is passed on
            // unchanged.
            view.showBikeStatus(park.getParkingName(), park.getAddress(), CollectionUtils.isEmpty(bikeList) ? 0 : bikeList.size());
            view.showBikes(bikeList);
        }
    }

    //获取待换电车辆信息
    private void fetchBikesInPark(String smallAreaGuid, String parkingGuid, int type) {
        // Loading is hidden only in the success callback below.
        view.showLoading();
        EBBatteryExchangeGetBikeListInParkRequest request = new EBBatteryExchangeGetBikeListInParkRequest();

        request.setParkingGuid(parkingGuid);
        request.setCityGuid(cityGuid);
        request.setSmallAreaGuid(smallAreaGuid);

        // The filters follow the same rules as the parking query: types are sent only when the
        // list is non-empty, and a standard is sent only when it is not -1.
        if (!CollectionUtils.isEmpty(bikeTypes)) {
            request.setBikeTypes(bikeTypes);
        }

        if (-1 != sBatteryChangeStandard) {
            request.setsBatteryChangeStandard(sBatteryChangeStandard);
        }

        if (-1 != eBatteryChangeStandard) {
            request.seteBatteryChangeStandard(eBatteryChangeStandard);
        }

        request.buildCmd(context, new PresenterCommandCallback<EBBatteryExchangeBikeListParkReponse>(this) {
            @Override
            public void onApiSuccess(EBBatteryExchangeBikeListParkReponse eBBatteryExchangeBikeListParkReponse) {
                view.hideLoading();
                // This stored bean is what showLoading later reads for the parking's coordinates.
                parkBean = eBBatteryExchangeBikeListParkReponse.getData();
                showParkInfo(parkBean);
            }
        }).execute();
    }

    @Override public void showLoading() {
        // A coordinate of 0 or below counts as missing. For example, with lat 0, no navigation is
        // started.
        if (parkBean != null && parkBean.getLat() > 0 && parkBean.getLng() > 0) {
            LatLng location = LocationManagerImpl.getInstance().getLatLng();
            // Navigation runs from the device's current location to the stored parking.
            AMapNaviUtil.navigate(context, location.latitude, location.longitude, parkBean.getLat(), parkBean.getLng());
        }
    }

    @Override public void showBike(EBikeBatteryExchangeBike bike) {
        // Marking a bike that is already marked does nothing: no message is shown and no tracking
        // is logged.
        if (selectedBikeNos != null && !selectedBikeNos.contains(bike.getBikeNo())) {
            selectedBikeNos.add(bike.getBikeNo());
            view.showMessage(getString(R.string.business_moped_battery_exchange_waiting_list_mark_success_str));
            UbtUtil.trackClickButton(context, BosTrackingPoints.notInStationCar(bike.getBikeNo()));
        }
    }

    @Override public void showMessage(String router) {
        // The router string is passed on as given, with null as the second argument.
        ElectricBikeServiceStationActivity.launch(context, null, router);
        UbtUtil.trackClickButton(context, BosTrackingPoints.serviceStationEntry);
    }

    @Override public void showBikeResult(String smallAreaGuid, String parkingGuid) {
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        // Sends the operator's current position along with the area and parking. Success updates
        // nothing in the view.
        BatteryChangeStartRequest request = new BatteryChangeStartRequest();
        request.setSmallAreaGuid(smallAreaGuid);
        request.setOperatorLat(location.latitude);
        request.setOperatorLng(location.longitude);
        request.setParkingGuid(parkingGuid);
        request.buildCmd(context, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse emptyApiResponse) {

            }
        }).execute();
    }

    @Override public void showBikeStatus(String smallAreaGuid, String parkingGuid, int type) {
        fetchBikesInPark(smallAreaGuid, parkingGuid, type);
    }

    @Override public void showExchangeRecord(String smallAreaGuid, String bikeNo, String parkingGuid, long effictiveTime) {
        BatteryChangeFinishRequest request = new BatteryChangeFinishRequest();
        // The effective time is passed through as given. The bike number is used only for
        // tracking, not on the request.
        request.setEffectiveTime(effictiveTime);
        request.setParkingGuid(parkingGuid);
        request.setSmallAreaGuid(smallAreaGuid);

        request.buildCmd(context, false, new PresenterCommandCallback<EmptyApiResponse>(this) {
            @Override
            public void onApiSuccess(EmptyApiResponse emptyApiResponse) {
                view.hideLoading();
                // A null response falls back to the local "work finished" text. Otherwise the
                // server's message is shown, and then the screen is closed.
                String msg = emptyApiResponse == null ? getString(R.string.business_moped_battery_exchange_waiting_list_work_finish_str) : emptyApiResponse.getMsg();
                view.showMessage(msg);
                view.finish();
            }
        }).execute();

        // Tracking is logged as soon as the request is sent, before its result is known.
        UbtUtil.trackClickButton(context, BosTrackingPoints.completedSwap(bikeNo));
    }

    @Override
    public void hideLoading17() {
        // Opens the scanner with an extras pair that marks it as an exchange scan.
        ScanQRCodeActivity.openActivity(context, 24, new String[]{"exChange", "true"});
        UbtUtil.trackClickButton(context, BosTrackingPoints.scanExchangeEntry);
    }

    @Override public void showError(String bikeNo) {
        NewBikeDetailActivity.start(context, bikeNo, false);
        UbtUtil.trackClickButton(context, BosTrackingPoints.bikeDetailEntry);
    }

    @Override public boolean isExchangeable(EBikeBatteryExchangeBike bike) {
        // True only for bikes marked through showBike in this presenter instance.
        return selectedBikeNos.contains(bike.getBikeNo());
    }

    @Override public void markExchanged(EBikeBatteryExchangeBike bike) {
        LatLng location = LocationManagerImpl.getInstance().getLatLng();
        // This presenter is passed as the bell listener, so onCallBikeBellSuccess below receives
        // the result.
        new CallBikeBellCommand(context, bike.getBikeNo(),
                location.latitude, location.longitude, this).execute();
        UbtUtil.trackClickButton(context, BosTrackingPoints.callBellEntry);
    }

    @Override public void onCallBikeBellSuccess() {
        view.showMessage(getString(R.string.msg_call_bell_success));
    }
}
