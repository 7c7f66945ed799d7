/*
 * Shows one scrapped bike at a time for approval, driven by a presenter. launch puts the bike guid
 * list and scrap guid into the Intent, and init reads them back to build the presenter and call
 * refresh. The presenter then calls back into showProgress, showDetail and showSubmitResult.
 * Button clicks, the input dialog, the summary dialog and the right title action all send the
 * user's choice back to the presenter. showDetail builds one combined image and remark list from
 * both photo groups, and the two image callbacks share it, so the photo viewer can page across
 * both groups in one pass.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikescrap;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapApproveStatus;
import com.cytavel.android.bos.bicycle.config.bikescrap.ScrapedBikeConfig;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikescrap.BikeScrapApproveDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap.ScrapedBikeDetailPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MakeCallCommonActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.ConfirmDialog;
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.InputDialog;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for approving scrapped bikes one at a time. The presenter pushes progress, bike
 * details and the submit summary back through View.
 */
public class BikeScrapApproveDetailActivity extends MakeCallCommonActivity implements ScrapedBikeDetailPresenter.View {

    @BindView(2131427383)
    TextView mApproveCount;
    @BindView(2131427379)
    ImageView mApplyStatusImg;
    @BindView(2131427384)
    TextView mApproveResult;
    @BindView(2131428400)
    TextView mNoPassReason;
    @BindView(2131427385)
    RelativeLayout mApproveResultLay;
    @BindView(2131428709)
    TextView mScrapReason;
    @BindView(2131427817)
    ImageBatchView mIbivImageAll;
    @BindView(2131427577)
    TextView mDescAll;
    @BindView(2131427819)
    ImageBatchView mIbivImagePart;
    @BindView(2131427578)
    TextView mDescPart;
    @BindView(2131427421)
    TextView mBikeKind;
    @BindView(2131427427)
    TextView mBikeNo;
    @BindView(2131427417)
    TextView mBikeFrameNo;
    @BindView(2131427454)
    LinearLayout mBottomLay;
    @BindView(2131427382)
    TextView approveAgain;
    @BindView(2131428698)
    TextView mApplyUsername;
    @BindView(2131428697)
    TextView mApplyUserPhone;
    @BindView(2131428695)
    TextView mApplyTime;
    @BindView(2131428123)
    ViewGroup mApprovalLayout;
    @BindView(2131428702)
    TextView mApprovalUsername;
    @BindView(2131428700)
    TextView mApprovalTime;

    private ScrapedBikeDetailPresenter presenter;
    /**
     * Original-size URLs of the overall images followed by the part images. Rebuilt on each
     * showDetail and used as the single page list of the photo viewer.
     */
    private List<String> bigImageUrls = new ArrayList<>();
    /**
     * Runs parallel to bigImageUrls with the same length. Each entry is the remark of the group
     * its image belongs to, so the viewer shows the right caption for every page.
     */
    private List<String> imageRemarks = new ArrayList<>();
    private int overallImageCount;//综合照片数量，用于查看大图时计算角标

    /**
     * The extra keys written here must match the ones init reads, or the presenter is built with
     * null arguments.
     */
    public static void launch(Context context, ArrayList<String> bikeGuidList, String scrapGuid) {
        Intent intent = new Intent(context, BikeScrapApproveDetailActivity.class);
        intent.putStringArrayListExtra("bikeGuidList", bikeGuidList);
        intent.putExtra("scrapGuid", scrapGuid);
        context.startActivity(intent);
    }

    /**
     * Puts the screen back into the awaiting-decision layout: result panel and approve-again
     * hidden, action bar shown, and the counter updated with the approved and remaining numbers.
     */
    @Override
    public void showProgress(int approvedNum, int surplusNum) {
        mApproveResultLay.setVisibility(View.GONE);
        approveAgain.setVisibility(View.GONE);
        mBottomLay.setVisibility(View.VISIBLE);
        mApproveCount.setText(getString(R.string.approve_done_count_format, approvedNum, surplusNum));
    }

