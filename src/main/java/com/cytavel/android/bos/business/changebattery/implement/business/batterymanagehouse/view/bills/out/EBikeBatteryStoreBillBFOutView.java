/*
 * Builds the scrap-out section of a battery delivery bill: a reason text field and a photo strip
 * whose images come from the camera or from an existing bill. initData switches the view into
 * update mode and shows the stored image. startGetPhoto launches the camera under request code
 * 100, and handlePageRequestData adds the captured file once the host forwards the result. Before
 * submission the host calls checkParams, then preUploadData, which either uploads the first shown
 * image or reports success at once. The resulting ImageItem is kept in remoteImageUrl, and
 * assembleRequestData copies it into the create or update request together with the reason text.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.out;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadAndCompressCommandImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand.ImageUploadCallback;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;

import java.util.List;

/**
 * ebike电池报废出库的控件
 *
 */
public class EBikeBatteryStoreBillBFOutView extends FrameLayout implements IStoreBillView {

    private CombineEditInfoView bfyyView;
    private ImageBatchView photoDoorRv;

    /**
     * Path of the last capture accepted in handlePageRequestData. preUploadData compares it with
     * the first shown image to tell a new photo from the one loaded by initData.
     */
    private String localImageUrl = "";
    /**
     * Path of the capture in progress, kept until its result arrives.
     */
    private String pendingImageUrl = "";
    /**
     * Image item written into the request. It is either the stored one from initData or the result
     * of uploadImage, which resets it to null on failure or cancel.
     */
    private ImageItem remoteImageUrl = null;

    /**
     * Set when initData receives an existing bill and never cleared. In that mode preUploadData
     * may skip the upload.
     */
    private boolean isUpdate = false;
    /**
     * Reason text captured by the latest assembleRequestData call.
     */
    private String bfyyStr;

    public EBikeBatteryStoreBillBFOutView(@NonNull Context context) {
        super(context);
        init();
    }

    public EBikeBatteryStoreBillBFOutView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EBikeBatteryStoreBillBFOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Joins two string resources with no separator, such as a prompt prefix followed by a field
     * label, to form a toast message.
     */
    private String getTipStr(int prefixId, int stringId) {
        String errToast = ResourceUtils.getString(prefixId) + ResourceUtils.getString(stringId);
        return errToast;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.business_changebattery_view_battery_sotre_bf_out_view, this);

        bfyyView = (CombineEditInfoView) findViewById(R.id.bill_bfyy_id);

        photoDoorRv = findViewById(R.id.photo_door_rv);
        photoDoorRv.setMode(3);

