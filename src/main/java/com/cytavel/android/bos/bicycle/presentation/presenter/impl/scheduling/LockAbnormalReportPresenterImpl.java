/*
 * Builds an abnormal-lock report from two photo sets, QR code photos and lock photos, plus a
 * remark. loadFilters and resetFilter launch the camera with request codes 1000 and 1001 and keep
 * the returned file path. onActivityResult then hands that path to the view. applyFilter checks
 * that both path lists are non-empty and starts an upload chain: QR photos go up first (operation
 * 60), onResult stores them and uploads the lock photos (61), and the second onResult submits the
 * report with fields taken from the view's intent. On success the view is finished.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.scheduling;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand;
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback;
import com.cytavel.android.bos.bicycle.model.api.request.schedule.AddAbnormalReportRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.scheduling.SchedulingFilterContract;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class LockAbnormalReportPresenterImpl
        extends AbstractMustLoginPresenterImpl
        implements ImageItemListCallback.Listener, SchedulingFilterContract {
    private SchedulingFilterView view;
    /**
     * Path returned by capturePhoto, kept until onActivityResult reports the capture.
     */
    private String qrPhotoPath;
    private String lockPhotoPath;
    /**
     * Replaced by applyFilter; the upload chain reads these fields later, in onResult.
     */
    private List<String> qrImagePaths = new ArrayList<>();
    private List<String> lockImagePaths = new ArrayList<>();
    /**
     * Filled by onResult with the uploaded image items of each batch before submitReport reads
     * them.
     */
    private List<ImageItem> qrImageItems = new ArrayList<>();
    private List<ImageItem> lockImageItems = new ArrayList<>();
    private String remark;

    public LockAbnormalReportPresenterImpl(
            Context context,
            SchedulingFilterView view) {
        super(context, view);
        AppMethodBeat.i(91327);

        this.view = view;

        AppMethodBeat.o(91327);
    }

    @Override
    public void loadFilters() {
        AppMethodBeat.i(91328);

        // 1000: request code of the QR code photo
        qrPhotoPath = PictureUtils.capturePhoto((Activity) context, 1000, 1);

        AppMethodBeat.o(91328);
    }

    @Override
    public void resetFilter() {
        AppMethodBeat.i(91329);

        // 1001: request code of the lock photo
        lockPhotoPath = PictureUtils.capturePhoto((Activity) context, 1001, 1);

        AppMethodBeat.o(91329);
    }

    @Override
    public void applyFilter(
            List<String> qrImagePaths,
            List<String> lockImagePaths,
            String remark) {
        AppMethodBeat.i(91330);

        // Both photo sets are required: if either list is null or empty, a tip toast is shown,
        // nothing is uploaded and loading is not shown.
        if (CollectionUtils.isEmpty(qrImagePaths) || CollectionUtils.isEmpty(lockImagePaths)) {
            ToastMaster.showToastRes(R.string.bike_scheduling_lock_abnormal_report_imgs_tips);
        } else {
            view.showLoading();

            // Stored because the upload is asynchronous and the rest of the chain, in onResult and
            // submitReport, reads these fields rather than the arguments.
            this.qrImagePaths = qrImagePaths;
            this.lockImagePaths = lockImagePaths;
            this.remark = remark;

            // Operation 60 marks this upload as the QR batch, and onResult uses it to pick the
            // next step.
            uploadImages(this.qrImagePaths, 60);
        }

        AppMethodBeat.o(91330);
    }

    @Override
    public void onActivityResult(
            Intent data,
            int requestCode,
            int resultCode) {
        AppMethodBeat.i(91331);

        super.onActivityResult(data, requestCode, resultCode);
        // Cancelled captures are ignored and the view is not updated.
        if (resultCode == Activity.RESULT_OK) {
            // The request codes match those passed in loadFilters and resetFilter; a capture whose
            // stored path is empty is skipped.
            if ((requestCode == 1000)
                    && (!TextUtils.isEmpty(qrPhotoPath))) {
                view.setFilterKeyword(qrPhotoPath);
            } else if ((requestCode == 1001)
                    && (!TextUtils.isEmpty(lockPhotoPath))) {
                view.setFilterTag(lockPhotoPath);
            }
        }

        AppMethodBeat.o(91331);
    }

    private void uploadImages(List<String> images, int operation) {
        AppMethodBeat.i(91332);

        // This presenter is the listener, so the result comes back through onResult with the same
        // operation value.
        new ImageUploadCommand(context, images, operation, this).execute();

        AppMethodBeat.o(91332);
    }

    @Override
    public void onResult(List<ImageItem> imageItems, int operation) {
        AppMethodBeat.i(91333);

        // 60: QR code photos uploaded, next the lock photos; 61: lock photos uploaded, then submit
        if (operation == 60) {
            qrImageItems = imageItems;
            uploadImages(lockImagePaths, 61);
        } else if (operation == 61) {
            lockImageItems = imageItems;
            submitReport();
        }

        AppMethodBeat.o(91333);
    }

    private void submitReport() {
        AppMethodBeat.i(91334);

        // The detail guid, bike number, address and coordinates come from the view's intent
        // extras; missing lat or lng are sent as 0.0.
        Intent intent = view.getIntent();
        new AddAbnormalReportRequest().setBikeQrImages(qrImageItems)
                .setBikeLockImages(lockImageItems)
                .setReportRemark(remark)
                .setScheduleDetailGuid(intent.getStringExtra("schedule_detail_guid"))
                .setBikeNo(intent.getStringExtra("bike_no"))
                .setAddress(intent.getStringExtra("address"))
                .setLat(intent.getDoubleExtra("lat", 0.0D))
                .setLng(intent.getDoubleExtra("lng", 0.0D))
                .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                    @Override
                    public void onSuccess(EmptyApiResponse response) {
                        AppMethodBeat.i(91325);

                        // On success the loading state shown by applyFilter is cleared before the
                        // view closes.
                        view.hideLoading();
                        ToastMaster.showToastRes(R.string.msg_submit_success);
                        view.finish();

                        AppMethodBeat.o(91325);
                    }
                }).execute();

        AppMethodBeat.o(91334);
    }
}
