/*
 * Drives the flow for adding scanned bikes to an existing recycle mark point. Each onResume takes
 * the current location and reverse-geocodes it into an address, city name and map city and area
 * codes. cancelAction then sends those codes, the city stored in preferences and the scanned bike
 * numbers to a server check. If no bike is rejected it submits AddMarkForOldPointCommand straight
 * away; otherwise a dialog can narrow tags and markEntryTypes to the accepted bikes before
 * submitting. The RecycleNoteCallback methods restore the view, and showRecycleNote also navigates
 * away according to sourceTag.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.BicycleAppComponent;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskMapActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.recycle.AddMarkForOldPointCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleNoteCommand;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.JudgeLocationAndBikeNoInCityRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.JudgeLocationInCityResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingDetailActionView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.EditMarkAddressActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.MarkIssueDetailActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * tags, markEntryTypes, recyclingItem, recycleGuid, mode and view come from the base presenter.
 * tags holds the scanned bike numbers and markEntryTypes one entry per bike, so the two lists must
 * be changed together, as keepCorrectBikes does.
 */
public class MarkRecycleBikePresenterImpl extends BaseRecycleDetailPresenterImpl implements RecycleNoteCommand.RecycleNoteCallback {

    /**
     * sourceTag is forwarded to EditMarkAddressActivity and also picks the screen that
     * showRecycleNote opens after a successful mark.
     */
    private String sourceTag;
    private String sourceExtra;

    /**
     * These hold the last non-zero location fix taken in requestAddress. They stay 0.0 until one
     * arrives, and both the city check and the mark command send them.
     */
    private double userLat;
    private double userLng;
    /**
     * These four fields are written only by the reverse-geocode listener, and only when it returns
     * a non-empty formatted address. Until then they are null, which makes cancelAction refuse to
     * run.
     */
    private String formatAddress;
    private String gaoDeCityCode;
    private String cityName;
    private String gaoDeAdCode;

    private UserInfo userInfo;

    /**
     * These are read once from app preferences in the constructor and default to "" when the keys
     * are absent. Later changes to the stored city are not picked up by this instance.
     */
    private String lastCityCode;
    private String lastCityName;
    private String lastCityGuid;

    public MarkRecycleBikePresenterImpl(Context context, int mode, RecyclingDetailActionView.RecyclingDetailActionCallback view, String sourceTag, String sourceExtra) {
        super(context, mode, view);
        AppMethodBeat.i(90581);
        this.sourceTag = sourceTag;
        this.sourceExtra = sourceExtra;
        this.userInfo = BicycleAppComponent.getInstance().getUserDBAccessor().getUserInfo();

        this.lastCityCode = SharedPrefsHelper.getAppPrefs(context).getString("last_city_code", "");
        this.lastCityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
        this.lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(90581);
    }

    @Override
    public void confirmAction() {
        AppMethodBeat.i(90582);
        // The current tags and markEntryTypes are passed, so after keepCorrectBikes the editor
        // receives only the accepted bikes.
        EditMarkAddressActivity.start(context, tags, markEntryTypes, mode, sourceTag, sourceExtra);
        AppMethodBeat.o(90582);
    }

