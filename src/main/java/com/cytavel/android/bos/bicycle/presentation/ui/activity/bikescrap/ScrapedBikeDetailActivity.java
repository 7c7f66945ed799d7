/*
 * Shows the details of one bike scrap application and hands user actions to a presenter. start()
 * puts the bike and scrap GUIDs into the Intent, and init() reads them back, binds the views,
 * builds the presenter and calls confirm(). The presenter then calls back into this activity
 * through showDetail() and showBottomSheet(). The edit action, bottom-sheet choices and activity
 * results are passed back to that same presenter instance.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApplyStatus;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapedBikeConfig;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap.ScrapedBikeDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapBottomSheetPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.view.ScrapApplyStatusView;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ScrapedBikeDetailActivity extends BaseBackActivity implements ScrapBottomSheetPresenter.View {

    @BindView(R.id.bike_no)
    TextView mBikeNo;
    @BindView(R.id.frame_no)
    TextView mFrameNo;
    @BindView(R.id.no_pass_reason_lay)
    LinearLayout noPassLay;
    @BindView(R.id.no_pass_reason)
    TextView mNoPassReason;
    @BindView(R.id.bike_name)
    TextView mBikeName;
    @BindView(R.id.scrap_reason)
    TextView mScrapReason;
    @BindView(R.id.ibiv_image_all)
    ImageBatchView mIbivImageAll;
    @BindView(R.id.desc_all)
    TextView mDescAll;
    @BindView(R.id.ibiv_image_part)
    ImageBatchView mIbivImagePart;
    @BindView(R.id.desc_part)
    TextView mDescPart;
    @BindView(R.id.head_view)
    ScrapApplyStatusView mHeadView;
    @BindView(R.id.scrap_apply_username)
    TextView mApplyUsername;
    @BindView(R.id.scrap_apply_time)
    TextView mApplyTime;
    @BindView(R.id.scrap_approval_username)
    TextView mApprovalUsername;
    @BindView(R.id.scrap_approval_time)
    TextView mApprovalTime;
    @BindView(R.id.ll_approval_layout)
    ViewGroup mApprovalLayout;
    private ScrapBottomSheetPresenter presenter;

    /**
     * Both listeners behave the same way. Each ignores startGetPhoto and opens the full-screen
     * viewer at the tapped index. They are created here and stored in the fields declared further
     * down.
     */
    public ScrapedBikeDetailActivity() {
        AppMethodBeat.i(92468);
        allImageCallback = new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }

            @Override
            public void showPhotoDialog(List<String> uriList, String saveUri, int index, List<String> urisLarge) {
                AppMethodBeat.i(92466);
                // Uses urisLarge rather than uriList, so the viewer shows the original-size URLs
                // given through setBigImageShowUrls, not the thumbnails.
                PhotoViewDialog.create(ScrapedBikeDetailActivity.this, urisLarge, index).show();
                AppMethodBeat.o(92466);
            }
        };
        partImageCallback = new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }

            @Override
            public void showPhotoDialog(List<String> uriList, String saveUri, int index, List<String> urisLarge) {
                AppMethodBeat.i(92467);
                PhotoViewDialog.create(ScrapedBikeDetailActivity.this, urisLarge, index).show();
                AppMethodBeat.o(92467);
            }
        };
        AppMethodBeat.o(92468);
    }

    /**
     * The extra keys must match the ones read in init(), or the presenter receives null GUIDs.
     */
    public static void start(Activity context, String bikeGuid, String scrapGuid) {
        AppMethodBeat.i(92469);
        Intent intent = new Intent(context, ScrapedBikeDetailActivity.class);
        intent.putExtra("bikeGuid", bikeGuid);
        intent.putExtra("scrapGuid", scrapGuid);
        context.startActivity(intent);
        AppMethodBeat.o(92469);
    }

    @Override
    public void showDetail(ScrapedBikeDetailBean bikeDetailBean) {
        AppMethodBeat.i(92471);
        if (bikeDetailBean != null) {
            // The edit action gets a label only while the application is in PRE_SUBMIT status. For
            // every other status it is given an empty string.
            setRightAction(bikeDetailBean.getApproveStatus() == ScrapApplyStatus.PRE_SUBMIT.getCode() ?
                getString(R.string.edit_scraped_bike) : "");
            mHeadView.setApplyStatus(bikeDetailBean.getApproveStatus());
            // An empty bike number shows an error string in its place. Otherwise the bike number
            // and alias number are joined by TextJoiner.joinWithSlash.
            mBikeNo.setText(TextUtils.isEmpty(bikeDetailBean.getBikeNo()) ? getString(R.string.scrap_bike_no_empty_error)
                : TextJoiner.joinWithSlash(bikeDetailBean.getBikeNo(), bikeDetailBean.getAliasNo()));
            mFrameNo.setText(bikeDetailBean.getBikeFrameNo());
            // This branch only ever sets the reject-reason row to VISIBLE. Nothing here sets it
            // back, so a later call with another status leaves it as the earlier call left it.
            if (bikeDetailBean.getApproveStatus() == ScrapApplyStatus.APPROVE_NO_PASS.getCode()) {
                noPassLay.setVisibility(View.VISIBLE);
                mNoPassReason.setText(bikeDetailBean.getRejectCause());
            }
            // The bike kind and scrap cause arrive as codes and are turned into display text by
            // the ScrapedBikeConfig lookups.
            mBikeName.setText(ScrapedBikeConfig.BikeVersions.getValue(bikeDetailBean.getBikeKind()));
            mScrapReason.setText(ScrapedBikeConfig.ScrapCauses.getValue(bikeDetailBean.getScrapCause()));
            // Each image grid gets the thumbnail URLs for display and the original URLs for the
            // viewer, both taken from the same list. An empty list hides the grid entirely.
            if (!CollectionUtils.isEmpty(bikeDetailBean.getOverallImages())) {
                mIbivImageAll.setVisibility(View.VISIBLE);
                mIbivImageAll.setCallback(allImageCallback);
                mIbivImageAll.setImageShowUrls(ImageItem.getThumbnailUrls(bikeDetailBean.getOverallImages()));
                mIbivImageAll.setBigImageShowUrls(ImageItem.getOriginalImageUrls(bikeDetailBean.getOverallImages()));
            } else {
                mIbivImageAll.setVisibility(View.GONE);
            }

            if (!CollectionUtils.isEmpty(bikeDetailBean.getPartImages())) {
                mIbivImagePart.setVisibility(View.VISIBLE);
                mIbivImagePart.setCallback(partImageCallback);
                mIbivImagePart.setImageShowUrls(ImageItem.getThumbnailUrls(bikeDetailBean.getPartImages()));
                mIbivImagePart.setBigImageShowUrls(ImageItem.getOriginalImageUrls(bikeDetailBean.getPartImages()));
            } else {
                mIbivImagePart.setVisibility(View.GONE);
            }

            mDescAll.setText(bikeDetailBean.getOverallRemark());
            mDescPart.setText(bikeDetailBean.getPartRemark());
            mApplyUsername.setText(bikeDetailBean.getApplyUserName());
            mApplyTime.setText(bikeDetailBean.getApplyTime());
            // The approver block is filled only when an approver name exists, and is otherwise
            // hidden. Like the reject row, nothing here makes it visible again once hidden.
            if (!TextUtils.isEmpty(bikeDetailBean.getApproveUserName())) {
                mApprovalUsername.setText(bikeDetailBean.getApproveUserName());
                mApprovalTime.setText(bikeDetailBean.getApproveTime());
            } else {
                mApprovalLayout.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(92471);
    }

    /**
     * Set in the constructor and attached to the overall-image grid in showDetail().
     */
    private ImageBatchListener allImageCallback;

    /**
     * Set in the constructor and attached to the part-image grid in showDetail().
     */
    private ImageBatchListener partImageCallback;

    @Override
    public void showBottomSheet(List<BottomSheetInfo> bottomSheetInfos) {
        AppMethodBeat.i(92472);
        // An empty list of options opens no dialog at all.
        if (!CollectionUtils.isEmpty(bottomSheetInfos)) {
            BottomSheetDialog bottomSheet = new BottomSheetDialog(this, bottomSheetInfos);
            bottomSheet.setOnItemSelectListener(new BottomSheetDialog.OnItemSelectListener() {
                @Override
                public void onItemSelected(int index, String name, int payload) {
                    AppMethodBeat.i(92465);
                    // Choosing index 1 calls dismiss() on the presenter. Every other index calls
                    // select().
                    if (index == 1) {
                        presenter.dismiss();
                    } else {
                        presenter.select();
                    }
                    AppMethodBeat.o(92465);
                }
            });
            bottomSheet.show();
        }
        AppMethodBeat.o(92472);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_scraped_bike_detail;
    }

    /**
     * Binding the views comes before the presenter is created and confirm() is called, so the
     * bound fields already exist when the presenter calls back into showDetail().
     */
    @Override
    protected void init() {
        AppMethodBeat.i(92470);
        super.init();
        ButterKnife.bind(this);
        String bikeGuid = getIntent().getStringExtra("bikeGuid");
        String scrapGuid = getIntent().getStringExtra("scrapGuid");
        presenter = new ScrapedBikeDetailPresenterImpl(this, bikeGuid, scrapGuid, this);
        presenter.confirm();
        UbtReporter.recordEvent(this, BosUbtEvents.scrapVehicleDetailVisit);
        AppMethodBeat.o(92470);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(92474);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter's method takes the Intent first and then the two codes, which is a
        // different argument order from this callback.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(92474);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(92473);
        super.onRightAction();
        presenter.refresh();
        UbtReporter.recordEvent(this, BosUbtEvents.scrapVehicleEditClick);
        AppMethodBeat.o(92473);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The focus flag is passed to AppMethodBeat.at, together with this activity.
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
