/*
 * Loads a bike's detail sheet and offers two actions on it: ringing the bike's bell and requesting
 * a fresh bike location. handleIntent starts BikeDetailCommand, and its result arrives in
 * onBikeInfoLoaded, which stores it in bikeInfo and turns it into label/value rows for the view.
 * Both actions do nothing until bikeInfo is set. fetchBikeInfo and refreshBike are empty here, and
 * the protected fields let a subclass reuse the loading path while giving those hooks its own
 * behaviour.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.content.Context;
import android.content.Intent;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.bicycle.command.operating.BikeDetailCommand;
import com.cytavel.android.bos.bicycle.command.operating.CallBikeBellCommand;
import com.cytavel.android.bos.bicycle.command.operating.UpdateBikeLocationCommand;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeInfoView;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeLoadView;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeRefreshView;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.DeviceDetailItem;
import com.cytavel.android.bos.bicycle.model.entity.LastPosition;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.BikeDetailView;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.DecimalUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.MapLocationManager;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BikeDetailMorePresenterImpl extends AbstractMustLoginPresenterImpl implements BikeLoadView.BikeLoadCallback, BikeInfoView.BikeInfoCallback, BikeRefreshView.BikeRefreshCallback, BikeDetailView {
  /**
   * Set only in onBikeInfoLoaded and null until the first load succeeds; showBikeDetail and
   * reportFault both return early while it is null.
   */
  protected BikeInfo bikeInfo;
  protected String bikeNo;
  protected Context presenterContext;
  /**
   * Counts taps toward the next location update and is reset to zero once an update is sent.
   */
  private int clickCount;
  protected BikeDetailView.BikeDetailCallback detailView;

  public BikeDetailMorePresenterImpl(Context context, String bikeNo, BikeDetailView.BikeDetailCallback view) {
    super(context, view);
    this.presenterContext = context;
    this.bikeNo = bikeNo;
    this.detailView = view;
  }

  private String formatTime(long time) {
    AppMethodBeat.i(89346);
    // A time of 0 counts as no time and is shown as an empty string; any other value is formatted
    // to the second.
    String formatString = time == 0 ? "" : DateTimeUtils.formatDate(new Date(time), "yyyy-MM-dd HH:mm:ss");
    AppMethodBeat.o(89346);
    return formatString;
  }

  private String formatPosition(LastPosition position) {
    AppMethodBeat.i(89347);
    // A missing position and the exact point 0,0 are both shown as an empty string.
    String formatString = position == null || (position.getLat() == 0.0d && position.getLng() == 0.0d) ? "" : getFormattedString(R.string.detail_user_position_v, String.valueOf(position.getLat()), String.valueOf(position.getLng()));
    AppMethodBeat.o(89347);
    return formatString;
  }

  private String formatPositionTime(LastPosition position) {
    AppMethodBeat.i(89348);
    // Only a missing position is blanked here; a present position whose time is 0 becomes empty
    // through formatTime.
    String formatString = position == null ? "" : formatTime(position.getPointTime());
    AppMethodBeat.o(89348);
    return formatString;
  }

  /**
   * Shows the bell-ringing success message whenever the load-start callback fires.
   */
  @Override
  public void onLoadStarted() {
    AppMethodBeat.i(89352);
    this.detailView.showMessage(getStringById(R.string.msg_call_bell_success));
    AppMethodBeat.o(89352);
  }

  @Override
  public void handleIntent(Intent intent) {
    AppMethodBeat.i(89344);
    this.detailView.showLoading();
    new BikeDetailCommand(this.presenterContext, this.bikeNo, this).execute();
    AppMethodBeat.o(89344);
  }

  @Override
  public void onBikeInfoLoaded(BikeInfo info) {
    AppMethodBeat.i(89345);
    this.detailView.hideLoading();
    this.bikeInfo = info;
    // Rows are shown in the order they are added, so a new field goes in at the position where it
    // should appear.
    List<DeviceDetailItem> items = new ArrayList<>();
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_no), info.getBikeNo()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_frame_no), info.getFrameNo()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_ble_model), info.getBikeBlueEnable()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_hardware_version), info.getHardwareVersion()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_software_version), info.getFirmwareVersion()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_lock_hardware_version), info.getProCodeDesc()));
    items.add(new DeviceDetailItem(getStringById(R.string.business_bicycle_tools_ble_model_switch_title), info.getBikeTransportMode()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_cityname), info.getCityName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_servicearea), info.getServiceAreaName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_protime), formatTime(info.getProduceTime())));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_profactory), info.getProduceFactoryName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_batchno), info.getProduceBatchNumber()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_frame_type), info.getFrameType()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_color), info.getBikeColorName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_hardware_type_name), info.getHardwareTypeName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_hwstatus), info.getBikeHwStatusName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_chipstatus), info.getBikeChipStatusName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_simcard), info.getBikeSim()));
    // The total distance is divided by 1000 in float and then formatted to one decimal place; for
    // example, 12345 becomes 12.345 before formatting.
    items.add(new DeviceDetailItem(getStringById(R.string.detail_running_distance), getFormattedString(R.string.detail_distance, DecimalUtils.formatScale(new BigDecimal(info.getSumRunningDistance() / 1000.0f), 1))));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_control_person), info.getControlPersonName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_status_name), info.getBikeStatusName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_running_name), info.getBikeRunningStatusName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_type_name), info.getBikeTypeName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_operation_batch_id), info.getOperationBatchId()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_operation_user_name), info.getOperationUserName()));
    // Deploy time is formatted to the minute, unlike formatTime, and is blank when it is 0.
    items.add(new DeviceDetailItem(getStringById(R.string.business_bicycle_detail_bike_operation_time), info.getBikeRackDeployTime() == 0 ? "" : DateTimeUtils.formatDate(new Date(info.getBikeRackDeployTime()), "yyyy-MM-dd HH:mm")));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_test_time), formatTime(info.getTestTime())));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_online_time), formatTime(info.getOnlineTime())));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_test_user_name), info.getTestUserName()));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_user_position), formatPosition(info.getUserPosition())));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_user_position_time), formatPositionTime(info.getUserPosition())));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_position), formatPosition(info.getBikePosition())));
    items.add(new DeviceDetailItem(getStringById(R.string.detail_bike_position_time), formatPositionTime(info.getBikePosition())));
    // Extra device rows from the server are appended after the fixed rows; a null list adds
    // nothing.
    if (info.getDeviceDetail() != null) {
      items.addAll(info.getDeviceDetail());
    }
    this.detailView.showDeviceDetails(items);
    AppMethodBeat.o(89345);
  }

  @Override
  public void fetchBikeInfo() {
  }

  @Override
  public BikeInfo getBikeInfo() {
    return this.bikeInfo;
  }

  // Every third tap triggers a bike location update
  @Override
  public void showBikeDetail() {
    AppMethodBeat.i(89349);
    // The counter resets after the third tap, so taps 3, 6, 9 and so on each send an update.
    // Does nothing until the details have loaded.
    if (this.bikeInfo == null) {
      AppMethodBeat.o(89349);
      return;
    }
    this.clickCount++;
    if (this.clickCount >= 3) {
      this.detailView.showLoading();
      // The bike form is sent along with the number. Success arrives in onBikeRefreshed, which
      // hides the loading indicator shown here.
      new UpdateBikeLocationCommand(this.presenterContext, this.bikeInfo.getBikeNo(), this.bikeInfo.getBikeForm(), this).execute();
      this.clickCount = 0;
    }
    AppMethodBeat.o(89349);
  }

  @Override
  public void reportFault() {
    AppMethodBeat.i(89351);
    if (this.bikeInfo == null) {
      AppMethodBeat.o(89351);
      return;
    }
    // Asks the user to confirm ringing this bike's bell; declining sends nothing.
    this.detailView.showAlert("", "", getFormattedString(R.string.msg_confirm_bell_bike, this.bikeInfo.getBikeNo()), getStringById(R.string.confirm), getStringById(R.string.cancel), new AlertView.ConfirmListener() {
      @Override
      public void onConfirm() {
        AppMethodBeat.i(89343);
        if (BikeDetailMorePresenterImpl.this.bikeInfo == null) {
          AppMethodBeat.o(89343);
          return;
        }
        // The device location is read when the user confirms, not when the dialog opens.
        LatLng currentLatLng = MapLocationManager.getInstance().getLatLng();
        new CallBikeBellCommand(BikeDetailMorePresenterImpl.this.presenterContext, BikeDetailMorePresenterImpl.this.bikeInfo.getBikeNo(), currentLatLng.latitude, currentLatLng.longitude, BikeDetailMorePresenterImpl.this).execute();
        AppMethodBeat.o(89343);
      }
    }, null);
    AppMethodBeat.o(89351);
  }

  @Override
  public void onBikeRefreshed() {
    AppMethodBeat.i(89350);
    // Closes the loading indicator opened by showBikeDetail when a location update succeeds.
    this.detailView.hideLoading();
    this.detailView.showMessage(getStringById(R.string.msg_update_bike_location_success));
    AppMethodBeat.o(89350);
  }

  @Override
  public void refreshBike() {
  }
}
