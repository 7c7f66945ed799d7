/*
 * Loads one bike's details by its number and turns them into label/value rows for the view, then
 * handles the screen's actions: updating the bike's location on repeated clicks, ringing its bell
 * after confirmation, scanning another bike, and opening its last ride. handleIntent starts the
 * load. onBikeInfoLoaded stores bikeInfo, and the bike-specific actions do nothing while that
 * field is still null. Commands report back through the callback interfaces this class implements.
 * refresh and onActionClick are empty here, which leaves the action button to a subclass.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.presenter;

import android.content.Context;
import android.app.Activity;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.base.views.AlertView;
import com.cytavel.android.bos.scenicspot.business.bikedetail.api.BikeDetailApi;
import com.cytavel.android.bos.scenicspot.business.bikedetail.api.BikeDetailApiImpl;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.scenicspot.business.bikedetail.newbigmap.NewLastRideActivity;
import com.cytavel.android.bos.scenicspot.business.bikedetail.presenter.inter.IBikeDetailPresenter;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.CallBikeBellCommand;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.CallBikeBellContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.MopedLocationContract;
import com.cytavel.android.bos.scenicspot.business.newmonitor.bikemonitor.command.UpdateMopedLocationCommand;
import com.cytavel.android.bos.scenicspot.business.scan.scancode.SenicScanQRCodeActivity;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.resources.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BikeDetailPresenter extends LoginRequiredPresenter implements IBikeDetailPresenter, BikeDetailApi.BikeInfoCallback, CallBikeBellContract.CallBikeBellCallback, MopedLocationContract.MopedLocationCallback {
    /**
     * Null until onBikeInfoLoaded runs. It is protected so that subclasses can read the loaded
     * details.
     */
    protected BikeInfo bikeInfo;
    protected String bikeNo;
    protected Context ctx;
    /**
     * Counts location-update clicks since the last request. It is reset to 0 each time a request
     * is sent.
     */
    private int clickCount;
    protected IBikeDetailPresenter.BikeDetailView view;

    public BikeDetailPresenter(Context context, String str, IBikeDetailPresenter.BikeDetailView bikeDetailView) {
        super(context, bikeDetailView);
        this.ctx = context;
        this.bikeNo = str;
        this.view = bikeDetailView;
    }

    @Override
    public void refresh() {
    }

    /**
     * The intent is not read. The load always uses the bike number given at construction, and the
     * loading state stays visible until onBikeInfoLoaded hides it.
     */
    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(1747);
        this.view.showLoading();
        new BikeDetailApiImpl(this.ctx, this.bikeNo, this).execute();
        AppMethodBeat.o(1747);
    }

    /**
     * A value of 0 means no time and gives an empty string. Any other value is taken as
     * milliseconds for java.util.Date and formatted as yyyy-MM-dd HH:mm:ss.
     */
    private String formatTime(long j) {
        AppMethodBeat.i(1749);
        String formatDate;
        if (j == 0) {
            formatDate = "";
            AppMethodBeat.o(1749);
            return formatDate;
        }
        formatDate = DateTimeUtils.formatDate(new Date(j), "yyyy-MM-dd HH:mm:ss");
        AppMethodBeat.o(1749);
        return formatDate;
    }

    @Override
    public BikeInfo getBikeInfo() {
        return this.bikeInfo;
    }

    /**
     * A null position, or one whose latitude and longitude are both exactly 0, gives an empty
     * string. A point with only one zero coordinate, such as lat 30.5 and lng 0.0, is still shown.
     */
    private String formatPosition(LastPosition lastPosition) {
        String str;
        AppMethodBeat.i(1750);
        if (lastPosition == null || (lastPosition.getLat() == 0.0d && lastPosition.getLng() == 0.0d)) {
            str = "";
            AppMethodBeat.o(1750);
            return str;
        }
        str = formatString(AppResources.string.detail_user_position_v, String.valueOf(lastPosition.getLat()), String.valueOf(lastPosition.getLng()));
        AppMethodBeat.o(1750);
        return str;
    }

    /**
     * A null position gives an empty string. Otherwise formatTime is used, so a point time of 0
     * also shows as empty.
     */
    private String formatPositionTime(LastPosition lastPosition) {
        AppMethodBeat.i(1751);
        String formatTime;
        if (lastPosition == null) {
            formatTime = "";
            AppMethodBeat.o(1751);
            return formatTime;
        }
        formatTime = formatTime(lastPosition.getPointTime());
        AppMethodBeat.o(1751);
        return formatTime;
    }

    /**
     * Stores the details first so the action handlers start working, then builds the rows in a
     * fixed order and sends them to the view in a single onMoreData call.
     */
    @Override
    public void onBikeInfoLoaded(BikeInfo bikeInfo) {
        AppMethodBeat.i(1748);
        this.view.hideLoading();
        this.bikeInfo = bikeInfo;
        List<DeviceDetailItem> arrayList = new ArrayList();
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_no), bikeInfo.getBikeNo()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_hardware_version), bikeInfo.getHardwareVersion()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_software_version), bikeInfo.getFirmwareVersion()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_cityname), bikeInfo.getCityName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_servicearea), bikeInfo.getServiceAreaName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_protime), formatTime(bikeInfo.getProduceTime())));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.ebike_detail_profactory), bikeInfo.getBuildBikeFactoryName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.battery_product_factory), bikeInfo.getBatteryLockFactoryName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.box_product_factory), bikeInfo.getAntennaFactoryName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_batchno), bikeInfo.getProduceBatchNumber()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_color), bikeInfo.getBikeColorName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_hardware_type_name), bikeInfo.getHardwareTypeName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_hwstatus), bikeInfo.getBikeHwStatusName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_chipstatus), bikeInfo.getBikeChipStatusName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_simcard), bikeInfo.getBikeSim()));
        // Running distance is shown in kilometres with one decimal place
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_running_distance), formatString(AppResources.string.detail_distance, DecimalUtils.formatScale(new BigDecimal(bikeInfo.getSumRunningDistance() / 1000.0f), 1))));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_control_person), bikeInfo.getControlPersonName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_status_name), bikeInfo.getBikeStatusName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_running_name), bikeInfo.getBikeRunningStatusName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_type_name), bikeInfo.getBikeTypeName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_operation_batch_id), bikeInfo.getOperationBatchId()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_operation_user_name), bikeInfo.getOperationUserName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_test_time), formatTime(bikeInfo.getTestTime())));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_online_time), formatTime(bikeInfo.getOnlineTime())));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_test_user_name), bikeInfo.getTestUserName()));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_user_position), formatPosition(bikeInfo.getUserPosition())));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_user_position_time), formatPositionTime(bikeInfo.getUserPosition())));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_position), formatPosition(bikeInfo.getBikePosition())));
        arrayList.add(new DeviceDetailItem(getString(AppResources.string.detail_bike_position_time), formatPositionTime(bikeInfo.getBikePosition())));
        // Extra rows from the server are appended after the fixed rows, and a null list adds none.
        if (bikeInfo.getDeviceDetail() != null) {
            arrayList.addAll(bikeInfo.getDeviceDetail());
        }
        this.view.onMoreData(arrayList);
        AppMethodBeat.o(1748);
    }

    /**
     * Clicks made before the details load are ignored and not counted.
     */
    @Override
    public void onUpdateLocationClick() {
        AppMethodBeat.i(1752);
        if (this.bikeInfo == null) {
            AppMethodBeat.o(1752);
            return;
        }
        // Every third click requests a location update for the bike
        this.clickCount++;
        // The counter goes back to 0 after each request. Clicks 1 and 2 do nothing, click 3 sends,
        // clicks 4 and 5 do nothing, and click 6 sends again.
        if (this.clickCount >= 3) {
            this.view.showLoading();
            new UpdateMopedLocationCommand(this.ctx, this.bikeInfo.getBikeNo(), this.bikeInfo.getBikeForm(), this).execute();
            this.clickCount = 0;
        }
        AppMethodBeat.o(1752);
    }

    /**
     * Hides the loading state shown when the third click sent the request.
     */
    @Override
    public void onMopedLocationUpdated() {
        AppMethodBeat.i(1753);
        this.view.hideLoading();
        this.view.showMessage(getString(AppResources.string.msg_update_bike_location_success));
        AppMethodBeat.o(1753);
    }

    /**
     * Asks the user to confirm with a message naming the bike number. The cancel listener is null,
     * so cancelling just closes the alert.
     */
    @Override
    public void onCallBellClick() {
        AppMethodBeat.i(1754);
        if (this.bikeInfo == null) {
            AppMethodBeat.o(1754);
            return;
        }
        this.view.showAlert("", "", formatString(AppResources.string.msg_confirm_bell_bike, this.bikeInfo.getBikeNo()), getString(AppResources.string.confirm), getString(AppResources.string.cancel), new AlertView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(1746);
                // Checked again because the confirm callback runs later and reads the field at
                // that moment, not at the time of the click.
                if (BikeDetailPresenter.this.bikeInfo == null) {
                    AppMethodBeat.o(1746);
                    return;
                }
                // The bell request carries the operator's current position from the
                // LocationManagerImpl singleton.
                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                CallBikeBellCommand callBikeBellCommand = new CallBikeBellCommand(BikeDetailPresenter.this.ctx, BikeDetailPresenter.this.bikeInfo.getBikeNo(), latLng.latitude, latLng.longitude, BikeDetailPresenter.this);
                callBikeBellCommand.execute();
                AppMethodBeat.o(1746);
            }
        }, null);
        AppMethodBeat.o(1754);
    }

    /**
     * No loading state is shown for the bell, so success only shows a message.
     */
    @Override
    public void onBellCalled() {
        AppMethodBeat.i(1755);
        this.view.showMessage(getString(AppResources.string.msg_call_bell_success));
        AppMethodBeat.o(1755);
    }

    /**
     * Does nothing here. BikeUpdatePresenter overrides it with the update action.
     */
    @Override
    public void onActionClick() {
    }

    /**
     * Opens the scan screen to look up another bike, as the new detail presenter does.
     */
    @Override
    public void onBikeNoClick() {
        SenicScanQRCodeActivity.startWithOptions(this.ctx, null, 24, false);
    }

    /**
     * Opens the bike's last ride, as the new detail presenter does; nothing before the bike is
     * loaded.
     */
    @Override
    public void onRightActionClick() {
        if (this.bikeInfo == null) {
            return;
        }
        // ctx is cast to Activity, so this action needs the presenter to have been built with an
        // Activity context.
        NewLastRideActivity.start((Activity) this.ctx, this.bikeInfo.getBikeNo(), 100);
    }
}
