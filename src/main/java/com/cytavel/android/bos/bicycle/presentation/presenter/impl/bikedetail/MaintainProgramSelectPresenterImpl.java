/*
 * Lets the user pick a maintenance action for one bike and routes each choice to a fault check, a
 * QR scan, a detail screen or a direct "not found" submission. getPrograms builds the option list,
 * and selectProgram switches on the same ids. Types 1 and 2 first fetch bike faults, and
 * onBikeFaultsLoaded uses the remembered status to decide what follows. dispatchBizType opens the
 * detail screen directly for entry types 1 and 2; otherwise it scans first, and the scan result on
 * request 1002 opens the detail screen. Location is refreshed on each resume for the "not found"
 * submission, whose result arrives through onStatusChanged. The screen finishes on success events
 * for its bike.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.maintenance.GetBikeFaultsCommand;
import com.cytavel.android.bos.bicycle.command.bikefault.BikeFaultsView;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.config.maintenance.BicycleMaintainManageStatus;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.GetBikeFaultsResult;
import com.cytavel.android.bos.bicycle.model.events.MaintainEvents;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.model.uimodel.MaintainProgramItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.MaintainProgramView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainAddDetailActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr.ChangeReserveQRActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MaintainProgramSelectPresenterImpl extends AbstractMustLoginPresenterImpl
    implements BikeFaultsView.BikeFaultsCallback,
    AddMaintainPresenterImpl.ResultCallback,
    MaintainProgramView {

  private MaintainProgramCallback view;
  private UserInfo userInfo;
  /**
   * Used only for the "not found" submission. This presenter passes itself as the result callback.
   */
  private final AddMaintainPresenterImpl addMaintainPresenter;

  private MaintainRecordJumpParcel jumpParcel;

  public MaintainProgramSelectPresenterImpl(Context context,
      MaintainProgramCallback view, MaintainRecordJumpParcel jumpParcel) {
    super(context, view);
    this.view = view;
    this.jumpParcel = jumpParcel;
    userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
    addMaintainPresenter = new AddMaintainPresenterImpl(context, view);
  }

  /**
   * Remembers whether type 1 or 2 started the fault fetch, so onBikeFaultsLoaded can branch. It is
   * 0 until either is chosen, and then a result only hides loading.
   */
  private int status;

  private void dispatchBizType(int bizType) {
    if (jumpParcel == null) {
      return;
    }
    // Entry types 1 and 2 skip scanning. Other entry types scan first, passing extras as
    // alternating key/value strings, and the scan returns on request code 1002.
    switch (jumpParcel.getMaintainEntryType()) {
      case 1:
      case 2:
        openMaintainDetail(bizType);
        break;
      default:
        ScanQRCodeActivity
            .startForResult((Activity) context, 18,
                false, 1002, "bikeNo", jumpParcel.getBikeId(),
                "bizType", String.valueOf(bizType), "bikeType",
                String.valueOf(jumpParcel.getBikeForm()), "aliasNo",
                jumpParcel.getAliasNo());
        break;
    }
  }

  @Override
  public void selectProgram(int type) {
    if (jumpParcel == null) {
      return;
    }
    // These ids match the ones getPrograms assigns. Type 6 has no list item there.
    switch (type) {
      case 1: //已维修
        status = 1;
        loadBikeFaults();
        break;
      case 2:
        status = 2;
        loadBikeFaults();
        break;
      case 3:
        dispatchBizType(3);
        break;
      case 4:
        ScanQRCodeActivity.startWithParamsNoFlags(context,
            17, "bikeNo",
            jumpParcel.getBikeId(), "aliasNo", jumpParcel.getAliasNo());
        break;
      case 5: //找不到车
        // The message shows the bike id and alias number joined by a slash. Confirming submits the
        // "not found" record.
        view.showAlert("", "", String.format(getStringById(
            R.string.msg_alert_maintain_program_not_found),
            TextJoiner.joinWithSlash(jumpParcel.getBikeId(), jumpParcel.getAliasNo())), getStringById(
            R.string.txt_btn_alert_maintain_program_not_found), getStringById(R.string.cancel),
            new AlertView.ConfirmListener() {
              @Override
              public void onConfirm() {
                submitProgramQuery();
              }
            }, null);
        break;
      case 6:
        ScanQRCodeActivity
            .startWithParamsNoFlags(context, 16, "bikeOldNo",
                jumpParcel.getBikeId(), "entryType",
                String.valueOf(jumpParcel.getMaintainEntryType()),
                "bikeForm", String.valueOf(jumpParcel.getBikeForm()),
                "fromType", String.valueOf(1));
        break;
      case 7: //更换备用码
        ChangeReserveQRActivity.start(context,jumpParcel.getBikeId(),1);
        UbtReporter.recordClickEvent(context, BosUbtEvents.operatingReplaceBackupCodeClick);
        break;
      default:
        break;
    }
  }

  @Override
  public void onBikeFaultsLoaded(GetBikeFaultsResult result) {
    view.hideLoading();
    // For type 2, a null result or empty user faults shows a message. Otherwise the judgment
    // detail flow (bizType 2) starts.
    if (status == 2) {
      if (result == null ||
          CollectionUtils.isEmpty(result.getUserFault())) {
        view.showMessage(getStringById(R.string.fault_empty));
        return;
      } else {
        dispatchBizType(2);
      }
      return;
    }
    // For type 1: if user faults exist, the judgment dialog appears; if there are none and the
    // fault tag is false, the maintain dialog appears; if the tag is true, the repaired flow
    // (bizType 1) starts. A null result stops silently after loading is hidden.
    if (status == 1) {//已修好
      if (result == null) {
        return;
      }
      if (!CollectionUtils.isEmpty(result.getUserFault())) {
        showJudgmentDialog();
      } else if (!result.isBikeFaultTag()) {
        showMaintainDialog();
      } else {
        dispatchBizType(1);
      }
    }
  }

  /**
   * Confirming switches to the judgment flow (bizType 2). Cancel has no listener.
   */
  private void showJudgmentDialog() {
    view.showAlert("", ResourceUtils.getString(R.string.title_maintain_program_dialog_title),
        ResourceUtils.getString(R.string.title_maintain_program_dialog_content_judge),

        getStringById(R.string.title_maintain_program_dialog_content_judge_confirm),
        getStringById(R.string.title_maintain_program_dialog_content_maintain_know),
        new AlertView.ConfirmListener() {
          @Override
          public void onConfirm() {
            dispatchBizType(2);
          }
        }, null);
  }

  /**
   * Confirming switches to the maintain flow (bizType 3).
   */
  private void showMaintainDialog() {
    view.showAlert("", ResourceUtils.getString(R.string.title_maintain_program_dialog_title),
        ResourceUtils.getString(R.string.title_maintain_program_dialog_content_maintain),
        getStringById(R.string.title_maintain_program_dialog_content_maintain_confirm),
        getStringById(R.string.title_maintain_program_dialog_content_maintain_know),
        new AlertView.ConfirmListener() {
          @Override
          public void onConfirm() {
            dispatchBizType(3);
          }
        }, null);
  }

  private void openMaintainDetail(int bizType) {
    if (jumpParcel == null) {
      return;
    }
    // Maps bizType 1 to 3 onto statuses. Only case 2 also passes the bizType itself, and any other
    // value opens nothing.
    switch (bizType) {
      case 1:
        MaintainAddDetailActivity
            .startMaintainAddDetail(context, jumpParcel,
                BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.status,
                BicycleMaintainManageStatus.HAS_BEEN_REPAIRED.text);
        break;
      case 2:
        MaintainAddDetailActivity
            .startMaintainAddDetailWithBizType(context, jumpParcel,
                BicycleMaintainManageStatus.JUDGMENT_COVERAGE.status,
                BicycleMaintainManageStatus.JUDGMENT_COVERAGE.text, 2);
        break;
      case 3:
        MaintainAddDetailActivity
            .startMaintainAddDetail(context, jumpParcel,
                BicycleMaintainManageStatus.MAINTAIN_COVERAGE.status,
                BicycleMaintainManageStatus.MAINTAIN_COVERAGE.text);
        break;
      default:
        break;
    }
  }

  @Override
  public void onStatusChanged(String workCode, String workNo) {
    // The history presenter in this package subscribes to this event and reacts when the bike id
    // matches. This line relies on jumpParcel being non-null.
    MaintainEvents.RefreshMaintainHistoryEvent refreshMaintainHistoryEvent = new MaintainEvents.RefreshMaintainHistoryEvent(
        jumpParcel.getBikeId());
    EventBus.getDefault().post(refreshMaintainHistoryEvent);
    // Shows the returned work number if present, otherwise a generic success message.
    if (!TextUtils.isEmpty(workNo)) {
      view.showMessage(workNo);
    } else {
      view.showMessage(getStringById(R.string.msg_operating_success));
    }
    view.hideLoading();
    view.finish();
  }

  public void loadBikeFaults() {
    if (jumpParcel != null) {
      view.showLoading();
      new GetBikeFaultsCommand(context, this, jumpParcel.getBikeId()).execute();
    }
  }

  @Override
  public List<MaintainProgramItem> getPrograms() {
    List<MaintainProgramItem> programs = new ArrayList<>();
    if (jumpParcel != null) {
      programs.add(
          new MaintainProgramItem(1, getStringById(R.string.title_maintain_program_repaired)));
      programs.add(new MaintainProgramItem(2,
          getStringById(R.string.title_maintain_program_judgment_coverage)));
      programs.add(new MaintainProgramItem(3,
          getStringById(R.string.title_maintain_program_maintain_coverage)));
      programs.add(new MaintainProgramItem(4,
          getStringById(R.string.title_maintain_program_site_put)));
      // Item 7 is added only for users holding the change-reserve-QR role. Item 5's flag is the
      // negation of that check, so exactly one of the two gets true: with the role, 7 is true and
      // 5 is false.
      if(UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserChangeReserveQR.code)){
       programs.add(new MaintainProgramItem(7,
           getStringById(R.string.title_change_reserve_qr),true));
      }
      programs.add(new MaintainProgramItem(5,
          getStringById(R.string.title_maintain_program_not_found), !UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserChangeReserveQR.code)));
    }
    return programs;
  }

  @Override
  public void onActivityResult(Intent intent, int requestCode, int resultCode) {
    switch (requestCode) {
      case 1002:
        if (resultCode == Activity.RESULT_OK && intent != null) {
          // Missing extras default to 0. The scanned entry type then overwrites the parcel's, and
          // a bizType of 0 opens nothing.
          int bizType = intent.getIntExtra("bizType", 0);
          int entryType = intent.getIntExtra("entryType", 0);
          jumpParcel.setMaintainEntryType(entryType);
          openMaintainDetail(bizType);
        }
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMaintainAddSuccess(MaintainEvents.OnMaintainAddSuccessEvent event) {
    // Closes this screen once an add or QR-change succeeds for the same bike.
    if (!TextUtils.isEmpty(event.getBikeNo()) && TextUtils
        .equals(event.getBikeNo(), jumpParcel.getBikeId())) {
      view.finish();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onChangeQrCodeSuccess(MaintainEvents.OnChangeQrCodeOrSitePutSuccessEvent event) {
    if (!TextUtils.isEmpty(event.getBikeNo()) && TextUtils
        .equals(event.getBikeNo(), jumpParcel.getBikeId())) {
      view.finish();
    }
  }

  @Override
  public void onCreate() {

    super.onCreate();
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Last known position and address from refreshAddress. Zero coordinates mean no fix has been
   * seen yet.
   */
  private double latitude;
  private double longitude;
  private String address;

  @Override
  public void onResume() {
    super.onResume();
    // Refreshing on every resume keeps the coordinates current for a later submission.
    refreshAddress();
  }

  private void submitProgramQuery() {
    if (jumpParcel == null) {
      return;
    }
    // Coordinates update synchronously inside refreshAddress, but the address arrives later by
    // callback, so this submission may still carry an empty or null address.
    if (TextUtils.isEmpty(address) || (latitude == 0 && longitude == 0)) {
      refreshAddress();
    }
    view.showLoading();
    // City code and name come from app preferences, defaulting to empty strings.
    String cityCode = SharedPrefsHelper.getAppPrefs(context)
        .getString("last_city_guid", "");
    String cityName = SharedPrefsHelper.getAppPrefs(context)
        .getString("last_city_name", "");
    // Submitted with the NOT_FOUND status; success comes back through onStatusChanged.
    addMaintainPresenter
        .addMaintainInfo(this, address, jumpParcel.getBikeId(),
            "", null, latitude,
            longitude, null, BicycleMaintainManageStatus.NOT_FOUND.status, cityCode,
            cityName, "", jumpParcel.getMaintainEntryType(), null,jumpParcel.getBikeForm(),null);
  }

  private void refreshAddress() {
    LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
    // A zero in either coordinate counts as no fix, and the previous values are kept.
    if (latLng.latitude == 0 || latLng.longitude == 0) {
      return;
    }
    latitude = latLng.latitude;
    longitude = latLng.longitude;
    LocationManagerImpl.getInstance().reverseGeocode(context,
        new LatLonPoint(latLng.latitude, latLng.longitude), new RegeocodeListener() {
          @Override
          public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
            // The address is replaced only by a non-empty formatted address; otherwise the earlier
            // one stays.
            if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                && !TextUtils
                .isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
              address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            }
          }
        });
  }

}
