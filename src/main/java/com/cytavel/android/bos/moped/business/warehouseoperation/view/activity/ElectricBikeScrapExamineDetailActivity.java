/*
 * Shows one bike scrap application to a reviewer and lets them pass or refuse it. init reads the
 * id from the intent, has a BikeScrapExaminePresenter load the record, and builds the refuse
 * dialog once for reuse. When the record arrives through showDetail, setData fills the text views,
 * shows the submit area only while the review is waiting, and fills both photo grids. Pass submits
 * at once with an empty reason. Refuse opens the dialog, and its confirm button submits the
 * trimmed text the reviewer typed. Both paths go through mPresenter with the stored mGuid.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeExamineStatus;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.BikeVersion;
import com.cytavel.android.bos.moped.business.warehouseoperation.common.ScarpReason;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeScrapDetailBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.BikeScrapExaminePresenter;
import com.cytavel.android.bos.moped.business.warehouseoperation.presenter.inter.BikeScrapContract;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class ElectricBikeScrapExamineDetailActivity extends BaseBackActivity implements BikeScrapContract.ScrapExamineView {
    /**
     * Created in init and used by both the pass path and the refuse path, so neither button may
     * act before init has run.
     */
    private BikeScrapContract mPresenter;
    public static final String GUID = "guid";
    /**
     * Set only in init from the intent; it stays null if the caller left out the extra.
     */
    private String mGuid;

    @BindView(R.id.tv_city_name)
    TextView mTvCityName;
    @BindView(R.id.tv_bike_no)
    TextView mBikeNo;
    @BindView(R.id.tv_bike_body_no)
    TextView mBikeBodyNo;
    @BindView(R.id.tv_apply_time)
    TextView mTvApplyTime;
    @BindView(R.id.tv_bike_version)
    TextView mTvBikeVersion;
    @BindView(R.id.tv_scrap_reason)
    TextView mTvScrapReason;
    @BindView(R.id.photo_whole_rv)
    ImageBatchView mRvWholePhoto;
    @BindView(R.id.tv_whole_photo_desc)
    TextView mTvWholeRemark;
    @BindView(R.id.photo_part_rv)
    ImageBatchView mRvPartPhoto;
    @BindView(R.id.et_part_photo_desc)
    TextView mTvPartRemark;

    @BindView(R.id.process_layout)
    LinearLayout mProcessLayout;

    @BindView(R.id.iv_examine_process)
    ImageView mIvProcess;
    @BindView(R.id.tv_refuse_reason)
    TextView mTvRefuseReason;
    @BindView(R.id.tv_examine_desc)
    TextView mTvProcessDesc;

    @BindView(R.id.submit_layout)
    RelativeLayout mSubmitLayout;

    /**
     * Built once in init. Each showRefuseDialog call reuses the same custom view and replaces its
     * click listeners.
     */
    private MaterialDialog mRefuseDialog;

    /**
     * Only the id is passed; the apply time shown on this page comes from the record's create
     * date.
     */
    public static void openActivity(Context context, String guid) {
        AppMethodBeat.i(50094);
        Intent intent = new Intent(context, ElectricBikeScrapExamineDetailActivity.class);
        intent.putExtra(GUID, guid);
        context.startActivity(intent);
        AppMethodBeat.o(50094);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_scrap_examine_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50095);
        super.init();
        ButterKnife.bind(this);
        setTitle(getResources().getString(R.string.bike_scrap_examine_detail));

        //获得guid
        mGuid = getIntent().getStringExtra(GUID);

        mPresenter = new BikeScrapExaminePresenter(this,this);
        // Requests the record for mGuid; the views are filled only when showDetail is later called
        // with the result.
        mPresenter.loadScrapReason(mGuid);

        mRefuseDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.business_moped_view_bike_examine_refuse_dialog_view, true)
                .build();
        AppMethodBeat.o(50095);
    }

    public void setData(BikeScrapDetailBean data) {
        AppMethodBeat.i(50099);
        mTvCityName.setText(data.getCityName());
        // Unlike the plain detail page, the number, frame number and scrap reason are each wrapped
        // in a format string resource.
        mBikeNo.setText(ResourceUtils.getFormattedString(R.string.vehicle_number_format,data.getBikeNo()));
        mBikeBodyNo.setText(ResourceUtils.getFormattedString(R.string.bike_scrap_detail_bike_body_number, data.getBikeFrameNo()));
        mTvBikeVersion.setText(BikeVersion.getInfoById(data.getBikeKind()));
        String scrapReason = ScarpReason.getInfoById(data.getScrapCause());
        mTvScrapReason.setText(ResourceUtils.getFormattedString(R.string.bike_examine_detail_bike_scrap_reason, scrapReason));

        // TextUtils.isEmpty treats both null and "" as empty, and either case falls back to a
        // placeholder from string resources. The part remark below follows the same rule.
        String overallReamrk = TextUtils.isEmpty(data.getOverallRemark()) ?
                ResourceUtils.getString(R.string.item_bike_examine_refuse_hint_value): data.getOverallRemark();
        mTvWholeRemark.setText(ResourceUtils.getFormattedString(R.string.note_format, overallReamrk));
        String partRemark = TextUtils.isEmpty(data.getPartRemark()) ?
                ResourceUtils.getString(R.string.item_bike_examine_refuse_hint_value): data.getPartRemark();
        mTvPartRemark.setText(ResourceUtils.getFormattedString(R.string.note_format, partRemark));

        // The apply time comes from the record's create date and is formatted first, then embedded
        // in the apply-time label.
        String applyTimeFormatStr = DateTimeUtils.formatTime(data.getCreateDate(), ResourceUtils.getString(R.string.scrap_apply_item_date_time_format_yymmdd));
        mTvApplyTime.setText(ResourceUtils.getFormattedString(R.string.bike_scrap_apply_time, applyTimeFormatStr));

        String statusDesc = BikeExamineStatus.getInfoById(data.getApproveStatusLog());
        mTvProcessDesc.setText(statusDesc);
        // The branch uses approveStatusLog. Waiting shows the submit area in blue with the
        // in-progress icon. Pass hides the submit area and uses green. Refuse hides it, reveals
        // the reason and uses red. Any other value changes none of these views, so they keep their
        // layout defaults.
        if(data.getApproveStatusLog() == BikeExamineStatus.WAITING.id) {
            mSubmitLayout.setVisibility(View.VISIBLE);
            mProcessLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_4384f7));
            mIvProcess.setImageDrawable(ResourceUtils.getDrawable(R.drawable.business_moped_examine_ing));
        }else if(data.getApproveStatusLog() == BikeExamineStatus.PASS.id) {
            mSubmitLayout.setVisibility(View.GONE);
            mProcessLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_2ed1b7));
            mIvProcess.setImageDrawable(ResourceUtils.getDrawable(R.drawable.business_moped_examine_pass));
        }else if(data.getApproveStatusLog() == BikeExamineStatus.REFUSE.id) {
            mSubmitLayout.setVisibility(View.GONE);
            mTvRefuseReason.setVisibility(View.VISIBLE);
            // A null reject cause is passed as an empty string, so the label shows only its fixed
            // text.
            mTvRefuseReason.setText(ResourceUtils.getFormattedString(R.string.item_bike_examine_refuse_reason,
                    (data.getRejectCause() == null)?"":data.getRejectCause()));
            mProcessLayout.setBackgroundColor(ResourceUtils.getColor(R.color.color_C0362E));
            mIvProcess.setImageDrawable(ResourceUtils.getDrawable(R.drawable.business_moped_examine_refuse));
        }

        List<ImageItem> wholeImages = data.getOverallImages();
        List<ImageItem> partImages = data.getPartImages();
        // Only thumbnails are added to the grids, in list order, overall photos first and then
        // part photos.
        for (ImageItem imageItem:wholeImages) {
            mRvWholePhoto.addImage(imageItem.getThumbnail());
        }
        for (ImageItem imageItem:partImages) {
            mRvPartPhoto.addImage(imageItem.getThumbnail());
        }

        // Neither grid starts photo capture here. Tapping a thumbnail opens the full viewer over
        // urlList at the tapped position.
        mRvWholePhoto.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }
            @Override
            public void showPhotoDialog(List<String> urlList, String nowUrl, int position, List<String> thumbUrlList) {
                AppMethodBeat.i(50090);
                PhotoViewDialog.create(ElectricBikeScrapExamineDetailActivity.this, urlList, position).show();
                AppMethodBeat.o(50090);
            }
        });
        mRvPartPhoto.setCallback(new ImageBatchListener() {
            @Override
            public void startGetPhoto() {
            }
            @Override
            public void showPhotoDialog(List<String> urlList, String nowUrl, int position, List<String> thumbUrlList) {
                AppMethodBeat.i(50091);
                PhotoViewDialog.create(ElectricBikeScrapExamineDetailActivity.this, urlList, position).show();
                AppMethodBeat.o(50091);
            }
        });
        AppMethodBeat.o(50099);
    }

    /**
     * View-contract callback carrying the loaded record; it passes the record straight to setData.
     */
    @Override
    public void showDetail(BikeScrapDetailBean data) {
        AppMethodBeat.i(50096);
        setData(data);
        AppMethodBeat.o(50096);
    }

    /**
     * Only opens the dialog; nothing is submitted until its confirm button is tapped.
     */
    @OnClick(R.id.tv_refuse)
    public void clickRefuse() {
        AppMethodBeat.i(50097);
        showRefuseDialog();
        AppMethodBeat.o(50097);
    }

    /**
     * true marks a pass, and the reason is sent as an empty string because a pass needs none.
     */
    @OnClick(R.id.tv_pass)
    public void clickPass() {
        AppMethodBeat.i(50098);
        mPresenter.submitScrapApply(true,mGuid,"");
        AppMethodBeat.o(50098);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * The three views are looked up in the shared custom view on every call. Because
     * setOnClickListener replaces any earlier listener, only the listeners from the latest call
     * are active.
     */
    protected void showRefuseDialog() {
        AppMethodBeat.i(50100);
        TextView tvCancel = (TextView) mRefuseDialog.getCustomView().findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) mRefuseDialog.getCustomView().findViewById(R.id.tv_confirm);
        EditText etDesc = (EditText) mRefuseDialog.getCustomView().findViewById(R.id.ev_refuse_reason);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                AppMethodBeat.i(50092);
                // The click is reported to ClickTracker before the dialog is dismissed.
                ClickTracker.trackClick(view);
                mRefuseDialog.dismiss();
                AppMethodBeat.o(50092);
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                AppMethodBeat.i(50093);
                ClickTracker.trackClick(v);
                // false marks a refusal. The reason is the typed text with surrounding whitespace
                // trimmed, so "  worn  " is sent as "worn". The dialog closes right after the
                // call.
                mPresenter.submitScrapApply(false, mGuid, etDesc.getText().toString().trim());
                mRefuseDialog.dismiss();
                AppMethodBeat.o(50093);
            }
        });
        // Shown only after both listeners are attached, so the first tap already reaches them.
        mRefuseDialog.show();
        AppMethodBeat.o(50100);
    }
}
