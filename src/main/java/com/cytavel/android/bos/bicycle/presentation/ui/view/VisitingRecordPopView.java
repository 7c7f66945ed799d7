/*
 * Shows one visiting record in a pop-up panel. The constructor inflates the layout into this frame
 * and binds its views. setDataSource then fills the record type, photos, cause, address and a
 * detail indicator from a VisitingRecordBean, and photo taps open a viewer on the original-size
 * images at the tapped index.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.visitingrecord.VisitingRecordType;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.visitingrecord.VisitingRecordBean;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 巡点
 */

public class VisitingRecordPopView extends FrameLayout {

    @BindView(2131428488)
    TextView mRecordType;
    @BindView(2131427816)
    ImageBatchView mIbivImage;
    @BindView(2131427576)
    TextView mDesc;
    @BindView(2131427367)
    TextView mAddress;
    @BindView(2131427584)
    ImageView mDetail;

    public VisitingRecordPopView(@NonNull Context context) {
        // The one-argument constructor delegates, so layout and binding happen in a single place.
        this(context, null);
    }

    public VisitingRecordPopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(95893);
        LayoutInflater.from(context).inflate(R.layout.business_bicycle_view_visiting_record_pop, this);
        // bind(this) searches this view's children, which exist only after the inflate above.
        ButterKnife.bind(this);
        // The callback field is declared further down but is already set here. Java runs field
        // initializers after super returns and before the rest of the constructor body.
        mIbivImage.setCallback(imageBatchIncreaseViewCallback);
        AppMethodBeat.o(95893);
    }

    public void setDataSource(VisitingRecordBean dataSource, boolean needDetail) {
        AppMethodBeat.i(95894);
        // A null record leaves the panel as it was.
        if (dataSource == null) {
            AppMethodBeat.o(95894);
            return;
        }
        mRecordType.setText(VisitingRecordType.getTypeByValue(dataSource.getInspectionStatus()));

        // Images are hidden when there are none. Otherwise they are cleared before refilling,
        // because the panel can be reused for another record.
        if (CollectionUtils.isEmpty(dataSource.getImages())) {
            mIbivImage.setVisibility(GONE);
        } else {
            mIbivImage.clearImages();
            mIbivImage.setImageShowUrls(ImageItem.getThumbnailUrls(dataSource.getImages()));
            mIbivImage.setBigImageShowUrls(ImageItem.getOriginalImageUrls(dataSource.getImages()));
            mIbivImage.setVisibility(VISIBLE);
        }


        mDesc.setText(getResources().getString(R.string.item_site_desc, dataSource.getCause()));
        mAddress.setText(getResources().getString(R.string.item_site_address, dataSource.getAddress()));

        // INVISIBLE keeps the detail icon's space, so the layout does not shift when needDetail is
        // false.
        if (needDetail) {
            mDetail.setVisibility(VISIBLE);
        } else {
            mDetail.setVisibility(INVISIBLE);
        }
        AppMethodBeat.o(95894);
    }

    /**
     * The Image batch increase view callback.
     */
    private ImageBatchListener imageBatchIncreaseViewCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {

        }

        @Override
        public void showPhotoDialog(List<String> imageShowUrls, String imgName,
                                    int index, List<String> bigImageShowUrls) {
            AppMethodBeat.i(95892);
            // Only the original-size URL list and the index are used; the thumbnails and the name
            // are ignored.
            PhotoViewDialog.create(getContext(), bigImageShowUrls, index).show();
            AppMethodBeat.o(95892);
        }
    };
}