        photoDoorRv.setCallback(new ImageBatchListener() {
            @Override public void showPhotoDialog(List<String> deleteItems, String headImage, int position,
                List<String> photoList) {
                // The preview opens at the tapped position within the full photo list; deleteItems
                // and headImage are not used.
                PhotoViewDialog.create(getContext(), photoList, position).show();
            }

            @Override
            public void startGetPhoto() {
                // Capturing needs an Activity so the result can reach the host; with any other
                // context the tap does nothing and pendingImageUrl keeps its previous value.
                Context applicationContext = getContext();
                if (applicationContext instanceof Activity) {
                    // 100 is the request code handled in handlePageRequestData
                    pendingImageUrl = PictureUtils.capturePhoto((Activity) applicationContext, 100, 1);
                }
            }
        });
    }

    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest createDeliveryRequest) {
        // Both assemble methods read the reason straight from the field, so they reflect edits
        // made after checkParams. The image is whatever preUploadData left in remoteImageUrl, so
        // preUploadData must finish first.
        bfyyStr = bfyyView.getEtShow().getText().toString();
        createDeliveryRequest.setScrapReason(bfyyStr);
        createDeliveryRequest.setScrapImages(remoteImageUrl);
        return createDeliveryRequest;
    }

    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest updateDeliveryRequest) {

        bfyyStr = bfyyView.getEtShow().getText().toString();
        updateDeliveryRequest.setScrapReason(bfyyStr);
        updateDeliveryRequest.setScrapImages(remoteImageUrl);
        return updateDeliveryRequest;
    }

    @Override
    public boolean checkParams() {
        boolean isSucceed = true;
        // Only the reason is required here; a missing photo is caught later by preUploadData.
        if (TextUtils.isEmpty(bfyyView.getEtShow().getText().toString())) {
            ToastMaster.showToast(getTipStr(R.string.change_battery_please_input, R.string.change_battery_bill_bfyy_str));
            isSucceed = false;
        }
        return isSucceed;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data) {
        // Cancelled captures are ignored, and an empty pendingImageUrl means no capture was started.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (!TextUtils.isEmpty(pendingImageUrl)) {
                localImageUrl = pendingImageUrl;
                // Recording the path lets preUploadData recognise this image as a new capture.
                photoDoorRv.addImage(localImageUrl);
            }
        }
    }

    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenterImpl, StoreBatteryDetail storeBatteryDetail) {
        // A null detail means a new bill: fields stay empty and isUpdate stays false, so
        // preUploadData always uploads.
        if (storeBatteryDetail != null) {
            isUpdate = true;
            bfyyView.getEtShow().setText(storeBatteryDetail.getScrapReason());
            remoteImageUrl = storeBatteryDetail.getScrapImages();
            if (remoteImageUrl != null) {
                // Only the thumbnail is shown. remoteImageUrl keeps the full item, so it is sent
                // again unchanged when no new photo is uploaded.
                if (!TextUtils.isEmpty(remoteImageUrl.getThumbnail())) {
                    photoDoorRv.addImage(remoteImageUrl.getThumbnail());
                }
            }
        }
    }

    @Override public boolean isCanHandlerPageRequest(int requestCode) {
        return 100 == requestCode;
    }

    @Override public void preUploadData(StoreBillViewCallback storeBillViewCallback) {
        List<String> imageShowUrls = photoDoorRv.getImageShowUrls();

        // With no image the host is told not to continue (false) and the user sees the scrap-photo
        // tip, for both new and existing bills.
        if (CollectionUtils.isEmpty(imageShowUrls)) {
            storeBillViewCallback.doUploadData(false, "");
            ToastMaster.showToast(ResourceUtils.getString(R.string.change_battery_battery_bill_bf_tip));
            return;
        }

        // Only the first shown image is considered.
        String path = imageShowUrls.get(0);
        // when updating, only a newly captured local image needs uploading
        if (isUpdate && (TextUtils.isEmpty(localImageUrl) || !localImageUrl.equals(path))) {
            // Example: when updating a bill whose stored thumbnail is shown and no capture was
            // made, localImageUrl is empty, so the stored remoteImageUrl is reused and the host
            // proceeds.
            storeBillViewCallback.doUploadData(true, "");
            return;
        }

        // Reached for every new bill, or in update mode when the first shown image is the latest
        // capture.
        uploadImage(path, storeBillViewCallback);
    }

    private void uploadImage(String imageUrl, final StoreBillViewCallback storeBillViewCallback) {
        // The command uploads the file, and each outcome reports back to the host through
        // doUploadData.
        ImageUploadAndCompressCommandImpl imageUploadCommand = new ImageUploadAndCompressCommandImpl(getContext(),
                imageUrl, 11, 50, new ImageUploadCallback.UploadSuccessListener() {
            @Override public void onUploadSuccess(ImageItem imageItem, int imageCount) {
                if (storeBillViewCallback != null) {
                    // The uploaded item replaces any stored image before the host is told to
                    // continue, so a following assembleRequestData sees it.
                    remoteImageUrl = imageItem;
                    storeBillViewCallback.doUploadData(true, "");
                }
            }

            @Override public void onFailed(int code, String message) {
                if (storeBillViewCallback != null) {
                    remoteImageUrl = null;
                    storeBillViewCallback.doUploadData(false, message);
                }
            }

            @Override public void onCanceled() {
                if (storeBillViewCallback != null) {
                    remoteImageUrl = null;
                    storeBillViewCallback.doUploadData(false, "上传图片失败！");
                }
            }
        });

        imageUploadCommand.execute();
    }
}
