/*
 * Screen for replacing a bike's reserve QR code, driven by a ChangeQrScanPresenter created with
 * the bike number and jumpBeginnings value from the intent. The presenter fills the screen through
 * showResult, showMarkTypes and showImage, while photo-grid actions, clicks, the top right action
 * and activity results flow back to it. The change button is enabled once an image is added and
 * disabled when a deletion leaves no images; pressing it hands the current image URLs to the
 * presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr.ChangeReserveQRPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr.ChangeQrScanPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeMarkFlowAdapter;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 更换预设单车码Activity
 */
public class ChangeReserveQRActivity extends BaseBackActivity
        implements ChangeQrScanPresenter.ViewCallback {

    /**
     * Shows the bike and lock numbers passed to showResult.
     */
    @BindView(R.id.tv_bike_no)
    TextView mTvBikeNo;
    @BindView(R.id.ibiv_image)
    ImageBatchView mIbivImage;
    @BindView(R.id.tv_change_qr)
    TextView mTvChangeQr;

    /**
     * Rebuilt on each showMarkTypes call that gets a non-empty list.
     */
    private BikeMarkFlowAdapter adapter;

    /**
     * Shows the bike mark types passed to showMarkTypes.
     */
    @BindView(R.id.view_bike_tag_flt)
    TagFlowLayout mTabFlowLayout;


    private ChangeQrScanPresenter presenter;

    public static void start(Context context, String bikeNo, int jumpBeginnings) {
        AppMethodBeat.i(92567);
        Intent intent = new Intent(context, ChangeReserveQRActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("jumpBeginnings", jumpBeginnings);
        context.startActivity(intent);
        AppMethodBeat.o(92567);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_change_reserve_qr;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92568);
        super.init();
        ButterKnife.bind(this);

        String bikeNo = getIntent().getStringExtra("bikeNo");
        // Without the extra, jumpBeginnings is 1 here.
        int jumpBeginnings = getIntent().getIntExtra("jumpBeginnings", 1);

        presenter = new ChangeReserveQRPresenterImpl(this, bikeNo, jumpBeginnings, this);

        // The anonymous callback reads presenter only when it fires, after init has assigned it.
        mIbivImage.setCallback(new ImageBatchListenerAdapter() {
            @Override
            public void showPhotoDialog(List<String> imageUrls, String changePhoto, int imageIndex, List<String> images) {
                AppMethodBeat.i(92564);
                // Opens a photo viewer dialog over imageUrls, starting at the tapped index;
                // changePhoto and images are not used.
                PhotoViewDialog.create(ChangeReserveQRActivity.this, imageUrls, imageIndex).show();
                AppMethodBeat.o(92564);
            }

            @Override
            public void startGetPhoto() {
                AppMethodBeat.i(92563);
                // The add-photo action starts the presenter's scan and reports an analytics event.
                presenter.startScan(ChangeReserveQRActivity.this);
                UbtReporter.onEvent(ChangeReserveQRActivity.this, BosUbtEvents.replaceCodePhotoClick);
                AppMethodBeat.o(92563);
            }

            @Override
            public void onDeletePhoto(int remainingImgCount) {
                AppMethodBeat.i(92565);
                // Only reaching zero remaining images disables the change button; deleting with
                // images left keeps its current state.
                if (remainingImgCount <= 0) {
                    mTvChangeQr.setEnabled(false);
                }
                AppMethodBeat.o(92565);
            }
        });
        // The first refresh and the visit event happen once the views and the photo callback are
        // set up.
        presenter.refresh();

        UbtReporter.onEvent(this, BosUbtEvents.replaceBackupCodeVisit);
        AppMethodBeat.o(92568);
    }

    @OnClick(R.id.cons_container)
    public void onBikeNoClick() {
        AppMethodBeat.i(92570);
        presenter.submit();
        AppMethodBeat.o(92570);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(92571);
        super.onRightAction();
        // Confirming this prompt calls presenter.finish; the cancel choice has no listener.
        showAlert("", getString(R.string.prompt), getString(R.string.please_makesure_bike_and_open),
                getString(R.string.makesure_and_open), getString(R.string.cancel), new AlertView.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        AppMethodBeat.i(92566);
                        presenter.finish();
                        AppMethodBeat.o(92566);
                    }
                }, null);
        AppMethodBeat.o(92571);
    }

    @OnClick(R.id.tv_change_qr)
    public void onChangeQRClick() {
        AppMethodBeat.i(92569);
        // The presenter receives every image URL currently shown in the photo grid.
        presenter.showPhotos(mIbivImage.getImageShowUrls());

        UbtReporter.onEvent(this, BosUbtEvents.replaceCodeBottomClick);
        AppMethodBeat.o(92569);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92575);
        // Results go only to the presenter; the base activity's onActivityResult is not called
        // here.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(92575);
    }

    @Override
    public void showResult(String bikeNo, String lockNo) {
        AppMethodBeat.i(92572);
        // COMPLEX_UNIT_PX matches the pixel value getDimension()
        // returns. The size changes only when both numbers are present.
        if (!TextUtils.isEmpty(bikeNo) && !TextUtils.isEmpty(lockNo)) {
            mTvBikeNo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_size_H5));
        }
        // The text is the bike_lock_num_format string filled with both numbers joined by
        // TextJoiner.joinWithSlash.
        mTvBikeNo.setText(getString(R.string.bike_lock_num_format, TextJoiner.joinWithSlash(bikeNo, lockNo)));
        AppMethodBeat.o(92572);
    }

    @Override
    public void showImage(String url) {
        AppMethodBeat.i(92573);
        // Each image from the presenter is appended and re-enables the change button that
        // onDeletePhoto may have disabled.
        mIbivImage.addImage(url);

        mTvChangeQr.setEnabled(true);
        AppMethodBeat.o(92573);
    }

    @Override
    public void showMarkTypes(List<BikeMarkType> bikeMarkTypes) {
        AppMethodBeat.i(92574);
        // An empty list hides the tag layout; otherwise a new adapter with titles enabled and no
        // cancel listener replaces the old one.
        if (CollectionUtils.isEmpty(bikeMarkTypes)) {
            mTabFlowLayout.setVisibility(View.GONE);
        } else {
            mTabFlowLayout.setVisibility(View.VISIBLE);
            adapter = new BikeMarkFlowAdapter(bikeMarkTypes);
            adapter.setTitleTextEnabled(true);
            adapter.setCancelListener(null);
            mTabFlowLayout.setAdapter(adapter);
        }
        AppMethodBeat.o(92574);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
