/*
 * Drives an electric-bike scan-to-schedule screen. A scanned code is checked for an active order,
 * its idle time is loaded, and a button press is validated against the schedule task before an
 * open-lock or close-lock command is sent. Data runs from onScanSuccessAction through
 * checkForceCloseLock and loadIdleTime into the view, then from onButtonClick through onValidated
 * to sendOpenLockCommand or sendCloseLockCommand. A force-close dialog and a recycle-mark alert
 * branch off this path, and most of their outcomes restart the scan. handleIntent must run first
 * to set scheduleType and the tracking points, and the location and address gathered on resume
 * feed the lock, validation and recycle commands.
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
import com.cytavel.android.bos.moped.business.electricbikemark.markops.SubmitRecycleCommand;
import com.cytavel.android.bos.moped.business.electricbikemark.model.bean.SubmitRecycleResult;
import com.cytavel.android.bos.moped.business.forcecloselock.helper.ForceCloseLockHelper;
import com.cytavel.android.bos.moped.business.forcecloselock.model.bean.CheckBikeStateResult;
import com.cytavel.android.bos.moped.business.forcecloselock.model.response.CheckBikeStateResponse;
import com.cytavel.android.bos.moped.business.forcecloselock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.moped.business.presentation.schedule.ScheduleContract;
import com.cytavel.android.bos.moped.business.presentation.schedule.ScheduleLockCommand;
import com.cytavel.android.bos.moped.business.presentation.model.bean.RecyclerMarkBean;
import com.cytavel.android.bos.moped.business.presentation.model.respones.ScheduleValidateMatchTaskRespones;
import com.cytavel.android.bos.moped.business.presentation.presenter.inter.ElectriBikeScheduleScanCodePresenter;
import com.cytavel.android.bos.moped.business.scancodeaddposition.helper.UserPositionUploader;
import com.cytavel.android.bos.moped.business.scancodeaddposition.model.response.AddUserPositionResponse;
import com.cytavel.android.bos.moped.business.scanqrcode.presenter.base.BaseScanPresenter;
import com.cytavel.android.bos.moped.command.api.operation.scheduling.CloseLockSchedulingCommand;
import com.cytavel.android.bos.moped.command.api.operation.scheduling.OpenLockSchedulingCommand;
import com.cytavel.android.bos.moped.command.base.PresenterCommandCallback;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.IdleTimeCommand;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.RecyclerErrorCommand;
import com.cytavel.android.bos.moped.command.inter.business.scheduling.RecyclerMarkCommand;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.api.response.apiresult.ElectricBikeScheduleGetIdleTimeResult;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.ui.activity.scheduling.BikeSchedulingListActivity;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mapbundle.MapLocationManager;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements the dialog, schedule-validation and recycle-mark callback interfaces, so each
 * asynchronous command and dialog reports back to this single instance.
 */
public class ElectriBikeScheduleScanCodePresenterImpl extends BaseScanPresenter implements ForceCloseLockDialog.Callback, ScheduleContract.ScheduleCallback, ElectriBikeScheduleScanCodePresenter, RecyclerMarkCommand.RecyclerMarkCallback, RecyclerErrorCommand.RecyclerErrorCallback {

    /**
     * Last non-zero location fix from requestAddress. Both values stay 0.0 until one arrives, and
     * a fix with either coordinate equal to 0 leaves the previous values in place.
     */
    private double latitude;
    private double longitude;
    /**
     * Formatted address from reverse geocoding. It is null until a lookup returns a non-empty
     * address, and a lookup that returns none keeps the old value.
     */
    private String address;

    private Context context;
    private ElectriBikeScheduleScanCodePresenter.View view;
    /**
     * Parsed from the schedule_type intent extra in handleIntent. It is passed to
     * ScheduleLockCommand and OpenLockSchedulingCommand, and it selects the tracking points.
     */
    private int scheduleType;
    /**
     * Tracking points chosen by scheduleType in handleIntent, and each use checks for null before
     * tracking. lockCommand holds the OPEN_LOCK click point and unlockCommand holds the CLOSE_LOCK
     * one.
     */
    private ButtonClickEvent scanCommand;
    private ButtonClickEvent lockCommand;
    private ButtonClickEvent unlockCommand;
    private ButtonClickEvent reserveCommand;
    private PageViewParamEvent commandGroup;
    /**
     * Bike state kept only when checkForceCloseLock finds an order. onClickRightBtn reads it to
     * decide on a force close, and nothing here resets it on a later scan.
     */
    private CheckBikeStateResult checkBikeStateResult;
    /**
     * Bike number confirmed by a successful idle-time load. bikeNoScan, by contrast, is
     * overwritten on every scan. onReset and onRecyclerError show this one.
     */
    private String bikeNo;

