/*
 * Drives a scan screen for scheduling electric bikes. A scanned bike number is first checked for
 * an open order. With an order, the user is offered forced lock closing; without one, the bike
 * gets an open-lock or close-lock scheduling action, depending on whether it is already scheduled.
 * handleNewIntent must run first: it reads the schedule type and picks the tracking events that
 * later clicks report. openCamera starts a location lookup, and the coordinates and address it
 * finds are later sent with the scheduling commands.
 */
package com.cytavel.android.bos.moped.business.presentation.presenter.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.component.platform.stats.event.code.PageViewParamEvent;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.electricbikemark.marksitedetail.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.moped.business.presentation.model.bean.RecyclerMarkBean;
import com.cytavel.android.bos.moped.business.scancodeaddposition.helper.UserPositionUploader;
import com.cytavel.android.bos.moped.business.scancodeaddposition.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.moped.business.scanqrcode.model.config.AlertConfirmListener;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BikeNoScanPresenter;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.contract.scan.ScanQRCodeView;
import com.cytavel.android.bos.moped.command.api.operation.scheduling.CloseLockSchedulingCommand;
import com.cytavel.android.bos.moped.command.api.operation.scheduling.IdleTimeCommand;
import com.cytavel.android.bos.moped.command.api.operation.scheduling.OpenLockSchedulingCommand;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.RecyclerErrorCommand;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.RecyclerMarkCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeScheduleGetIdleTimeResult;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.activity.scheduling.BikeSchedulingListActivity;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements the force-close dialog callback and the recycler mark and error callbacks, so the
 * scheduling commands and dialogs report back to this same instance.
 */
