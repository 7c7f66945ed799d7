/*
 * Drives the screen that confirms a dispenses delivery task. On construction it loads the task
 * detail and shows the total bike count, and the user attaches photos from the camera or the
 * gallery. queryTasks checks location, photos and feedback, saves the feedback, starts a
 * reverse-geocode and uploads the photos. onResult, called back by the upload command, sends the
 * confirmation with the uploaded files, stored location, address and feedback; on success it opens
 * the task detail and finishes the view. The steps share state through the fields latLng, address,
 * feedbacks, feedbackMsg, imageCount and photoPath.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore.Images.Media;
import android.text.TextUtils;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.business.taskcenter.config.PutTaskConfirmInfoConfig;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.ConfirmDispensesTaskRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request.GetDispensesTaskMapDetailRequest;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.JudgeDispensesResponse;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesPointInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.DispensesTaskMapDetailResult;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskTypeEntity;
import com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter.DispensesTaskMapPresenter;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.PutTaskDeliveryBikeListActivity;
import com.cytavel.android.bos.bicycle.business.taskcenter.ui.activity.TaskDetailActivity;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainProgramSelectPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.RegeocodeListener;

import java.util.ArrayList;
import java.util.List;

public class MakeSureDispensesResultPresenterImpl extends AbstractMustLoginPresenterImpl implements
        DispensesTaskMapPresenter, ImageItemListCallback.Listener,
        BottomSheetDialog.OnItemSelectListener {
    private String taskGuid;

    private DispensesTaskMapView view;

    /**
     * Last loaded detail, written by loadTaskDetail's callback.
     */
    private DispensesTaskMapDetailResult detailResult;
    /**
     * Captured in queryTasks and read by resolveAddress and onResult, so queryTasks must run
     * before either of them.
     */
    private LatLng latLng;

    /**
     * Number of photos handed to the upload; onResult rejects a result that has fewer items.
     */
    private int imageCount;
    private String feedbackMsg;
    private List<Integer> feedbacks;
    /**
     * Filled by resolveAddress's callback with the formatted address minus city and province. If
     * geocoding returns nothing usable, it keeps its previous value.
     */
    private String address;
    /**
     * Path returned by the camera capture, read back when request code 100 arrives in
     * onActivityResult.
     */
    private String photoPath;
    private UserInfo userInfo;

    public MakeSureDispensesResultPresenterImpl(Context context, String taskGuid, DispensesTaskMapView view) {
        super(context, view);
        this.view = view;
        this.taskGuid = taskGuid;

        userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();

        // Detail loading starts as soon as the presenter exists, so the view must already be able
        // to show loading.
        loadTaskDetail();
        UbtReporter.recordClickEvent(context, UbtPageConfig.confirmDeliveryResult);
    }

    private void uploadImages(List<String> pics) {
        view.showLoading();
        // This presenter is the ImageItemListCallback listener, so the upload result arrives in
        // onResult.
        new ImageUploadCommand(context, pics, 62, this).execute();
    }

    private void loadTaskDetail() {
        view.showLoading();

        new GetDispensesTaskMapDetailRequest().setTaskGuid(this.taskGuid).buildCmd(context,
                new PresenterCallback<JudgeDispensesResponse>(this) {
                    @Override
                    public void onSuccess(JudgeDispensesResponse response) {
                        view.hideLoading();
                        detailResult = response.getData();

                        // The total is the sum of each recommended spot's delivery count plus the
                        // out-of-spot count. For example, spots with 4 and 6 and an out count of 2
                        // give 12; a null spot list adds 0.
                        int deliveryCount = 0;

                        List<DispensesPointInfo> list = detailResult.getRecommendSpots();
                        if (list != null) {
                            for (DispensesPointInfo pointInfo : list) {
                                deliveryCount += pointInfo.getDeliveryBikeCount();
                            }
                        }

                        deliveryCount += detailResult.getOutDeliveryCount();

                        view.showTaskDetail(detailResult);
                        view.showTaskCount(deliveryCount);
                    }
                }).execute();
    }

    private void resolveAddress() {
        LatLonPoint latlonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
        LocationManagerImpl.getInstance().reverseGeocode(context, latlonPoint, new RegeocodeListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult) {
                if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null
                        || TextUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getFormatAddress())) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                String address = regeocodeAddress.getFormatAddress();
                // Removes the city and province text wherever it appears, so
                // province+city+district+street becomes district+street. The field is written
                // through the outer this because a local of the same name shadows it.
                MakeSureDispensesResultPresenterImpl.this.address = address.replace(regeocodeAddress.getCity(), "")
                        .replace(regeocodeAddress.getProvince(), "");
            }
        });
    }

    @Override
    public void loadMapData() {
        //拍照
        showImageSourceDialog();
        UbtReporter.recordClickEvent(context, UbtPageConfig.confirmDeliveryPhoto);
    }

    @Override
    public void onItemSelected(int id, String text, int position) {
        // Ids 3 and 4 match the camera and gallery items built in showImageSourceDialog. Request
        // codes 100 and 101 are the ones onActivityResult checks.
        if (id == 3) {
            photoPath = PictureUtils.capturePhoto((Activity) context, 100, 1);
        } else if (id == 4) {
            photoPath = PictureUtils.capturePhoto((Activity) context, 101, 2);
        }
    }

    @Override
    public void onResult(List<ImageItem> list, int imageKey) {
        // Any missing upload stops the confirmation. For example, 3 photos queued but 2 items
        // returned shows the failure and hides loading.
        if (CollectionUtils.isEmpty(list) || list.size() < imageCount) {
            view.showError(getStringById(R.string.msg_upload_image_fail));
            view.hideLoading();
            return;
        }

        // Built from state saved by queryTasks: the location, the feedback and whatever the
        // address field holds at this moment.
        ConfirmDispensesTaskRequest request = new ConfirmDispensesTaskRequest();
        request.setFiles(list);

        request.setHandleAddress(address);
        request.setHandleLat(latLng.latitude);
        request.setHandleLng(latLng.longitude);
        request.setTaskGuid(taskGuid);
        request.setTaskCode(TaskTypeEntity.TASK_DELIVERY_SPOT.getStrValue());

        request.setFeedbacks(feedbacks);
        request.setFeedbackMsg(feedbackMsg);

        request.setHandleUserGuid(userInfo.getGuid());
        request.setHandleUserName(userInfo.getUserName());

        request.buildCmd(context, false,
                new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        // The detail screen is opened, then RESULT_OK tells the caller the
                        // confirmation went through before this view finishes.
                        view.hideLoading();

                        view.showMessage(getStringById(R.string.makesure_success));

                        TaskDetailActivity.Companion.start(context, taskGuid, TaskTypeEntity.TASK_DELIVERY_SPOT.getStrValue());

                        view.setResult(Activity.RESULT_OK);
                        view.finish();
                    }
                }).execute();
    }

    @Override
    public void queryTasks(List<String> pics, boolean isShowFeedbackView, List<Integer> feedbacks, String feedbackMsg) {

        UbtReporter.recordClickEvent(context, UbtPageConfig.confirmDeliveryConfirm);

        // A coordinate of exactly 0 on either axis counts as no fix, so a latitude of 0.0 stops
        // here.
        latLng = LocationManagerImpl.getInstance().getLatLng();
        if (latLng.latitude == 0 || latLng.longitude == 0) {
            view.showMessage(getStringById(R.string.dispenses_latlng_error));
            return;
        }

        if (CollectionUtils.isEmpty(pics)) {
            view.showMessage(getStringById(R.string.please_shot_photo));
            return;
        }

        if (isShowFeedbackView) {
            // Feedback items are required only while the feedback view is shown.
            if (feedbacks.isEmpty()) {
                view.showMessage(getStringById(R.string.pub_bike_feedback_info_tips));
                return;
            }
        }

        // Blank means null, empty or only spaces: "  " becomes "" once spaces are removed.
        // Choosing the others item requires a non-blank message. feedbacks is read here whatever
        // the flag, so it must not be null.
        boolean isNothingFeedback = TextUtils.isEmpty(feedbackMsg) || feedbackMsg.replace(" ", "").length() == 0;
        if (feedbacks.contains(PutTaskConfirmInfoConfig.PUB_BIKE_FEEDBACK_INFO_OTHERS.getKey()) && isNothingFeedback) {
            view.showMessage(getStringById(R.string.pub_bike_feedback_info_tips));
            return;
        }

        this.feedbacks = feedbacks;
        this.feedbackMsg = feedbackMsg;

        // The photo count is recorded before the upload so onResult can compare against it.
        imageCount = pics.size();

        // Starts the lookup that fills address; its result is not awaited before the upload
        // begins.
        resolveAddress();

        uploadImages(pics);
    }

    public void showImageSourceDialog() {
        List<BottomSheetInfo> items = new ArrayList<>();
        items.add(new BottomSheetInfo(context.getResources().getString(R.string.feedback_open_camera), 3));
        items.add(new BottomSheetInfo(context.getResources().getString(R.string.feedback_open_photo), 4));
        BottomSheetDialog dialog = new BottomSheetDialog(context, items);
        dialog.setOnItemSelectListener(this);
        dialog.show();
    }

    @Override
    public void onRefresh() {
        // Opens the delivered-bike list for this task.
        PutTaskDeliveryBikeListActivity.start(context, taskGuid);
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // Cancelled or failed picks are ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // Camera results rely on the photoPath stored by onItemSelected. Gallery results use the
        // URI in the intent and read the file path from the media DATA column.
        if (requestCode == 100 && !TextUtils.isEmpty(photoPath)) {
            view.showStatus(photoPath);
        } else if (requestCode == 101 && data != null) {
            Cursor c = null;
            Uri albumUri = data.getData();
            String[] columns = {Media.DATA};
            try {
                c = context.getContentResolver().query(albumUri, columns, null, null, null);
                c.moveToFirst();
                int columnIndex = c.getColumnIndexOrThrow(Media.DATA);
                view.showStatus(c.getString(columnIndex));
            } catch (Exception e) {
                // A failed query is only logged, and the view gets no status update.
                Log.e(MaintainProgramSelectPresenterImpl.class.getName(), "", e);
            } finally {
                // Once opened, the cursor is closed whatever the outcome.
                if (c != null) {
                    c.close();
                }
            }
        }
    }
}