    public ElectriBikeScheduleScanCodePresenterImpl(Context context, ElectriBikeScheduleScanCodePresenter.View view) {
        super(context, view, 3,
            true
        );
        this.context = context;
        this.view = view;
    }

    /**
     * Target of the reverse geocode started in requestAddress. Only a non-null result with a
     * non-empty formatted address replaces address.
     */
    private void updateAddress(RegeocodeResult result) {
        AppMethodBeat.i(46040);
        if (result != null && result.getRegeocodeAddress() != null && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
            address = result.getRegeocodeAddress().getFormatAddress();
        }
        AppMethodBeat.o(46040);
    }

    /**
     * Maps 0 to an open-lock send and 1 to a close-lock send, both with checked false; any other
     * mode does nothing.
     */
    private void dispatchCommand(int mode) {
        AppMethodBeat.i(46036);
        switch (mode) {
            case 0:
                sendOpenLockCommand(false);
                break;
            case 1:
                sendCloseLockCommand(false);
                break;
        }
        AppMethodBeat.o(46036);
    }

    private void requestAddress() {
        AppMethodBeat.i(46016);
        LatLng latLng = MapLocationManager.getInstance().getLatLng();
        // A value of 0 in either axis counts as no fix. The method then keeps the stored
        // coordinates and address and closes the trace before returning, so each AppMethodBeat.i
        // still gets its o. Example: a fix of (0.0, 113.2) returns here.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            AppMethodBeat.o(46016);
            return;
        }
        latitude = latLng.latitude;
        longitude = latLng.longitude;
        // The result comes back through the callback into updateAddress; until then address keeps
        // its earlier value.
        MapLocationManager.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude), result -> updateAddress(result));
        AppMethodBeat.o(46016);
    }

    /**
     * Queries the state of bikeNoScan. A bike without an order goes straight to loadIdleTime. A
     * bike with an order is stored in checkBikeStateResult and a ForceCloseLockDialog is shown
     * with this presenter as its callback. The user's choice then returns through onCancel,
     * onClickLeftBtn, onClickRightBtn or onClickSosBtn.
     */
    private void checkForceCloseLock() {
        AppMethodBeat.i(46030);
        ForceCloseLockHelper.checkBikeState(context, view, bikeNoScan, new PresenterCommandCallback<CheckBikeStateResponse>(this) {
            @Override
            public void onApiSuccess(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(46004);
                view.hideLoading();
                if (!checkBikeStateResponse.getData().isOrder()) {
                    loadIdleTime();
                } else {
                    checkBikeStateResult = checkBikeStateResponse.getData();
                    ForceCloseLockDialog dialog = new ForceCloseLockDialog();
                    dialog.setParams(checkBikeStateResponse.getData(), false, ElectriBikeScheduleScanCodePresenterImpl.this);
                    // The cast requires context to be a FragmentActivity; any other Context throws
                    // ClassCastException here.
                    dialog.show(((FragmentActivity) context).getSupportFragmentManager(), "ForceCloseLockDialog");
                }
                AppMethodBeat.o(46004);
            }
        });
        AppMethodBeat.o(46030);
    }

    /**
     * Loads idle time for bikeNoScan. On success it makes that code the confirmed bike and enables
     * the action button, using mode 1 when the bike is already scheduled and mode 0 otherwise.
     */
    private void loadIdleTime() {
        AppMethodBeat.i(46031);
        view.showLoading(true, false);
        // The api command class is fully qualified because its callback interface comes from the
        // imported IdleTimeCommand in the inter package, which shares the simple name.
        com.cytavel.android.bos.moped.command.api.operation.scheduling.IdleTimeCommand idleTimeCommand
                = new com.cytavel.android.bos.moped.command.api.operation.scheduling.IdleTimeCommand(context, bikeNoScan, new IdleTimeCommand.IdleTimeCallback() {
            @Override
            public void onIdleTimeLoaded(ElectricBikeScheduleGetIdleTimeResult result) {
                AppMethodBeat.i(46006);
                view.hideLoading();

                view.setBikeMessage(result.getIdleTime());
                bikeNo = bikeNoScan;
                if (result.isScheduled()) {
                    view.setButtonEnable(true);
                    view.setButtonMode(1);
                } else {
                    view.setButtonEnable(true);
                    view.setButtonMode(0);
                }
                // A scan after this point overwrites bikeNoScan but not bikeNo, and onButtonClick
                // acts on bikeNoScan.
                view.restartScan(false);
                AppMethodBeat.o(46006);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(46007);
                // Errors go straight to BaseScanPresenter's handlers. For onFailed this is the
                // base two-argument version, not this class's override that passes false.
                ElectriBikeScheduleScanCodePresenterImpl.super.onCanceled();
                AppMethodBeat.o(46007);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(46008);
                ElectriBikeScheduleScanCodePresenterImpl.super.onFailed(errorCode, errorMsg);
                AppMethodBeat.o(46008);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                AppMethodBeat.i(46009);
                ElectriBikeScheduleScanCodePresenterImpl.super.notLoginOrTokenInvalidError();
                AppMethodBeat.o(46009);
            }

        });
        idleTimeCommand.execute();
        AppMethodBeat.o(46031);
    }

    /**
     * Submits a recycle report for bikeNoScan with the stored location and address. A success with
     * a non-empty message continues into onButtonClick(0), which starts validation with strategy
     * 1. A success without a message, a failure or a cancel only restarts scanning.
     */
    private void submitRecycle() {
        AppMethodBeat.i(46037);
        view.showLoading();
        SubmitRecycleCommand submitCommand = new SubmitRecycleCommand(context, address, bikeNoScan, latitude, longitude, 1, new SubmitRecycleCommand.SubmitRecycleCallback() {
            @Override
            public void onSubmitSuccess(SubmitRecycleResult result) {
                AppMethodBeat.i(46010);
                view.hideLoading();
                if (result != null && !TextUtils.isEmpty(result.getMessage())) {
                    onButtonClick(0);
                } else {
                    view.restartScan(false);
                }
                AppMethodBeat.o(46010);
            }

            @Override
            public void onSubmitFailed(String msg) {
                AppMethodBeat.i(46011);
                view.hideLoading();
                view.restartScan(false);
                AppMethodBeat.o(46011);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                AppMethodBeat.i(46014);
                ElectriBikeScheduleScanCodePresenterImpl.this.notLoginOrTokenInvalidError();
                AppMethodBeat.o(46014);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(46012);
                ElectriBikeScheduleScanCodePresenterImpl.this.onCanceled();
                view.restartScan(false);
                AppMethodBeat.o(46012);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                AppMethodBeat.i(46013);
                // Calls the inherited three-argument onFailed with false, the same call this
                // class's own onFailed override makes.
                ElectriBikeScheduleScanCodePresenterImpl.this.onFailed(errorCode, errorMsg, false);
                AppMethodBeat.o(46013);
            }
        });
        submitCommand.execute();
        AppMethodBeat.o(46037);
    }

    /**
     * Runs when the user chooses to continue past a failed validation in onValidated. It sends
     * with checked true, whereas dispatchCommand sends false.
     */
    private void confirmCloseLock() {
        AppMethodBeat.i(46038);
        sendCloseLockCommand(true);
        AppMethodBeat.o(46038);
    }

    private void confirmOpenLock() {
        AppMethodBeat.i(46039);
        sendOpenLockCommand(true);
        AppMethodBeat.o(46039);
    }

    @Override
    public void onReset() {
        AppMethodBeat.i(46021);
        view.hideLoading();
        view.setBikeMessage(getString(R.string.already_issued_close_lock_command));
        view.setBikeNo(bikeNo);
        view.setButtonEnable(false);
        AppMethodBeat.o(46021);
    }

    @Override
    public void onButtonClick(int mode) {
        AppMethodBeat.i(46034);
        int strategy = mode == 0 ? 1 : 2;
        ScheduleLockCommand scheduleLockCommand = new ScheduleLockCommand(context, bikeNoScan,
                scheduleType, strategy,
                longitude, latitude,
                this);
        scheduleLockCommand.execute();
        AppMethodBeat.o(46034);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(46015);
        // Integer.valueOf throws NumberFormatException when the schedule_type extra is missing or
        // not a number.
        scheduleType = Integer.valueOf(intent.getStringExtra("schedule_type"));

        GradientDrawable disableDrawable;
        GradientDrawable releaseDrawable = ResourceUtils.createCornerGradientDrawable(
                ResourceUtils.getColor(R.color.color_B),
                0,
                0,
                0,
                context.getResources().getDimensionPixelSize(R.dimen.padding_15));

        GradientDrawable collectionDrawable = ResourceUtils.createCornerGradientDrawable(
                ResourceUtils.getColor(R.color.color_orange),
                0,
                0,
                0,
                context.getResources().getDimensionPixelSize(R.dimen.padding_15));

        disableDrawable = ResourceUtils.createCornerGradientDrawable(
                ResourceUtils.getColor(R.color.color_Gg),
                0,
                0,
                0,
                context.getResources().getDimensionPixelSize(R.dimen.padding_15));

        StateListDrawable releaseState = new StateListDrawable();
        releaseState.addState(new int[]{android.R.attr.state_enabled}, releaseDrawable);
        releaseState.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);
        StateListDrawable collectionState = new StateListDrawable();
        collectionState.addState(new int[]{android.R.attr.state_enabled}, collectionDrawable);
        collectionState.addState(new int[]{-android.R.attr.state_enabled}, disableDrawable);


        // The first-show flag defaults to false, so the intro dialog appears once per preference
        // store. The flag is saved with apply right after the dialog is shown.
        boolean isFirstShow = PreferenceUtil.getMaintainPrefs(context).getBoolean("ebike_schedule_first_show", false);
        if (!isFirstShow) {
            view.confirm(getString(R.string.ebike_schedule_first_dialog_desc), getString(R.string.i_got_it));
            PreferenceUtil.getMaintainEditor(context).putBoolean("ebike_schedule_first_show", true).apply();
        }

        view.setBikeNo("");
        // Only types 1, 5, 6, 7 and 9 set tracking points. For any other type the fields keep
        // their previous values, which are null on a fresh presenter.
        if (scheduleType == 1) {
            scanCommand = BosTrackingPoints.SCHEDULE_SCAN_CLICK_TYPE_1;
            lockCommand = BosTrackingPoints.SCHEDULE_OPEN_LOCK_CLICK_TYPE_1;
            unlockCommand = BosTrackingPoints.SCHEDULE_CLOSE_LOCK_CLICK_TYPE_1;
            reserveCommand = BosTrackingPoints.SCHEDULE_LIST_CLICK_TYPE_1;
            commandGroup = BosTrackingPoints.SCHEDULE_SCAN_PAGE_TYPE_1;
        } else if (scheduleType == 5) {
            scanCommand = BosTrackingPoints.SCHEDULE_SCAN_CLICK_TYPE_5;
            lockCommand = BosTrackingPoints.SCHEDULE_OPEN_LOCK_CLICK_TYPE_5;
            unlockCommand = BosTrackingPoints.SCHEDULE_CLOSE_LOCK_CLICK_TYPE_5;
            reserveCommand = BosTrackingPoints.SCHEDULE_LIST_CLICK_TYPE_5;
            commandGroup = BosTrackingPoints.SCHEDULE_SCAN_PAGE_TYPE_5;
        } else if (scheduleType == 6) {
            scanCommand = BosTrackingPoints.SCHEDULE_SCAN_CLICK_TYPE_6;
            lockCommand = BosTrackingPoints.SCHEDULE_OPEN_LOCK_CLICK_TYPE_6;
            unlockCommand = BosTrackingPoints.SCHEDULE_CLOSE_LOCK_CLICK_TYPE_6;
            reserveCommand = BosTrackingPoints.SCHEDULE_LIST_CLICK_TYPE_6;
            commandGroup = BosTrackingPoints.SCHEDULE_SCAN_PAGE_TYPE_6;
        } else if (scheduleType == 7) {
            scanCommand = BosTrackingPoints.SCHEDULE_SCAN_CLICK_TYPE_7;
            lockCommand = BosTrackingPoints.SCHEDULE_OPEN_LOCK_CLICK_TYPE_7;
            unlockCommand = BosTrackingPoints.SCHEDULE_CLOSE_LOCK_CLICK_TYPE_7;
            reserveCommand = BosTrackingPoints.SCHEDULE_LIST_CLICK_TYPE_7;
            commandGroup = BosTrackingPoints.SCHEDULE_SCAN_PAGE_TYPE_7;
        } else if (scheduleType == 9) {
            scanCommand = BosTrackingPoints.SCHEDULE_SCAN_CLICK_TYPE_9;
            lockCommand = BosTrackingPoints.SCHEDULE_OPEN_LOCK_CLICK_TYPE_9;
            unlockCommand = BosTrackingPoints.SCHEDULE_CLOSE_LOCK_CLICK_TYPE_9;
            reserveCommand = BosTrackingPoints.SCHEDULE_LIST_CLICK_TYPE_9;
            commandGroup = BosTrackingPoints.SCHEDULE_SCAN_PAGE_TYPE_9;
        }
        if (commandGroup != null) {
            UbtUtil.trackPageView(context, commandGroup);
        }
        AppMethodBeat.o(46015);
    }

    @Override
    public void onValidated(ScheduleValidateMatchTaskRespones result, int mode) {
        AppMethodBeat.i(46035);
        if (result != null) {
            if (mode == 1) {
                if (result.data.booleanValue()) {
                    dispatchCommand(0);
                } else {
                    view.pauseDecodeQr();
                    view.alert(result.getMsg(),
                            context.getString(R.string.business_moped_schedule_openlock_continue),
                            context.getString(R.string.business_moped_schedule_openlock_giveup),
                            () -> confirmOpenLock());
                }
            } else if (mode == 2) {
                if (result.data.booleanValue()) {
                    dispatchCommand(1);
                } else {
                    view.pauseDecodeQr();
                    view.alert(result.getMsg(),
                            context.getString(R.string.business_moped_schedule_closelock_continue),
                            context.getString(R.string.business_moped_schedule_closelock_giveup),
                            () -> confirmCloseLock());
                }
            }
        }
        AppMethodBeat.o(46035);
    }

    @Override
    public void onRecyclerError(String msg) {
        AppMethodBeat.i(46018);
        view.hideLoading();
        view.setBikeMessage(msg);
        view.setBikeNo(bikeNo);
        view.setButtonEnable(false);
        AppMethodBeat.o(46018);
    }

    @Override
    public void onRecyclerMarkedAt(String msg, int code, RecyclerMarkBean markBean) {
        AppMethodBeat.i(46019);
        view.hideLoading();
        switch (code) {
            // these codes only show the message and keep the button state
            case 101:
            case 100:
            case 103:
            case 104:
            case 129:
                view.showMessage(msg);
                break;
            // Code 246 disables the button. When a mark bean is present, it also offers to submit
            // a recycle report, and scanning restarts right after the alert is shown; without a
            // bean only the message appears.
            case 246:
                view.showMessage(msg);
                view.setButtonEnable(false);
                if (markBean != null) {
                    showRecyclerMarkAlert(msg, markBean);
                    view.restartScan(false);
                }
                break;
            default:
                view.showMessage(msg);
                view.setButtonEnable(false);
        }
        AppMethodBeat.o(46019);
    }

    /**
     * The alert shows msg, and choosing yes runs submitRecycle.
     */
    public void showRecyclerMarkAlert(String msg, RecyclerMarkBean markBean) {
        AppMethodBeat.i(46033);
        view.alert(msg, getString(R.string.yes), getString(R.string.cancel), () -> submitRecycle());
        AppMethodBeat.o(46033);
    }

    /**
     * Sends the open-lock scheduling command for bikeNoScan with the city guid from preferences,
     * the stored location and address, scheduleType and checked, and the command reports back to
     * this presenter. The open-lock click point is tracked once execute returns, without waiting
     * for any callback.
     */
    public void sendOpenLockCommand(boolean checked) {
        AppMethodBeat.i(46020);
        view.showLoading(true, false);
        String guid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        OpenLockSchedulingCommand openLockCommand = new OpenLockSchedulingCommand(context, bikeNoScan, guid, latitude,
                longitude, address,
                scheduleType, true, checked,
                this);
        openLockCommand.execute();

        if (lockCommand != null) {
            UbtUtil.trackClickButton(context, lockCommand);
        }
        AppMethodBeat.o(46020);
    }

    @Override
    public void openScheduleList() {
        AppMethodBeat.i(46032);
        BikeSchedulingListActivity.start(context, 1);
        UbtUtil.trackPageView(context, BosTrackingEvents.SCHEDULE_LIST_OPEN);
        if (reserveCommand != null) {
            UbtUtil.trackClickButton(context, reserveCommand);
        }
        AppMethodBeat.o(46032);
    }

    @Override
    public void onRecyclerMarked(String msg, int code, RecyclerMarkBean markBean) {
        AppMethodBeat.i(46022);
        switch (code) {
            // these codes only show the message and keep the loading and button state
            case 101:
            case 100:
            case 103:
            case 104:
            case 129:
                view.showMessage(msg);
                break;
            case 246:
                view.hideLoading();
                view.showMessage(msg);
                view.setButtonEnable(false);
                if (markBean != null) {
                    showRecyclerMarkAlert(msg, markBean);
                    view.restartScan(false);
                }
                break;
            default:
                view.hideLoading();
                view.showMessage(msg);
                view.setButtonEnable(false);
        }
        AppMethodBeat.o(46022);
    }

    /**
     * Works like sendOpenLockCommand but closes the lock. This command takes no scheduleType, and
     * it tracks the close-lock click point held in unlockCommand.
     */
    public void sendCloseLockCommand(boolean checked) {
        AppMethodBeat.i(46023);
        view.showLoading(true, false);
        String guid = PreferenceUtil.getMaintainPrefs(context).getString("last_city_guid", "");
        CloseLockSchedulingCommand closeLockCommand = new CloseLockSchedulingCommand(context, bikeNoScan, guid, latitude,
                longitude, address,
                checked,
                this);
        closeLockCommand.execute();

        if (unlockCommand != null) {
            UbtUtil.trackClickButton(context, unlockCommand);
        }
        AppMethodBeat.o(46023);
    }

    @Override
    public void onCancel() {
        AppMethodBeat.i(46029);
        onClickLeftBtn();
        AppMethodBeat.o(46029);
    }

    @Override
    public void onClickLeftBtn() {
        AppMethodBeat.i(46026);
        view.restartScan();
        AppMethodBeat.o(46026);
    }

    @Override
    public void onClickRightBtn(int closeLockType, int isLoginConfirm) {
        AppMethodBeat.i(46028);
        boolean hasRole = UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(), ElectricBikeAuth.MaintUserRoleElectricBikeForceCloseLock.code);
        if (checkBikeStateResult != null && checkBikeStateResult.isOrder()) {
            if (checkBikeStateResult.isOrderGet()) {
                if (hasRole || checkBikeStateResult.getRideStatus() == -1) {
                    // Dismissing the helper's alert restarts scanning with false, while success
                    // and cancel of the force close use the no-argument restartScan.
                    ForceCloseLockHelper.forceCloseLock(bikeNoScan, closeLockType, isLoginConfirm, context, view, new AlertView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            AppMethodBeat.i(46001);
                            view.restartScan(false);
                            AppMethodBeat.o(46001);
                        }
                    }, this, new ForceCloseLockHelper.ForceCloseCallback() {
                        @Override
                        public void onSuccess() {
                            AppMethodBeat.i(46002);
                            view.restartScan();
                            AppMethodBeat.o(46002);
                        }

                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(46003);
                            view.restartScan();
                            AppMethodBeat.o(46003);
                        }
                    });
                } else {
                    view.restartScan();
                }
            } else if (hasRole) {
                checkForceCloseLock();
            } else {
                view.restartScan();
            }
        }
        AppMethodBeat.o(46028);
    }

    @Override
    public void onClickSosBtn() {
        AppMethodBeat.i(46027);
        onClickRightBtn(2, 0);
        AppMethodBeat.o(46027);
    }

    @Override
    public void onFailed(int errorCode, String errorMsg) {
        AppMethodBeat.i(46024);
        super.onFailed(errorCode, errorMsg, false);
        AppMethodBeat.o(46024);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(46017);
        super.onResume();
        requestAddress();
        AppMethodBeat.o(46017);
    }

    @Override
    protected void onScanSuccessAction(String code) {
        AppMethodBeat.i(46025);
        view.showMessage("");
        bikeNoScan = code;
        view.setButtonEnable(false);
        view.setBikeNo(bikeNoScan);

        if (!TextUtils.isEmpty(code)) {
            UserPositionUploader.upload(context, code, 1, new PresenterCommandCallback<AddUserPositionResponse>(this) {
                @Override
                public void onApiSuccess(AddUserPositionResponse addUserPositionResponse) {
                    // the upload result is not used
                }
            });
        }

        checkForceCloseLock();
        if (scanCommand != null) {
            UbtUtil.trackClickButton(context, scanCommand);
        }
        AppMethodBeat.o(46025);
    }
}
