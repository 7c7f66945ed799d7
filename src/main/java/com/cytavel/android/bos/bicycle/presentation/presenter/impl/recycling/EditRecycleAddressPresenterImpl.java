/*
 * Drives the screen that creates a new recycle mark point or edits an existing one, from choosing
 * the location through the final submit command. showEntryTypes and handleEntryResult set the mark
 * point by reverse geocoding coordinates, onResume keeps the user's own position current, and
 * showTags starts the submit chain. That chain runs judgeLocationAndBikeNo, then
 * processRemainingBikes, which either uploads entries through ImageUploadCommand (its onResult
 * resumes the chain) or goes straight to submitRecycleAddress. The presenter is the callback for
 * these commands, and showRecycleCode and onRecycleCancelled each end by navigating to the place
 * chosen by returnTarget. Fields carry state between the asynchronous steps, so showEntryTypes and
 * showTags must have run before anything is submitted.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.recycling;

import android.app.Activity;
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
import com.cytavel.android.bos.bicycle.command.recycle.AddMarkForNewPointCommand;
import com.cytavel.android.bos.bicycle.command.recycle.UpdateBikeRecycleInfoCommand;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleCancelCommand;
import com.cytavel.android.bos.bicycle.command.recycle2.RecycleCodeCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.util.UrlListFilter;
import com.cytavel.android.bos.bicycle.model.api.request.recycle.JudgeLocationAndBikeNoInCityRequest;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.JudgeLocationInCityResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling.RecyclingEntryView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.ChangeMarkAddressActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling.MarkIssueDetailActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.router.HelloRouter;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for creating or editing a recycle mark point. A null recyclingItem means a new point:
 * it gets a city check, a confirm dialog and AddMarkForNewPointCommand. Otherwise the existing
 * entry is edited through UpdateBikeRecycleInfoCommand.
 */
