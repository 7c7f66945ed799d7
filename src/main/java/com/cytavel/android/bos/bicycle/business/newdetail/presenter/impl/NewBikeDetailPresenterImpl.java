/*
 * Drives a bike detail screen. It reads the bike number from the launching intent, asks a
 * bicycle-info command for the bike's data and a no-parking-task request for a pending task, then
 * renders the info result through the DetailActivityView once the command calls back into
 * onBikeDetailLoaded. The loaded BikeInfo is cached in a field, and most click handlers do nothing
 * until it is set, so setEnabled has to run before those handlers can open their screens.
 * Appointment checks, submissions, status and clearing are forwarded to an
 * AppointmentPresenterImpl built in the constructor. onResume refreshes a reverse-geocoded address
 * from the current location.
 */
package com.cytavel.android.bos.bicycle.business.newdetail.presenter.impl;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.newdetail.model.api.request.GetBicycleInfoCommandImpl;
import com.cytavel.android.bos.bicycle.business.newdetail.presenter.status.DetailActivityPresenter;
import com.cytavel.android.bos.bicycle.business.schedule.view.activity.BikeScheduleCenterActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.bikeinfo.BikeDetailView;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.api.request.findfeedback.CheckFeedbackIsExistRequest;
import com.cytavel.android.bos.bicycle.model.api.request.sitemanage.CheckNoParkingTaskRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.BooleanApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.appointment.AppointmentCheckResult;
import com.cytavel.android.bos.bicycle.model.api.response.sitemanage.CheckNoParkingTaskResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.appointment.AppointmentPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.appointment.AppointmentView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.BikeDetailMoreActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.FaultHistoryListActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.FindBikeFeedbackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.LastRideActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.BikeMarkMapActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

/**
 * Acts as its own BikeDetailCallback, so the info command is handed this presenter for its
 * results. Replies to the no-parking and feedback checks arrive through anonymous
 * PresenterCallback subclasses bound to this presenter.
 */
public class NewBikeDetailPresenterImpl extends AbstractMustLoginPresenterImpl implements DetailActivityPresenter, BikeDetailView.BikeDetailCallback {
    private Activity activity;
    private DetailActivityView view;
    private BikeInfo bikeInfo;
    /**
     * Guid of the bike's pending no-parking task, set from the check in setEnabled; a null or
     * empty value hides the ring indicator.
     */
    private String taskGuid;
    /**
     * Read from the intent extra "bikeNo" in setEnabled; the feedback check in handleBikeStatus
     * uses this field rather than the loaded BikeInfo's number.
     */
    private String bikeNo;
    private int sourceType;
    private boolean isFromList;
    /**
     * Last non-empty formatted address from reverse geocoding; a failed or empty lookup keeps the
     * previous value.
     */
    private String address;
    /**
     * Copied from the current fix only when both its latitude and its longitude are non-zero.
     */
    private double longitude;
    private double latitude;
    private String cityGuid;
    private AppointmentView appointmentPresenter;

    public NewBikeDetailPresenterImpl(Activity activity, boolean isFromList, int sourceType, DetailActivityView view) {
        super(activity, view);
        this.activity = activity;
        this.isFromList = isFromList;
        this.sourceType = sourceType;
        this.view = view;
        // The city guid is read once here from app preferences, defaulting to an empty string, and
        // goes only into the location-aware info request.
        cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        // The appointment presenter is given this screen's view, so its results are rendered there
        // directly.
        appointmentPresenter = new AppointmentPresenterImpl(context, view);
    }

