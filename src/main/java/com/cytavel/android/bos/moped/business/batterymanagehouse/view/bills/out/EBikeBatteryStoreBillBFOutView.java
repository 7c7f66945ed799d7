/*
 * Collects a scrap reason and one photo for an outbound battery bill and writes them into create
 * or update delivery requests. The image batch view's capture callback starts the camera with
 * request code 100, and the host routes the result back through isCanHandlerPageRequest and
 * handlePageRequestData, which add the new photo to the view. Before submitting, preUploadData
 * uploads the first shown image, or skips the upload when an edit keeps its existing image, and
 * leaves the resulting ImageItem in remoteImageUrl. assembleRequestData then copies the reason and
 * remoteImageUrl into the request, so it must run after the upload callback reports success.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.out;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.StoreBatteryDetail;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.CreateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.request.UpdateDeliveryRequest;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.IStoreBillView;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.bills.StoreBillViewCallback;
import com.cytavel.android.bos.moped.business.batterymanagehouse.view.newbatterystore.presenter.NewBatteryStoreOutPresenterImpl;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineEditInfoView;
import com.cytavel.android.bos.moped.command.api.ImageUploadCommandImpl;
import com.cytavel.android.bos.moped.command.inter.common.ImageUploadCommand;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;

import java.util.List;

public class EBikeBatteryStoreBillBFOutView extends FrameLayout implements IStoreBillView
{
    private CombineEditInfoView bfyyView;
    private String bfyyStr;

    private ImageBatchView photoDoorRv;
    /**
     * Path of the last capture that returned RESULT_OK; preUploadData compares it with the shown
     * image to decide whether an edit needs a new upload.
     */
    private String localImageUrl = "";
    /**
     * Path of the capture in progress, kept until its result arrives.
     */
    private String pendingImageUrl = "";
    /**
     * Either the image loaded from an existing bill or the item returned by the last upload; a
     * failed or cancelled upload resets it to null.
     */
    private ImageItem remoteImageUrl = null;
    /**
     * Set once initData receives an existing detail and never reset, so the view stays in edit
     * mode for its lifetime.
     */
    private boolean isUpdate = false;

    public EBikeBatteryStoreBillBFOutView(@NonNull Context context)
    {
        super(context);
        init();
    }

    public EBikeBatteryStoreBillBFOutView(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public EBikeBatteryStoreBillBFOutView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Joins the two resource strings with no separator, for example a "please input" prefix
     * followed by the scrap reason label.
     */
    private String getTipStr(int strId1, int strId2)
    {
        return ResourceUtils.getString(strId1) + ResourceUtils.getString(strId2);
    }

    private void init()
    {
        // Inflates into this view itself, so the findViewById calls below find the layout's
        // children.
        LayoutInflater.from(getContext()).inflate(R.layout.business_moped_view_battery_sotre_bf_out_view, this);
        bfyyView = (CombineEditInfoView) findViewById(R.id.bill_bfyy_id);
        photoDoorRv = (ImageBatchView) this.findViewById(R.id.photo_door_rv);
        photoDoorRv.setMode(3);
        photoDoorRv.setCallback(new ImageBatchListener()
        {
            @Override
            public void startGetPhoto()
            {
                Context context = getContext();
                if (context instanceof Activity)
                {
                    // Only an Activity can start the capture; from any other context the tap does
                    // nothing. The returned path is held until the result with the same request
                    // code 100 arrives.
                    pendingImageUrl = PictureUtils.capturePhoto((Activity) context, 100, 1);
                }
            }

            @Override
            public void showPhotoDialog(List<String> unSelected, String selected, int selectedPosition, List<String> datas)
            {
                // Only the full list and tapped position are used; the preview opens on the tapped
                // image.
                PhotoViewDialog.create(getContext(), datas, selectedPosition).show();
            }
        });
    }

    /**
     * 生成报废单
     *
     * @param createDeliveryRequest
     */
    @Override
    public CreateDeliveryRequest assembleRequestData(CreateDeliveryRequest createDeliveryRequest)
    {
        // Reads the reason at call time, while the image comes from whatever preUploadData last
        // left in remoteImageUrl.
        bfyyStr = bfyyView.getEtShow().getText().toString();
        createDeliveryRequest.setScrapReason(bfyyStr);
        createDeliveryRequest.setScrapImages(remoteImageUrl);

        return createDeliveryRequest;
    }

    /**
     * 修改报废单
     *
     * @param updateDeliveryRequest
     */
    @Override
    public UpdateDeliveryRequest assembleRequestData(UpdateDeliveryRequest updateDeliveryRequest)
    {
        bfyyStr = bfyyView.getEtShow().getText().toString();
        updateDeliveryRequest.setScrapReason(bfyyStr);
        updateDeliveryRequest.setScrapImages(remoteImageUrl);
        return updateDeliveryRequest;
    }

    @Override
    public boolean checkParams()
    {
        // Only the reason is validated here; a missing photo is reported later by preUploadData.
        if (TextUtils.isEmpty(bfyyView.getEtShow().getText().toString()))
        {
            ToastMaster.showToast(getTipStr(R.string.please_input, R.string.business_moped_bill_bfyy_str));
            return false;
        }
        return true;
    }

    @Override
    public void handlePageRequestData(int requestCode, int resultCode, Intent data)
    {
        // A cancelled capture adds nothing and leaves localImageUrl at the last photo taken.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK)
        {
            // Without a pending path nothing is added, even on RESULT_OK.
            if (!TextUtils.isEmpty(pendingImageUrl))
            {
                localImageUrl = pendingImageUrl;
                photoDoorRv.addImage(localImageUrl);
            }
        }

    }


    @Override
    public void initData(NewBatteryStoreOutPresenterImpl presenter, StoreBatteryDetail detail)
    {
        if (detail != null)
        {
            isUpdate = true;
            bfyyView.getEtShow().setText(detail.getScrapReason());
            // Kept so that saving an edit without a new photo resends the existing image.
            remoteImageUrl = detail.getScrapImages();
            if (remoteImageUrl != null && !TextUtils.isEmpty(remoteImageUrl.getThumbnail()))
            {
                photoDoorRv.addImage(remoteImageUrl.getThumbnail());
            }
        }
    }


    @Override
    public boolean isCanHandlerPageRequest(int requestCode)
    {
        // Claims only the capture request code that startGetPhoto uses.
        if (100 == requestCode)
        {
            return true;
        }
        return false;
    }


    private void uploadImage(final String localImageUrl, final StoreBillViewCallback callback)
    {
        // Each listener branch updates remoteImageUrl and reports to the callback only when a
        // callback was supplied.
        ImageUploadCommandImpl commandOpen = new ImageUploadCommandImpl(getContext(), localImageUrl, 11, 50, new ImageUploadCommand.ImageUploadListener()
        {
            @Override
            public void onUploadSuccess(ImageItem item, int position)
            {
                if (callback != null)
                {
                    remoteImageUrl = item;
                    callback.doUploadData(true,"");
                }
            }

            @Override
            public void onFailed(int errCode, String errMsg)
            {
                if (callback != null)
                {
                    // Cleared so a failed upload cannot leave an earlier image to be sent with the
                    // request.
                    remoteImageUrl = null;
                    callback.doUploadData(false,errMsg);
                }
            }

            @Override
            public void onCanceled()
            {
                if (callback != null)
                {
                    remoteImageUrl = null;
                    callback.doUploadData(false,"上传图片失败！");
                }
            }
        });
        commandOpen.execute();
    }

    @Override
    public void preUploadData(final StoreBillViewCallback callback)
    {
        List<String> localDatas = photoDoorRv.getImageShowUrls();
        if (!CollectionUtils.isEmpty(localDatas))
        {
            // Only the first shown image is uploaded, matching the single image field in the
            // requests.
            String currentImage = localDatas.get(0);
            // When editing, only upload if the shown image is a newly taken local photo
            if(!isUpdate || !TextUtils.isEmpty(localImageUrl) && localImageUrl.equals(currentImage))
            {
                // Because && binds tighter than ||, a new bill always uploads, and an edit uploads
                // only when the shown image is the last photo taken. For example, an edit showing
                // only the stored thumbnail has an empty localImageUrl, so it skips to the success
                // branch and keeps the detail's image.
                uploadImage(currentImage, callback);

            }else
            {
                callback.doUploadData(true, "");
            }

        } else
        {
            // With no image shown the upload step fails with an empty message and a toast explains
            // why.
            callback.doUploadData(false,"");
            ToastMaster.showToast(ResourceUtils.getString(R.string.business_moped_battery_bill_bf_tip));
        }
    }

}
