/*
 * Collects electric bike numbers for one mark, scanned or typed in on the input code page, and
 * hands the list to a mark site screen. Each number passes a duplicate check and a 20-entry cap,
 * then a bike state check. A bike with an order opens a force close lock dialog. Otherwise a
 * repeat-mark check adds the bike, asks whether to cover an earlier mark, or refuses with an
 * alert. The launching intent supplies markType, fromPage, taskGuid and newFindBike, which are
 * passed on, with the list, once the nearest mark site lookup returns.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.bikedetail.newbigmap.event.NewBigMapEvent;
import com.cytavel.android.bos.moped.business.electricbikemark.markcreate.ElectricBikeCreateNewMarkSiteActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.command.NearestMarkSiteApi;
import com.cytavel.android.bos.moped.business.electricbikemark.marksiteaddress.command.NearestMarkSiteCommandImpl;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.CheckBikeRepeatMarkResult;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.GetElectricBikeNearestMarkSiteResult;
import com.cytavel.android.bos.moped.business.electricbikemark.presenter.command.impl.CheckBikeRepeatMarkApi;
import com.cytavel.android.bos.moped.business.electricbikemark.markops.CheckBikeRepeatMarkCommand;
import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.moped.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView.ScanQRCodeViewUpdater;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.router.MopedRouteRegistry;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManager;
import com.cytavel.mopedmaintain.R;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Receives nearest mark site results and the force close lock dialog's button events. It is
 * registered on EventBus only between onCreate and onDestroy.
 */