public class EditRecycleAddressPresenterImpl extends AbstractMustLoginPresenterImpl
        implements ImageItemListCallback.Listener, RecycleCodeCommand.RecycleCodeCallback,
        RecycleCancelCommand.RecycleCancelCallback, RecyclingEntryView {

    /**
     * Passed unchanged to AddMarkForNewPointCommand and to ChangeMarkAddressActivity.
     */
    private int recycleType;

    /**
     * Same object as the view given to the superclass, kept with its narrower type for the
     * loading, message and address calls.
     */
    private RecyclingEntryView.RecyclingEntryCallback entryView;

    /**
     * Bike numbers for the mark, set by showEntryTypes; applyCorrectBikes trims this same list in
     * place, so the list the view handed in changes too.
     */
    private ArrayList<String> bikeNoList;

    /**
     * Entries paired with bikeNoList by bike number and trimmed the same way when the server
     * rejects bikes.
     */
    private List<BikeMarkEntryTypeBean> markEntries;

    /**
     * Null until showEntry supplies an existing item; every new-or-edit branch reads it through
     * isNewItem.
     */
    private RecyclingItem recyclingItem;

    private String remark;

    /**
     * Raw list from showTags, split with UrlListFilter.filterUrlsByScheme: with true it gives
     * entries to upload, with false it gives entries matched against existing image thumbnails.
     */
    private List<String> bikeNos;

    /**
     * Images sent with the submit; replaced by upload results in onResult, cleared when nothing is
     * uploaded, and for an edit prefixed with the reused existing images.
     */
    private List<ImageItem> images = new ArrayList<>();

    /**
     * Zero means no mark point has been resolved yet; only searchMarkPointAddress sets it, and
     * submitEntry passes it on as the starting point.
     */
    private double markPointLat = 0;

    private double markPointLng = 0;

    /**
     * Set by refreshCurrentLocation on each resume and sent with both the city check and the
     * new-point command.
     */
    private double userLat;

    private double userLng;

    /**
     * Filled asynchronously after userLat and userLng, so a submit can start while it is still
     * null or still holds an earlier address.
     */
    private String userAddress;

    private String returnTarget;

    private String extraData;

    private String address;

    /**
     * District and city codes from the last successful mark geocode; judgeLocationAndBikeNo
     * refuses a new point while either is empty.
     */
    private String gaoDeCityCode;
    private String gaoDeAdCode;
    /**
     * City of the mark point, or its province when the geocoder returns no city; shown in the
     * mismatch dialog.
     */
    private String cityName;

    /**
     * Snapshot of the saved city preferences, used for the city check request and the mismatch
     * message.
     */
    private String lastCityCode;
    private String lastCityName;
    private String lastCityGuid;

    private UserInfo userInfo;

    /**
     * @param returnTarget 返回哪里：为空回主界面，back_to_task_map 回任务地图，其他值回任务详情
     */
    public EditRecycleAddressPresenterImpl(Context context, int recycleType,
            RecyclingEntryCallback view, String returnTarget, String extraData) {
        // User info and the last city values are read once here, so later preference changes do
        // not reach these fields.
        super(context, view);
        this.recycleType = recycleType;
        this.entryView = view;
        this.returnTarget = returnTarget;
        this.extraData = extraData;
        userInfo = BicycleAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        lastCityCode = SharedPrefsHelper.getAppPrefs(context).getString("last_city_code", "");
        lastCityName = SharedPrefsHelper.getAppPrefs(context).getString("last_city_name", "");
        lastCityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
    }

    /**
     * Looks up the formatted address of a coordinate and stores it as the mark point; a zero
     * latitude or longitude returns at once and leaves any earlier point in place.
     */
    private void searchMarkPointAddress(double markLat, double markLng) {
        if (markLat == 0 || markLng == 0) {
            return;
        }
        // The coordinates are stored only once reverse geocoding gives a formatted address, so
        // they always match the stored address and city codes.
        LocationManagerImpl.getInstance()
                .reverseGeocode(context, new LatLonPoint(markLat, markLng), new RegeocodeListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result) {
                        if (result == null
                                || result.getRegeocodeAddress() == null
                                || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                            return;
                        }
                        markPointLat = markLat;
                        markPointLng = markLng;
                        address = result.getRegeocodeAddress().getFormatAddress();
                        gaoDeCityCode = result.getRegeocodeAddress().getCityCode();
                        gaoDeAdCode = result.getRegeocodeAddress().getAdCode();
                        // Example: a result with an empty city and a province stores the province
                        // as cityName.
                        cityName = TextUtils.isEmpty(result.getRegeocodeAddress().getCity()) ?
                                result.getRegeocodeAddress().getProvince() :
                                result.getRegeocodeAddress().getCity();
                        // Only a successful lookup reaches the view, so a failed one leaves the
                        // old address on screen.
                        entryView.showAddress(address);
                    }
                });
    }

    private static void dismissDialog(MaterialDialog materialDialog, DialogAction dialogAction) {
        // 取消按钮不做额外处理
    }

    /**
     * Shows loading before the upload; onResult is the continuation and hides it itself only on
     * failure.
     */
    private void searchBikeNos(List<String> bikeNos) {
        entryView.showLoading();
        new ImageUploadCommand(context, bikeNos, 8, 50, this).execute();
    }

    /**
     * Keeps only the bikes the server accepted, then resumes the chain. Example: markEntries for
     * A, B and C with correctBikes [A, C] keeps the entries for A and C in markEntries order, and
     * bikeNoList becomes [A, C].
     */
    private void applyCorrectBikes(List correctBikes, MaterialDialog materialDialog,
            DialogAction dialogAction) {
        bikeNoList.clear();
        bikeNoList.addAll(correctBikes);

        List<BikeMarkEntryTypeBean> markEntries = new ArrayList<>();
        for (BikeMarkEntryTypeBean entry : this.markEntries) {
            for (String bikeNo : (List<String>) correctBikes) {
                if (TextUtils.equals(entry.getBikeNo(), bikeNo)) {
                    markEntries.add(entry);
                    break;
                }
            }
        }
        // The filtered copy is built first because this.markEntries is still being read in the
        // loop above; clearing it earlier would leave nothing to keep.
        this.markEntries.clear();
        this.markEntries.addAll(markEntries);

        processRemainingBikes();
    }

    /**
     * Continue is offered only when some bikes passed; with every bike rejected the user can only
     * cancel or open the detail page.
     */
    private void showCityCodeMismatchDialog(List<String> correctBikes, List<String> incorrectBikes) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
        builder.backgroundColor(ResourceUtils.getColor(R.color.color_white_bg));
        // lastCityName fills the first and third placeholders, with the geocoded cityName between
        // them.
        builder.content(getString(R.string.msg_city_code_not_same_2, lastCityName, cityName, lastCityName));
        builder.contentColor(ResourceUtils.getColor(R.color.wait_black));
        if (!CollectionUtils.isEmpty(correctBikes)) {
            builder.positiveText(getStringById(R.string.msg_create_mark_point_continue));
            builder.positiveColor(ResourceUtils.getColor(R.color.color_B));
            builder.onPositive((dialog, action) -> applyCorrectBikes(correctBikes, dialog, action));
        }

        builder.negativeText(getStringById(R.string.msg_create_mark_point_cancel));
        builder.negativeColor(ResourceUtils.getColor(R.color.color_L));
        builder.onNegative((dialog, action) -> dismissDialog(dialog, action));

        builder.neutralText(getStringById(R.string.see_detail));
        builder.neutralColor(ResourceUtils.getColor(R.color.color_R));
        builder.onNeutral((dialog, action) -> openMarkIssueDetail(incorrectBikes, correctBikes, dialog, action));
        builder.show();
    }

    /**
     * Opens the detail page with the same message text as the dialog and both bike lists.
     */
    private void openMarkIssueDetail(List incorrectBikes, List correctBikes, MaterialDialog materialDialog,
            DialogAction dialogAction) {
        MarkIssueDetailActivity.Companion.start(context,
                getString(R.string.msg_city_code_not_same_2, lastCityName, cityName, lastCityName),
                (ArrayList<String>) incorrectBikes, (ArrayList<String>) correctBikes);
    }

    /**
     * Returns null for an empty target list, otherwise the source images whose thumbnail is in it,
     * in source order. Example: thumbnails a, b and c against targets [b, x] give [b].
     */
    private List<ImageItem> filterImagesByThumbnail(List<ImageItem> sourceImages, List<String> targetThumbnails) {
        if (targetThumbnails.isEmpty()) {
            return null;
        }
        List<ImageItem> filteredList = new ArrayList<>();
        for (ImageItem image : sourceImages) {
            if (targetThumbnails.contains(image.getThumbnail())) {
                filteredList.add(image);
            }
        }
        return filteredList;
    }

    private boolean isNewItem() {
        return recyclingItem == null;
    }

    /**
     * For a new point the server checks the mark location and bikes against the saved city; an
     * edit skips the check and goes straight on.
     */
    private void judgeLocationAndBikeNo() {
        if (isNewItem()) {
            // Both codes come only from a successful mark geocode, so an empty one means no
            // address was resolved.
            if (TextUtils.isEmpty(gaoDeCityCode) || TextUtils.isEmpty(gaoDeAdCode)) {
                entryView.showMessage(getStringById(R.string.msg_mark_search_address_fail));
                return;
            }
            entryView.showLoading();
            new JudgeLocationAndBikeNoInCityRequest()
                    .setCityCode(lastCityCode)
                    .setCityGuid(lastCityGuid)
                    .setGaoDeCityCode(gaoDeCityCode)
                    .setGaoDeAdCode(gaoDeAdCode)
                    .setBikeNoList(bikeNoList)
                    .setUserLat(userLat)
                    .setUserLng(userLng)
                    .setMarkPointLat(markPointLat)
                    .setMarkPointLng(markPointLng)
                    .buildCmd(context, new PresenterCallback<JudgeLocationInCityResponse>(this) {
                        @Override
                        public void onSuccess(JudgeLocationInCityResponse response) {
                            // Loading is hidden even on the continue path; processRemainingBikes
                            // shows it again when it uploads or submits.
                            entryView.hideLoading();
                            // Any rejected bike opens the dialog instead of submitting; an empty
                            // error list goes on with all bikes.
                            if (CollectionUtils.isEmpty(response.getData().getErrorBikeNoList())) {
                                processRemainingBikes();
                            } else {
                                showCityCodeMismatchDialog(response.getData().getCorrectBikeNoList(),
                                        response.getData().getErrorBikeNoList());
                            }
                        }
                    }).execute();
        } else {
            processRemainingBikes();
        }
    }

    /**
     * Entries that pass the scheme filter are uploaded first; with none, images is emptied so no
     * earlier upload result is sent again.
     */
    private void processRemainingBikes() {
        List<String> bikeNos = UrlListFilter.filterUrlsByScheme(this.bikeNos, true);
        if (!bikeNos.isEmpty()) {
            searchBikeNos(bikeNos);
        } else {
            images.clear();
            submitRecycleAddress();
        }
    }

    /**
     * Returns when either coordinate is zero, keeping the last stored user position.
     */
    private void refreshCurrentLocation() {
        LatLng currentLatLng = LocationManagerImpl.getInstance().getLatLng();
        if (currentLatLng.latitude == 0 || currentLatLng.longitude == 0) {
            return;
        }
        // The coordinates are stored before the geocode, so userAddress can lag behind them.
        userLat = currentLatLng.latitude;
        userLng = currentLatLng.longitude;
        LocationManagerImpl.getInstance()
                .reverseGeocode(context, new LatLonPoint(userLat, userLng), new RegeocodeListener() {
                    @Override
                    public void onRegeocodeSearched(RegeocodeResult result) {
                        if (result == null
                                || result.getRegeocodeAddress() == null
                                || TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) {
                            return;
                        }
                        userAddress = result.getRegeocodeAddress().getFormatAddress();
                    }
                });
    }

    private void submitRecycleAddress() {
        entryView.showLoading();

        if (!isNewItem()) {
            // Entries the scheme filter rejects are matched against the item's stored thumbnails
            // so those existing images are kept.
            List<ImageItem> reuseImages = filterImagesByThumbnail(recyclingItem.getImageUrl(),
                    UrlListFilter.filterUrlsByScheme(bikeNos, false));
            if (reuseImages != null && !reuseImages.isEmpty()) {
                // Inserted at index 0 so reused images come before newly uploaded ones.
                images.addAll(0, reuseImages);
            }
        }

        if (isNewItem()) {
            // The guid is read from preferences again at submit time, not taken from lastCityGuid.
            String cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
            new AddMarkForNewPointCommand(
                    context,
                    address,
                    bikeNoList,
                    markEntries,
                    cityGuid,
                    images,
                    markPointLat,
                    markPointLng,
                    remark,
                    userLat,
                    userLng,
                    userAddress,
                    recycleType,
                    this).execute();
        } else {
            // An edit sends only the guid, images and remark; address, bikes and location are not
            // part of it.
            new UpdateBikeRecycleInfoCommand(context, recyclingItem.getGuid(), images, remark, this).execute();
        }
    }

    @Override
    public void handleEntryResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // 1001: 修改标记点地址页面的请求码
        if (requestCode == 1001 && data != null) {
            // Missing extras default to 0, which searchMarkPointAddress ignores.
            double markLat = data.getDoubleExtra("lat", 0);
            double markLng = data.getDoubleExtra("lng", 0);
            searchMarkPointAddress(markLat, markLng);
        }
    }

    @Override
    public void showEntry(RecyclingItem recyclingItem) {
        // Must run before showTags for an edit, since the choice between new and edit is read from
        // this field.
        this.recyclingItem = recyclingItem;
    }

    @Override
    public void showRecycleCode(String code) {
        entryView.hideLoading();
        entryView.showMessage(code);
        // Same routing as onRecycleCancelled; a returnTarget other than the map value is handed to
        // the task detail page as its argument.
        if (TextUtils.isEmpty(returnTarget)) {
            HelloRouter.buildRequest(context, "PortalActivityPath").start();
        } else if ("back_to_task_map".equals(returnTarget)) {
            TaskMapActivity.startWithNewTask(context, true);
        } else {
            TaskDetailActivity.Companion.startWithFlag(context, returnTarget, true);
        }
    }

    @Override
    public void showTags(String markRemark, List<String> bikeNos) {
        remark = markRemark;
        this.bikeNos = bikeNos;
        // Cancelling the alert leaves remark and bikeNos stored but submits nothing.
        if (isNewItem()) {
            entryView.showAlert("", "", getStringById(R.string.msg_create_recycle_address),
                    getStringById(R.string.msg_create_recycle_address_yes),
                    getStringById(R.string.cancel), new AlertView.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            judgeLocationAndBikeNo();
                        }
                    }, null);
        } else {
            judgeLocationAndBikeNo();
        }
    }

    @Override
    public void showEntryTypes(ArrayList<String> bikeNoList, List<BikeMarkEntryTypeBean> markEntries) {
        this.bikeNoList = bikeNoList;
        this.markEntries = markEntries;
        // The current device position becomes the initial mark point.
        searchMarkPointAddress(LocationManagerImpl.getInstance().getLatLng().latitude,
                LocationManagerImpl.getInstance().getLatLng().longitude);
    }

    @Override
    public void onResult(List<ImageItem> imageItems, int index) {
        // An empty upload result stops the chain with an error, and nothing is submitted.
        if (CollectionUtils.isEmpty(imageItems)) {
            entryView.showError(getStringById(R.string.msg_upload_image_fail));
            entryView.hideLoading();
        } else {
            images.clear();
            images.addAll(imageItems);
            submitRecycleAddress();
        }
    }

    @Override
    public void onRecycleCancelled() {
        entryView.hideLoading();
        // Shows the edit-success text for whichever submit led here.
        entryView.showMessage(getStringById(R.string.info_edit_recycle_address_success));
        if (TextUtils.isEmpty(returnTarget)) {
            HelloRouter.buildRequest(context, "PortalActivityPath").start();
        } else if ("back_to_task_map".equals(returnTarget)) {
            TaskMapActivity.startWithNewTask(context, true);
        } else {
            TaskDetailActivity.Companion.startWithFlag(context, returnTarget, true);
        }
    }

    @Override
    public void submitEntry() {
        // The cast requires the context to be an Activity; the picked point comes back through
        // handleEntryResult under the same request code 1001.
        ChangeMarkAddressActivity.start((Activity) context, markPointLat, markPointLng, bikeNoList, markEntries,
                recycleType, 1001);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshed on every resume so the user position sent with a submit is recent.
        refreshCurrentLocation();
    }
}