    @Override
    public void cancelAction() {
        AppMethodBeat.i(90585);
        // An empty code means no usable reverse-geocode result has arrived yet, for example
        // because there was no location fix. Sending the city check then would compare against
        // nothing, so only a message is shown.
        if (TextUtils.isEmpty(gaoDeCityCode) || TextUtils.isEmpty(gaoDeAdCode)) {
            view.showMessage(getStringById(R.string.msg_mark_search_address_fail));
        } else {
            view.showLoading();
            // The server compares the stored city and the geocoded codes for the scanned bike
            // numbers. Its response splits them into correct and error bike number lists.
            new JudgeLocationAndBikeNoInCityRequest()
                    .setCityCode(lastCityCode)
                    .setCityGuid(lastCityGuid)
                    .setGaoDeCityCode(gaoDeCityCode)
                    .setGaoDeAdCode(gaoDeAdCode)
                    .setBikeNoList(tags)
                    .setUserLat(userLat)
                    .setUserLng(userLng)
                    .setMarkPointLat(recyclingItem == null ? null : recyclingItem.getLat())
                    .setMarkPointLng(recyclingItem == null ? null : recyclingItem.getLng())
                    .buildCmd(context, new PresenterCallback(MarkRecycleBikePresenterImpl.this) {
                        @Override
                        public void onSuccess(BaseApiResponse response) {
                            AppMethodBeat.i(90580);
                            handleJudgeResult((JudgeLocationInCityResponse) response);
                            AppMethodBeat.o(90580);
                        }

                        public void handleJudgeResult(JudgeLocationInCityResponse response) {
                            AppMethodBeat.i(90579);
                            // Loading is hidden before branching because submitMark shows it
                            // again, while the dialog branch needs it gone.
                            MarkRecycleBikePresenterImpl.this.view.hideLoading();
                            // Only a response with no rejected bike numbers goes straight to
                            // submission; any rejection needs the user's decision first.
                            if (CollectionUtils.isEmpty(response.getData().getErrorBikeNoList())) {
                                submitMark();
                            } else {
                                showCityMismatchDialog(response.getData().getCorrectBikeNoList(), response.getData().getErrorBikeNoList());
                            }
                            AppMethodBeat.o(90579);
                        }
                    }).execute();
        }
        AppMethodBeat.o(90585);
    }

    private void showCityMismatchDialog(final List<String> correctBikeNoList, final List<String> errorBikeNoList) {
        AppMethodBeat.i(90586);
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                .backgroundColor(ResourceUtils.getColor4(R.color.color_white_bg));
        // The three format arguments are the stored city, the geocoded city and the stored city
        // again, and openIssueDetail builds the same text.
        int resId = R.string.msg_city_code_not_same_2;
        Object[] args = new Object[3];
        args[0] = lastCityName;
        args[1] = cityName;
        args[2] = lastCityName;
        builder.content(getString2(resId, args)).contentColor(ResourceUtils.getColor4(R.color.wait_black));
        // The continue button exists only when at least one bike passed. If every bike was
        // rejected, the user can only cancel or view the details.
        if (!CollectionUtils.isEmpty(correctBikeNoList)) {
            builder.positiveText(getStringById(R.string.msg_create_mark_point_continue)).positiveColor(ResourceUtils.getColor4(R.color.color_B))
                    .onPositive((materialDialog, dialogAction) -> keepCorrectBikes(correctBikeNoList, materialDialog, dialogAction));
        }
        builder.negativeText(getStringById(R.string.msg_create_mark_point_cancel)).negativeColor(ResourceUtils.getColor4(R.color.color_L))
                .onNegative((materialDialog, dialogAction) -> dismissDialog(materialDialog, dialogAction))
                .neutralText(getStringById(R.string.see_detail)).neutralColor(ResourceUtils.getColor4(R.color.color_R))
                .onNeutral((materialDialog, dialogAction) -> openIssueDetail(errorBikeNoList, correctBikeNoList, materialDialog, dialogAction))
                .show();
        AppMethodBeat.o(90586);
    }

    private static void dismissDialog(MaterialDialog materialDialog, DialogAction dialogAction) {
    }

    private void openIssueDetail(List errorBikeNoList, List correctBikeNos, MaterialDialog materialDialog, DialogAction dialogAction) {
        AppMethodBeat.i(90590);
        // The casts to ArrayList require the response lists to be ArrayList instances; any other
        // List type throws ClassCastException.
        MarkIssueDetailActivity.Companion.start(context,
                getString2(R.string.msg_city_code_not_same_2,
                        lastCityName, cityName, lastCityName),
                (ArrayList) errorBikeNoList, (ArrayList) correctBikeNos);
        AppMethodBeat.o(90590);
    }

