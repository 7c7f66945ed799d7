/*
 * Lets the user scan two QR codes, one for the bike head and one for the lock, attach photos of
 * each, and then submit them for the bike number it was started with. The activity is the view
 * side of a presenter. init reads the launch extras and builds the presenter. Click handlers and
 * photo-batch callbacks pass requests to the presenter, using code 1 for the head and 2 for the
 * lock. The presenter is handed this activity and answers through showBikeNo, showHeadQrCode,
 * showLockQrCode and setImage. Those update two stored QR strings and two photo flags, and each
 * change rechecks whether the commit button may be enabled.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.changeqr;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.presentation.presenter.impl.changeqr.ScanReserveQRPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr.ScanReserveQRPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListenerAdapter;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ScanReserveQRActivity extends BaseBackActivity implements ScanReserveQRPresenter.ScanReserveQRView {

    @BindView(R.id.tv_bike_no)
    TextView mTvBikeNo;
    @BindView(R.id.tv_head_qr)
    TextView mTvHeadQr;
    @BindView(R.id.ibiv_head_image)
    ImageBatchView mIbivHeadImage;
    @BindView(R.id.tv_lock_qr)
    TextView mTvLockQr;
    @BindView(R.id.ibiv_lock_image)
    ImageBatchView mIbivLockImage;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;

    @BindView(R.id.iv_head_qr)
    ImageView mIvHeadQr;
    @BindView(R.id.iv_lock_qr)
    ImageView mIvLockQr;
    @BindView(R.id.head_qr_lay)
    LinearLayout mHeadQrLay;
    @BindView(R.id.lock_qr_lay)
    LinearLayout mLockQrLay;
    private ScanReserveQRPresenter presenter;

    /**
     * These hold the last non-empty scanned codes. They stay null until a scan arrives and are
     * never cleared, so a later empty result keeps the earlier code.
     */
    private String headQrCode;
    private String lockQrCode;
    /**
     * Each flag records whether its batch holds at least one photo, as this class tracks it. Every
     * added image sets it, and it is cleared only when a delete callback reports zero or fewer.
     */
    private boolean headImageSet;
    private boolean lockImageSet;

    /** Commit is only enabled once both QR codes are scanned and both photos are taken. */
    private void refreshCommitEnabled() {
        AppMethodBeat.i(92629);
        mTvCommit.setEnabled((!TextUtils.isEmpty(headQrCode))
                && (!TextUtils.isEmpty(lockQrCode))
                && headImageSet && lockImageSet);
        AppMethodBeat.o(92629);
    }

    /**
     * Callbacks for the head photo batch. Picking uses request code 1, which setImage maps back to
     * mIbivHeadImage.
     */
    private ImageBatchListener headPhotoListener = new ImageBatchListenerAdapter() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(92615);
            presenter.pickImage(ScanReserveQRActivity.this, 1);
            UbtReporter.recordEvent(ScanReserveQRActivity.this, BosUbtEvents.scanningCodeFrontPhotoClick);
            AppMethodBeat.o(92615);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
            AppMethodBeat.i(92616);
            PhotoViewDialog.create(ScanReserveQRActivity.this, list, i).show();
            AppMethodBeat.o(92616);
        }

        @Override
        public void onDeletePhoto(int i) {
            AppMethodBeat.i(92617);
            // Only a value of zero or below clears the flag. A delete reporting 2 leaves
            // headImageSet true, while 0 clears it and so disables commit.
            if (i <= 0) {
                headImageSet = false;
            }
            refreshCommitEnabled();
            AppMethodBeat.o(92617);
        }
    };

    /**
     * Mirrors headPhotoListener for the lock batch, with request code 2, which setImage sends to
     * mIbivLockImage.
     */
    private ImageBatchListener lockPhotoListener = new ImageBatchListenerAdapter() {
        @Override
        public void startGetPhoto() {
            AppMethodBeat.i(92618);
            presenter.pickImage(ScanReserveQRActivity.this, 2);
            UbtReporter.recordEvent(ScanReserveQRActivity.this, BosUbtEvents.scanningCodeLockPhotoClick);
            AppMethodBeat.o(92618);
        }

        @Override
        public void showPhotoDialog(List<String> list, String s, int i, List<String> list1) {
            AppMethodBeat.i(92619);
            PhotoViewDialog.create(ScanReserveQRActivity.this, list, i).show();
            AppMethodBeat.o(92619);
        }

        @Override
        public void onDeletePhoto(int i) {
            AppMethodBeat.i(92620);
            if (i <= 0) {
                lockImageSet = false;
            }
            refreshCommitEnabled();
            AppMethodBeat.o(92620);
        }
    };

    /**
     * values must be an ArrayList at runtime because it is cast before being stored. The QR code
     * travels under "aliasNo" and level under "jumpBeginnings", and init reads both back.
     */
    public static void start(Activity context, String bikeNo, String qrCode, List<String> values, int level) {
        AppMethodBeat.i(92622);
        Intent intent = new Intent(context, ScanReserveQRActivity.class);
        intent.putExtra("bikeNo", bikeNo);
        intent.putExtra("aliasNo", qrCode);
        intent.putExtra("jumpBeginnings", level);
        intent.putStringArrayListExtra("breakPhotos", (ArrayList<String>) values);
        context.startActivity(intent);
        AppMethodBeat.o(92622);
    }

    @Override
    public void showBikeNo(String bikeNo) {
        AppMethodBeat.i(92625);
        if (!TextUtils.isEmpty(bikeNo)) {
            mTvBikeNo.setText(getString(R.string.bike_lock_num_format, bikeNo));
        }
        AppMethodBeat.o(92625);
    }

    @Override
    public void setImage(String path, int requestCode) {
        AppMethodBeat.i(92628);
        // Only code 1 means head. Any other code, not just 2, adds the image to the lock batch and
        // sets lockImageSet.
        if (requestCode == 1) {
            mIbivHeadImage.addImage(path);
            headImageSet = true;
        } else {
            mIbivLockImage.addImage(path);
            lockImageSet = true;
        }
        refreshCommitEnabled();
        AppMethodBeat.o(92628);
    }

    @Override
    public void showHeadQrCode(String qrCode) {
        AppMethodBeat.i(92626);
        // An empty code is ignored, so the scan placeholder icon, the layout background and any
        // earlier code all stay as they were.
        if (!TextUtils.isEmpty(qrCode)) {
            mTvHeadQr.setText(getString(R.string.bike_lock_num_format, qrCode));
            mTvHeadQr.setTextColor(getResources().getColor(R.color.color_B));
            mHeadQrLay.setBackgroundResource(R.drawable.business_bicycle_shape_scan_reserve_qr_bg);
            mIvHeadQr.setVisibility(View.GONE);

            headQrCode = qrCode;
            refreshCommitEnabled();
        }
        AppMethodBeat.o(92626);
    }

    @Override
    public void showLockQrCode(String qrCode) {
        AppMethodBeat.i(92627);
        // Same rule as the head code: an empty result changes nothing, and a non-empty one
        // replaces lockQrCode.
        if (!TextUtils.isEmpty(qrCode)) {
            mTvLockQr.setText(getString(R.string.bike_lock_num_format, qrCode));
            mTvLockQr.setTextColor(getResources().getColor(R.color.color_B));
            mLockQrLay.setBackgroundResource(R.drawable.business_bicycle_shape_scan_reserve_qr_bg);
            mIvLockQr.setVisibility(View.GONE);

            lockQrCode = qrCode;
            refreshCommitEnabled();
        }
        AppMethodBeat.o(92627);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scan_reserve_qr;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92623);
        super.init();
        // Views must be bound before anything below touches the batch views.
        ButterKnife.bind(this);

        // These keys must match the ones start writes. A missing level falls back to 1.
        String bikeNo = getIntent().getStringExtra("bikeNo");
        String qrCode = getIntent().getStringExtra("aliasNo");
        int jumpBeginnings = getIntent().getIntExtra("jumpBeginnings", 1);
        ArrayList<String> breakPhotos = getIntent().getStringArrayListExtra("breakPhotos");
        // The presenter must exist before the batch callbacks are registered, because their
        // startGetPhoto handlers call it.
        presenter = new ScanReserveQRPresenterImpl(this, bikeNo, qrCode, breakPhotos, jumpBeginnings, this);

        mIbivHeadImage.setCallback(headPhotoListener);
        mIbivLockImage.setCallback(lockPhotoListener);
        UbtReporter.recordEvent(this, BosUbtEvents.scanningCodeVisit);
        AppMethodBeat.o(92623);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92630);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, including cancelled ones and those with null data, together
        // with the original request code.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(92630);
    }

    @OnClick({R.id.head_qr_lay, R.id.lock_qr_lay, R.id.tv_commit})
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(92624);
        ClickTracker.trackViewClick(view);
        if (view.getId() == R.id.head_qr_lay) {
            // The codes given to openScanner match those used for photo picking: 1 for the head, 2
            // for the lock.
            presenter.openScanner(1);
            UbtReporter.recordEvent(this, BosUbtEvents.scanningCodeFrontScanClick);
        } else if (view.getId() == R.id.lock_qr_lay) {
            presenter.openScanner(2);
            UbtReporter.recordEvent(this, BosUbtEvents.scanningCodeLockScanClick);
        } else if (view.getId() == R.id.tv_commit) {
            // Submits the shown URLs of both batches. Clicks reach here only while
            // refreshCommitEnabled has left the button enabled.
            presenter.submit(mIbivHeadImage.getImageShowUrls(), mIbivLockImage.getImageShowUrls());
            UbtReporter.recordEvent(this, BosUbtEvents.scanningCodeSubmitClick);
        }
        AppMethodBeat.o(92624);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hands the focus change to AppMethodBeat along with this activity.
        AppMethodBeat.at(this, hasFocus);
    }
}
