/*
 * Runs a single bike's detail screen: it loads the bike's record, turns it into labelled rows for
 * the view and offers three actions on that bike. handleIntent shows loading and starts a
 * BikeDetailCommand, and its callback onBikeInfo stores the BikeInfo, hides loading and sends the
 * row list. The stored bikeInfo is then used by showDetail (a location update after three calls),
 * showFaults (a confirmed bell call sent with the operator's current location) and getBikeInfo.
 * The location update result arrives in onSelectionChanged and the bell result in
 * showCallBellSuccess, and both only show a message. showDetail reads bikeInfo without a null
 * check, so onBikeInfo has to have run first.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.presenter;

import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeDetailView;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.contract.BikeInfoCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.LocationContract;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.contract.UpdateMopedLocationPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.CallBikeBellPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.presenter.impl.UpdateMopedLocationCommand;
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BikeDetailPresenter extends LoginAwarePresenter implements BikeDetailView, BikeInfoCommand.Callback, LocationContract.BikeMonitorActions, UpdateMopedLocationPresenter.PoleBikeSelectionActions {
    protected Context context;
    protected DeviceDetailView view;
    /**
     * Null until onBikeInfo runs, then replaced on each successful load; the action methods and
     * subclasses read it.
     */
    protected BikeInfo bikeInfo;
    /**
     * The bike number from construction, used for the load request; the bell and location actions
     * use bikeInfo.getBikeNo() instead.
     */
    protected String bikeNo;
    /**
     * Counts showDetail calls since the last location update and goes back to zero each time it
     * reaches three.
     */
    private int clickCount;

    public BikeDetailPresenter(Context context,
                               String bikeNo,
                               DeviceDetailView view) {
        super(context, view);
        this.context = context;
        this.bikeNo = bikeNo;
        this.view = view;
    }

    /**
     * Does nothing here; SoftwareUpdatePresenter overrides it.
     */
    @Override
    public void refresh() {
    }

    /**
     * The intent's contents are not read; each call starts a new load for the bike number given at
     * construction.
     */
    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(104909);
        view.showLoading();
        new BikeDetailCommand(context, bikeNo, this)
                .execute();
        AppMethodBeat.o(104909);
    }

    /**
     * Zero means no time and gives an empty string instead of the epoch date; any other value is
     * read as epoch milliseconds and formatted as year-month-day hours:minutes:seconds.
     */
    private String formatTime(long time) {
        AppMethodBeat.i(104911);
        if (time == 0) {
            AppMethodBeat.o(104911);
            return "";
        }

        Date date = new Date(time);
        String dateStr = DateTimeUtils.formatDate(date, "yyyy-MM-dd HH:mm:ss");
        AppMethodBeat.o(104911);
        return dateStr;
    }

    /**
     * A null position, or one at exactly 0,0, counts as no fix and gives an empty string;
     * otherwise both coordinates go into the format string as plain decimal text, e.g. lat 30.5
     * and lng 120.1 become "30.5" and "120.1".
     */
    private String formatPosition(LastPosition position) {
        AppMethodBeat.i(104912);
        if (position == null || (position.getLat() == 0.0 && position.getLng() == 0.0)) {
            AppMethodBeat.o(104912);
            return "";
        }

        String positionStr = getString(R.string.change_battery_detail_user_position_v,
                String.valueOf(position.getLat()), String.valueOf(position.getLng()));
        AppMethodBeat.o(104912);
        return positionStr;
    }

    /**
     * Only a null position hides the time; a position at 0,0 still shows its point time, while a
     * point time of zero becomes empty through formatTime.
     */
    private String formatPositionTime(LastPosition position) {
        AppMethodBeat.i(104913);
        if (position == null) {
            AppMethodBeat.o(104913);
            return "";
        }
        String timeStr = formatTime(position.getPointTime());
        AppMethodBeat.o(104913);
        return timeStr;
    }

    /**
     * Builds the rows in a fixed display order, with labels from string resources and values
     * mostly passed straight through from BikeInfo; the server's device detail items are added
     * after the fixed rows.
     */
    @Override
    public void onBikeInfo(BikeInfo bikeInfo) {
        AppMethodBeat.i(104910);
        view.hideLoading();
        this.bikeInfo = bikeInfo;

        List<DeviceDetailItem> dataList = new ArrayList();
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_no),
                bikeInfo.getBikeNo()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_hardware_version),
                bikeInfo.getHardwareVersion()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_software_version),
                bikeInfo.getFirmwareVersion()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_cityname),
                bikeInfo.getCityName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_servicearea),
                bikeInfo.getServiceAreaName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_protime),
                formatTime(bikeInfo.getProduceTime())));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_ebike_detail_profactory),
                bikeInfo.getBuildBikeFactoryName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_battery_product_factory),
                bikeInfo.getBatteryLockFactoryName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_box_product_factory),
                bikeInfo.getAntennaFactoryName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_batchno),
                bikeInfo.getProduceBatchNumber()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_color),
                bikeInfo.getBikeColorName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_hardware_type_name),
                bikeInfo.getHardwareTypeName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_hwstatus),
                bikeInfo.getBikeHwStatusName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_chipstatus),
                bikeInfo.getBikeChipStatusName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_simcard),
                bikeInfo.getBikeSim()));
        // The running distance is divided by 1000 in float arithmetic and then scaled to one
        // decimal place, e.g. 12345 becomes 12.345 before formatScale; the distance format string
        // adds the unit text.
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_running_distance),
                getString(R.string.change_battery_detail_distance,
                        DecimalUtils.formatScale(new BigDecimal(bikeInfo.getSumRunningDistance() / 1000.0F), 1))));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_control_person),
                bikeInfo.getControlPersonName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_status_name),
                bikeInfo.getBikeStatusName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_running_name),
                bikeInfo.getBikeRunningStatusName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_type_name),
                bikeInfo.getBikeTypeName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_operation_batch_id),
                bikeInfo.getOperationBatchId()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_operation_user_name),
                bikeInfo.getOperationUserName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_test_time),
                formatTime(bikeInfo.getTestTime())));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_online_time),
                formatTime(bikeInfo.getOnlineTime())));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_test_user_name),
                bikeInfo.getTestUserName()));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_user_position),
                formatPosition(bikeInfo.getUserPosition())));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_user_position_time),
                formatPositionTime(bikeInfo.getUserPosition())));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_position),
                formatPosition(bikeInfo.getBikePosition())));
        dataList.add(new DeviceDetailItem(getString(R.string.change_battery_detail_bike_position_time),
                formatPositionTime(bikeInfo.getBikePosition())));

        // The extra device rows are optional, and a null list adds nothing instead of failing.
        if (bikeInfo.getDeviceDetail() != null) {
            dataList.addAll(bikeInfo.getDeviceDetail());
        }

        // A new list is built on every load, so the view always receives the full set of rows.
        view.showDeviceList(dataList);
        AppMethodBeat.o(104910);
    }

    /**
     * No action on the plain detail screen; SoftwareUpdatePresenter overrides it to start an
     * update.
     */
    @Override
    public void showDevices() {

    }

    @Override
    public BikeInfo getBikeInfo() {
        return bikeInfo;
    }

    /**
     * Only every third call starts UpdateMopedLocationCommand: calls one and two only count, and
     * the third shows loading, sends the bike's number and form and resets the counter. The
     * counter resets as soon as the command starts, not when it finishes.
     */
    @Override
    public void showDetail() {
        AppMethodBeat.i(104914);
        clickCount++;
        if (clickCount >= 3) {
            view.showLoading();
            new UpdateMopedLocationCommand(context, bikeInfo.getBikeNo(), bikeInfo.getBikeForm(), this)
                    .execute();
            clickCount = 0;
        }
        AppMethodBeat.o(104914);
    }

    /**
     * Ends the loading shown by showDetail and reports that the bike location was updated.
     */
    @Override
    public void onSelectionChanged() {
        AppMethodBeat.i(104915);
        view.hideLoading();
        view.showMessage(getString(R.string.change_battery_msg_update_bike_location_success));
        AppMethodBeat.o(104915);
    }

    /**
     * Asks the user to confirm, then starts a bell call for the loaded bike; it returns quietly if
     * no bike has loaded yet.
     */
    @Override
    public void showFaults() {
        AppMethodBeat.i(104916);
        if (bikeInfo == null) {
            AppMethodBeat.o(104916);
            return;
        }
        view.showAlert("", "",
                getString(R.string.change_battery_msg_confirm_bell_bike, bikeInfo.getBikeNo()),
                getString(R.string.confirm), getString(R.string.cancel),
                new DialogView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(104908);
                        // Checked again because the listener runs when the user confirms, not when
                        // the dialog is built.
                        if (bikeInfo == null) {
                            AppMethodBeat.o(104908);
                            return;
                        }
                        //  发起寻车
                        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                        new CallBikeBellPresenter(context, bikeInfo.getBikeNo(),
                                latLng.latitude, latLng.longitude,
                                BikeDetailPresenter.this).execute();
                        AppMethodBeat.o(104908);
                    }
                },null);
        AppMethodBeat.o(104916);
    }

    /**
     * Only a message is shown; the bell call never started loading, so there is nothing to hide.
     */
    @Override
    public void showCallBellSuccess() {
        AppMethodBeat.i(104917);
        view.showMessage(getString(R.string.change_battery_msg_call_bell_success));
        AppMethodBeat.o(104917);
    }
}