    private void keepCorrectBikes(List correctBikeNoList, MaterialDialog materialDialog, DialogAction dialogAction) {
        AppMethodBeat.i(90591);
        // Example: with tags [A, B, C] and correct [A, C], tags becomes [A, C] in the order of the
        // correct list. markEntryTypes keeps the entries for A and C in their original order.
        this.tags.clear();
        this.tags.addAll(correctBikeNoList);
        // The filtered entries are gathered into tmp before markEntryTypes is cleared, because the
        // loop reads markEntryTypes. The inner break stops at the first match for each entry, so
        // an entry's bike number counts once.
        List tmp = new ArrayList();
        for (BikeMarkEntryTypeBean bike : markEntryTypes) {
            for (String bikeNo : (List<String>) correctBikeNoList) {
                if (TextUtils.equals(bike.getBikeNo(), bikeNo)) {
                    tmp.add(bike);
                    break;
                }
            }
        }
        this.markEntryTypes.clear();
        this.markEntryTypes.addAll(tmp);
        submitMark();
        AppMethodBeat.o(90591);
    }

    private void submitMark() {
        AppMethodBeat.i(90587);
        view.showLoading();
        // Action loading is set to false here and back to true in both showRecycleNote and
        // onRecycleNoteSaved.
        view.setActionLoading(false);
        // This presenter is passed as the command's callback, so the result arrives in the
        // RecycleNoteCallback methods below.
        new AddMarkForOldPointCommand(context, recycleGuid, tags, markEntryTypes, userLat, userLng, formatAddress, mode, this).execute();
        AppMethodBeat.o(90587);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(90584);
        super.onResume();
        // The location is refreshed on every resume, so the codes follow the user's current
        // position before cancelAction reads them.
        requestAddress();
        AppMethodBeat.o(90584);
    }

    private void requestAddress() {
        AppMethodBeat.i(90583);
        LatLng latLng = LocationManagerImpl.getInstance().getLatLng();
        // A latitude or longitude of exactly 0 is treated as no fix. Returning early keeps the
        // previous coordinates and geocode fields, and AppMethodBeat.o is called first so the
        // trace pair stays balanced.
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            AppMethodBeat.o(90583);
            return;
        }
        userLat = latLng.latitude;
        userLng = latLng.longitude;
        LocationManagerImpl.getInstance().reverseGeocode(context, new LatLonPoint(userLat, userLng), new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                AppMethodBeat.i(90578);
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null && !TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
                    gaoDeCityCode = regeocodeResult.getRegeocodeAddress().getCityCode();
                    // When the geocoded city is empty the province is used instead, so the
                    // mismatch message still names a place.
                    cityName = TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getCity()) ? regeocodeResult.getRegeocodeAddress().getProvince() : regeocodeResult.getRegeocodeAddress().getCity();
                    gaoDeAdCode = regeocodeResult.getRegeocodeAddress().getAdCode();
                }
                AppMethodBeat.o(90578);
            }
        });
        AppMethodBeat.o(90583);
    }

    @Override
    public void showRecycleNote(String message) {
        AppMethodBeat.i(90588);
        view.hideLoading();
        view.showMessage(message);
        view.setActionLoading(true);
        // With no sourceTag the portal route is opened with FLAG_ACTIVITY_CLEAR_TOP. The value
        // "back_to_task_map" reopens the task map, and any other value is handed to
        // TaskDetailActivity as its first argument.
        if (TextUtils.isEmpty(sourceTag)) {
            HelloRouter.buildRequest(this.context, "PortalActivityPath").setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).start();
        } else if ("back_to_task_map".equals(sourceTag)) {
            TaskMapActivity.startWithNewTask(context, true);
        } else {
            TaskDetailActivity.Companion.startWithFlag(context, sourceTag, true);
        }
        AppMethodBeat.o(90588);
    }

    @Override
    public void onRecycleNoteSaved() {
        AppMethodBeat.i(90589);
        view.hideLoading();
        view.setActionLoading(true);
        AppMethodBeat.o(90589);
    }
}