    @Override
    public void showDetail(ScrapedBikeDetailBean detailBean) {
        // A null bean leaves whatever the screen showed before unchanged.
        if (detailBean == null) {
            return;
        }
        mApproveCount.setText(getString(R.string.approve_done_count_format, detailBean.getApprovedNum(), detailBean.getSurplusNum()));
        // A pending bike shows the decision bar and the list shortcut on the right. Any other
        // status shows the result panel instead and clears the right action.
        if (detailBean.getApproveStatus() == ScrapApproveStatus.WAIT_APPROVE.getCode()) {
            mApproveResultLay.setVisibility(View.GONE);
            approveAgain.setVisibility(View.GONE);
            mBottomLay.setVisibility(View.VISIBLE);
            setRightAction(getString(R.string.title_approve_list));
        } else {
            setRightAction("");
            mApproveResultLay.setVisibility(View.VISIBLE);
            // Approve-again only appears while bikes remain: with surplusNum 2 it is visible, with
            // 0 it is hidden.
            approveAgain.setVisibility(detailBean.getSurplusNum() > 0 ? View.VISIBLE : View.GONE);
            mBottomLay.setVisibility(View.GONE);
            mApplyStatusImg.setImageResource(ScrapApproveStatus.getImgRes(detailBean.getApproveStatus()));
            mApproveResult.setText(ScrapApproveStatus.getValue(detailBean.getApproveStatus()));
            // The reject cause is shown only for the no-pass status. Other finished statuses hide
            // it, so a cause left over from an earlier bike is not shown.
            if (detailBean.getApproveStatus() == ScrapApproveStatus.APPROVE_NO_PASS.getCode()) {
                mNoPassReason.setVisibility(View.VISIBLE);
                mNoPassReason.setText(detailBean.getRejectCause());
            } else {
                mNoPassReason.setVisibility(View.GONE);
            }
        }
        mScrapReason.setText(getString(R.string.scrap_reason_format, ScrapedBikeConfig.ScrapCauses.getValue(detailBean.getScrapCause())));
        // Both lists are cleared before rebuilding, so calling showDetail again for the next bike
        // does not stack the new images onto the old ones.
        bigImageUrls.clear();
        imageRemarks.clear();
        if (!CollectionUtils.isEmpty(detailBean.getOverallImages())) {
            // 综合图片
            mIbivImageAll.setVisibility(View.VISIBLE);
            mIbivImageAll.setCallback(overallImageCallback);
            mIbivImageAll.setImageShowUrls(ImageItem.getThumbnailUrls(detailBean.getOverallImages()));
            mIbivImageAll.setBigImageShowUrls(ImageItem.getOriginalImageUrls(detailBean.getOverallImages()));
            overallImageCount = detailBean.getOverallImages().size();
            bigImageUrls.addAll(ImageItem.getOriginalImageUrls(detailBean.getOverallImages()));
            // Adds one overall remark per overall image, so the remark list stays the same length
            // as the overall URLs just added.
            for (int i = 0; i < overallImageCount; i++) {
                imageRemarks.add(detailBean.getOverallRemark());
            }
        } else {
            mIbivImageAll.setVisibility(View.GONE);
            // Reset to 0 so that, with no overall images, part image positions are used without an
            // offset.
            overallImageCount = 0;
        }
        if (!CollectionUtils.isEmpty(detailBean.getPartImages())) {
            mIbivImagePart.setVisibility(View.VISIBLE);
            mIbivImagePart.setCallback(partImageCallback);
            mIbivImagePart.setImageShowUrls(ImageItem.getThumbnailUrls(detailBean.getPartImages()));
            mIbivImagePart.setBigImageShowUrls(ImageItem.getOriginalImageUrls(detailBean.getPartImages()));
            bigImageUrls.addAll(ImageItem.getOriginalImageUrls(detailBean.getPartImages()));
            for (int i = 0; i < detailBean.getPartImages().size(); i++) {
                imageRemarks.add(detailBean.getPartRemark());
            }
        } else {
            mIbivImagePart.setVisibility(View.GONE);
        }
        mDescAll.setText(detailBean.getOverallRemark());
        mDescPart.setText(detailBean.getPartRemark());
        mBikeKind.setText(ScrapedBikeConfig.BikeVersions.getValue(detailBean.getBikeKind()));
        // Shows "--" when there is no bike number. Otherwise the number and alias are joined with
        // a slash.
        mBikeNo.setText(getString(R.string.scrap_bike_no_format, TextUtils.isEmpty(detailBean.getBikeNo()) ? "--" : TextJoiner.joinWithSlash(detailBean.getBikeNo(), detailBean.getAliasNo())));
        mBikeFrameNo.setText(getString(R.string.scrap_bike_frame_no_format, detailBean.getBikeFrameNo()));
        String applyUserPhone = detailBean.getApplyUserPhone();
        mApplyUsername.setText(detailBean.getApplyUserName());
        mApplyUserPhone.setText(applyUserPhone);
        mApplyTime.setText(detailBean.getApplyTime());
        // The approver block is only shown once an approver name is present, which hides it for
        // bikes still awaiting a decision.
        if (!TextUtils.isEmpty(detailBean.getApproveUserName())) {
            mApprovalLayout.setVisibility(View.VISIBLE);
            mApprovalUsername.setText(detailBean.getApproveUserName());
            mApprovalTime.setText(detailBean.getApproveTime());
        } else {
            mApprovalLayout.setVisibility(View.GONE);
        }
        // The listener is replaced on every showDetail and captures this call's bean and phone, so
        // a tap always acts on the bike currently shown.
        mApplyUserPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Both the phone and the creator guid must be present. If either is empty an error
                // is shown and no click event is recorded.
                if (TextUtils.isEmpty(applyUserPhone) || TextUtils.isEmpty(detailBean.getCreateUserGuid())) {
                    showError(ResourceUtils.getString9(R.string.business_bicycle_contact_maintain_user_un_exist));
                } else {
                    UbtReporter.recordClickEvent(BikeScrapApproveDetailActivity.this, BosUbtEvents.SCRAP_APPROVE_CALL_APPLY_USER);
                    // Passes the creator guid, not the phone number, to the inherited showWarning.
                    showWarning(detailBean.getCreateUserGuid());
                }
            }
        });
    }

    @Override
    public void showSubmitResult(ScrapedBikeDetailBean detailBean) {
        if (detailBean == null) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.business_bicycle_dialog_scrap_approve_done, null);
        TextView approveBikeNum = (TextView) view.findViewById(R.id.tv_approve_bike_num);
        TextView passBikeNum = (TextView) view.findViewById(R.id.tv_approve_pass_bike_num);
        TextView unPassBikeNum = (TextView) view.findViewById(R.id.tv_approve_un_pass_bike_num);
        approveBikeNum.setText(getString(R.string.approve_bike_num_dialog_format, detailBean.getApprovedNum()));
        passBikeNum.setText(getString(R.string.approve_pass_bike_num_dialog_format, detailBean.getPassNum()));
        unPassBikeNum.setText(getString(R.string.approve_un_pass_bike_num_dialog_format, detailBean.getRejectNum()));
        ConfirmDialog dialog = new ConfirmDialog(this, view);
        dialog.setListener(new ConfirmDialog.ConfirmButtonListener() {
            // Cancel calls presenter.onEdit and then closes the screen, which is the same sequence
            // as onRightAction.
            @Override
            public void onCancel() {
                presenter.onEdit();
                finish();
            }

            // Confirm only calls presenter.onDelete. The activity stays open.
            @Override
            public void onConfirm() {
                presenter.onDelete();
            }
        });
        dialog.show();
    }

    /**
     * Handles the overall group. It ignores the list arguments it receives and opens the combined
     * lists at the tapped position unchanged, because overall images come first.
     */
    private ImageBatchListener overallImageCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {

        }

        @Override
        public void showPhotoDialog(List<String> photoList, String title, int position, List<String> descriptions) {
            PhotoViewDialog.createWithDescriptions(BikeScrapApproveDetailActivity.this,
                    bigImageUrls,
                    position,
                    imageRemarks).show();
        }
    };

    /**
     * Handles the part group. The tapped position is shifted past the overall images: with 3
     * overall and 2 part images, tapping part image 1 opens page 4 of the combined list.
     */
    private ImageBatchListener partImageCallback = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {

        }

        @Override
        public void showPhotoDialog(List<String> photoList, String title, int position, List<String> descriptions) {
            PhotoViewDialog.createWithDescriptions(BikeScrapApproveDetailActivity.this,
                    bigImageUrls,
                    position + overallImageCount,
                    imageRemarks).show();
        }
    };

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_bike_scrap_approve_detail;
    }

    /**
     * Views are bound before the presenter is created and refreshed, so the View callbacks it
     * triggers find their fields set.
     */
    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        ArrayList<String> bikeGuidList = getIntent().getStringArrayListExtra("bikeGuidList");
        String scrapGuid = getIntent().getStringExtra("scrapGuid");
        presenter = new BikeScrapApproveDetailPresenterImpl(this, bikeGuidList, scrapGuid, this);
        presenter.refresh();
        UbtReporter.recordClickEvent(this, BosUbtEvents.examineVisit);
    }

    /**
     * A single handler for the pass, no-pass and approve-again buttons, told apart by view id.
     */
    @Instrumented
    @OnClick({2131428454, 2131429754, 2131427382})
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        int i = v.getId();
        if (i == R.id.pass) {
            presenter.cancel();
            UbtReporter.recordClickEvent(BikeScrapApproveDetailActivity.this, BosUbtEvents.examineAdoptClick);
        } else if (i == R.id.un_pass) {
            // A no-pass decision first collects a reason. The reason is sent to
            // presenter.loadByCode and the event recorded only when the dialog is confirmed.
            InputDialog inputDialog = new InputDialog(this);
            inputDialog.setHeaderText(getString(R.string.no_pass_reason))
                    .setCallback(new InputDialog.InputCallback() {
                        @Override
                        public void onInputConfirmed(String remark) {
                            presenter.loadByCode(remark);
                            UbtReporter.recordClickEvent(BikeScrapApproveDetailActivity.this, BosUbtEvents.examineRefuseClick);
                        }
                    });
            inputDialog.show();
        } else if (i == R.id.approve_again) {
            presenter.submit();
        }
    }

    /**
     * Records the list-button event between presenter.onEdit and finish.
     */
    @Override
    protected void onRightAction() {
        super.onRightAction();
        presenter.onEdit();
        UbtReporter.recordClickEvent(BikeScrapApproveDetailActivity.this, BosUbtEvents.examineListButtonClick);
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
