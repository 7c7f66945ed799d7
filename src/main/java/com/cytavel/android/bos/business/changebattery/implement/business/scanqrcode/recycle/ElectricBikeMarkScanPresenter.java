/*
 * Runs a scan session that collects bikes for marking. Each scanned or typed bike number is
 * checked for duplicates, then for an open order, then against its existing server mark, and only
 * then appended to scannedBikes. The mark type read in handleIntent decides which existing marks
 * may be overwritten. An open order opens a ForceCloseLockDialog whose buttons call back here,
 * using the stored bikeStateResult. dismissLoading finds the nearest mark site and hands the list
 * to a site activity. An EventBus success event finishes the view, so registration spans onCreate
 * to onDestroy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.recycle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.closelock.CloseLockHelper;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.entity.CheckBikeStateResult;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.model.api.response.CheckBikeStateResponse;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.impl.BaseBatteryLockPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.presenter.inter.LockActionContract;
import com.cytavel.android.bos.business.changebattery.implement.business.batterylock.view.dialog.ForceCloseLockDialog;
import com.cytavel.android.bos.business.changebattery.implement.business.bikedetail.model.events.ElectricBikeMarkRecoveryEvents;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.contract.GetNearestMarkSiteCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.command.GetElectricBikeNearestMarkSiteApiCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.model.entity.GetElectricBikeNearestMarkSiteResult;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeCreateNewMarkSiteActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view.ElectricBikeMarkSiteDetailActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.inputcode.view.activity.InputCodeActivity;
import com.cytavel.android.bos.business.changebattery.implement.business.newbigmap.model.event.FindBikeEvent;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.contract.CheckBikeRepeatMarkCommand;
import com.cytavel.android.bos.business.changebattery.implement.business.scanqrcode.model.entity.CheckBikeRepeatMarkResult;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback;
import com.cytavel.android.bos.component.platform.presentation.view.DialogView;
import com.cytavel.android.bos.publicbundle.preference.PreferencesHelper;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ElectricBikeMarkScanPresenter extends BaseBatteryLockPresenter implements ForceCloseLockDialog.Callback, GetNearestMarkSiteCommand.GetNearestMarkSiteCallback {
    /**
     * Set only when the bike-state check finds an open order. onClickRightBtn later reads it to
     * decide whether and how to close the lock.
     */
    private CheckBikeStateResult bikeStateResult;
    /**
     * Read once in the constructor from preferences, defaulting to false. When true, a nearest
     * site that has a service id leads to creating a new site instead of opening the existing one.
     */
    private boolean cityParkAreaMode;
    private int fromPage;
    /**
     * Parsed from the intent in handleIntent; -1 means parsing failed. In that case the
     * nearest-site lookup is skipped and every repeat-mark result just restarts the scan.
     */
    private int markType;
    /**
     * Source of the current bike number: 1 for a camera scan through showBikeNo, 2 for manual
     * entry returned to handleActivityResult.
     */
    private int scanType;
    /**
     * Bikes accepted in this session, in scan order. Its size drives the hint counter, and the
     * whole list is passed to the mark-site activities.
     */
    private ArrayList<BikeMarkEntryTypeBean> scannedBikes;

    public ElectricBikeMarkScanPresenter(Context context, LockActionContract.LockActionView lockActionView) {
        super(context, lockActionView, 3, true);
        AppMethodBeat.i(107237);
        this.scannedBikes = new ArrayList();
        this.cityParkAreaMode = PreferencesHelper.getPreferences(context).getBoolean("key_is_city_park_area_model", false);
        AppMethodBeat.o(107237);
    }

    /**
     * Shared entry point for both scan sources. A repeated number is rejected locally with a
     * message and the scan restarts. Otherwise bikeNo and scanType are updated before
     * checkBikeState runs, because the state callback reads these fields rather than keeping its
     * own copies.
     */
    private void processBikeNo(String scannedBikeNo, int fromType) {
        AppMethodBeat.i(107246);
        if (isBikeScanned(scannedBikeNo)) {
            this.view.showMessage(getString(R.string.change_battery_msg_repeat_bike_no));
            this.view.restartScan(false);
        } else {
            this.bikeNo = scannedBikeNo;
            this.view.onBikeNoChanged(this.bikeNo);
            this.scanType = fromType;
            checkBikeState();
        }
        AppMethodBeat.o(107246);
    }

    /**
     * Lets the user overwrite an existing mark. Confirming appends the bike through
     * addScannedBike; declining restarts the scan without adding it. The number and source are
     * captured as finals for the listeners.
     */
    private void showCoverConfirm(String message, final String scannedBikeNo, final int fromType) {
        AppMethodBeat.i(107249);
        this.view.showAlert("", "", message, getString(R.string.change_battery_confirmation_coverage), getString(R.string.change_battery_do_not_cover), new DialogView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(107235);
                ElectricBikeMarkScanPresenter.this.addScannedBike(scannedBikeNo, fromType);
                AppMethodBeat.o(107235);
            }
        }, new DialogView.CancelListener() {
            @Override
            public void onCancel() {
                AppMethodBeat.i(107236);
                ElectricBikeMarkScanPresenter.this.view.restartScan(false);
                AppMethodBeat.o(107236);
            }
        });
        AppMethodBeat.o(107249);
    }

    /**
     * Shows loading and asks the server about any existing mark on this bike, using the city guid
     * last saved in preferences (empty if none). The callback hides loading first, then picks an
     * action from this.markType and the result.
     */
    private void checkBikeRepeatMark(final String scannedBikeNo, final int fromType) {
        AppMethodBeat.i(107247);
        this.view.showLoading();
        CheckBikeRepeatMarkCommandImpl checkBikeRepeatMarkCommand = new CheckBikeRepeatMarkCommandImpl(this.context, this.markType, scannedBikeNo, PreferencesHelper.getPreferences(this.context).getString("last_city_guid", ""), new CheckBikeRepeatMarkCommand.Callback() {
            @Override
            public void onRepeatMarkChecked(CheckBikeRepeatMarkResult checkBikeRepeatMarkResult) {
                String string;
                AppMethodBeat.i(107230);
                ElectricBikeMarkScanPresenter.this.view.hideLoading();
                // A null result only hides the loading indicator; the scan is not restarted in
                // that case.
                if (checkBikeRepeatMarkResult != null) {
                    // Marking with type 1 may overwrite either kind of existing mark after
                    // confirmation, while type 3 may overwrite only a type-3 mark. Example:
                    // markType 3 with a result whose getMarkType() is 1 shows the not-coverable
                    // alert and never adds the bike. An unmarked bike of any other type is added
                    // directly.
                    switch (ElectricBikeMarkScanPresenter.this.markType) {
                        case 1:
                            if (checkBikeRepeatMarkResult.getMark() || checkBikeRepeatMarkResult.getMarkType() == 1) {
                                string = getString(R.string.change_battery_can_cover_mark_recycling_vehicle_hint);
                                showCoverConfirm(string, scannedBikeNo, fromType);
                                break;
                            } else if (checkBikeRepeatMarkResult.getMarkType() == 3) {
                                string = getString(R.string.change_battery_can_cover_mark_zero_voltage_vehicle_hint);
                                showCoverConfirm(string, scannedBikeNo, fromType);
                                break;
                            } else {
                                addScannedBike(scannedBikeNo, fromType);
                                break;
                            }
                        case 3:
                            // a bike already marked for recycling cannot be overwritten here
                            if (checkBikeRepeatMarkResult.getMark() || checkBikeRepeatMarkResult.getMarkType() == 1) {
                                string = getString(R.string.change_battery_can_not_cover_mark_recycling_vehicle_hint);
                                showRepeatAlert(string);
                                break;
                            } else if (checkBikeRepeatMarkResult.getMarkType() == 3) {
                                string = getString(R.string.change_battery_can_cover_mark_zero_voltage_vehicle_hint);
                                showCoverConfirm(string, scannedBikeNo, fromType);
                                break;
                            } else {
                                addScannedBike(scannedBikeNo, fromType);
                                break;
                            }
                        // Any other mark type, including -1 from a failed intent parse, accepts no
                        // bike and just resumes scanning.
                        default:
                            ElectricBikeMarkScanPresenter.this.view.restartScan(false);
                            break;
                    }
                }
                AppMethodBeat.o(107230);
            }

            @Override
            public void onFailed(int errCode, String msg) {
                AppMethodBeat.i(107232);
                // Failure handling is left to the base presenter; this path does not restart the
                // scan itself.
                handleFailure(errCode, msg, false);
                AppMethodBeat.o(107232);
            }

            @Override
            public void onCanceled() {
                AppMethodBeat.i(107231);
                // Qualified with the outer class so the presenter's own onCanceled runs, rather
                // than this callback calling itself.
                ElectricBikeMarkScanPresenter.this.onCanceled();
                ElectricBikeMarkScanPresenter.this.view.restartScan(false);
                AppMethodBeat.o(107231);
            }

            @Override
            public void notLoginOrTokenInvalidError() {
                AppMethodBeat.i(107233);
                // Likewise forwards to the presenter's own handler instead of recursing into the
                // callback.
                ElectricBikeMarkScanPresenter.this.notLoginOrTokenInvalidError();
                AppMethodBeat.o(107233);
            }
        });
        checkBikeRepeatMarkCommand.execute();
        AppMethodBeat.o(107247);
    }

    /**
     * Appends the bike with its source, updates the counter hint, and relabels and enables the
     * action button as the confirm-mark action. Example: after the third accepted bike the hint is
     * formatted with 3.
     */
    private void addScannedBike(String scannedBikeNo, int fromType) {
        AppMethodBeat.i(107250);
        BikeMarkEntryTypeBean bikeMarkEntryTypeBean = new BikeMarkEntryTypeBean();
        bikeMarkEntryTypeBean.setBikeNo(scannedBikeNo);
        bikeMarkEntryTypeBean.setFromType(fromType);
        this.scannedBikes.add(bikeMarkEntryTypeBean);
        this.view.onHintMsgChanged(getString(R.string.change_battery_has_been_sweeping_vehicle_num_format, Integer.valueOf(this.scannedBikes.size())));
        this.view.onActionTextChanged(getString(R.string.change_battery_confirm_mark));
        this.view.onActionEnableChanged(true);
        this.view.restartScan(false);
        AppMethodBeat.o(107250);
    }

    /**
     * Linear search by exact bike number. An empty number or an empty list returns false, and null
     * entries or entries without a number are skipped. Only accepted bikes are in the list, so a
     * number still waiting in a cover dialog does not count yet.
     */
    private boolean isBikeScanned(String scannedBikeNo) {
        AppMethodBeat.i(107239);
        if (TextUtils.isEmpty(scannedBikeNo) || CollectionUtils.isEmpty(this.scannedBikes)) {
            AppMethodBeat.o(107239);
            return false;
        }
        Iterator iterator = this.scannedBikes.iterator();
        while (iterator.hasNext()) {
            BikeMarkEntryTypeBean bikeMarkEntryTypeBean = (BikeMarkEntryTypeBean) iterator.next();
            if (bikeMarkEntryTypeBean != null && !TextUtils.isEmpty(bikeMarkEntryTypeBean.getBikeNo())) {
                if (TextUtils.equals(bikeMarkEntryTypeBean.getBikeNo(), scannedBikeNo)) {
                    AppMethodBeat.o(107239);
                    return true;
                }
            }
        }
        AppMethodBeat.o(107239);
        return false;
    }

    /**
     * Shows a notice with an empty second button label and no cancel listener; acknowledging it
     * only resumes scanning.
     */
    private void showRepeatAlert(String message) {
        AppMethodBeat.i(107248);
        this.view.showAlert("", "", message, getString(R.string.change_battery_i_know), "", new DialogView.ConfirmListener() {
            @Override
            public void onConfirm() {
                AppMethodBeat.i(107234);
                ElectricBikeMarkScanPresenter.this.view.restartScan(false);
                AppMethodBeat.o(107234);
            }
        }, null);
        AppMethodBeat.o(107248);
    }

    /**
     * Queries the state of this.bikeNo through CloseLockHelper, passing the presenter to
     * PresenterCallback. Only onApiSuccess is overridden here.
     */
    private void checkBikeState() {
        AppMethodBeat.i(107241);
        CloseLockHelper.checkBikeState(this.context, this.view, this.bikeNo, new PresenterCallback<CheckBikeStateResponse>(this) {
            @Override
            public void onApiSuccess(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(107226);
                handleCheckBikeState(checkBikeStateResponse);
                AppMethodBeat.o(107226);
            }

            public void handleCheckBikeState(CheckBikeStateResponse checkBikeStateResponse) {
                AppMethodBeat.i(107225);
                // a bike with an open order must be force-closed before it can be marked
                if (checkBikeStateResponse.getData().getOrder()) {
                    // Loading is hidden here because the dialog takes over. The other branch goes
                    // straight to checkBikeRepeatMark, which shows loading again.
                    ElectricBikeMarkScanPresenter.this.view.hideLoading();
                    // Stored so the dialog's button handlers act on this exact state.
                    ElectricBikeMarkScanPresenter.this.bikeStateResult = checkBikeStateResponse.getData();
                    ForceCloseLockDialog forceCloseLockDialog = new ForceCloseLockDialog();
                    forceCloseLockDialog.setParams(checkBikeStateResponse.getData(), false, ElectricBikeMarkScanPresenter.this);
                    // The cast requires the presenter's context to be a FragmentActivity. The
                    // dialog reports back through this presenter's Callback methods.
                    forceCloseLockDialog.show(((FragmentActivity) ElectricBikeMarkScanPresenter.this.context).getSupportFragmentManager(), "ForceCloseLockDialog");
                } else {
                    ElectricBikeMarkScanPresenter.this.checkBikeRepeatMark(ElectricBikeMarkScanPresenter.this.bikeNo, ElectricBikeMarkScanPresenter.this.scanType);
                }
                AppMethodBeat.o(107225);
            }
        });
        AppMethodBeat.o(107241);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent intent) {
        AppMethodBeat.i(107257);
        super.handleActivityResult(requestCode, resultCode, intent);
        // 1001 is the request code closeScan uses to open InputCodeActivity, and the typed number
        // is processed with source 2. A null intent is ignored.
        if (requestCode == 1001 && intent != null) {
            processBikeNo(intent.getStringExtra("bikeNo"), 2);
        }
        AppMethodBeat.o(107257);
    }

    @Override
    public void handleIntent(Intent intent) {
        AppMethodBeat.i(107238);
        super.handleIntent(intent);
        // -1 marks a missing or invalid mark type
        this.markType = -1;
        // If markType parses but fromPage does not, markType keeps its value and fromPage stays
        // unchanged (0 on first use). Any throwable, including one from a missing extra, is logged
        // and swallowed, and the view setup below still runs.
        try {
            this.markType = Integer.valueOf(intent.getStringExtra("markType")).intValue();
            this.fromPage = Integer.valueOf(intent.getStringExtra("fromPage")).intValue();
        } catch (Throwable e) {
            Logger.logThrowableWithTag("ElectricBikeMarkScanPresenterImpl", "", e);
        }
        // Sets up the view for the session: manual input shown, the counter hint in bold green
        // with the current list size, and the action button disabled until a bike is added.
        this.view.onInputCodeBtnVisibleChanged(true);
        this.view.onHintMsgTextColorChanged(ResourceUtils.getColor4(R.color.color_green));
        this.view.onHintMsgChanged(getString(R.string.change_battery_has_been_sweeping_vehicle_num_format, Integer.valueOf(this.scannedBikes.size())));
        this.view.onHintMsgTextBoldChanged(true);
        this.view.onActionTextChanged(getString(R.string.change_battery_please_scan_qr_code));
        this.view.onActionEnableChanged(false);
        AppMethodBeat.o(107238);
    }

    @Override
    public void onNearestMarkSiteResult(GetElectricBikeNearestMarkSiteResult getElectricBikeNearestMarkSiteResult) {
        AppMethodBeat.i(107252);
        this.view.hideLoading();
        EventBus.getDefault().post(new FindBikeEvent());
        // A new site is created when there is no result or when neither a guid nor a service id is
        // set. Otherwise the site's detail screen opens, unless city park area mode is on and the
        // site has a service id, which also leads to creating a new site. Example: a site with
        // both a guid and a service id opens the detail screen with the mode off and the create
        // screen with it on.
        if (getElectricBikeNearestMarkSiteResult == null || (TextUtils.isEmpty(getElectricBikeNearestMarkSiteResult.getGuid()) && TextUtils.isEmpty(getElectricBikeNearestMarkSiteResult.getServiceId()))) {
            ElectricBikeCreateNewMarkSiteActivity.launch(this.context, this.markType, this.scannedBikes);
        } else if (!this.cityParkAreaMode || TextUtils.isEmpty(getElectricBikeNearestMarkSiteResult.getServiceId())) {
            ElectricBikeMarkSiteDetailActivity.launch(this.context, 3, getString(R.string.change_battery_nearby_mark_site), this.markType, this.fromPage, getElectricBikeNearestMarkSiteResult.getGuid(), getElectricBikeNearestMarkSiteResult.getServiceId(), getElectricBikeNearestMarkSiteResult.getPointType(), this.scannedBikes, getElectricBikeNearestMarkSiteResult.getCreateDateStr());
        } else {
            ElectricBikeCreateNewMarkSiteActivity.launch(this.context, this.markType, this.scannedBikes);
        }
        AppMethodBeat.o(107252);
    }

    @Override
    public void dismissLoading() {
        AppMethodBeat.i(107251);
        // Returns at once when markType is -1. Otherwise it looks up the nearest mark site for the
        // saved city guid and the current device location, with this presenter as callback, so the
        // answer arrives in onNearestMarkSiteResult.
        if (this.markType == -1) {
            AppMethodBeat.o(107251);
            return;
        }
        this.view.showLoading();
        String string = PreferencesHelper.getPreferences(this.context).getString("last_city_guid", "");
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        GetElectricBikeNearestMarkSiteApiCommand getElectricBikeNearestMarkSiteApiCommand = new GetElectricBikeNearestMarkSiteApiCommand(this.context, string, latLng.latitude, latLng.longitude, this.markType, this);
        getElectricBikeNearestMarkSiteApiCommand.execute();
        AppMethodBeat.o(107251);
    }

    @Override
    protected void showBikeNo(String scannedBikeNo) {
        AppMethodBeat.i(107240);
        // Camera-scan path: the decoded number enters processBikeNo with source 1.
        processBikeNo(scannedBikeNo, 1);
        AppMethodBeat.o(107240);
    }

    @Override
    public void closeScan() {
        AppMethodBeat.i(107253);
        super.closeScan();
        // Closing the camera scan opens InputCodeActivity for manual entry under request code
        // 1001, and its result comes back through handleActivityResult.
        InputCodeActivity.openActivity((Activity) this.context, 1, 1001, new String[]{"dealBikeType", String.valueOf(1)});
        AppMethodBeat.o(107253);
    }

    /**
     * Delivered on the main thread while registered between onCreate and onDestroy. A successful
     * add of bikes to a mark site ends this scan screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddBikesOnMarkSiteSuccess(ElectricBikeMarkRecoveryEvents.OnAddBikesOnMarkSiteSuccessEvent onAddBikesOnMarkSiteSuccessEvent) {
        AppMethodBeat.i(107255);
        this.view.finish();
        AppMethodBeat.o(107255);
    }

    @Override
    public void onCancel() {
        AppMethodBeat.i(107245);
        onClickLeftBtn();
        AppMethodBeat.o(107245);
    }

    @Override
    public void onClickLeftBtn() {
        AppMethodBeat.i(107242);
        this.view.restartScan();
        AppMethodBeat.o(107242);
    }

    @Override
    public void onClickRightBtn(final int closeType, final int closeReason) {
        AppMethodBeat.i(107244);
        boolean hasAnyRole = RoleAuthChecker.hasAnyRole(DbUserSessionStore.getInstance().getUserInfo(), 206);
        if (this.bikeStateResult != null && this.bikeStateResult.getOrder()) {
            if (this.bikeStateResult.getOrderGet()) {
                if (hasAnyRole || this.bikeStateResult.getRideStatus() == -1) {
                    // Dismissing the close dialog restarts scanning with false, while success or
                    // cancel of the close restarts with the no-argument form.
                    CloseLockHelper.closeLock(this.bikeNo, closeType, closeReason, this.context, this.view, new DialogView.DismissListener() {
                        @Override
                        public void onDismiss() {
                            AppMethodBeat.i(107227);
                            ElectricBikeMarkScanPresenter.this.view.restartScan(false);
                            AppMethodBeat.o(107227);
                        }
                    }, this, new CloseLockHelper.CloseLockCallback() {
                        @Override
                        public void onSuccess() {
                            AppMethodBeat.i(107228);
                            ElectricBikeMarkScanPresenter.this.view.restartScan();
                            AppMethodBeat.o(107228);
                        }

                        @Override
                        public void onCancel() {
                            AppMethodBeat.i(107229);
                            ElectricBikeMarkScanPresenter.this.view.restartScan();
                            AppMethodBeat.o(107229);
                        }
                    });
                } else {
                    this.view.restartScan();
                }
            } else if (hasAnyRole) {
                checkBikeState();
            } else {
                this.view.restartScan();
            }
        }
        AppMethodBeat.o(107244);
    }

    @Override
    public void onClickSosBtn() {
        AppMethodBeat.i(107243);
        // The SOS button reuses the right-button logic with fixed closeType 2 and closeReason 0.
        onClickRightBtn(2, 0);
        AppMethodBeat.o(107243);
    }

    @Override
    public void onCreate() {
        AppMethodBeat.i(107254);
        super.onCreate();
        // Registration is needed for onAddBikesOnMarkSiteSuccess to receive events; onDestroy
        // unregisters so the bus stops holding this presenter.
        EventBus.getDefault().register(this);
        AppMethodBeat.o(107254);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(107256);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(107256);
    }
}