    @Override
    public void onBack() {
        // Screens that need bike data open only after onBikeDetailLoaded has stored a BikeInfo;
        // before that the click is ignored and not reported.
        if (bikeInfo == null) {
            return;
        }
        LastRideActivity.start(context, bikeInfo);
        UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewMap);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results are ignored. With RESULT_OK, request code 101 passes the returned
        // intent on as this screen's result and closes it, while 102 hides the ring that
        // setEnabled shows for a pending no-parking task.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 101) {
                view.setResult(Activity.RESULT_OK, data);
                view.finish();
            } else if (requestCode == 102) {
                view.setRingVisible(false);
            }
        }
    }

    @Override
    public void onBikeDetailLoaded(BikeInfo bikeInfo) {
        // Loading is hidden even when the callback delivers null, so the spinner from setEnabled
        // does not stay up; a null result leaves the screen and the previously stored bikeInfo
        // unchanged.
        view.hideLoading();
        if (bikeInfo == null) {
            return;
        }

        this.bikeInfo = bikeInfo;

        // The second flag is true when the bike carries an alert of code 20 or code 2, as computed
        // by isOperable.
        view.showBikeStatus(bikeInfo, isOperable(bikeInfo), getAppointmentStatus(bikeInfo.getBikeNo()));
        // The alias number is preferred as the title; the raw bike number is the fallback when the
        // alias is null or empty.
        view.showText(TextUtils.isEmpty(bikeInfo.getAliasNo()) ? bikeInfo.getBikeNo() : bikeInfo.getAliasNo());
        view.showBikeInfo(bikeInfo);
        view.showBikeLocation(bikeInfo);
        view.showBikeNo(bikeInfo.getBikeStatusName());
        view.showFaultTypes(bikeInfo.getUserFaultTag());
        view.showAlertTags(bikeInfo.getManualLabels());

        // Form 1 bikes never show the server message here, and they report a separate page-visit
        // event below.
        if (bikeInfo.getBikeForm() != 1 && !TextUtils.isEmpty(bikeInfo.getMessage())) {
            view.showError2(bikeInfo.getMessage());
        }

        if (bikeInfo.getBikeForm() == 1) {
            UbtReporter.recordEvent(context, BosUbtEvents.ebikeDetailPageVisit, new String[]{});
        } else {
            UbtReporter.recordEvent(context, BosUbtEvents.bikeDetailPageVisit);
        }

        handleBikeStatus(bikeInfo);
    }

    @Override
    public void checkAppointment(String bikeNo) {
        appointmentPresenter.checkAppointment(bikeNo);
    }

    @Override
    public void submitAppointment(String bikeNo, double longitude, double latitude) {
        appointmentPresenter.submitAppointment(bikeNo, longitude, latitude);
    }

    @Override
    public void setEnabled(boolean enabled) {
        bikeNo = activity.getIntent().getStringExtra("bikeNo");
        if (TextUtils.isEmpty(bikeNo)) {
            view.finish();
        } else {
            view.showLoading();

            UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
            // Without a stored user the role name is empty, and the role checks below receive a
            // null user.
            String maintRoleName = userInfo != null ? userInfo.getMaintUserRoleName() : "";

            if (enabled) {
                LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
                new GetBicycleInfoCommandImpl(activity, bikeNo, latLng.latitude, latLng.longitude, cityGuid, maintRoleName, sourceType, this).execute();
            } else {
                new GetBicycleInfoCommandImpl(activity, bikeNo, maintRoleName, sourceType, this).execute();
            }
            new CheckNoParkingTaskRequest()
                    .setBikeNo(bikeNo)
                    .buildCmd(context, new PresenterCallback(this) {
                        @Override
                        public void onSuccess(BaseApiResponse response) {
                            onNoParkingTaskChecked((CheckNoParkingTaskResponse) response);
                        }

                        public void onNoParkingTaskChecked(CheckNoParkingTaskResponse response) {
                            // A non-empty task guid shows the ring, which handleActivityResult
                            // hides again after request 102 returns RESULT_OK.
                            taskGuid = response.getData().getTaskGuid();
                            view.setRingVisible(!TextUtils.isEmpty(taskGuid));
                        }
                    }).execute();
            boolean hasSchedulingRole = UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserRole18BikeScheduling.code);
            boolean hasScanRole = UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserRole11ScanOpenLock.code);
            boolean hasMarkRole = UserRoleUtils.hasRole(userInfo, BikeAuth.MaintUserRole26BikeMarkRecycling.code);
            // Each button flag comes from one maintenance role: scheduling, scan-to-unlock and
            // recycling mark; isFromList is passed through unchanged.
            view.updateButtons(hasSchedulingRole, hasScanRole, hasMarkRole, isFromList);

            clearAppointment();
        }
    }

    @Override
    public int getAppointmentStatus(String bikeNo) {
        return appointmentPresenter.getAppointmentStatus(bikeNo);
    }

    @Override
    public void onClickMore() {
        if (bikeInfo == null) {
            return;
        }
        // Opens the more-info screen in mode 1 for the loaded bike.
        BikeDetailMoreActivity.start(context, bikeInfo.getBikeNo(), 1);
        UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewAllInfo);
    }

    @Override
    public void onClickCollect() {
        if (bikeInfo != null) {
            // The fault history list gets the bike's form, mode 2 and whether the screen was
            // opened from a list.
            FaultHistoryListActivity.start(activity, bikeInfo.getBikeNo(), bikeInfo.getBikeForm(), 2, isFromList);
            UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewViolationRecord);
        }
    }

    @Override
    public void onClickCall() {
        if (bikeInfo != null) {
            // The maintain-record parcel leaves its two middle fields null and carries the source
            // type given to the constructor.
            MaintainRecordJumpParcel parcel = new MaintainRecordJumpParcel(bikeInfo.getBikeNo(), bikeInfo.getBikeStatus(), null, null, sourceType, bikeInfo.getBikeForm());
            MaintainHistoryActivity.start(context, parcel, MaintainHistoryActivity.secondEntranceCode);
            UbtReporter.recordClickEvent(context, UbtPageConfig.vehicleDetailNewMaintainRecord);
        }
    }

    @Override
    public void onClickLocate() {
        // Unlike the handlers above, this does not need bikeInfo; it opens the scanner in mode 7
        // with parameters passed as alternating key and value strings.
        ScanQRCodeActivity.startWithParams(context, 7, new String[]{"bikeType", String.valueOf(0), "unlockReason", "3"});
        UbtReporter.recordClickEvent(context, UbtPageConfig.vehicleDetailNewUnlock);
    }

    @Override
    public void onClickAlert() {
        BikeScheduleCenterActivity.openActivity(context, true);
        UbtReporter.recordClickEvent(context, UbtPageConfig.vehicleDetailNewDispatch);
    }

    @Override
    public void onLocationUpdated() {
        // Opens the recycling mark map with flag true and records the mark click; no location data
        // is read here.
        BikeMarkMapActivity.start(context, true);
        UbtReporter.recordClickEvent(context, UbtPageConfig.vehicleDetailNewMark);
    }

    @Override
    public void onRemoveAlert() {
        // The click is recorded before the feedback screen opens, and bikeInfo is passed as
        // whatever it holds at that moment.
        UbtReporter.recordClickEvent(context, UbtPageConfig.bikeDetailNewFindBikeFeedback);
        FindBikeFeedbackActivity.start(activity, bikeInfo);
    }

    private void handleBikeStatus(BikeInfo bikeInfo) {
        // A bike counts as removable only when it has a code 2 alert and its status name equals
        // the in-operation filter label from string resources.
        boolean isBikeRemovable = hasFaultAlert(bikeInfo)
                && bikeInfo.getBikeStatusName().equals(getStringById(R.string.filter_bike_status_in_operation));
        view.setCollected(isBikeRemovable);

        // opened from the find-bike flow: offer feedback if none exists yet
        if (isBikeRemovable && activity.getIntent().getIntExtra("requestCode", -1) == 1002) {
            new CheckFeedbackIsExistRequest()
                    .setBikeNo(bikeNo)
                    .buildCmd(context, new PresenterCallback(this) {
                        @Override
                        public void onSuccess(BaseApiResponse data) {
                            onFeedbackExistChecked((BooleanApiResponse) data);
                        }

                        public void onFeedbackExistChecked(BooleanApiResponse data) {
                            // When the server reports no existing feedback, the feedback screen
                            // opens automatically with the bike cached on the presenter.
                            boolean isFeedbackExist = data.getData();
                            if (!isFeedbackExist) {
                                FindBikeFeedbackActivity.start(activity, NewBikeDetailPresenterImpl.this.bikeInfo);
                            }
                        }
                    }).execute();
        }
    }

    /**
     * Scans alert tags for code 2, skipping null tags and stopping at the first match; a null or
     * empty list gives false.
     */
    private boolean hasFaultAlert(BikeInfo bikeInfo) {
        boolean hasFault = false;
        if (!CollectionUtils.isEmpty(bikeInfo.getAlertTypes())) {
            for (BikeTag bikeTag : bikeInfo.getAlertTypes()) {
                if (bikeTag != null && bikeTag.getCode() == 2) {
                    hasFault = true;
                    break;
                }
            }
        }

        return hasFault;
    }

    /**
     * Returns true when any alert tag has code 20 or code 2. Example: tags with codes 5 and 20
     * give true; a list with only code 5 gives false.
     */
    private boolean isOperable(BikeInfo bikeInfo) {
        boolean hasManualAlert = false;
        if (!CollectionUtils.isEmpty(bikeInfo.getAlertTypes())) {
            for (BikeTag bikeTag : bikeInfo.getAlertTypes()) {
                // There is no break here, so the whole list is scanned even after a match.
                if (bikeTag != null && bikeTag.getCode() == 20) {
                    hasManualAlert = true;
                }
            }
        }

        boolean hasFault = hasFaultAlert(bikeInfo);
        if (hasManualAlert || hasFault) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void clearAppointment() {
        appointmentPresenter.clearAppointment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The address is refreshed each time the screen resumes, after the base presenter's own
        // resume handling.
        requestAddress();
    }

    private void requestAddress() {
        LatLng curLatLng = LocationManagerImpl.getInstance().getLatLng();
        // A zero coordinate is treated as no fix, so no geocode is requested and the stored
        // coordinates stay as they were.
        if (curLatLng.latitude != 0.0 && curLatLng.longitude != 0.0) {
            latitude = curLatLng.latitude;
            longitude = curLatLng.longitude;

            LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(latitude, longitude),
                    new RegeocodeListener() {
                        @Override
                        public void onRegeocodeSearched(RegeocodeResult result) {
                            // The lookup result is checked step by step, so a null result, a null
                            // address or empty text leaves address untouched.
                            if (result != null && result.getRegeocodeAddress() != null
                                    && !TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                                address = result.getRegeocodeAddress().getFormatAddress();
                            }
                        }
                    });
        }
    }

    @Override
    public AppointmentCheckResult getCheckResult() {
        return appointmentPresenter.getCheckResult();
    }
}
