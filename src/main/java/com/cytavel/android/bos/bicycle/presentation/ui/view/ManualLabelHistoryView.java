/*
 * Displays one manual-label record as a card. Construction inflates the layout into the view
 * itself and binds its child views. setDataSource then copies a ManualLabelRecordBean's fields
 * into those views. Any images in the record appear as thumbnails in an ImageBatchView, and
 * tapping one opens a full-size photo dialog through imageBatchViewCallback.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.manuallable.ManualLabelRecordBean;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ManualLabelHistoryView extends FrameLayout {

    @BindView(R.id.bike_no)
    TextView mBikeNo;
    @BindView(R.id.label_time)
    TextView mLabelTime;
    @BindView(R.id.label_name)
    TextView mLabelName;
    @BindView(R.id.ibv_images)
    ImageBatchView mIbvImages;
    @BindView(R.id.label_operate_num)
    TextView mLabelOperateNum;
    @BindView(R.id.label_address)
    TextView mLabelAddress;
    @BindView(R.id.label_desc)
    TextView mLabelDesc;

    /**
     * Listener handed to the image strip by each setDataSource call that has images. Only photo
     * viewing is handled: startGetPhoto is left empty, so a request to add a photo does nothing
     * here.
     */
    private ImageBatchListener imageBatchViewCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {

        }

        @Override
        public void showPhotoDialog(List<String> dialogItemList, String tag, int position, List<String> bigImageShowUrls) {
            AppMethodBeat.i(95725);
            // Opens the dialog on bigImageShowUrls, the original-image URLs set in setDataSource,
            // starting at the tapped position; dialogItemList and tag are not used.
            PhotoViewDialog.create(getContext(), bigImageShowUrls, position).show();
            AppMethodBeat.o(95725);
        }
    };

    public ManualLabelHistoryView(@NonNull Context context) {
        // Passes null attributes so both constructors share the same inflate-and-bind path.
        this(context, null);
    }

    public ManualLabelHistoryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95726);
        // Inflating with this as root attaches the layout's children directly under this
        // FrameLayout, which lets ButterKnife.bind(this) find them by id next; binding before
        // inflating would fail on the required views.
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_manual_label_history, this);
        ButterKnife.bind(this);
        AppMethodBeat.o(95726);
    }

    public void setDataSource(ManualLabelRecordBean bean) {
        AppMethodBeat.i(95727);
        // A null bean changes nothing, so every view keeps whatever it showed before.
        if (bean != null) {
            mBikeNo.setText(bean.getBikeNo());
            // operateDate is a numeric string: null or empty gives blank text, otherwise it is
            // parsed with Long.valueOf and formatted with the yyyy-MM-dd HH:mm:ss pattern; a
            // non-numeric string makes Long.valueOf throw NumberFormatException.
            mLabelTime.setText(TextUtils.isEmpty(bean.getOperateDate()) ? "" : DateTimeUtils.formatTime(Long.valueOf(bean.getOperateDate()), "yyyy-MM-dd HH:mm:ss"));
            mLabelName.setText(bean.getLabelName());
            // The count, address and description go into formatted string resources rather than
            // being set raw, so each keeps its surrounding resource text.
            mLabelOperateNum.setText(getResources().getString(R.string.label_operate_num, bean.getOperateCount()));
            mLabelAddress.setText(getResources().getString(R.string.address_format, bean.getAddress()));
            mLabelDesc.setText(getResources().getString(R.string.explain_format, bean.getDes()));
            // A null or empty image list hides the strip with GONE so it takes no layout space;
            // otherwise thumbnails are shown in the strip and the original URLs are kept for the
            // full-size dialog.
            if (!CollectionUtils.isEmpty(bean.getImages())) {
                mIbvImages.setVisibility(VISIBLE);
                mIbvImages.setCallback(imageBatchViewCallback);
                mIbvImages.setImageShowUrls(ImageItem.getThumbnailUrls(bean.getImages()));
                mIbvImages.setBigImageShowUrls(ImageItem.getOriginalImageUrls(bean.getImages()));
            } else {
                mIbvImages.setVisibility(GONE);
            }
        }
        AppMethodBeat.o(95727);
    }
}