public class ElectricBikeMarkScanPresenterImpl extends BikeNoScanPresenter
    implements NearestMarkSiteApi.NearestMarkSiteCallback, ForceCloseLockDialog.Callback {

  /**
   * Bikes collected so far, each with its bike number and source type: 1 for scanned, 2 for typed
   * in. handleScannedBikeNo refuses new numbers once 20 are held.
   */
  private ArrayList<BikeMarkEntryTypeBean> markEntries = new ArrayList<>();

  private ScanQRCodeViewUpdater view;

  /**
   * Last state result that had an order, kept so the dialog buttons can decide on a force close
   * after the asynchronous check has returned.
   */
  private CheckBikeStateResult checkBikeState;

  /**
   * Read once in the constructor. When true, a nearest site that has a serviceId opens the create
   * page instead of the detail page.
   */
  private boolean cityParkAreaModel;
  /**
   * Taken from the intent, and -1 when missing or not numeric. It selects the branch of the
   * repeat-mark decision and is required by showBikeNotFound.
   */
  private int markType;
  private int fromPage;
  /**
   * Source type of the number now being checked, stored so the asynchronous state check can pass
   * it on to checkBikeRepeatMark.
   */
  private int fromType;
  private String taskGuid;
  private boolean newFindBike;

  public ElectricBikeMarkScanPresenterImpl(Context context, ScanQRCodeViewUpdater view) {
    super(context, view);
    setCheckQrCodeType(true);
    setScanBikeQrCodeType(3);
    this.view = view;
    cityParkAreaModel = PreferenceUtil.getMaintainPrefs(context)
        .getBoolean("key_is_city_park_area_model", false);
  }

  @Override
  protected void onScanSuccessAction(String bikeNo) {
    // Numbers from the camera are tagged with source type 1.
    handleScannedBikeNo(bikeNo, 1);
  }

  /**
   * The duplicate check runs before the cap, so a repeated number gets the repeat message even
   * when the list is full. With 20 entries, a 21st new number shows the maximum tip and scanning
   * resumes.
   */
  private void handleScannedBikeNo(String bikeNo, int fromType) {
    if (isBikeNoAdded(bikeNo)) {
      view.showMessage(getString(R.string.msg_repeat_bike_no));
      view.restartScan(false);
    } else if (markEntries == null || markEntries.size() != 20) {
      // at most 20 bikes can be collected for one mark
      this.bikeNoScan = bikeNo;
      view.onBikeNoChanged(bikeNo);
      this.fromType = fromType;
      checkBikeState();
    } else {
      view.showMessage(ResourceUtils.getString(R.string.moped_mark_bike_max_num_tip));
      view.restartScan(false);
    }
  }

  /**
   * Confirming adds the bike with its source type. Declining only resumes scanning, so the bike is
   * not added.
   */
  private void showCoverConfirm(String message, final String bikeNo, final int fromType) {
    view.showAlert("", "", message, getString(R.string.confirmation_coverage),
        getString(R.string.do_not_cover),
        new AlertView.ConfirmListener() {
          @Override
          public void onConfirm() {
            addBikeToList(bikeNo, fromType);
          }
        }, new AlertView.CancelListener() {
          @Override
          public void onCancel() {
            view.restartScan(false);
          }
        });
  }

  /**
   * An empty number or an empty list counts as not added. Otherwise this is an exact match against
   * each stored bike number.
   */
  private boolean isBikeNoAdded(String bikeNo) {
    if (TextUtils.isEmpty(bikeNo) || CollectionUtils.isEmpty(markEntries)) {
      return false;
    }
    for (BikeMarkEntryTypeBean bikeMarkEntry : markEntries) {
      if (bikeMarkEntry != null && !TextUtils.isEmpty(bikeMarkEntry.getBikeNo()) && TextUtils
          .equals(bikeMarkEntry.getBikeNo(), bikeNo)) {
        return true;
      }
    }
    return false;
  }

  /**
   * When a route result is pending and the user holds the mark role, the server check is skipped
   * and the bike is added at once. Otherwise the server is asked with markType, the bike and the
   * last city guid, which is empty if none is stored.
   */
  private void checkBikeRepeatMark(final String bikeNo, final int fromType) {
    UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
    if (MopedRouteRegistry.isResultPending() && UserRoleChecker.hasMaintRole(userInfo,
        ElectricBikeAuth.MaintUserRoleElectricBikeMark.code)) {
      view.hideLoading();
      addBikeToList(bikeNo, fromType);
    } else {
      String cityGuid = PreferenceUtil.getMaintainPrefs(context)
          .getString("last_city_guid", "");
      new CheckBikeRepeatMarkApi(context, markType, bikeNo, cityGuid,
          new CheckBikeRepeatMarkCommand.CheckBikeRepeatMarkCallback() {
            @Override
            public void onCheckResult(CheckBikeRepeatMarkResult result) {
              view.hideLoading();
              // A null result only hides the loading indicator, and scanning is not restarted
              // here.
              if (result != null) {
                // Example: with markType 1, a bike already marked with type 3 gets a cover
                // confirm. With markType 4 the same bike is refused. For all three types an
                // existing recycling mark (isMark or type 1) or a type 4 mark is refused or
                // confirmed as each case shows, and a bike with no such mark is added.
                switch (markType) {
                  case 3:
                    if (result.isMark() || result.getMarkType() == 1) {
                      showAlertMessage(getString(R.string.can_not_cover_mark_recycling_vehicle_hint));
                    } else if (result.getMarkType() == 3) {
                      showCoverConfirm(getString(R.string.can_cover_mark_zero_voltage_vehicle_hint), bikeNo, fromType);
                    } else if (result.getMarkType() == 4) {
                      showAlertMessage(getString(R.string.business_moped_cant_cover_mark_filed_repair_hint));
                    } else {
                      addBikeToList(bikeNo, fromType);
                    }
                    break;
                  case 1:
                    if (result.isMark() || result.getMarkType() == 1) {
                      showCoverConfirm(getString(R.string.can_cover_mark_recycling_vehicle_hint), bikeNo, fromType);
                    } else if (result.getMarkType() == 3) {
                      showCoverConfirm(getString(R.string.can_cover_mark_zero_voltage_vehicle_hint), bikeNo, fromType);
                    } else if (result.getMarkType() == 4) {
                      showAlertMessage(getString(R.string.business_moped_cant_cover_mark_filed_repair_hint));
                    } else {
                      addBikeToList(bikeNo, fromType);
                    }
                    break;
                  case 4:
                    if (result.isMark() || result.getMarkType() == 1) {
                      showAlertMessage(getString(R.string.can_not_cover_mark_recycling_vehicle_hint));
                    } else if (result.getMarkType() == 3) {
                      showAlertMessage(getString(R.string.business_moped_cant_cover_mark_zero_voltage_vehicle_hint));
                    } else if (result.getMarkType() == 4) {
                      showAlertMessage(getString(R.string.business_moped_cant_cover_mark_filed_repair_hint));
                    } else {
                      addBikeToList(bikeNo, fromType);
                    }
                    break;
                  // Any markType other than 1, 3 or 4, including -1, adds nothing and just resumes
                  // scanning.
                  default:
                    view.restartScan(false);
                    break;
                }
              }
            }

            @Override
            public void onCanceled() {
              // Cancellation runs the presenter's own cancel handling and then resumes scanning.
              // Failure and token errors go to the base handlers, and no restart happens here.
              ElectricBikeMarkScanPresenterImpl.this.onCanceled();
              view.restartScan(false);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
              ElectricBikeMarkScanPresenterImpl.this.onFailed(errorCode, errorMsg, false);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
              ElectricBikeMarkScanPresenterImpl.this.notLoginOrTokenInvalidError();
            }
          }).execute();
    }
  }

  /**
   * Example: after the third bike the hint shows a count of 3. The confirm action is enabled from
   * the first bike on.
   */
  private void addBikeToList(String bikeNo, int fromType) {
    BikeMarkEntryTypeBean typeBean = new BikeMarkEntryTypeBean();
    typeBean.setBikeNo(bikeNo);
    typeBean.setFromType(fromType);
    markEntries.add(typeBean);
    view.onHintMsgChanged(getString(R.string.has_been_sweeping_vehicle_num_format, markEntries.size()));
    view.onActionTextChanged(getString(R.string.confirm_mark));
    view.onActionEnableChanged(true);
    view.restartScan(false);
  }


  private void showAlertMessage(String message) {
    // A single-button alert. Scanning resumes only when it is confirmed.
    view.showAlert("", "", message, getString(R.string.i_got_it), "", new AlertView.ConfirmListener() {
      @Override
      public void onConfirm() {
        view.restartScan(false);
      }
    }, null);
  }

  /**
   * Needs bikeNoScan and fromType set first, which handleScannedBikeNo does. The dialog cast
   * requires the context to be a FragmentActivity.
   */
  private void checkBikeState() {
    ForceCloseLockHelper.checkBikeState(context, view, bikeNoScan, new PresenterCommandCallback(this) {
      @Override
      public void onApiSuccess(BaseApiResponse response) {
        handleCheckBikeState((CheckBikeStateResponse) response);
      }

      private void handleCheckBikeState(CheckBikeStateResponse response) {
        // A bike with an order stops here. Its state is stored and the dialog's buttons take over,
        // so the repeat-mark check does not run.
        if (response.getData().isOrder()) {
          view.hideLoading();
          checkBikeState = response.getData();
          ForceCloseLockDialog forceCloseLockDialog = new ForceCloseLockDialog();
          forceCloseLockDialog.setParams(response.getData(), false, ElectricBikeMarkScanPresenterImpl.this);
          forceCloseLockDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
        } else {
          checkBikeRepeatMark(bikeNoScan, fromType);
        }
      }
    });
  }

  @Override
  public void handleActivityResult(int requestCode, int resultCode, Intent data) {
    super.handleActivityResult(requestCode, resultCode, data);
    // bike number typed in by hand on the input code page
    if (requestCode == 1001 && data != null) {
      String bike = data.getStringExtra("bikeNo");
      handleScannedBikeNo(bike, 2);
    }
  }

  @Override
  public void handleNewIntent(Intent intent) {
    super.handleNewIntent(intent);
    // Reset before parsing. Integer.valueOf on a missing extra throws, and the catch leaves
    // markType at -1, while later fields keep their earlier values.
    markType = -1;
    try {
      markType = Integer.valueOf(intent.getStringExtra("markType"));
      fromPage = Integer.valueOf(intent.getStringExtra("fromPage"));
      taskGuid = intent.getStringExtra("mTaskGuid");
      newFindBike = Boolean.valueOf(intent.getStringExtra("mNewFindBike"));
    } catch (Throwable throwable) {
      Logger.logThrowableWithTag("ElectricBikeMarkScanPresenterImpl", "", throwable);
    }
    // The hint starts with the current count, and the action stays disabled until addBikeToList
    // enables it.
    view.onInputCodeBtnVisibleChanged(true);
    view.onHintMsgTextColorChanged(ResourceUtils.getColor(R.color.color_green));
    view.onHintMsgChanged(getString(R.string.has_been_sweeping_vehicle_num_format, markEntries.size()));
    view.onHintMsgTextBoldChanged(true);
    view.onActionTextChanged(getString(R.string.please_scan_qr_code));
    view.onActionEnableChanged(false);
  }

  @Override
  public void onNearestMarkSiteLoaded(GetElectricBikeNearestMarkSiteResult result) {
    view.hideLoading();
    // The map event is posted before navigation in every branch, including a null result.
    EventBus.getDefault().post(new NewBigMapEvent());
    // No usable site, meaning a null result or one with both guid and serviceId empty, leads to
    // the create page with no site ids.
    if (result == null || (TextUtils.isEmpty(result.getGuid()) && TextUtils.isEmpty(result.getServiceId()))) {
      ElectricBikeCreateNewMarkSiteActivity.start(context, markType, markEntries, null, null, newFindBike, taskGuid);
    } else {
      if (cityParkAreaModel && !TextUtils.isEmpty(result.getServiceId())) {
        ElectricBikeCreateNewMarkSiteActivity.start(context, markType, markEntries, null, null, newFindBike, taskGuid);
      } else {
        // Mode 3 and the nearby title open the existing site's detail page with its ids, point
        // type and creation date, plus the collected entries.
        ElectricBikeMarkSiteDetailActivity.start(context, 3, getString(R.string.nearby_mark_site),
            markType, fromPage, result.getGuid(), result.getServiceId(), result.getPointType(), markEntries,
            result.getCreateDateStr(), newFindBike, taskGuid);
      }
    }
  }

  @Override
  public void showBikeNotFound() {
    // Without a valid markType from the intent, no lookup is made and no screen opens.
    if (markType == -1) {
      return;
    }
    view.showLoading();
    String cityGuid = PreferenceUtil.getMaintainPrefs(context)
        .getString("last_city_guid", "");
    LatLng latLng = LocationManager.getInstance().getLatLng();
    // The lookup answers through onNearestMarkSiteLoaded on this presenter.
    new NearestMarkSiteCommandImpl(context, cityGuid, latLng.latitude, latLng.longitude, markType,
        this).execute();
  }

  @Override
  public void finishScan() {
    super.finishScan();
    // Opens the input code page for result 1001, and the typed number comes back through
    // handleActivityResult.
    InputCodeActivity.openActivity(((Activity) context), 3, 1001, new String[]{
        "dealBikeType", String.valueOf(1)});
  }

  /**
   * 添加电单车点位车辆成功，关闭当前页面
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent event) {
    // Closes the screen once bikes were added to a mark site. It only fires while registered
    // between onCreate and onDestroy.
    view.finish();
  }

  @Override
  public void onCancel() {
    onClickLeftBtn();
  }

  @Override
  public void onClickLeftBtn() {
    view.restartScan();
  }

  @Override
  public void onClickRightBtn(int activeByWhat, int rideGuid) {
    UserInfo userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
    boolean hasForceCloseLockRole = UserRoleChecker.hasMaintRole(userInfo,
        ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);
    if (checkBikeState != null && checkBikeState.isOrder()) {
      if (checkBikeState.isOrderGet()) {
        if (hasForceCloseLockRole || checkBikeState.getRideStatus() == -1) {
          ForceCloseLockHelper
              .forceCloseLock(bikeNoScan, activeByWhat, rideGuid, context, view, new AlertView.DismissListener() {
                @Override
                public void onDismiss() {
                  view.restartScan(false);
                }
              }, this, new ForceCloseLockHelper.ForceCloseCallback() {
                @Override
                public void onSuccess() {
                  view.restartScan();
                }

                @Override
                public void onCancel() {
                  view.restartScan();
                }
              });
        } else {
          view.restartScan();
        }
      } else {
        if (hasForceCloseLockRole) {
          checkBikeState();
        } else {
          view.restartScan();
        }
      }
    }
  }

  @Override
  public void onClickSosBtn() {
    // The SOS button reuses the right button path with activeByWhat 2 and rideGuid 0.
    onClickRightBtn(2, 0);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    // Registration must follow super.onCreate so that the success event can close the screen.
    EventBus.getDefault().register(this);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Unregistering pairs with the registration in onCreate, so events stop reaching a destroyed
    // presenter.
    EventBus.getDefault().unregister(this);
  }
}
