/*
 * Drives a bike unload screen. It loads an unload detail for an entered identifier, validates the
 * form, uploads photos and then starts or finishes the unload on the server. It also runs a batch
 * electronic lock close whose progress is polled into a dialog. Loading goes from onBikeNoInput
 * through a command back to showPutInUnloadDetail, which stores detail; many later actions return
 * early while detail is null. detail.getLoadOffState() selects the path taken by submitUnload, and
 * updateSubmitState recomputes the submit button after each relevant input change.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.FinishOperationLoadOffCommand;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.MyOperationLoadOffDetailCommand;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.StartLoadOffCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.putin.OperationCancelCommand.OperationCancelCallback;
import com.cytavel.android.bos.bicycle.command.putin.PutInUnloadDetailCommand.PutInUnloadDetailCallback;
import com.cytavel.android.bos.bicycle.command.putin.OperationRefreshCommand.OperationRefreshCallback;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.model.api.request.elock.ELockBatchCloseRequest;
import com.cytavel.android.bos.bicycle.model.api.request.elock.ELockUnlockListRequest;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.elock.ELockBatchCloseResult;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.elock.ELockUnlockListResult;
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockBatchCloseResponse;
import com.cytavel.android.bos.bicycle.model.api.response.elock.ELockUnlockListResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnloadDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.PutInUnloadPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.SelectAddressActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.ELockCloseFailListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.FaultVehicleListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ProgressLoadingDialog;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PutInUnloadBikePresenterImpl extends AbstractMustLoginPresenterImpl implements OperationCancelCallback, PutInUnloadDetailCallback, OperationRefreshCallback, PutInUnloadPresenter, DateTimePickerDialog.OnDateTimeSelectedListener {
    /**
     * Kept separately from the superclass copy so the presenter can call the screen-specific view
     * methods.
     */
    private PutInUnloadPresenter.PutInUnloadView view;
    /**
     * Set only by onSelectDateTime; checkSubmitParams refuses to submit while it is null, so
     * submitUnloadPhotos can read it on that path.
     */
    private Date actualArriveTime;
    /**
     * File path returned by the camera launch in startScanActivity, shown once request code 100
     * comes back with RESULT_OK.
     */
    private String photoPath;
    private PutInUnloadDetail detail;
    private int photoType;
    /**
     * Holds whatever identifier was last passed to onBikeNoInput, including the operation guid
     * used on reloads; the lock requests send it as the launch guid.
     */
    private String launchGuid;
    private String address;
    /**
     * Created lazily by showProgressDialog and set back to null on dismissal, so at most one
     * progress dialog is held at a time.
     */
    private ProgressLoadingDialog loadingDialog;
    /**
     * Latest failed list from the unlock-list request; it is passed to the fail-list screen and
     * decides whether a scan sets needReload.
     */
    private List<String> failedBikeNoList;
    /**
     * Set when an activity result arrives, so the following onResume skips its detail reload once
     * and then clears the flag.
     */
    private boolean resultReceived = false;
    /**
     * Posts the 2-second poll retries on the main thread; onDestroy clears pending posts and nulls
     * it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Set after opening another screen that can change lock results, so the next onResume calls
     * refreshFailedList once.
     */
    private boolean needReload = false;

    public PutInUnloadBikePresenterImpl(Context context, PutInUnloadPresenter.PutInUnloadView view) {
        super(context, view);
        AppMethodBeat.i(91643);
        this.view = view;
        // Resolves the current location right away, so the address can be filled in before the
        // user picks one.
        LatLng latLng = LocationManagerImpl.getInstance().getCurLatLng();
        searchAddress(latLng.latitude, latLng.longitude);
        AppMethodBeat.o(91643);
    }

    private void searchAddress(double lat, double lon) {
        AppMethodBeat.i(91660);
        // A latitude or longitude of exactly 0 is treated as no position; this covers the default
        // of 0 that onActivityResult reads when an extra is missing.
        if (lat == 0 || lon == 0) {
            AppMethodBeat.o(91660);
            return;
        }
        LatLonPoint latLonPoint = new LatLonPoint(lat, lon);
        LocationManagerImpl.getInstance().reverseGeocode(context, latLonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(91634);
                // Results that are null, have no address or have an empty formatted address are
                // ignored, so the view keeps its previous value.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    // The formatted address goes into the view through setBikeNo, and the submit
                    // state is then recomputed because it depends on view.getBikeNo().
                    view.setBikeNo(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    updateSubmitState();
                }
                AppMethodBeat.o(91634);
            }
        });
        AppMethodBeat.o(91660);
    }

    /**
     * Polls the unlock list every 2 seconds, taking 2000 ms off the remaining duration each time.
     * For example, onResumeLoad passes 6000 when waitSeconds is 6. If failures remain, requests
     * are sent with 6000, 4000, 2000 and 0. At 0, any remaining failure opens the failure alert.
     */
    private void pollUnloadResult(final long duration) {
        AppMethodBeat.i(91664);
        if (detail == null) {
            AppMethodBeat.o(91664);
            return;
        }
        ELockUnlockListRequest request = new ELockUnlockListRequest();
        request.setLaunchGuid(launchGuid);
        request.setLoadOffDetailGuid(detail.getGuid());
        PresenterCallback<ELockUnlockListResponse> presenterCallback = new PresenterCallback<ELockUnlockListResponse>(this) {
            @Override
            public void onSuccess(ELockUnlockListResponse response) {
                AppMethodBeat.i(91639);
                ELockUnlockListResult result = response.getData();
                failedBikeNoList = result.getFailedBikeNoList();
                view.setUnloadCount(failedBikeNoList != null ? failedBikeNoList.size() : 0);
                NumberFormat format = NumberFormat.getPercentInstance();
                format.setMaximumFractionDigits(0);
                // Percent format with no fraction digits; for example, 1 success out of 4 locks
                // formats 0.25 as "25%".
                String progress = format.format((float) result.getSuccessCount() / result.getTotalLock());
                showProgressDialog(progress);
                // Schedules the next poll only while failures remain and time is left; zero
                // failures ends the wait and reports the task id, and running out of time with
                // failures shows the alert.
                if (result.getFailedCount() > 0 && duration > 0) {
                    handler.postDelayed(() -> pollUnloadResult(duration - 2000), 2000L);
                } else if (result.getFailedCount() == 0) {
                    // Clears any pending retry before closing the dialog, so no further poll runs
                    // after a final outcome.
                    handler.removeCallbacksAndMessages(null);
                    dismissProgressDialog();
                    view.setTaskId(getUnloadTaskId());
                } else {
                    handler.removeCallbacksAndMessages(null);
                    dismissProgressDialog();
                    showUnlockFailureAlert(failedBikeNoList);
                }
                AppMethodBeat.o(91639);
            }

            @Override
            public void onFailed(int errCode, String errBody) {
                AppMethodBeat.i(91640);
                // The superclass handles the error report; the progress dialog is closed here so
                // it is not left open when a poll request fails.
                super.onFailed(errCode, errBody);
                dismissProgressDialog();
                AppMethodBeat.o(91640);
            }
        };
        request.buildCmd(context, presenterCallback).execute();
        AppMethodBeat.o(91664);
    }

    private void showProgressDialog(String progress) {
        AppMethodBeat.i(91666);
        // The dialog needs a FragmentActivity; with any other context, progress is not shown.
        if (context instanceof FragmentActivity) {
            // Created and titled only on first use; later calls only update the percentage.
            if (loadingDialog == null) {
                loadingDialog = ProgressLoadingDialog.show(((FragmentActivity) context), false, false, false);
                loadingDialog.setMessage(getStringById(R.string.unload_all_elock_lock_closing));
            }
            loadingDialog.setProgress(progress);
        }
        AppMethodBeat.o(91666);
    }

    @Override
    public void onScanClicked(Activity activity) {
        AppMethodBeat.i(91649);
        // Opens address selection with request code 1001, which onActivityResult handles by
        // reverse geocoding the returned coordinates.
        SelectAddressActivity.start(activity, 500, 1001);
        AppMethodBeat.o(91649);
    }

    @Override
    public void startScanActivity(Activity activity, int photoType) {
        AppMethodBeat.i(91651);
        // Remembered so onActivityResult knows which photo slot the captured file belongs to; only
        // type 1 triggers a submit state update.
        this.photoType = photoType;
        // Request code 100 matches the photo branch in onActivityResult.
        photoPath = PictureUtils.capturePhoto(activity, 100, 1);
        AppMethodBeat.o(91651);
    }

    @Override
    public void showPutInUnloadDetail(PutInUnloadDetail detail) {
        AppMethodBeat.i(91647);
        view.hideLoading();
        this.detail = detail;
        view.showUnloadDetail(detail);
        updateSubmitState();
        AppMethodBeat.o(91647);
    }

    @Override
    public void onBikeNoInput(String bikeNo, int opType) {
        AppMethodBeat.i(91646);
        // Stored before the emptiness check, so an empty input also clears the launch guid used by
        // later lock requests.
        launchGuid = bikeNo;
        if (TextUtils.isEmpty(bikeNo)) {
            view.hideLoading();
        } else {
            view.showLoading();
            // Passes this presenter as callback, so the loaded detail comes back through
            // showPutInUnloadDetail.
            MyOperationLoadOffDetailCommand
                    command = new MyOperationLoadOffDetailCommand(context, opType, bikeNo, this);
            command.execute();
        }
        AppMethodBeat.o(91646);
    }

    @Override
    public void submitUnload(String address, List<String> urls) {
        AppMethodBeat.i(91654);
        if (detail == null) {
            AppMethodBeat.o(91654);
            return;
        }
        // States 0 and 1 validate and submit the unload form; state 2 opens the QR scanner for the
        // operation; any other state does nothing.
        switch (detail.getLoadOffState()) {
            case 0:
            case 1:
                // checkSubmitParams shows a message for the first failed check and returns false,
                // in which case nothing is sent.
                if (checkSubmitParams(address, urls)) {

                    if (!CollectionUtils.isEmpty(urls)) {
                        view.showLoading(false, false);
                        this.address = address;
                        // Uploads the filtered photo URLs under request code 15; a non-empty
                        // result continues to StartLoadOffCommand through submitUnloadPhotos.
                        ImageUploadCommand command = new ImageUploadCommand(context, UrlListFilter.filterUrlsByScheme(urls, true), 15, new ImageItemListCallback.Listener() {
                            @Override
                            public void onResult(List<ImageItem> imageItems, int requestCode) {
                                AppMethodBeat.i(91630);
                                // An empty upload result counts as a failure, so the loading state
                                // is cleared here instead of starting the unload.
                                if (CollectionUtils.isEmpty(imageItems)) {
                                    view.showError(getStringById(R.string.msg_upload_image_fail));
                                    view.hideLoading();
                                } else {
                                    submitUnloadPhotos(imageItems);
                                }
                                AppMethodBeat.o(91630);
                            }

                            @Override
                            public void onFailed(final int errorCode, final String errorBody) {
                                AppMethodBeat.i(91631);
                                // Delegates to the presenter's own superclass handler, because a
                                // plain super call would refer to the anonymous listener.
                                PutInUnloadBikePresenterImpl.super.onFailed(errorCode, errorBody);
                                AppMethodBeat.o(91631);
                            }
                        });
                        command.execute();
                    } else {
                        this.address = address;
                        submitUnloadPhotos(null);
                    }
                }
                break;
            case 2:
                // Passes the operation guid, bike form and load-off guid as key-value pairs in the
                // string array, with request code 30.
                ScanQRCodeActivity.startWithParams(context, 30, new String[]{"operationGuid", detail.getOperationGuid(),
                        "bikeForm", String.valueOf(detail.getBikeForm()), "loadOffGuid", detail.getGuid()});
                // A non-empty failed list means the scan may change lock results, so the list is
                // refreshed on the next resume.
                if (!CollectionUtils.isEmpty(failedBikeNoList)) {
                    needReload = true;
                }
                break;
            default:
                break;
        }
        AppMethodBeat.o(91654);
    }

    private void showUnlockFailureAlert(List<String> list) {
        AppMethodBeat.i(91665);
        // Only the confirm action is wired, and it opens the fail list for the given bikes.
        view.showAlert("", "", getStringById(R.string.unload_all_elock_lock_not_all_success),
                getStringById(R.string.unload_all_elock_lock_goto_deal), null,

                () -> openCloseFailList(list),

                null);
        AppMethodBeat.o(91665);
    }

    private void openCloseFailList(List list) {
        AppMethodBeat.i(91671);
        // Reads detail without a null check; it is reached from the alert raised while polling,
        // which itself requires detail.
        ELockCloseFailListActivity.launch(context, launchGuid, detail.getGuid(), list);
        // Returning from the fail-list screen triggers refreshFailedList in onResume.
        needReload = true;
        AppMethodBeat.o(91671);
    }

    private void submitUnloadPhotos(List<ImageItem> urls) {
        AppMethodBeat.i(91658);
        if (detail == null) {
            view.hideLoading();
            AppMethodBeat.o(91658);
            return;
        }
        view.showLoading(false, false);
        LatLng latLng = LocationManagerImpl.getInstance().getCurLatLng();
        // Sends the chosen arrival time, the current location, the saved address and the current
        // state, with this presenter as callback.
        StartLoadOffCommand command = new StartLoadOffCommand(context, this, actualArriveTime.getTime(), detail.getGuid(), urls, latLng.latitude, latLng.longitude, address, detail.getLoadOffState());
        command.execute();
        AppMethodBeat.o(91658);
    }

    private boolean checkSubmitParams(String address, List<String> urls) {
        AppMethodBeat.i(91653);
        // The button rules come first and fail without a message, since the disabled button
        // already shows the problem; the later checks each explain what is missing.
        if (!updateSubmitState()) {
            AppMethodBeat.o(91653);
            return false;
        }

        if (TextUtils.isEmpty(address)) {
            view.showMessage(getStringById(R.string.please_select_received_bike_address));
            AppMethodBeat.o(91653);
            return false;
        }
        if (CollectionUtils.isEmpty(urls)) {
            view.showMessage(getStringById(R.string.please_shot_transport_vehicle_just_and_side_picture));
            AppMethodBeat.o(91653);
            return false;
        }
        if (actualArriveTime == null) {
            view.showMessage(getStringById(R.string.please_select_actual_arrive_time));
            AppMethodBeat.o(91653);
            return false;
        }
        AppMethodBeat.o(91653);
        return true;
    }

    @Override
    public void onCancelled() {
        AppMethodBeat.i(91656);
        // After the cancel completes, the input is cleared and the detail reloaded, so the screen
        // reflects the server's new state.
        view.clearInput();
        if (detail == null) {
            view.hideLoading();
            AppMethodBeat.o(91656);
            return;
        }
        // Reloads with the detail's operation guid and passes its load-off state as the operation
        // type.
        onBikeNoInput(detail.getOperationGuid(), detail.getLoadOffState());
        AppMethodBeat.o(91656);
    }

    @Override
    public void submitLoad(String bikeNoArrived, List<String> urls) {
        AppMethodBeat.i(91655);
        if (detail == null)
        {
            AppMethodBeat.o(91655);
            return;
        }

        if (TextUtils.isEmpty(bikeNoArrived)) {
            view.showMessage(getStringById(R.string.please_input_actual_unload_bike_count));
            AppMethodBeat.o(91655);
            return;
        }
        // Validates the arrived count in order: it must be present, parse as a long and be
        // positive. For example, "12" passes, "abc" fails to parse, and "0" or "-3" is rejected.
        final long count;
        try {
            count = Long.valueOf(bikeNoArrived);
        } catch (Throwable e) {
            Logger.logException("PutInUnloadBikePresenterImpl", e);
            view.showMessage(getStringById(R.string.actual_unload_bike_count_please_input_correct_number));
            AppMethodBeat.o(91655);
            return;
        }
        if (count <= 0) {
            view.showMessage(getStringById(R.string.actual_unload_bike_count_must_greater_than_zero));
            AppMethodBeat.o(91655);
            return;
        }
        // Empty-vehicle photos are required before any upload is started.
        if (CollectionUtils.isEmpty(urls)) {
            view.showMessage(getStringById(R.string.please_shot_transport_empty_vehicle_photo));
            AppMethodBeat.o(91655);
            return;
        }
        view.showLoading(false, false);
        // Uploads under request code 16; the uploaded items and parsed count then go to
        // FinishOperationLoadOffCommand, which reports back to this presenter.
        ImageUploadCommand command = new ImageUploadCommand(context, UrlListFilter.filterUrlsByScheme(urls, true), 16, new ImageItemListCallback.Listener() {
            @Override
            public void onResult(List<ImageItem> results, int requestCode) {
                AppMethodBeat.i(91632);
                if (CollectionUtils.isEmpty(results)) {
                    view.hideLoading();
                    view.showError(getStringById(R.string.msg_upload_image_fail));
                } else {
                    FinishOperationLoadOffCommand command = new FinishOperationLoadOffCommand(context, detail.getGuid(), results, count, PutInUnloadBikePresenterImpl.this);
                    command.execute();
                }
                AppMethodBeat.o(91632);
            }

            @Override
            public void onFailed(final int errorCode, final String errorBody) {
                AppMethodBeat.i(91633);
                PutInUnloadBikePresenterImpl.super.onFailed(errorCode, errorBody);
                AppMethodBeat.o(91633);
            }
        });
        command.execute();
        AppMethodBeat.o(91655);
    }

    @Override
    public void onRefreshed() {
        AppMethodBeat.i(91659);
        if (detail == null){
            view.hideLoading();
            AppMethodBeat.o(91659);
            return;
        }
        // Same reload as onCancelled, so a refresh shows the updated detail.
        onBikeNoInput(detail.getOperationGuid(), detail.getLoadOffState());
        AppMethodBeat.o(91659);
    }

    @Override
    public void onStartClicked() {
        AppMethodBeat.i(91645);
        if (detail == null) {
            AppMethodBeat.o(91645);
            return;
        }
        // Opens the fault vehicle list for the current load-off detail.
        FaultVehicleListActivity.launch(context, detail.getGuid());
        AppMethodBeat.o(91645);
    }

    @Override
    public void onStopClicked() {
        AppMethodBeat.i(91648);
        if (detail == null) {
            AppMethodBeat.o(91648);
            return;
        }
        // The remark is filled with the creator guid only when both phone and creator guid are
        // present; otherwise an error is shown.
        if (!TextUtils.isEmpty(detail.getPhone()) && !TextUtils.isEmpty(detail.getCreateUserGuid())) {
            view.setRemark(detail.getCreateUserGuid());
        } else {
            view.showError(ResourceUtils.getString(R.string.business_bicycle_contact_maintain_user_un_exist));
        }
        AppMethodBeat.o(91648);
    }

    @Override
    public void onBackClicked() {
        AppMethodBeat.i(91650);
        Date now = DateTimeUtils.now();
        // Opens a date-time picker seeded with the current time; the chosen value comes back
        // through onSelectDateTime.
        DateTimePickerDialog.create(context, now, null, now, this).show();
        AppMethodBeat.o(91650);
    }

    @Override
    public Long getUnloadTaskId() {
        AppMethodBeat.i(91657);
        // Boxes the detail's count, or returns null while no detail is loaded.
        Long l = detail != null ? Long.valueOf(detail.getCount()) : null;
        AppMethodBeat.o(91657);
        return l;
    }

    @Override
    public void onResumeLoad() {
        AppMethodBeat.i(91661);
        if (detail == null) {
            AppMethodBeat.o(91661);
            return;
        }
        view.showLoading();
        ELockBatchCloseRequest request = new ELockBatchCloseRequest();
        request.setLaunchGuid(launchGuid);
        request.setLoadOffDetailGuid(detail.getGuid());
        // Only onSuccess is overridden, so failures go to the PresenterCallback defaults.
        PresenterCallback<ELockBatchCloseResponse> presenterCallback = new PresenterCallback<ELockBatchCloseResponse>(this) {
            @Override
            public void onSuccess(ELockBatchCloseResponse response) {
                AppMethodBeat.i(91635);
                view.hideLoading();
                ELockBatchCloseResult result = response.getData();
                // With locks to close, polling starts at 0% for waitSeconds converted to
                // milliseconds; with none, the task id is reported at once.
                if (result.getElectronicLockCount() > 0) {
                    showProgressDialog("0%");
                    pollUnloadResult(result.getWaitSeconds() * 1000);
                } else {
                    view.setTaskId(getUnloadTaskId());
                }
                AppMethodBeat.o(91635);
            }
        };
        request.buildCmd(context, presenterCallback).execute();
        AppMethodBeat.o(91661);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(91662);
        if (detail == null) {
            AppMethodBeat.o(91662);
            return;
        }
        // Opens the fail list with the last known failures and marks the list for refresh on
        // return.
        ELockCloseFailListActivity.launch(context, launchGuid, detail.getGuid(), failedBikeNoList);
        needReload = true;
        AppMethodBeat.o(91662);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        AppMethodBeat.i(91668);
        super.onActivityResult(data, requestCode, resultCode);
        // Code 100 is the camera capture from startScanActivity; the photo is shown only if a path
        // was recorded.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(photoPath)) {
                resultReceived = true;
                view.showBikeStatus(photoPath, photoType);
                if (photoType == 1) {
                    updateSubmitState();
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            resultReceived = true;
            searchAddress(data.getDoubleExtra("lat", 0), data.getDoubleExtra("lng", 0));
        }
        AppMethodBeat.o(91668);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(91670);
        super.onDestroy();
        // Pending poll retries are removed and the handler dropped, so no poll is posted after the
        // presenter is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        AppMethodBeat.o(91670);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(91644);
        super.onResume();
        // Reloads the detail on each resume unless an activity result just arrived, no detail
        // exists, or the view reports it is scanning.
        if (!resultReceived && detail != null && view != null && !view.isScanning()) {
            onBikeNoInput(detail.getOperationGuid(), detail.getLoadOffState());
        }
        if (resultReceived) {
            resultReceived = false;
        }
        // Runs after the reload check, so the failed list is refreshed once per return from a
        // screen that set the flag.
        if (needReload) {
            refreshFailedList();
            needReload = false;
        }
        AppMethodBeat.o(91644);
    }

    private void refreshFailedList() {
        AppMethodBeat.i(91663);
        if (detail == null)
        {
            AppMethodBeat.o(91663);
            return;
        }

        // Same request as pollUnloadResult, but it only updates the failed list and count, without
        // progress or retries.
        view.showLoading();
        ELockUnlockListRequest request = new ELockUnlockListRequest();
        request.setLaunchGuid(launchGuid);
        request.setLoadOffDetailGuid(detail.getGuid());
        PresenterCallback<ELockUnlockListResponse> presenterCallback = new PresenterCallback<ELockUnlockListResponse>(this) {
            @Override
            public void onSuccess(ELockUnlockListResponse response) {
                AppMethodBeat.i(91637);
                view.hideLoading();
                ELockUnlockListResult result = response.getData();
                failedBikeNoList = result.getFailedBikeNoList();
                view.setUnloadCount(failedBikeNoList != null ? failedBikeNoList.size() : 0);
                AppMethodBeat.o(91637);
            }
        };
        request.buildCmd(context, presenterCallback).execute();
        AppMethodBeat.o(91663);
    }

    @Override
    public boolean onSelectDateTime(final int year, final int month, final int dayOfMonth, final int hour, final int minute, final int second) {
        AppMethodBeat.i(91652);
        // Starts from the current instant and overwrites every field down to seconds; the
        // milliseconds stay from now. month goes straight into Calendar.MONTH, so it is zero-based
        // (0 is January).
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        actualArriveTime = calendar.getTime();
        // Shows the chosen time back to the user, then recomputes the submit button state.
        view.showErrorToast(DateTimeUtils.formatDate(actualArriveTime, getStringById(R.string.date_time_format)));
        updateSubmitState();
        AppMethodBeat.o(91652);
        return true;
    }

    private void dismissProgressDialog() {
        AppMethodBeat.i(91667);
        if (loadingDialog != null) {
            // Nulling the field lets the next showProgressDialog create a new dialog.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
        AppMethodBeat.o(91667);
    }

    /**
     * 更新提交按钮状态
     * @return 是否可以提交
     */
    private boolean updateSubmitState() {
        AppMethodBeat.i(91669);
        // Enabled only with a detail in state 0, 1 or 2, non-empty bike number and remark, and
        // exactly two selected entries; for example, one selected photo keeps the button disabled.
        List<String> urls = view.getSelectedBikes();
        boolean enabled = detail != null &&
                (detail.getLoadOffState() == 0 ||
                detail.getLoadOffState() == 1 ||
                detail.getLoadOffState() == 2) && !TextUtils.isEmpty(view.getBikeNo()) && !TextUtils.isEmpty(view.getRemark()) && !CollectionUtils.isEmpty(urls) && urls.size() == 2;
        view.setSubmitEnabled(enabled);
        AppMethodBeat.o(91669);
        return enabled;
    }
}