@Deprecated
public class ScanSchedulePresenter extends BikeNoScanPresenter implements ForceCloseLockDialog.Callback,
        RecyclerMarkCommand.RecyclerMarkCallback, RecyclerErrorCommand.RecyclerErrorCallback {
    /**
     * Used both as a Context and, when showing the force-close dialog, as a FragmentActivity, so
     * the host must be a FragmentActivity.
     */
    private Context hostContext;
    /**
     * View updater whose two action buttons, two hint lines and bike number field this presenter
     * drives.
     */
    private ScanQRCodeView.ScanQRCodeViewUpdater scanView2;

    /**
     * Last location from loadCurrentAddress; stays 0.0 until a fix with both coordinates non-zero
     * is read.
     */
    private double latitude;
    private double longitude;
    /**
     * Formatted address from reverse geocoding; null until a lookup returns a non-empty one, and
     * an empty result keeps the old value.
     */
    private String address;
    /**
     * Bike number whose idle time last loaded. onReset and onRecyclerError put it back on
     * screen after an error.
     */
    private String lastBikeNo;
    /**
     * Set only when the force-close check reports an order; onClickRightBtn does nothing while it
     * is null or not an order.
     */
    private CheckBikeStateResult bikeStateResult;
    /**
     * Parsed from the intent in handleNewIntent and sent with the open-lock command.
     */
    private int scheduleType;

    /**
     * Tracking events chosen per schedule type in handleNewIntent; they stay null for a type other
     * than 1, 5, 6, 7 or 9, and every use checks for null.
     */
    private ButtonClickEvent scanCommand;
    private ButtonClickEvent queryCommand;
    private ButtonClickEvent reportCommand;
    private ButtonClickEvent closeCommand;
    private PageViewParamEvent scheduleCommand;

    public ScanSchedulePresenter(Context context, ScanQRCodeView.ScanQRCodeViewUpdater activity) {
        super(context, activity);
        AppMethodBeat.i(46058);
        setCheckQrCodeType(true);
        setScanBikeQrCodeType(3);
        this.hostContext = context;
        this.scanView2 = activity;
        AppMethodBeat.o(46058);
    }

    /**
     * Reads the cached location and starts an asynchronous reverse geocode, then returns before
     * the address is known, so a command sent soon after openCamera may carry the older or null
     * address.
     */
    private void loadCurrentAddress() {
        AppMethodBeat.i(46060);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // Returns early when either coordinate is exactly 0.0, leaving latitude, longitude and
        // address unchanged; for example, 31.2 with 0.0 is skipped.
        if (!((latLng.latitude == 0.0 || latLng.longitude == 0.0) ? false : true)) {
            AppMethodBeat.o(46060);
            return;
        }
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(hostContext, new LatLonPoint(latitude, longitude), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(46046);
                // Any part of the result may be missing, so all three checks are needed; only a
                // non-empty formatted address replaces the field.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                        && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    address = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                }
                AppMethodBeat.o(46046);
            }
        });
        AppMethodBeat.o(46060);
    }

    /**
     * Asks whether the scanned bike has an order; the answer decides between the force-close
     * dialog and the normal idle-time path.
     */
    private void checkBikeForceClose() {
        AppMethodBeat.i(46074);
        ForceCloseLockHelper.checkBikeState(hostContext, scanView2, bikeNoScan, new PresenterCommandCallback(this) {
            public void handleCheckState(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(46051);
                scanView2.hideLoading();
                // With an order, the result is kept for onClickRightBtn and the dialog gets this
                // presenter as its callback; casting hostContext throws ClassCastException if the
                // host is not a FragmentActivity.
                if (checkBikeStateResponse.getData().isOrder()) {
                    bikeStateResult = checkBikeStateResponse.getData();
                    ForceCloseLockDialog forceCloseLockDialog = new ForceCloseLockDialog();
                    forceCloseLockDialog.setParams(checkBikeStateResponse.getData(), false, ScanSchedulePresenter.this);
                    forceCloseLockDialog.show(((FragmentActivity) hostContext).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else {
                    // No order, so the flow continues to the idle-time load, which enables one of
                    // the two scheduling actions.
                    loadIdleTime();
                }
                AppMethodBeat.o(46051);
            }

            @Override
            public void onApiSuccess(BaseApiResponse response) {
                AppMethodBeat.i(46052);
                handleCheckState((CheckBikeStateResponse) response);
                AppMethodBeat.o(46052);
            }
        });
        AppMethodBeat.o(46074);
    }

    /**
     * Loads whether the bike is already scheduled, along with its idle time, then sets up exactly
     * one action: close lock on the second button when scheduled, or open lock on the first button
     * otherwise.
     */
    private void loadIdleTime() {
        AppMethodBeat.i(46075);
        scanView2.showLoading(true, false);
        new IdleTimeCommand(hostContext, bikeNoScan, new IdleTimeCommand.IdleTimeCallback() {
            @Override
            public void onIdleTimeLoaded(ElectricBikeScheduleGetIdleTimeResult result) {
                AppMethodBeat.i(46053);
                scanView2.hideLoading();
                // Example: a scheduled bike clears the hint, while an unscheduled one shows its
                // idle time text.
                scanView2.onHintMsgChanged(result.isScheduled() ? "" : result.getIdleTime());
                // Recorded only after a successful load, not at scan time.
                lastBikeNo = bikeNoScan;
                if (result.isScheduled()) {
                    scanView2.onAction2EnableChanged(true);
                    scanView2.onActionText2Changed(getString(R.string.btn_electric_schedule_close_lock));
                    // The other button gets null text and stays disabled from onScanSuccessAction.
                    scanView2.onActionTextChanged(null);
                    scanView2.onActionBtnDescChanged("");
                } else {
                    scanView2.onActionEnableChanged(true);
                    scanView2.onActionTextChanged(getString(R.string.btn_electric_schedule_open_lock));
                    scanView2.onActionText2Changed(null);
                    scanView2.onActionBtnDescChanged(getString(R.string.ebike_noassist_open_desc));
                }
                // Scanning resumes only after both buttons are set up.
                scanView2.restartScan(false);
                AppMethodBeat.o(46053);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                AppMethodBeat.i(46056);
                ScanSchedulePresenter.super.notLoginOrTokenInvalidError();
                AppMethodBeat.o(46056);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(46054);
                ScanSchedulePresenter.super.onCanceled();
                AppMethodBeat.o(46054);
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                AppMethodBeat.i(46055);
                // Calls the base two-argument onFailed directly, skipping this class's override
                // below, which would pass false to the three-argument form.
                ScanSchedulePresenter.super.onFailed(errorCode, errorMessage);
                AppMethodBeat.o(46055);
            }
        }).execute();
        AppMethodBeat.o(46075);
    }

    /**
     * Here this opens the scheduling list with argument 1 and records the history page view; the
     * close tracking event is sent only if handleNewIntent picked one.
     */
    @Override
    public void showPermissionDenied() {
        AppMethodBeat.i(46076);
        BikeSchedulingListActivity.start(hostContext, 1);
        UbtUtil.trackEvent(hostContext, BosTrackingEvents.ebikeDispatchHistoryPv);
        if (closeCommand != null) {
            UbtUtil.trackClickButton(hostContext, closeCommand);
        }
        AppMethodBeat.o(46076);
    }

    /**
     * Shows that the close-lock command was issued, restores the last loaded bike number and
     * disables the second action button.
     */
    @Override
    public void onReset() {
        AppMethodBeat.i(46065);
        scanView2.hideLoading();
        scanView2.onHintMsgChanged(getString(R.string.already_issued_close_lock_command));
        scanView2.onBikeNoChanged(lastBikeNo);
        scanView2.onAction2EnableChanged(false);
        AppMethodBeat.o(46065);
    }

    @Override
    public void handleNewIntent(Intent intent) {
        AppMethodBeat.i(46059);
        // The extra must be a decimal string; a missing extra or any other text throws
        // NumberFormatException here.
        scheduleType = Integer.valueOf(intent.getStringExtra("schedule_type")).intValue();

        GradientDrawable greenBottonDrawable = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor4(R.color.color_B), 0, 0, 0, hostContext.getResources().getDimensionPixelSize(R.dimen.padding_15));
        GradientDrawable yellowBottonDrawable = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor4(R.color.color_orange), 0, 0, 0, hostContext.getResources().getDimensionPixelSize(R.dimen.padding_15));
        GradientDrawable disableBottonDrawable = ResourceUtils.createCornerGradientDrawable(ResourceUtils.getColor4(R.color.color_Gg), 0, 0, 0, hostContext.getResources().getDimensionPixelSize(R.dimen.padding_15));
        StateListDrawable btnStateListDrawable = new StateListDrawable();
        // Each StateListDrawable uses its coloured shape for the listed state and the grey shape
        // for the negated state id, which matches when that state is absent; the first button gets
        // the color_B shape, the second the orange one.
        btnStateListDrawable.addState(new int[]{16842910}, greenBottonDrawable);
        btnStateListDrawable.addState(new int[]{-16842910}, disableBottonDrawable);
        StateListDrawable btnStateListDrawable2 = new StateListDrawable();
        btnStateListDrawable2.addState(new int[]{16842910}, yellowBottonDrawable);
        btnStateListDrawable2.addState(new int[]{-16842910}, disableBottonDrawable);

        scanView2.onActionBackgroundChanged(btnStateListDrawable);
        scanView2.onAction2BackgroundChanged(btnStateListDrawable2);

        scanView2.onHintMsgTextColorChanged(hostContext.getResources().getColor(R.color.color_green));
        scanView2.onHintMsgTextBoldChanged(true);
        scanView2.onHintMsgTextSizeChanged(hostContext.getResources().getDimensionPixelOffset(R.dimen.text_size_H3));

        scanView2.onRightActionColorChanged(R.color.color_B);
        scanView2.onRightActionChanged(getString(R.string.title_bike_scheduling_list));

        // The intro dialog appears once until the preference is cleared: the flag defaults to
        // false and is stored as true right away with apply, which writes asynchronously.
        if (!PreferenceUtil.getMaintainPrefs(hostContext).getBoolean("ebike_schedule_first_show", false)) {
            scanView2.showDialog("", "", getString(R.string.ebike_schedule_first_dialog_desc), getString(R.string.i_got_it), "", null);
            PreferenceUtil.getMaintainEditor(hostContext).putBoolean("ebike_schedule_first_show", true).apply();
        }

        // Clears any bike number left over from a previous intent.
        scanView2.onBikeNoChanged("");

        // Each listed type maps to its own set of five tracking events; an unlisted type leaves
        // the fields as they were, null on the first intent, so no page view is sent.
        if (scheduleType == 1) {
            scanCommand = BosTrackingPoints.platformKey121;
            queryCommand = BosTrackingPoints.platformKey126;
            reportCommand = BosTrackingPoints.platformKey131;
            closeCommand = BosTrackingPoints.platformKey136;
            scheduleCommand = BosTrackingPoints.schedulePageViewType1;
        } else if (scheduleType == 5) {
            scanCommand = BosTrackingPoints.platformKey122;
            queryCommand = BosTrackingPoints.platformKey127;
            reportCommand = BosTrackingPoints.platformKey132;
            closeCommand = BosTrackingPoints.platformKey137;
            scheduleCommand = BosTrackingPoints.schedulePageViewType5;
        } else if (scheduleType == 6) {
            scanCommand = BosTrackingPoints.platformKey123;
            queryCommand = BosTrackingPoints.platformKey128;
            reportCommand = BosTrackingPoints.platformKey133;
            closeCommand = BosTrackingPoints.platformKey138;
            scheduleCommand = BosTrackingPoints.schedulePageViewType6;
        } else if (scheduleType == 7) {
            scanCommand = BosTrackingPoints.platformKey124;
            queryCommand = BosTrackingPoints.platformKey129;
            reportCommand = BosTrackingPoints.platformKey134;
            closeCommand = BosTrackingPoints.platformKey139;
            scheduleCommand = BosTrackingPoints.schedulePageViewType7;
        } else if (scheduleType == 9) {
            scanCommand = BosTrackingPoints.platformKey125;
            queryCommand = BosTrackingPoints.platformKey130;
            reportCommand = BosTrackingPoints.platformKey135;
            closeCommand = BosTrackingPoints.platformKey140;
            scheduleCommand = BosTrackingPoints.schedulePageViewType9;
        }
        if (scheduleCommand != null) {
            UbtUtil.trackPageView(hostContext, scheduleCommand);
        }
        AppMethodBeat.o(46059);
    }

    /**
     * Puts the error text in the main hint, shows the last loaded bike number again and disables
     * the first action button.
     */
    @Override
    public void onRecyclerError(String errorMessage) {
        AppMethodBeat.i(46062);
        scanView2.hideLoading();
        scanView2.onHintMsgChanged(errorMessage);
        scanView2.onBikeNoChanged(lastBikeNo);
        scanView2.onActionEnableChanged(false);
        AppMethodBeat.o(46062);
    }

    /**
     * Codes 100, 101, 103, 104 and 129 only show the message, leaving loading and buttons as they
     * are; every other code hides loading, writes the message to the second hint line and disables
     * the first button.
     */
    @Override
    public void onRecyclerMarkedAt(String msg, int errorCode, RecyclerMarkBean markBean) {
        AppMethodBeat.i(46063);
        if (errorCode == 101 ||
                errorCode == 100 ||
                errorCode == 103 ||
                errorCode == 104 ||
                errorCode == 129) {
            // these codes are only shown as a message
            scanView2.showMessage(msg);
        } else {
            // With code 246 and a non-null bean, the recycle dialog is also offered and scanning
            // resumes; with a null bean only the hint and button change.
            if (errorCode == 246) {
                scanView2.hideLoading();
                scanView2.onHintMsg2Changed(msg);
                scanView2.onActionEnableChanged(false);
                if (markBean != null) {
                    showRecycleDialog(msg, markBean);
                    scanView2.restartScan(false);
                }
            } else {
                scanView2.hideLoading();
                scanView2.onHintMsg2Changed(msg);
                scanView2.onActionEnableChanged(false);
            }
        }
        AppMethodBeat.o(46063);
    }

    /**
     * Confirming opens the mark site detail screen, passing 4 plus the bean's mark type, recycle
     * id, service id, point type and creation date.
     */
    public void showRecycleDialog(String msg, final RecyclerMarkBean markBean) {
        AppMethodBeat.i(46077);
        scanView2.showDialog("", "", msg, getString(R.string.go_recycle), getString(R.string.cancel), new AlertConfirmListener() {
            @Override
            public void onConfirmClick() {
                AppMethodBeat.i(46057);
                ElectricBikeMarkSiteDetailActivity.start(hostContext, 4, null,
                        markBean.getMarkType(),
                        markBean.getBikeRecycleGuid(),
                        markBean.getServiceId(),
                        markBean.getPointType(),
                        null,
                        markBean.getCreateDateStr());
                AppMethodBeat.o(46057);
            }
        });
        AppMethodBeat.o(46077);
    }

    /**
     * Here this sends the open-lock scheduling command with the scanned bike, the stored city id
     * (empty if none), the coordinates and address from loadCurrentAddress and the schedule type;
     * replies come back through this presenter's callbacks, and the loading indicator stays until
     * one of them hides it.
     */
    @Override
    public void showBikeNotFound() {
        AppMethodBeat.i(46064);
        scanView2.showLoading(true, false);
        String cityGuid = PreferenceUtil.getMaintainPrefs(hostContext).getString("last_city_guid", "");
        new OpenLockSchedulingCommand(hostContext, bikeNoScan, cityGuid, latitude, longitude, address, scheduleType, true, false, this).execute();
        if (queryCommand != null) {
            UbtUtil.trackClickButton(hostContext, queryCommand);
        }
        AppMethodBeat.o(46064);
    }

    /**
     * Same code handling as onRecyclerMarkedAt, except that the second action button is disabled
     * instead of the first.
     */
    @Override
    public void onRecyclerMarked(String msg, int errorCode, RecyclerMarkBean markBean) {
        AppMethodBeat.i(46066);
        if (errorCode == 101 || errorCode == 100 ||
                errorCode == 103 || errorCode == 104 || errorCode == 129) {
            // these codes are only shown as a message
            scanView2.showMessage(msg);
        } else {
            if (errorCode == 246) {
                scanView2.hideLoading();
                scanView2.onHintMsg2Changed(msg);
                scanView2.onAction2EnableChanged(false);
                if (markBean != null) {
                    showRecycleDialog(msg, markBean);
                    scanView2.restartScan(false);
                }
            } else {
                scanView2.hideLoading();
                scanView2.onHintMsg2Changed(msg);
                scanView2.onAction2EnableChanged(false);
            }
        }
        AppMethodBeat.o(46066);
    }

    /**
     * Sends the close-lock scheduling command with the same bike, city and location as the open
     * command, but without the schedule type.
     */
    @Override
    public void showDepotList() {
        AppMethodBeat.i(46067);
        scanView2.showLoading(true, false);
        String cityGuid = PreferenceUtil.getMaintainPrefs(hostContext).getString("last_city_guid", "");
        new CloseLockSchedulingCommand(hostContext, bikeNoScan, cityGuid, latitude, longitude, address, false, this).execute();
        if (reportCommand != null) {
            UbtUtil.trackClickButton(hostContext, reportCommand);
        }
        AppMethodBeat.o(46067);
    }

    /**
     * Each camera start refreshes the location, so later commands use the latest fix.
     */
    @Override
    public void openCamera() {
        AppMethodBeat.i(46061);
        super.openCamera();
        loadCurrentAddress();
        AppMethodBeat.o(46061);
    }

    /**
     * Cancelling behaves like the left button: scanning restarts.
     */
    @Override
    public void onCancel() {
        AppMethodBeat.i(46073);
        onClickLeftBtn();
        AppMethodBeat.o(46073);
    }

    @Override
    public void onClickLeftBtn() {
        AppMethodBeat.i(46070);
        scanView2.restartScan();
        AppMethodBeat.o(46070);
    }

    /**
     * With no stored order result, nothing happens. For an order that is taken (isOrderGet), the
     * lock is force-closed if the user has the force-close role or rideStatus is -1; otherwise
     * scanning restarts. For an order not yet taken, a role holder re-runs the order check and
     * everyone else restarts scanning.
     */
    @Override
    public void onClickRightBtn(int maxDistance, int bikeDistance) {
        AppMethodBeat.i(46072);
        // The role is looked up from the stored user roles on every click.
        boolean isMaint = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(), ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);
        if (bikeStateResult != null && bikeStateResult.isOrder()) {
            if (bikeStateResult.isOrderGet()) {
                if (isMaint ||
                        bikeStateResult.getRideStatus() == -1) {
                    // Dismissing the alert resumes scanning with restartScan(false), while both
                    // success and cancel call restartScan().
                    ForceCloseLockHelper.forceCloseLock(bikeNoScan, maxDistance, bikeDistance, hostContext, scanView2, new AlertView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            AppMethodBeat.i(46048);
                            scanView2.restartScan(false);
                            AppMethodBeat.o(46048);
                        }
                    }, ScanSchedulePresenter.this, new ForceCloseLockHelper.ForceCloseCallback() {
                        @Override
                        public void onSuccess() {
                            AppMethodBeat.i(46049);
                            scanView2.restartScan();
                            AppMethodBeat.o(46049);
                        }

                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(46050);
                            scanView2.restartScan();
                            AppMethodBeat.o(46050);
                        }
                    });
                } else {
                    scanView2.restartScan();
                }
            } else {
                if (isMaint) {
                    checkBikeForceClose();
                } else {
                    scanView2.restartScan();
                }
            }
        }
        AppMethodBeat.o(46072);
    }

    @Override
    public void onClickSosBtn() {
        AppMethodBeat.i(46071);
        // Reuses the right-button path with maxDistance 2 and bikeDistance 0.
        onClickRightBtn(2, 0);
        AppMethodBeat.o(46071);
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        AppMethodBeat.i(46068);
        // Passes false to the base three-argument form; the idle-time callback calls the
        // two-argument base method instead.
        super.onFailed(errorCode, errorMessage, false);
        AppMethodBeat.o(46068);
    }

    @Override
    protected void onScanSuccessAction(String bikeNo) {
        AppMethodBeat.i(46069);
        // A repeat number, as judged by isDuplicateBikeNo, shows a frequency error and rescans
        // without touching any state.
        if (isDuplicateBikeNo(bikeNo)) {
            scanView2.showError(getString(R.string.msg_operating_frequency));
            scanView2.restartScan();
            AppMethodBeat.o(46069);
            return;
        }
        // Clears the second hint and disables both buttons so nothing acts on the previous bike
        // while the check runs.
        scanView2.onHintMsg2Changed("");
        this.bikeNoScan = bikeNo;
        scanView2.onActionEnableChanged(false);
        scanView2.onAction2EnableChanged(false);
        scanView2.onBikeNoChanged(bikeNo);
        // The position upload runs only for non-empty numbers, and its response handler does
        // nothing; the order check below starts without waiting for it.
        if (!TextUtils.isEmpty(bikeNo)) {
            UserPositionUploader.upload(hostContext, bikeNo, 1, new PresenterCommandCallback(this) {
                public void handleAddPosition(AddUserPositionResponse addUserPositionResponse) {
                }

                @Override
                public void onApiSuccess(BaseApiResponse response) {
                    AppMethodBeat.i(46047);
                    handleAddPosition((AddUserPositionResponse) response);
                    AppMethodBeat.o(46047);
                }
            });
        }
        // Starts the order check, which leads either to the force-close dialog or to the idle-time
        // load.
        checkBikeForceClose();
        if (scanCommand != null) {
            UbtUtil.trackClickButton(hostContext, scanCommand);
        }
        AppMethodBeat.o(46069);
    }
}
