/*
 * Loads one bike's details and turns them into label and value rows for the view. It also handles
 * two actions on that bike: a repeated call that asks for a location update, and a confirmed bell
 * call. handleIntent starts BikeDetailCommand with this presenter as listener, and
 * onBikeInfoLoaded keeps the result in bikeInfo and builds the rows. showContent and showError
 * read that stored BikeInfo, so they do nothing until it has arrived, and BikeUpdatePresenter
 * reads the same field. refresh and finishPage are empty here and are filled in by
 * BikeUpdatePresenter.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.impl;

import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.BikeInfo;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.moped.business.bikedetail.model.entity.LastPosition;
import com.cytavel.android.bos.moped.business.bikedetail.presenter.contract.BikeDetailView;
import com.cytavel.android.bos.moped.command.bike.update.BikeDetailCommand;
import com.cytavel.android.bos.moped.command.bike.update.BikeLocationUpdateCommand;
import com.cytavel.android.bos.moped.command.bike.update.CallBikeBellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BellFinishedCommand;
import com.cytavel.android.bos.moped.command.inter.business.bikemanage.BikeInfoCommand;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BikeDetailPresenter
        extends BaseLoginPresenter
        implements BikeDetailView, BellCommand.BellListener,
        BikeInfoCommand.BikeInfoListener, BellFinishedCommand.BellFinishedListener {
    protected Context context;
    protected String bikeNo;
    /**
     * Typed as the detail callback so that onMoreData, showAlert and the other screen methods can
     * be called directly.
     */
    protected BikeDetailView.BikeDetailCallback view;
    /**
     * Null until onBikeInfoLoaded runs; showContent and showError check it before reading the
     * bike's number or form.
     */
    protected BikeInfo bikeInfo;

    public BikeDetailPresenter(Context context, String bikeNo, BikeDetailCallback view) {
        super(context, view);
        this.context = context;
        this.bikeNo = bikeNo;
        this.view = view;
    }

    /**
     * Formats a millisecond epoch value with the pattern "yyyy-MM-dd HH:mm:ss". A value of 0 means
     * no time and gives an empty string, so that row shows blank.
     */
    private String formatTime(long timeStamp) {
        // AppMethodBeat.i and AppMethodBeat.o are paired with the same number around a traced
        // method body, and any early return calls o before leaving, as showError does.
        AppMethodBeat.i(42182);
        String value = timeStamp == 0 ? "" : DateTimeUtils.formatDate(new Date(timeStamp), "yyyy-MM-dd HH:mm:ss");
        AppMethodBeat.o(42182);
        return value;
    }

    /**
     * Gives an empty string when the position is missing or both coordinates are exactly 0. A
     * single zero coordinate is still printed, so lat 0 with a non-zero lng fills
     * detail_user_position_v with both values.
     */
    private String formatPosition(LastPosition position) {
        AppMethodBeat.i(42183);
        String value = position == null || (position.getLat() == 0 && position.getLng() == 0) ? "" :
                getString(R.string.detail_user_position_v, String.valueOf(position.getLat()), String.valueOf(position.getLng()));
        AppMethodBeat.o(42183);
        return value;
    }

    /**
     * A null position gives an empty time; otherwise the point time goes through formatTime, so a
     * 0 time is blank as well.
     */
    private String formatPositionTime(LastPosition position) {
        AppMethodBeat.i(42184);
        String value = position == null ? "" : formatTime(position.getPointTime());
        AppMethodBeat.o(42184);
        return value;
    }

    @Override
    public void refresh() {

    }

    @Override
    public void handleIntent(Intent intent) {
        // Shows loading and starts the detail request with this presenter as listener;
        // onBikeInfoLoaded hides the loading indicator again.
        AppMethodBeat.i(42180);
        view.showLoading();
        new BikeDetailCommand(context, bikeNo, this).execute();
        AppMethodBeat.o(42180);

    }

    @Override
    public void onBikeInfoLoaded(BikeInfo bikeInfo) {
        AppMethodBeat.i(42181);
        view.hideLoading();
        this.bikeInfo = bikeInfo;

        // The rows are passed to onMoreData in the order they are added here. Every time field
        // goes through formatTime, and both positions go through formatPosition and
        // formatPositionTime.
        List<DeviceDetailItem> bikeDetailItemList = new ArrayList<DeviceDetailItem>();
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_no), bikeInfo.getBikeNo()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_hardware_version), bikeInfo.getHardwareVersion()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_software_version), bikeInfo.getFirmwareVersion()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_cityname), bikeInfo.getCityName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_servicearea), bikeInfo.getServiceAreaName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_protime), formatTime(bikeInfo.getProduceTime())));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.ebike_detail_profactory), bikeInfo.getBuildBikeFactoryName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.battery_product_factory), bikeInfo.getBatteryLockFactoryName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.box_product_factory), bikeInfo.getAntennaFactoryName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_batchno), bikeInfo.getProduceBatchNumber()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_color), bikeInfo.getBikeColorName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_hardware_type_name), bikeInfo.getHardwareTypeName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_hwstatus), bikeInfo.getBikeHwStatusName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_chipstatus), bikeInfo.getBikeChipStatusName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_simcard), bikeInfo.getBikeSim()));
        // The summed distance is divided by 1000 and kept to one decimal place before filling the
        // detail_distance text. For example, 12345 becomes 12.345, and formatScale then keeps one
        // decimal.
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_running_distance),
                getString(R.string.detail_distance, DecimalUtils.formatScale(new BigDecimal(bikeInfo.getSumRunningDistance() / 1000f), 1))));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_control_person), bikeInfo.getControlPersonName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_status_name), bikeInfo.getBikeStatusName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_running_name), bikeInfo.getBikeRunningStatusName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_type_name), bikeInfo.getBikeTypeName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_operation_batch_id), bikeInfo.getOperationBatchId()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_operation_user_name), bikeInfo.getOperationUserName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_test_time), formatTime(bikeInfo.getTestTime())));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_online_time), formatTime(bikeInfo.getOnlineTime())));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_test_user_name), bikeInfo.getTestUserName()));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_user_position), formatPosition(bikeInfo.getUserPosition())));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_user_position_time), formatPositionTime(bikeInfo.getUserPosition())));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_position), formatPosition(bikeInfo.getBikePosition())));
        bikeDetailItemList.add(new DeviceDetailItem(getString(R.string.detail_bike_position_time), formatPositionTime(bikeInfo.getBikePosition())));

        // Device-specific rows from the result are appended after the fixed rows; a null list adds
        // nothing.
        if (bikeInfo.getDeviceDetail() != null)
            bikeDetailItemList.addAll(bikeInfo.getDeviceDetail());

        view.onMoreData(bikeDetailItemList);
        AppMethodBeat.o(42181);
    }

    @Override
    public BikeInfo getBikeInfo() {
        return bikeInfo;
    }

    /**
     * Counts showContent calls and is reset to 0 only when a location update is actually started.
     */
    private int clickCount;

    // every third call triggers a bike location update
    @Override
    public void showContent() {
        AppMethodBeat.i(42185);
        clickCount++;
        // While bikeInfo is still null the count keeps rising. So after five early calls, the
        // first call once loading has finished starts the update at once.
        if (clickCount >= 3 && bikeInfo != null) {
            view.showLoading();
            // Needs bikeInfo from onBikeInfoLoaded, since its bike number and form are read here.
            new BikeLocationUpdateCommand(context, bikeInfo.getBikeNo(), bikeInfo.getBikeForm(), this).execute();
            // Resetting after the command starts means three more calls are needed before the next
            // update.
            clickCount = 0;
        }
        AppMethodBeat.o(42185);
    }

    @Override
    public void finishPage() {

    }

    /**
     * Hides the loading indicator and shows the location-update success text.
     */
    @Override
    public void onBellFinished() {
        AppMethodBeat.i(42186);
        view.hideLoading();
        view.showMessage(getString(R.string.msg_update_bike_location_success));
        AppMethodBeat.o(42186);
    }

    /**
     * Asks the user to confirm a bell call, naming the loaded bike's number in the message;
     * without bikeInfo no dialog is shown.
     */
    @Override
    public void showError() {
        AppMethodBeat.i(42187);
        if (bikeInfo == null) {
            AppMethodBeat.o(42187);
            return;
        }
        view.showAlert("", "", getString(R.string.msg_confirm_bell_bike, bikeInfo.getBikeNo()),
                getString(R.string.confirm), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(42179);
                        // Checked again because onConfirm runs later, when the user taps confirm,
                        // not when the dialog is built.
                        if (bikeInfo == null) {
                            AppMethodBeat.o(42179);
                            return;
                        }

                        // The device's current location from LocationManagerImpl is sent with the
                        // bell request.
                        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                        // The presenter, not the anonymous listener, is passed so that the
                        // command's reply reaches this class's callbacks.
                        new CallBikeBellCommand(context, bikeInfo.getBikeNo(), latLng.latitude, latLng.longitude, BikeDetailPresenter.this).execute();
                        AppMethodBeat.o(42179);
                    }
                }, null);
        AppMethodBeat.o(42187);
    }

    @Override
    public void onCallBikeBellSuccess() {
        AppMethodBeat.i(42188);
        view.showMessage(getString(R.string.msg_call_bell_success));
        AppMethodBeat.o(42188);
    }
}
